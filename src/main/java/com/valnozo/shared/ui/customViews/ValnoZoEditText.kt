/*
 * A labelled text input built as a LinearLayout that inflates a bound layout holding a text input
 * layout, an edit text, an error label, a padding view and a bordered container. Configuration
 * arrives through XML attributes, a Kotlin constructor with defaults, or public properties, and
 * every setter stores its value and calls drawValues, which pushes the whole state into the views
 * once the binding exists. Typing flows back through a single text listener into value, clears any
 * error, and then notifies the optional watcher and onValueChange. setError switches between the
 * error label and the padding view and picks the border colour, which also depends on the sign-in
 * flag.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoEditTextBinding
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.getDp

class ValnoZoEditText: LinearLayout {
    /**
     * Inflated in initView. Setters that run earlier are skipped by the guard in drawValues, but
     * setOnSignIn and setError read it directly, so they need initView to have run first.
     */
    lateinit var cvBinding: CustomviewValnozoEditTextBinding

    private var textWatcher: ValnoZoEditTextTextWatcher? = null
    private var focusListener: ValnoZoEditTextFocusWatcher? = null

    /**
     * drawValues runs on every setter call, so this flag keeps the text listener from being
     * registered more than once.
     */
    private var textChangeListenerAdded = false

    /**
     * Only the first true flag, in the order isPassword, isNumber, isMail, isName, takes effect in
     * drawValues and in the autofill hint. A password field keeps its input type and only masks
     * the text.
     */
    private var isPassword: Boolean = false
    set(value) {
        field = value
        drawValues()
    }
    private var isNumber: Boolean = false
        set(value){
            field = value
            drawValues()
        }
    private var isMail: Boolean = false
        set(value){
            field = value
            drawValues()
        }
    var isName: Boolean = false
        set(value){
            field = value
            drawValues()
        }
    /**
     * The property isName already produces a JVM setter named setName, so this function is renamed
     * for Java to avoid the clash, while Kotlin callers can still write setName(value).
     */
    @JvmName("isNameWrite") fun setName(value: Boolean) { isName = value }
    var hint: String = ""
        set(value) {
            field = value
            drawValues()
        }
    @JvmName("hintWrite") fun setHint(value: String) { hint = value }
    var value: String = ""
        set(value) {
            field = value
            // The redraw is skipped when the field already shows this text. That is the case when
            // afterTextChanged writes the typed text back, so typing does not redraw the whole
            // view on every keystroke.
            if (!this::cvBinding.isInitialized || cvBinding.editText.text.toString() != value) drawValues()
        }
    private var onSignIn: Boolean = false
    var required: Boolean = false
        set(value) {
            field = value
            drawValues()
        }
    /**
     * -1 means no start icon and matches the default read from attributes. drawValues assigns
     * startIconDrawable only when icon is not -1, so setting -1 later leaves any earlier icon in
     * place.
     */
    var icon: Int = -1
        set(value) {
            field = value
            drawValues()
        }
    /**
     * Kept so that drawValues can reapply the last message after each redraw. The text listener
     * resets it to null on every edit.
     */
    private var error: String? = null

    var onValueChange: (String) -> Unit = {}

    /**
     * Only a true value recolours the border right away. Either value decides which neutral border
     * colour setError uses from then on.
     */
    fun setOnSignIn(onSignInScreen: Boolean) {
        onSignIn = onSignInScreen
        if (onSignInScreen) {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(R.color.textFieldBorderSignIn, context.theme)
            )
        }
    }

    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    /**
     * Properties are assigned before initView while cvBinding is uninitialised, so each setter's
     * drawValues returns at once and the drawValues at the end of initView applies them all. The
     * error default here is an empty string, which setError treats like null.
     */
    constructor(
        context: Context,
        hint: String= "",
        text: String = "",
        error: String? = "",
        isPassword: Boolean = false,
        isNumber: Boolean = false,
        isMail: Boolean = false,
        isName: Boolean = false,
        isRequired: Boolean = false,
        icon: Int = -1,
        onValueChange: (String) -> Unit,
    ): super(context, null, 0) {
        this.hint = hint
        this.value = text
        this.error = error
        this.isPassword = isPassword
        this.isNumber = isNumber
        this.isMail = isMail
        this.isName = isName
        this.required = isRequired
        this.icon = icon
        this.onValueChange = onValueChange

        initView(context)
    }

    /**
     * defStyleAttr and defStyleRes are only logged. obtainStyledAttributes below is called with 0
     * for both.
     */
    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        if (defStyleAttr != null && defStyleRes != null) {
            DebugUtils.print(defStyleAttr.toString())
        }

        // Inflated without a parent and then added, so the bound root becomes this vertical
        // layout's child.
        cvBinding = CustomviewValnozoEditTextBinding.inflate(LayoutInflater.from(context))
        addView(cvBinding.root)


        if (attrs != null) {
            // Each assignment runs its setter and so a full drawValues. Attributes that are not
            // given fall back to an empty string, false or -1.
            context.obtainStyledAttributes(attrs, R.styleable.ValnoZoEditText, 0, 0).apply {
                hint = this.getString(R.styleable.ValnoZoEditText_hint) ?: ""
                value = this.getString(R.styleable.ValnoZoEditText_text) ?: ""
                isPassword = this.getBoolean(R.styleable.ValnoZoEditText_isPassword, false)
                required = this.getBoolean(R.styleable.ValnoZoEditText_isRequired, false)
                icon = this.getResourceId(R.styleable.ValnoZoEditText_icon, -1)
                isNumber = this.getBoolean(R.styleable.ValnoZoEditText_isNumber, false)
                isMail = this.getBoolean(R.styleable.ValnoZoEditText_isMail, false)
                isName = this.getBoolean(R.styleable.ValnoZoEditText_isName, false)

                recycle()
            }
        }

        orientation = VERTICAL

        // Autofill hints are chosen only here, from the flags as they stand after the attributes
        // are read. Changing a flag later updates the input type but not the autofill hint.
        if (isPassword) {
            cvBinding.editText.setAutofillHints("password")
        } else if (isMail) {
            cvBinding.editText.setAutofillHints("emailAddress")
        } else if (isName) {
            cvBinding.editText.setAutofillHints("name")
        }

        drawValues()
    }

    private fun drawValues() {
        // Property setters can run before the binding has been inflated
        if (!this::cvBinding.isInitialized) return

        // Typing writes back to value, so the field is only set here when value holds other text.
        // Once the watcher below exists, such a call also fires afterTextChanged,
        // which clears the stored error and calls onValueChange.
        if (cvBinding.editText.text.toString() != value) cvBinding.editText.setText(value)
        // Example: with required true and hint "Email", the label shows "* Email".
        cvBinding.textInputLayout.hint = (if (required) "* " else "") + hint
        cvBinding.textInputLayout.isHintEnabled = true
        val color = ColorStateList.valueOf(
            resources.getColor(R.color.textFieldButtonTint, null)
        )
        cvBinding.textInputLayout.setEndIconTintList(color)

        if (isPassword) {
            cvBinding.textInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        } else if (isNumber) {
            cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
        } else if (isMail) {
            cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        } else if (isName) {
            cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
        }

        if (icon != -1) {
            // A bitmap resource is used directly. Any other drawable type is drawn onto a
            // 20 dp bitmap first.
            val source = ResourcesCompat.getDrawable(resources, icon, null)
            val bitmap = if (source is BitmapDrawable) source.bitmap else Bitmap.createBitmap(getDp(20), getDp(20), Bitmap.Config.ARGB_8888).also {
                val canvas = Canvas(it)
                source?.setBounds(0, 0, canvas.width, canvas.height)
                source?.draw(canvas)
            }
            // A bitmap resource of any size is scaled to the same getDp(20) square. SRC_ATOP then
            // replaces the icon's colours with the tint while keeping its alpha, so only the
            // icon's shape shows.
            val drawable: Drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, getDp(20), getDp(20), true))
            drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                resources.getColor(R.color.textFieldButtonTint, null),
                BlendModeCompat.SRC_ATOP
            )
            cvBinding.textInputLayout.startIconDrawable = drawable
        }


        cvBinding.editText.setBackgroundColor(resources.getColor(R.color.textFieldBack, null))
        cvBinding.editText.setTextColor(resources.getColor(R.color.textFieldText, null))
        cvBinding.shapeContainer.setStrokeColor(
            resources.getColor(
                R.color.textFieldBorder,
                null
            )
        )
        cvBinding.textInputLayout.setHintTextColor(
            ColorStateList.valueOf(resources.getColor(R.color.textFieldTitle, null))
        )
        cvBinding.textInputLayout.defaultHintTextColor =
            ColorStateList.valueOf(resources.getColor(R.color.textFieldTitle, null))
        cvBinding.errorTextTv.setTextColor(resources.getColor(R.color.statusBad, null))

        if (!textChangeListenerAdded) {
            cvBinding.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The order matters. Storing value first means its setter sees matching text
                    // and skips the redraw. Clearing the error before the callbacks run means an
                    // error they set stays visible.
                    value = s.toString()
                    setError(null)
                    textWatcher?.onTextChanged(s.toString())
                    onValueChange(s.toString())
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            textChangeListenerAdded = true
        }

        // Reassigned on every drawValues. The lambda reads focusListener when focus changes, so a
        // listener set later through setFocusListener still receives events.
        cvBinding.editText.setOnFocusChangeListener { view, hasFocus ->
            if (focusListener != null) {
                focusListener?.onChangeFocus(hasFocus)
            } else {
                DebugUtils.print("zebra", "focusListener is null $view" )
            }
        }

        // Reapplies the stored error after the colours above have reset the border.
        setError(error)
    }

    fun setError(error: String?) {
        this.error = error
        // A null, empty or whitespace-only message hides the label and shows the padding view in
        // its place. Any other message swaps them.
        if (error == null || error.isBlank()) {
            cvBinding.errorTextTv.text = ""
            cvBinding.errorTextTv.visibility = View.GONE
            cvBinding.paddingView.visibility = View.VISIBLE
        } else {
            cvBinding.errorTextTv.text = error
            cvBinding.errorTextTv.visibility = View.VISIBLE
            cvBinding.paddingView.visibility = View.GONE

        }

        // The border takes the error colour when a message is present. Otherwise it takes the
        // sign-in or the normal border colour, chosen by onSignIn.
        if (onSignIn) {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (error == null || error == "") R.color.textFieldBorderSignIn else R.color.statusBad,
                    context.theme
                )
            )
        } else {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (error == null || error == "") R.color.textFieldBorder else R.color.statusBad,
                    context.theme
                )
            )
        }
    }

    fun getError(): String? = error

    fun setFocusListener(listener: ValnoZoEditTextFocusWatcher) {
        focusListener = listener
    }

    fun setTextWatcher(textWatcher: ValnoZoEditTextTextWatcher) {
        this.textWatcher = textWatcher
    }

    /**
     * Receives the text after each edit, after value has been updated and the error cleared, and
     * before onValueChange.
     */
    interface ValnoZoEditTextTextWatcher {
        fun onTextChanged(newText: String)
    }

    /**
     * Called from the edit text's focus listener with the new focus state. Until one is set, focus
     * changes are only logged.
     */
    interface ValnoZoEditTextFocusWatcher {
        fun onChangeFocus(hasFocus: Boolean)
    }
}
