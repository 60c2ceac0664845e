/*
 * A labelled dropdown built from an inflated layout holding a Spinner plus text views for the
 * hint, the small hint and the current value. Every setter for hint, items, selectedPosition,
 * selectedOption and the size flag calls drawValues. drawValues rebinds the adapter, applies the
 * selection and colors, refills the labels and reinstalls the item-selected listener. Picking a
 * row updates selectedPosition and selectedOption, then notifies the
 * ManticComponentChangedListener with the chosen text. Because the setters redraw, cvBinding must
 * exist before any of them is assigned, so initView inflates it first.
 */
package com.valnozo.shared.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoSpinnerBinding

class ValnoZoSpinner : LinearLayout {
    lateinit var cvBinding: CustomviewValnozoSpinnerBinding
    var manticComponentChangedListener: ManticComponentChangedListener? = null
    /**
     * Rebuilt on every items assignment; drawValues installs it on the spinner each time.
     */
    var adapter: ArrayAdapter<String>? = null

    private var smallSized = false
        set(value) {
            field = value
            drawValues()
        }
    var hint = ""
        set(value) {
            field = value
            drawValues()
        }
    var selectedPosition: Int = -1
        set(value) {
            field = value
            // Only an index inside items also updates selectedOption, and that assignment redraws
            // too, so drawValues runs twice; an out-of-range index keeps the previous option.
            if (items.isNotEmpty() && items.size > field && field >= 0) {
                selectedOption = items[value]
            }
            drawValues()
        }
    @JvmName("selectedPositionRead") fun getSelectedPosition() = selectedPosition
    @JvmName("selectedPositionWrite") fun setSelectedPosition(value: Int) { selectedPosition = value }
    var selectedOption: String = ""
        set(value) {
            field = value
            drawValues()
        }
    @JvmName("selectedOptionRead") fun getSelectedOption() = selectedOption
    @JvmName("selectedOptionWrite") fun setSelectedOption(value: String) { selectedOption = value }
    var items: List<String> = mutableListOf()
        set(value) {
            field = value
            // Built with the application context from ValnoZoApplication.instance rather than this
            // view's context.
            adapter = ArrayAdapter(
                ValnoZoApplication.instance, R.layout.customview_valnozo_spinner_item, value
            )
            drawValues()
        }
    @JvmName("itemsWrite") fun setItems(value: List<String>) { items = value }

    constructor(context: Context) : super(context, null, 0) {
        initView(context, null, null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs, null, null)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, null)
    }

    constructor(
        context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int? = null,
        defStyleRest: Int? = null
    ) {
        // Must come before the attribute reads below, because assigning hint and smallSized runs
        // drawValues, which reads cvBinding.
        cvBinding = CustomviewValnozoSpinnerBinding.inflate(LayoutInflater.from(context))
        addView(cvBinding.root)
        attributeSet?.let { attrs ->
            val styledAttr =
                context.obtainStyledAttributes(attrs, R.styleable.ValnoZoSpinner, 0, 0)
            // A missing hint attribute gives null, stored as an empty string.
            hint = styledAttr.getString(R.styleable.ValnoZoSpinner_hint) ?: ""
            // Styleable index 7: small-sized flag
            smallSized = styledAttr.getBoolean(7, false)
            styledAttr.recycle()
        }
        // A tap anywhere on the container opens the spinner's dropdown.
        cvBinding.container.setOnClickListener {
            cvBinding.spinner.performClick()
        }
        this.orientation = VERTICAL
        cvBinding.shapeContainer.strokeColor =
            resources.getColor(R.color.textFieldBorder,context.theme)
        drawValues()
    }

    private fun drawValues() {
        cvBinding.spinner.adapter = adapter
        cvBinding.spinnerValue.setTextColor(
            resources.getColor(
                R.color.actionColor,
                context.theme
            )
        )
        cvBinding.spinnerHint.setTextColor(
            resources.getColor(
                R.color.fadedTextColor,
                context.theme
            )
        )
        cvBinding.spinnerSmallHint.setTextColor(
            resources.getColor(
                R.color.fadedTextColor,
                context.theme
            )
        )
        // A non-empty selectedOption takes precedence and is looked up by text, so duplicate
        // entries resolve to the first match.
        if (selectedOption != "") {
            cvBinding.spinner.setSelection(items.indexOf(selectedOption))
        } else
            if (selectedPosition != -1)
                cvBinding.spinner.setSelection(selectedPosition)
        // Small mode treats position 0 as no choice: with items ["-", "Red"] and position 0,
        // spinnerHint shows the hint in the faded color and the small hint is gone; with position
        // 1 it shows "Red" in the action color, and the small hint above carries the hint text.
        if (smallSized) {
            cvBinding.spinnerSmallHint.visibility = if (selectedPosition > 0) VISIBLE else GONE
            cvBinding.spinnerSmallHint.text = hint
            cvBinding.spinnerValue.visibility = GONE
            cvBinding.spinnerHint.text =
                if (selectedPosition > 0 && selectedPosition < items.size)
                    items[selectedPosition] else hint
            cvBinding.spinnerHint.setTextColor(
                if (selectedPosition > 0 && items.isNotEmpty())
                    resources.getColor(R.color.actionColor, context.theme) else
                    resources.getColor(R.color.fadedTextColor, context.theme)
            )
        } else {
            // Regular mode keeps the hint as a label, and spinnerValue shows the chosen item, or
            // the select word when the position is -1 or past the end.
            cvBinding.spinnerSmallHint.visibility = GONE
            cvBinding.spinnerHint.text = hint
            cvBinding.spinnerValue.text =
                if (selectedPosition > -1 && selectedPosition < items.size)
                    items[selectedPosition] else context.getString(R.string.word_select)
        }
        val thisMPS = this
        // Reassigned on every redraw, replacing the previous listener.
        cvBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Only a new position updates state, since each assignment below triggers another
                // redraw.
                if (position != selectedPosition) {
                    selectedPosition = position
                    selectedOption = items[selectedPosition]
                    cvBinding.spinnerValue.text =
                        if (selectedPosition > -1 && items.isNotEmpty())
                            items[selectedPosition] else context.getString(R.string.word_select)
                }
                // Notified on every callback, including a repeat of the current position.
                if (manticComponentChangedListener != null) {
                    manticComponentChangedListener!!.componentChanged(thisMPS, items[selectedPosition])
                }
            }
        }
    }

    fun setComponentChangedListener(
        componentChangedListener: ManticComponentChangedListener
    ) {
        manticComponentChangedListener = componentChangedListener
    }

    /**
     * Returns an empty string rather than failing when no valid position is selected, e.g. -1, or
     * an index past a shorter items list.
     */
    fun getSelectedValue(): String {
        return if (selectedPosition > -1 && selectedPosition < items.size) items[selectedPosition] else ""
    }
}
