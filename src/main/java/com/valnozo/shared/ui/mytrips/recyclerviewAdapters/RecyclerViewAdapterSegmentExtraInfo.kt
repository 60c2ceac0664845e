/*
 * Shows each ItinerarySubItemsCategory as one card, with a category title and one row per entry in
 * its items list. The rows are built in code at bind time rather than from layout resources. The
 * adapter only maps positions to holders, so all the view work happens in the holder's bindItems.
 * The holder keeps track of the rows it added, so a recycled holder clears the previous item's
 * rows before it builds new ones.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.utils.getDp

class RecyclerViewAdapterSegmentExtraInfo(private val items : ArrayList<ItinerarySubItemsCategory>, private val context: Context)  : RecyclerView.Adapter<RecyclerViewAdapterSegmentExtraInfo.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_itinerary_subitem, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        private var container : LinearLayout? = null
        private var categoryTitle : TextView? = null
        private var background : LinearLayout? = null
        /**
         * Holds only the rows this holder added to container, so the removal step in bindItems
         * leaves the inflated layout's own children in place.
         */
        private val entryViews = ArrayList<View>()

        init {
            container = itemView.findViewById(R.id.container)
            categoryTitle = itemView.findViewById(R.id.category_title)
            background = itemView.findViewById(R.id.background)
        }

        fun bindItems(context: Context, item : ItinerarySubItemsCategory) {
            container?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor, context.theme))

            categoryTitle?.text = item.category
            // Only an exactly empty category hides the title; a category of " " still shows an
            // empty title line.
            categoryTitle?.visibility = if (item.category == "") View.GONE else View.VISIBLE
            categoryTitle?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))

            background?.setBackgroundColor(context.resources.getColor(R.color.transparent, context.theme))

            // A recycled holder still carries the rows of its previous item. Binding a 3-entry
            // category and then a 2-entry one leaves 2 rows, not 5, because the old rows are
            // removed first.
            entryViews.forEach { container?.removeView(it) }
            entryViews.clear()
            item.items.forEach {
                val linearLayout = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    setPadding(getDp(8), getDp(4), getDp(8), getDp(4))
                }
                val subType =
                    TextView(context).apply {
                        // A null subType falls back to an empty string, and the HTML in both texts
                        // is rendered as styled text using the legacy paragraph mode.
                        text = HtmlCompat.fromHtml(it.subType ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                val value =
                    TextView(context).apply {
                        text = HtmlCompat.fromHtml(it.value ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                        // Makes links inside the HTML value clickable; without a movement method
                        // the spans would show but not react to taps.
                        setMovementMethod(LinkMovementMethod.getInstance())
                    }

                subType.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
                value.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))

                // The "NO_TITLE" marker hides the label row, leaving only the value. The marker
                // text is still set on the TextView but is never seen.
                if(it.subType == "NO_TITLE"){
                    subType.visibility = View.GONE
                }

                // getDimension already returns pixels, so the unit is PX. Passing SP here would
                // scale the size a second time.
                subType.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.small_text_size)
                )
                value.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.alert_title_size)
                )

                linearLayout.addView(subType)
                linearLayout.addView(value)
                container?.addView(linearLayout)
                // Recorded so the next bindItems call on this holder can remove the row.
                entryViews.add(linearLayout)
            }
        }
    }


}
