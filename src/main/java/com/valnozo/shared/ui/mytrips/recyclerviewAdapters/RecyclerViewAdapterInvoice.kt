/*
 * Turns a list of invoice records into RecyclerView cards. onCreateViewHolder inflates the card
 * layout, and onBindViewHolder hands the record at the bound position to ViewHolder.bindItems.
 * bindItems fills the three header texts and then rebuilds the data container from keyValueLine
 * rows. The activity given to the adapter supplies the inflater, the theme colours, the text size
 * and the context for every view built in code.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.app.Activity
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.KeyValuePair
import com.valnozo.shared.entities.api.TicketingDataNames
import com.valnozo.shared.utils.getDp

/**
 * One card per invoice. Its key/value lines and the closing total are built as views in code, so a
 * card grows with the number of keys.
 */
class RecyclerViewAdapterInvoice(private val activity: Activity, private val invoices: ArrayList<TicketingDataNames>)
    : RecyclerView.Adapter<RecyclerViewAdapterInvoice.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the card itself; parent is still passed
        // so the card's layout params come from it.
        val view = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item_invoice, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return invoices.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(activity, invoices[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder. The safe calls below make a layout without one
         * of these ids skip that view instead of failing.
         */
        private var titleTv : TextView? = itemView.findViewById(R.id.title_tv)
        private var recordLocatorTv : TextView? = itemView.findViewById(R.id.record_locator_tv)
        private var clientReferenceTv : TextView? = itemView.findViewById(R.id.client_reference_tv)
        private var dataContainer : LinearLayout? = itemView.findViewById(R.id.data_container)

        fun bindItems(activity: Activity, invoice: TicketingDataNames) {
            titleTv?.text = invoice.title
            recordLocatorTv?.text = invoice.recordLocator
            clientReferenceTv?.text = invoice.clientReference
            titleTv?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            recordLocatorTv?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            clientReferenceTv?.setTextColor(activity.resources.getColor(R.color.fadedTextColor, activity.theme))

            // A recycled card still holds the lines of the invoice it showed before.
            dataContainer?.removeAllViews()
            // Rows follow the order of keys, and the total always comes last, so three keys give
            // four children.
            invoice.keys.forEach {
                dataContainer?.addView(keyValueLine(activity, it, false))
            }
            dataContainer?.addView(keyValueLine(activity, invoice.total, true))
        }

        /**
         * Key on the left, value on the right. A line that starts a new section gets a gap above
         * it; the total is set in bold.
         */
        private fun keyValueLine(activity: Activity, item: KeyValuePair, isTotal: Boolean): LinearLayout {
            val line = LinearLayout(activity).apply {
                orientation = LinearLayout.HORIZONTAL
                // newSection == true counts null as false. For example, a section start or the
                // total gets 12dp above and 2dp below, while a plain line gets 2dp on each side,
                // so two plain lines sit 4dp apart.
                setPadding(0, if (item.newSection == true || isTotal) getDp(12) else getDp(2), 0, getDp(2))
            }
            val key = TextView(activity).apply {
                text = item.key
                // Width 0 with weight 1 gives the key all the space the value leaves over. The
                // value then sits at the right edge, and a long key wraps instead of pushing it
                // out.
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            }
            val value = TextView(activity).apply {
                text = item.value
            }
            listOf(key, value).forEach {
                it.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
                // getDimension already returns pixels, so the PX unit keeps the size from being
                // scaled a second time.
                it.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.resources.getDimension(R.dimen.small_text_size))
                if (isTotal) it.setTypeface(it.typeface, Typeface.BOLD)
            }
            line.addView(key)
            line.addView(value)
            return line
        }
    }
}
