/*
 * A tappable row that shows a faded hint label above an action-coloured value, followed by a
 * chevron. Every property setter stores its value and then calls drawValues, which rewrites the
 * texts and colours and attaches clickListener to the inner container. Because of this, each
 * change to hint, value, isSpinner or the listener refreshes the whole row. Constructors inflate
 * the binding in initView, which reads hint and text from XML attributes.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoLongButtonBinding

class ValnoZoLongButton : LinearLayout{

    var isSpinner: Boolean = false
    set(value){
        field = value
        drawValues()
    }
    /**
     * Renamed on the JVM because the property already generates setSpinner(Boolean). isSpinner
     * currently triggers only a redraw.
     */
    @JvmName("spinnerWrite") fun setSpinner(value: Boolean) { isSpinner = value }
    var value: String = ""
    set(value){
        field = value
        drawValues()
    }
    @JvmName("valueWrite") fun setValue(value: String) { this.value = value }
    /**
     * Renamed on the JVM so it does not clash with the property's own getValue().
     */
    @JvmName("valueRead") fun getValue() = value
    var hint: String = ""
    set(value){
        field = value
        drawValues()
    }



    lateinit var cvBinding: CustomviewValnozoLongButtonBinding
    /**
     * The listener is set on the inner container, not on this view, so taps on the row reach it.
     * Setting null removes the click handler on the next redraw.
     */
    var clickListener: OnClickListener? = null
    set(value){
        field = value
        drawValues()
    }
    @JvmName("clickListenerWrite") fun setClickListener(value: OnClickListener?) { clickListener = value }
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
        // The style arguments are not forwarded, so attributes are always read with default style
        // 0, 0.
        initView(context, attrs)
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
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null) {
        cvBinding = CustomviewValnozoLongButtonBinding.inflate(LayoutInflater.from(context))
        // The layout is inflated without a parent and then added as the only child.
        addView(cvBinding.root)
        orientation = VERTICAL
        attrs?.let {
            val ta: TypedArray = context.obtainStyledAttributes(it, R.styleable.ValnoZoLongButton, 0, 0)
            // Each of these assignments redraws immediately, and the explicit drawValues below
            // covers the case with no attributes.
            hint = ta.getString(R.styleable.ValnoZoLongButton_hint) ?: ""
            value = ta.getString(R.styleable.ValnoZoLongButton_text) ?: ""
            ta.recycle()
        }
        drawValues()
    }

    /**
     * Colours are resolved against the current theme on every redraw, and the listener is
     * reattached each time.
     */
    private fun drawValues(){
        cvBinding.btnHint.text = hint
        cvBinding.btnValue.text = value
        cvBinding.btnHint.setTextColor(resources.getColor(R.color.fadedTextColor, context.theme))
        cvBinding.btnValue.setTextColor(resources.getColor(R.color.actionColor, context.theme))
        cvBinding.chevronIcon.setColorFilter(resources.getColor(R.color.mainTextColor, context.theme))
        cvBinding.container.setOnClickListener(clickListener)
        cvBinding.shapeContainer.setStrokeColor(resources.getColor(R.color.textFieldBorder, context.theme))
    }


}
