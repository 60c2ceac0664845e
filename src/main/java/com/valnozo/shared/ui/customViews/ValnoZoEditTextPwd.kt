/*
 * A LinearLayout that inflates a bound text-input layout and wraps it as a field with a hint, a
 * value, an optional start icon, an input mode and an error label. Every public property and
 * private mode setter stores its value and calls drawValues, which pushes the whole state into the
 * views. drawValues returns early until initView has inflated the binding, so anything set earlier
 * is applied by initView's final drawValues. Typed text goes to the text watcher and then to
 * onValueChange, and focus changes go to the focus listener. setError shows or hides the error
 * label and recolors the border, with a separate border color for sign-in screens.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoEditTextPwdBinding
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.getDp

class ValnoZoEditTextPwd : LinearLayout {
    lateinit var cvBinding: CustomviewValnozoEditTextPwdBinding
    private var textWatcher: ValnoZoEditTextPwdTextWatcher? = null
    private var focusListener: ValnoZoEditTextFocusWatcher? = null
    /**
     * Guards against adding another TextWatcher each time drawValues runs, so each edit is
     * reported once.
     */
    private var textChangeListenerAdded = false
    private var onSignIn = false
    /**
     * The programmatic constructor defaults this to "", which setError treats the same as null: no
     * label is shown.
     */
    private var error: String? = null
    private var isPassword = false
    private var isNumber = false
    private var isMail = false

    var required: Boolean = false
        set(value) {
            field = value
            drawValues()
        }


    var hint: String = ""
        set(value) {
            field = value
            drawValues()
        }
    @JvmName("hintWrite") fun setHint(value: String) { hint = value }

    /**
     * Each drawValues writes this into the edit text, and typing does not update it, so the field
     * only follows assignments.
     */
    var value: String = ""
        set(value) {
            field = value
            drawValues()
        }


    /**
     * -1 means no start icon. Any other id must resolve to a BitmapDrawable, because drawValues
     * casts it to one.
     */
    @DrawableRes
    var icon: Int = -1
        set(value) {
            field = value
            drawValues()
        }

    /**
     * Called with the whole current text after every change, right after the optional text
     * watcher.
     */
    var onValueChange: (String) -> Unit = {}

    /**
     * Each view constructor hands its arguments to initView, where the style values are only
     * logged.
     */
    constructor(context: Context) : super(context, null, 0) {
        initView(context, null, null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs, null, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, null)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * These assignments run before cvBinding exists, so their drawValues calls return at once. The
     * final drawValues in initView applies them. Because attrs is null, initView does not
     * overwrite them.
     */
    constructor(
        context: Context,
        hint: String = "",
        text: String = "",
        error: String? = "",
        isPassword: Boolean = false,
        isNumber: Boolean = false,
        isMail: Boolean = false,
        isRequired: Boolean = false,
        @DrawableRes icon: Int = -1,
        onValueChange: (String) -> Unit,
    ) : super(context, null, 0) {
        this.hint = hint
        this.value = text
        this.error = error
        setPassword(isPassword)
        setNumber(isNumber)
        setMail(isMail)
        this.required = isRequired
        this.icon = icon
        this.onValueChange = onValueChange
        // Has to run after the mode flags are set, because initView picks the autofill hint from
        // isPassword and isMail.
        initView(context, null, null, null)
    }

    private fun setPassword(value: Boolean) {
        this.isPassword = value
        drawValues()
    }

    private fun setNumber(value: Boolean) {
        this.isNumber = value
        drawValues()
    }

    private fun setMail(value: Boolean) {
        this.isMail = value
        drawValues()
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int?,
        defStyleRes: Int?
    ) {
        if (defStyleAttr != null && defStyleRes != null) {
            DebugUtils.print("$defStyleAttr")
        }

        val inflater: LayoutInflater = LayoutInflater.from(context)
        // Inflated without a parent and then added as this layout's only child.
        cvBinding = CustomviewValnozoEditTextPwdBinding.inflate(inflater)
        addView(cvBinding.root)

        // With attributes present, each assignment below redraws at once, since the binding now
        // exists. The typed array is recycled once every attribute is read.
        attrs?.let { attrs ->
            context.obtainStyledAttributes(
                attrs, R.styleable.ValnoZoEditTextPwd, 0, 0
            ).apply {
                hint = getString(R.styleable.ValnoZoEditTextPwd_hint) ?: ""
                value = getString(R.styleable.ValnoZoEditTextPwd_text) ?: ""

                setPassword(getBoolean(R.styleable.ValnoZoEditTextPwd_isPassword, false))
                required = getBoolean(R.styleable.ValnoZoEditTextPwd_isRequired, false)
                icon = getResourceId(R.styleable.ValnoZoEditTextPwd_icon, -1)
                setNumber(getBoolean(R.styleable.ValnoZoEditTextPwd_isNumber, false))
                setMail(getBoolean(R.styleable.ValnoZoEditTextPwd_isMail, false))
                recycle()
            }
        }

        orientation = VERTICAL

        // Password wins over mail here, and a number field gets no autofill hint.
        if (isPassword) {
            cvBinding.editText.setAutofillHints(AUTOFILL_HINT_PASSWORD)
        } else if (isMail) {
            cvBinding.editText.setAutofillHints(AUTOFILL_HINT_EMAIL_ADDRESS)
        }


        drawValues()
    }

    private fun drawValues() {
        // Views are not inflated yet; initView draws once they are
        if (!this::cvBinding.isInitialized) return

        cvBinding.editText.setText(value)
        // For example, required true with hint "Password" shows "* Password".
        cvBinding.textInputLayout.hint = "${if (required) "* " else ""}$hint"
        cvBinding.textInputLayout.isHintEnabled = true

        val colorStateList: ColorStateList
        colorStateList = ColorStateList.valueOf(
            resources.getColor(R.color.textFieldButtonTint, null)
        )
        cvBinding.textInputLayout.setEndIconTintList(colorStateList)
        // Only one mode applies, in this order: password first, then number, then mail.
        if (isPassword) {
            cvBinding.textInputLayout.editText?.transformationMethod =
                PasswordTransformationMethod.getInstance()

        } else if (isNumber) {
            cvBinding.textInputLayout.editText?.setInputType(InputType.TYPE_CLASS_PHONE)
        } else if (isMail) {
            cvBinding.textInputLayout.editText?.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        }

        // The icon is rescaled to getDp(20) by getDp(20) and tinted with SRC_ATOP, so its shape
        // keeps the button tint color.
        if (icon != -1) {
            var iconView = ResourcesCompat.getDrawable(resources, icon, null)
            val scaledBitmap = Bitmap.createScaledBitmap(
                (iconView as BitmapDrawable).bitmap,
                getDp(20),
                getDp(20),
                true
            )
            iconView = BitmapDrawable(resources, scaledBitmap)
            iconView.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                resources.getColor(R.color.textFieldButtonTint, null),
                BlendModeCompat.SRC_ATOP
            )

            cvBinding.textInputLayout.startIconDrawable = iconView
        }

        cvBinding.editText.setBackgroundColor(resources.getColor(R.color.textFieldBack, null))
        cvBinding.editText.setTextColor(resources.getColor(R.color.textFieldText, null))
        cvBinding.shapeContainer.setStrokeColor(resources.getColor(R.color.textFieldBorder, null))
        cvBinding.textInputLayout.setHintTextColor(
            ColorStateList.valueOf(resources.getColor(R.color.textFieldTitle, null))
        )
        cvBinding.textInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.textFieldTitle,
                    null
                )
            )
        )

        // On the first draw this listener is added after setText, so the initial value is not
        // reported. On later redraws setText does trigger afterTextChanged, so onValueChange also
        // fires for values set in code.
        if (!textChangeListenerAdded) cvBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                textWatcher?.onTextChanged(text.toString())
                onValueChange(text.toString())
            }

        })
        textChangeListenerAdded = true

        // The listener is replaced on every redraw. A focus change is forwarded only if a focus
        // listener was set, and is logged otherwise.
        cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (focusListener == null) {
                DebugUtils.print("zebra", "focusListener is null $v")
            } else {
                focusListener?.onChangeFocus(hasFocus)
            }
        }

        // Reapplies the stored error so that a redraw keeps the current label and border color.
        setError(error)
    }

    /**
     * Stores the flag for setError. Passing true recolors the border at once; passing false leaves
     * the border as it is until the next setError or redraw.
     */
    fun setOnSignIn(onSignInScreen: Boolean) {
        onSignIn = onSignInScreen

        if (onSignInScreen) cvBinding.shapeContainer.setStrokeColor(
            resources.getColor(
                R.color.textFieldBorderSignIn,
                context.theme
            )
        )
    }

    /**
     * The label test uses isNullOrBlank but the border test uses isNullOrEmpty. So an error of "
     * " hides the label yet still turns the border statusBad.
     */
    fun setError(error: String?) {
        this.error = error

        if (error.isNullOrBlank()) {
            cvBinding.errorTextTv.text = ""
            cvBinding.errorTextTv.visibility = View.GONE
            // The padding view fills the space of the hidden error label, so the layout height
            // stays stable.
            cvBinding.paddingView.visibility = View.VISIBLE
        } else {
            cvBinding.errorTextTv.text = error
            cvBinding.errorTextTv.visibility = View.VISIBLE
            cvBinding.paddingView.visibility = View.GONE
        }

        if (onSignIn) {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (error.isNullOrEmpty()) R.color.textFieldBorderSignIn else R.color.statusBad,
                    context.theme
                )
            )
        } else {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (error.isNullOrEmpty()) R.color.textFieldBorder else R.color.statusBad,
                    context.theme
                )
            )
        }
    }

    /**
     * Returns the last error passed to setError or the constructor, even when it is blank.
     */
    fun getError() = error

    interface ValnoZoEditTextPwdTextWatcher {
        fun onTextChanged(newText: String)
    }

    interface ValnoZoEditTextFocusWatcher {
        fun onChangeFocus(hasFocus: Boolean)
    }

    /**
     * Keeps a single watcher, and a later call replaces the earlier one. It is called before
     * onValueChange with the same text.
     */
    fun setTextWatcher(textWatcher: ValnoZoEditTextPwdTextWatcher) {
        this.textWatcher = textWatcher
    }

    /**
     * Keeps a single listener, and a later call replaces the earlier one. The focus callback set
     * in drawValues reads it at the time of each focus change.
     */
    fun setFocusListener(listener: ValnoZoEditTextFocusWatcher) {
        this.focusListener = listener
    }
}
