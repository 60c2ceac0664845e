/*
 * A composite text field with an inline go button. It inflates a bound layout into a vertical
 * LinearLayout, takes its settings from XML attributes or from constructor arguments, and applies
 * them all in drawValues. Every visual property setter calls drawValues, which returns early until
 * initView has created the binding, so values set before inflation are drawn once initView runs.
 * Each text edit goes to the text watcher, then onValueChange, and then the go button's tint and
 * clickability are updated from email validity. setError keeps the error label, padding view and
 * border colour in step with the current error.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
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
import com.valnozo.shared.databinding.CustomviewValnozoEditTextGoBinding
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.dp
import com.valnozo.shared.utils.isEmailValid

class ValnoZoEditTextGo : LinearLayout {

    /**
     * Created in initView, which every constructor calls; setError, setOnSignIn and the go button
     * methods read it without a guard, so they need it set.
     */
    lateinit var cvBinding: CustomviewValnozoEditTextGoBinding

    private var focusListener: ValnoZoEditText.ValnoZoEditTextFocusWatcher? = null

    var value : String = ""
        set(value) {
            // Outside the guard, clickability follows isEmailValid, but the tint is always the
            // disabled colour; afterTextChanged later switches the tint to the action colour for a
            // valid address.
            field = value
            // The setter may run from a constructor before the binding is inflated
            if (::cvBinding.isInitialized) {
                cvBinding.goBtn.isClickable = isEmailValid(value)
                cvBinding.goBtn.setColorFilter(context.getColor(R.color.disabledButton))
            }
            drawValues()
        }

    private var textChangeListenerAdded = false

    private var textWatcher: ValnoZoEditTextTextWatcher? = null
    var hint : String = ""
        set(value) {
            field = value
            drawValues()
        }


    private var isPassword : Boolean = false
        set(value) {
            field = value
            drawValues()
        }

    private var onSignIn : Boolean = false
    private var isNumber : Boolean = false
        set(value) {
            field = value
            drawValues()
        }

    private var isMail : Boolean = false
        set(value) {
            field = value
            drawValues()
        }

    var required : Boolean = false
        set(value) {
            field = value
            drawValues()
        }


    /**
     * The default does nothing; it runs on each edit, after the ValnoZoEditTextTextWatcher and
     * before the go button update.
     */
    var onValueChange: (String) -> Unit = {}

    /**
     * -1 means no start icon, and it is also the default that initView passes to getResourceId.
     */
    var icon: Int = -1
        set(value) {
            field = value
            drawValues()
        }

    /**
     * null means no error. An empty string still shows the error label, but setError treats it as
     * no error when it picks the border colour.
     */
    private var error: String? = null

    constructor(context: Context) : super(context, null, 0) {
        initView(context,null,null,null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs,null,null)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs, defStyleAttr,null)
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
     * These assignments run before the binding exists, so each setter's drawValues returns at once
     * and initView draws them all at the end. The default error "" is not null, so the error label
     * ends up visible but empty, with a normal border.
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
        icon: Int = -1,

        onValueChange: (String) -> Unit
    ) : super(context, null, 0) {
        this.hint = hint
        this.value = text
        this.error = error

        this.isPassword = isPassword
        this.isNumber = isNumber
        this.isMail = isMail
        this.required = isRequired

        this.icon = icon
        this.onValueChange = onValueChange

        initView(context,null,null,null)
    }

    private fun initView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int? = null,
        defStyleRes: Int? = null
    ) {
        // Only the four-argument constructor passes both style values, so only that path logs.
        if (defStyleAttr != null && defStyleRes != null) {
            DebugUtils.print("$defStyleAttr")
        }

        // The layout is inflated without a parent and then attached with addView.
        cvBinding = CustomviewValnozoEditTextGoBinding.inflate(LayoutInflater.from(context))
        addView(cvBinding.root)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ValnoZoEditTextGo, 0, 0
            )

            // XML values go through the same redrawing setters, and a missing string becomes "".
            hint = typedArray.getString(R.styleable.ValnoZoEditTextGo_hint) ?: ""
            value = typedArray.getString(R.styleable.ValnoZoEditTextGo_text) ?: ""
            isPassword =
                typedArray.getBoolean(R.styleable.ValnoZoEditTextGo_isPassword, false)

            required = typedArray.getBoolean(R.styleable.ValnoZoEditTextGo_isRequired, false)
            icon = typedArray.getResourceId(R.styleable.ValnoZoEditTextGo_icon, -1)

            isNumber = typedArray.getBoolean(R.styleable.ValnoZoEditTextGo_isNumber, false)
            isMail = typedArray.getBoolean(R.styleable.ValnoZoEditTextGo_isMail, false)

            typedArray.recycle()
        }
        orientation = VERTICAL


        // A password field gets the password autofill hint even if isMail is also set.
        if (isPassword) {
            cvBinding.editText.setAutofillHints(View.AUTOFILL_HINT_PASSWORD)
        } else if (isMail) {
            cvBinding.editText.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
        }

        drawValues()
    }


    /**
     * Pushes every property into the bound views. Calling it again is expected: each property
     * setter and initView calls it.
     */
    private fun drawValues() {
        // Nothing to draw until initView has inflated the binding
        if (!::cvBinding.isInitialized) return

        // setText below fires afterTextChanged, which calls setError(null), so the error is saved
        // here and put back by the last line.
        val currentError = error
        cvBinding.editText.setText(value)
        cvBinding.goBtn.isClickable = isEmailValid(value)

        // A required field gets a "* " prefix, for example hint "Email" with required true shows
        // "* Email".
        cvBinding.textInputLayout.hint = (if (required == true) "* " else "") + hint
        cvBinding.textInputLayout.isHintEnabled = true

        val iconColorStateList =
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.textFieldButtonTint,
                    null
                )
            )

        // Only one input mode applies, in the order password, number, mail. A password field
        // changes only its transformation method, not its inputType.
        if (isPassword) {
            cvBinding.textInputLayout.editText?.transformationMethod =
                PasswordTransformationMethod.getInstance()
        } else if (isNumber) {
            cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
        } else if (isMail) {
            cvBinding.textInputLayout.editText?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        }

        if (icon != -1) {
            // The icon resource must resolve to a BitmapDrawable, as the cast requires. It is
            // scaled to a 20 dp square and tinted with SRC_ATOP in the button tint colour.
            val drawable = ResourcesCompat.getDrawable(resources, icon,null)
            val bitmap = Bitmap.createScaledBitmap((drawable as BitmapDrawable).bitmap, 20.dp, 20.dp, true)
            val newDrawable: Drawable = BitmapDrawable(resources, bitmap)
            val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(resources.getColor(
                R.color.textFieldButtonTint,
                null
            ), BlendModeCompat.SRC_ATOP)
            newDrawable.colorFilter = colorFilter


            cvBinding.textInputLayout.startIconDrawable = newDrawable
        }

        cvBinding.textInputLayout.setEndIconTintList(iconColorStateList)

        cvBinding.editText.setBackgroundColor(resources.getColor(R.color.textFieldBack, null))
        cvBinding.editText.setTextColor(resources.getColor(R.color.textFieldText, null))
        cvBinding.shapeContainer.strokeColor =
            resources.getColor(R.color.textFieldBorder, null)


        cvBinding.textInputLayout.setHintTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.textFieldTitle,
                    null
                )
            )
        )
        cvBinding.textInputLayout.setDefaultHintTextColor(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.textFieldTitle,
                    null
                )
            )
        )

        cvBinding.errorTextTv.setTextColor(
            resources.getColor(
                R.color.statusBad,
                null
            )
        )

        // The watcher is attached while this flag is false, and the flag turns true from inside
        // afterTextChanged.
        if (!textChangeListenerAdded) {
            cvBinding.editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Editing clears any shown error before the listeners are told of the new
                    // text.
                    setError(null)
                    textWatcher?.onTextChanged(s.toString())
                    onValueChange.invoke(s.toString())

                    //change go button if mail is fine
                    if (cvBinding.goBtn.visibility ==  View.VISIBLE) {
                        if (s != null && isEmailValid(s.toString())) {
                            cvBinding.goBtn.setColorFilter(context.getColor(R.color.actionColor))
                            cvBinding.goBtn.isClickable = true
                        } else {
                            cvBinding.goBtn.setColorFilter(context.getColor(R.color.disabledButton))
                            cvBinding.goBtn.isClickable = false

                        }
                    }
                    textChangeListenerAdded = true
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {

                }
            })
        }

        // This replaces any earlier focus listener. It reads focusListener when focus changes, so
        // setFocusListener takes effect without a redraw.
        cvBinding.editText.setOnFocusChangeListener { _, hasFocus ->
            if (focusListener != null) {
                focusListener?.onChangeFocus(hasFocus)
            } else {
                DebugUtils.print("zebra", "focusListener is null")
            }
        }

        setError(currentError)
    }


    /**
     * This only recolours the border when set to true. After that, setError picks the sign-in or
     * normal border from the flag.
     */
    fun setOnSignIn(onSignInScreen: Boolean) {
        onSignIn = onSignInScreen
        if (onSignInScreen) {
            cvBinding.shapeContainer.setStrokeColor(resources.getColor(R.color.textFieldBorderSignIn, context.theme))
        }
    }

    /**
     * A non-null message shows the label and hides paddingView, and null does the reverse, so
     * exactly one of the two is visible. The border turns to the error colour only for a non-empty
     * message.
     */
    fun setError(errorMsg: String?) {
        error = errorMsg

        if (errorMsg != null) {
            cvBinding.errorTextTv.text = error
            cvBinding.errorTextTv.visibility = View.VISIBLE
            cvBinding.paddingView.visibility = View.GONE
        } else {
            cvBinding.errorTextTv.visibility = View.GONE
            cvBinding.paddingView.visibility = View.VISIBLE
        }


        if (onSignIn) {

            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (errorMsg == null || errorMsg == "") R.color.textFieldBorderSignIn
                    else R.color.statusBad, context.theme
                )
            )
        } else {
            cvBinding.shapeContainer.setStrokeColor(
                resources.getColor(
                    if (errorMsg == null || errorMsg == "") R.color.textFieldBorder
                    else R.color.statusBad, context.theme
                )
            )
        }

    }

    /**
     * Returns the stored message, which afterTextChanged clears on each edit.
     */
    fun getError(): String? {
        return error
    }


    /**
     * Only one watcher is kept; a new call replaces the old one.
     */
    fun setTextWatcher(textWatcher: ValnoZoEditTextTextWatcher) {
        this.textWatcher = textWatcher
    }

    /**
     * Receives the whole new text after each edit, before onValueChange runs.
     */
    interface ValnoZoEditTextTextWatcher {
        fun onTextChanged(newText: String)
    }

    fun setFocusListener(listener: ValnoZoEditText.ValnoZoEditTextFocusWatcher) {
        this.focusListener = listener
    }


    /**
     * GONE removes the button from layout and stops the email-based recolouring in
     * afterTextChanged. The value setter still sets its clickability.
     */
    fun hideGoButton(){
        cvBinding.goBtn.visibility = View.GONE
    }

    fun showGoButton(){
        cvBinding.goBtn.visibility = View.VISIBLE
    }
}
