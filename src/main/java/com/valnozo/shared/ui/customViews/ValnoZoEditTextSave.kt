/*
 * A text field row with a save button that compares the field's current text with a remembered
 * baseline, which is the first non-blank value assigned, and highlights and enables the button
 * only while the two differ. Every constructor first inflates the binding through initView, and
 * each property setter then calls drawValues, which re-applies the hint, input mode, icon and
 * colours. drawValues also attaches one text watcher and re-applies the stored error through
 * setError. The watcher reports every change, including changes made by code, to the optional
 * ValnoZoEditTextTextWatcher and then to onValueChange, and it recolours the save button.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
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
import com.valnozo.shared.databinding.CustomviewValnozoEditTextSaveBinding
import com.valnozo.shared.utils.dp

class ValnoZoEditTextSave: LinearLayout {

    var hint: String = ""
        set(value){
            field = value
            drawValues()
        }
    var value: String = ""
        set(value){
            field = value
            // The baseline is captured only once: after value = "a" and then value = "b",
            // originalText stays "a", so the button is enabled. Blank assignments never set it.
            if (originalText == null && value.isNotBlank()) {
                originalText = value
            }
            // The afterTextChanged callback fired by setText below replaces this clickability and
            // tint with the result of its own comparison.
            cvBinding.saveBtn.isClickable = value != originalText
            cvBinding.saveBtn.setColorFilter(context.getColor(R.color.disabledButton))
            // setText fires afterTextChanged on every listener already attached. So onValueChange also
            // runs on each value assignment, not only on user input.
            cvBinding.editText.setText(value)
            drawValues()
        }
    /**
     * The property already produces a JVM setValue(String), so this function is renamed on the JVM
     * to avoid a signature clash. Kotlin callers still use setValue.
     */
    @JvmName("valueWrite") fun setValue(value: String) { this.value = value }
    /**
     * This stays null until a non-blank value arrives. drawValues, the watcher and hasChanged
     * compare against it.
     */
    private var originalText: String? = null
    private var isPassword: Boolean = false
        set(value){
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

    var required = false
        set(value){
            field = value
            drawValues()
        }
    /**
     * -1 means there is no start icon. Any other value is used as a drawable resource id in
     * drawValues.
     */
    var icon: Int = -1
        set(value){
            field = value
            drawValues()
        }

    /**
     * The watcher calls this after every text change. That includes text set through value, so
     * listeners must tolerate changes they did not cause.
     */
    var onValueChange: (String) -> Unit = {}
    lateinit var cvBinding: CustomviewValnozoEditTextSaveBinding
    /**
     * Assigning this field does not redraw. The next drawValues call pushes it through setError.
     */
    private var error: String? = null

    private var textWatcher: ValnoZoEditTextTextWatcher? = null

    /**
     * This guards drawValues so that its repeated calls attach only one TextWatcher.
     */
    private var textChangeListenerAdded = false

    /**
     * initView's drawValues attaches the watcher first, so each setter below runs against a fully
     * built view.
     */
    constructor(context: Context, hint: String = "", text: String = "", error: String? = "", isPassword: Boolean = false, isNumber: Boolean = false, isMail: Boolean = false, isRequired: Boolean = false, icon: Int = -1, onValueChange: (String) -> Unit) : super(context, null, 0) {
        // The binding has to exist before the setters below redraw the view
        initView(context, null)
        this.hint = hint
        // onValueChange is still the empty default here, so the caller's callback is not invoked
        // for the initial text.
        this.value = text
        this.error = error
        this.isPassword = isPassword
        this.isNumber = isNumber
        this.isMail = isMail
        this.required = isRequired
        this.icon = icon
        this.onValueChange = onValueChange
    }

    constructor(context: Context) : super(context, null, 0) {
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        initView(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // initView ignores the style arguments and reads attributes with default style 0, 0.
        initView(context, attrs, defStyleAttr)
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

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int? = null, defStyleRes: Int? = null) {

        // The layout is inflated without a parent and then added as the only child of this
        // vertical layout.
        cvBinding = CustomviewValnozoEditTextSaveBinding.inflate(LayoutInflater.from(context))
        addView(cvBinding.root)

        attrs?.let {
            // Each assignment triggers a full drawValues. Setting hint first attaches the watcher,
            // so the later value assignment already fires it.
            val ta: TypedArray = context.obtainStyledAttributes(it, R.styleable.ValnoZoEditTextSave, 0, 0)
            hint = ta.getString(R.styleable.ValnoZoEditTextSave_hint) ?: ""
            value = ta.getString(R.styleable.ValnoZoEditTextSave_text) ?: ""
            isPassword = ta.getBoolean(R.styleable.ValnoZoEditTextSave_is_password, false)
            required = ta.getBoolean(R.styleable.ValnoZoEditTextSave_is_required, false)
            icon = ta.getResourceId(R.styleable.ValnoZoEditTextSave_icon, -1)
            isNumber = ta.getBoolean(R.styleable.ValnoZoEditTextSave_is_number, false)
            isMail = ta.getBoolean(R.styleable.ValnoZoEditTextSave_is_mail, false)
            ta.recycle()
        }

        orientation = VERTICAL

        drawValues()
    }

    /**
     * This runs after every property change and must stay repeatable. Everything it sets is
     * overwritten on each call except the watcher, which is guarded by textChangeListenerAdded.
     */
    private fun drawValues() {
        cvBinding.saveBtn.isClickable = value != originalText
        cvBinding.textInputLayout.hint = (if (required) "* " else "") + hint
        cvBinding.textInputLayout.isHintEnabled = true
        cvBinding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(resources.getColor(R.color.textFieldButtonTint, null)))
        // Only one mode is applied, with password taking priority over number and number over
        // mail. Setting a flag back to false does not undo a mode that was already applied.
        if (isPassword) cvBinding.textInputLayout.editText?.transformationMethod = PasswordTransformationMethod.getInstance()
        else if (isNumber) cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_PHONE
        else if (isMail) cvBinding.textInputLayout.editText?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        if (icon != -1) {
            // The resource must resolve to a BitmapDrawable, or the cast throws. The bitmap is
            // scaled to a 20×20 dp square and tinted with SRC_ATOP.
            val bitmap = (ResourcesCompat.getDrawable(resources, icon, null) as BitmapDrawable).bitmap
            val drawable: Drawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(bitmap, 20.dp, 20.dp, true))
            drawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(resources.getColor(R.color.textFieldButtonTint, null), BlendModeCompat.SRC_ATOP)
            cvBinding.textInputLayout.startIconDrawable = drawable
        }
        cvBinding.editText.setBackgroundColor(resources.getColor(R.color.textFieldBack, null))
        cvBinding.editText.setTextColor(resources.getColor(R.color.textFieldText, null))
        cvBinding.shapeContainer.setStrokeColor(resources.getColor(R.color.textFieldBorder, null))
        cvBinding.textInputLayout.setHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.textFieldTitle, null)))
        cvBinding.textInputLayout.setDefaultHintTextColor(ColorStateList.valueOf(resources.getColor(R.color.textFieldTitle, null)))

        cvBinding.errorTextTv.setTextColor(resources.getColor(R.color.statusBad, null))

        if (!textChangeListenerAdded) cvBinding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                textWatcher?.onTextChanged(p0.toString())
                onValueChange(p0.toString())
                // With originalText "abc", typing "abd" enables the button in the action colour.
                // Deleting back to "abc" disables it again, and null text also disables it.
                if (p0 != null && p0.toString() != originalText){
                    cvBinding.saveBtn.setColorFilter(context.getColor(R.color.actionColor))
                    cvBinding.saveBtn.isClickable = true
                } else {
                    cvBinding.saveBtn.setColorFilter(context.getColor(R.color.disabledButton))
                    cvBinding.saveBtn.isClickable = false
                }
            }

        })
        textChangeListenerAdded = true

        // Re-applying the stored error keeps any visible error after a redraw triggered by another
        // setter.
        setError(error)

    }

    /**
     * Null hides the message and shows the padding view. Any non-null value, even "", shows the
     * message view, but the border turns red only for a non-empty string.
     */
    fun setError(error: String?) {
        this.error = error
        error?.let {
            cvBinding.errorTextTv.text = it
            cvBinding.errorTextTv.visibility = View.VISIBLE
            cvBinding.paddingView.visibility = View.GONE
        } ?: run {
            cvBinding.errorTextTv.visibility = View.GONE
            cvBinding.paddingView.visibility = View.VISIBLE
        }

        cvBinding.shapeContainer.setStrokeColor(
            resources.getColor(
                if (error != null && error != "")
                    R.color.statusBad
                else
                    R.color.textFieldBorder,
                context.theme
            )
        )
    }

    fun getError(): String? {
        return error
    }

    fun setTextWatcher(textWatcher: ValnoZoEditTextTextWatcher) {
        this.textWatcher = textWatcher
    }

    /**
     * This reads the EditText directly. If no non-blank value was ever set, originalText is null,
     * so even empty text counts as changed.
     */
    fun hasChanged(): Boolean {
        return originalText != cvBinding.editText.text.toString()
    }

    /**
     * This is called from afterTextChanged with the new text, before onValueChange.
     */
    interface ValnoZoEditTextTextWatcher {
        fun onTextChanged(newText: String)
    }
}
