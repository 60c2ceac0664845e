/*
 * Provides a tappable date field that opens a platform DatePickerDialog and keeps the chosen day
 * as a Joda DateTime. Construction inflates the layout, reads hint, size and colour attributes,
 * and wires a click handler that shows the dialog, stores the confirmed date and notifies the
 * listener. Every property setter redraws through drawValues, which also pushes the current date
 * back into the dialog.
 */
package com.valnozo.shared.ui.customViews

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoDateSelectorBinding
import org.joda.time.DateTime

class ValnoZoDateSelector : LinearLayout {
    lateinit var cvBinding: CustomviewValnozoDateSelectorBinding
    private var manticComponentChangedListener:ManticComponentChangedListener? = null
    private var datePickerDialog: DatePickerDialog? = null

    var hint: String = ""
        set(value) {
            field = value
            drawValues()
        }

    private var smallSized: Boolean = false
        set(value) {
            field = value
            drawValues()
        }

    /**
     * White doubles as "no custom colour", because drawValues applies this colour only when it
     * differs from white.
     */
    var dateHintColor: Int = Color.WHITE
        set(value) {
            field = value
            drawValues()
        }

    var selectedDate: DateTime? = null
        set(value) {
            field = value
            if(value != null)
                datePickerDialog?.updateDate(value.year,value.monthOfYear,value.dayOfMonth)

            drawValues()
        }

    private var contxt: Context? = null

    constructor(context: Context): super(context, null, 0) {
        contxt = context
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        contxt = context
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        contxt = context
        initView(context, attrs, defStyleAttr)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        contxt = context
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        datePickerDialog = DatePickerDialog(context)
        // The binding is inflated before attributes are read because the setters call drawValues,
        // which reads cvBinding and would throw while the lateinit is unset.
        cvBinding = CustomviewValnozoDateSelectorBinding.inflate(LayoutInflater.from(context))
        addView(cvBinding.root)

        orientation = LinearLayout.VERTICAL

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.ValnoZoDateSelector, 0,0)
            // indices into R.styleable.ValnoZoDateSelector: hint, small size flag, hint colour
            hint = attributes.getString(1)?:""
            smallSized = attributes.getBoolean(8, false)
            dateHintColor = attributes.getColor(0, Color.WHITE)

            attributes.recycle()
        }

        cvBinding.container.setOnClickListener {
            datePickerDialog?.show()
            datePickerDialog?.setOnDateSetListener { datePicker, date, month, day ->
                selectedDate = DateTime().withYear(date).withMonthOfYear(month + 1).withDayOfMonth(day)
                selectedDate?.let {
                    datePickerDialog?.updateDate(it.year,it.monthOfYear - 1,it.dayOfMonth)
                }
                // The listener receives the ISO-8601 string of the full DateTime, not the
                // displayed format.
                manticComponentChangedListener?.componentChanged(this@ValnoZoDateSelector, selectedDate.toString())
            }

            // getButton returns null until the dialog has been shown, so the tint is applied after
            // show().
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_NEGATIVE)?.setTextColor(resources.getColor(R.color.actionColor, contxt?.theme))
            datePickerDialog?.getButton(DatePickerDialog.BUTTON_POSITIVE)?.setTextColor(resources.getColor(R.color.actionColor, contxt?.theme))
        }

        drawValues()
    }

    private fun drawValues() {
        cvBinding.dateValue.setTextColor(resources.getColor(R.color.mainTextColor, contxt?.theme))
        cvBinding.dateHint.setTextColor(resources.getColor(R.color.mainTextColor, contxt?.theme))
        cvBinding.smallDateHint.setTextColor(resources.getColor(R.color.fadedTextColor, contxt?.theme))

        // In small mode the date, or the hint while none is chosen, fills dateHint, and the hint
        // moves to the smaller label only once a date exists.
        if(smallSized) {
            cvBinding.smallDateHint.visibility = if(selectedDate != null) View.VISIBLE else View.GONE
            cvBinding.smallDateHint.text = hint
            cvBinding.dateValue.visibility = View.GONE
            cvBinding.dateHint.text = selectedDate?.toString("MMM dd, yyyy") ?: hint
            if(dateHintColor != Color.WHITE)
                cvBinding.dateHint.setTextColor(dateHintColor)
            else
                cvBinding.dateHint.setTextColor(resources.getColor(if(selectedDate == null) R.color.textFieldButtonTint else R.color.mainTextColor, contxt?.theme))
        }
        else {
            cvBinding.smallDateHint.visibility = View.GONE
            cvBinding.dateHint.text = hint
            cvBinding.dateValue.text = selectedDate?.toString("MMM dd, yyyy") ?: resources.getString(R.string.word_select)
        }

        // Months go back to the dialog as monthOfYear - 1 for the same 0-based reason, so it
        // reopens on the current value.
        selectedDate?.let { value->
            datePickerDialog?.updateDate(value.year,value.monthOfYear - 1,value.dayOfMonth)
        }
    }

    fun setComponentChangedListener(componentChangedListener: ManticComponentChangedListener) {
        this.manticComponentChangedListener = componentChangedListener
    }
}
