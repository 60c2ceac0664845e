/*
 * Shows ExpandableListItemStationInfo entries in a MultiLevelRecyclerView through a
 * MultiLevelAdapter from the multilevelview library. Rows with lvl 1 get an availability icon, a
 * divider, 14sp text and an expand chevron when they have children. Every other row is shown plain
 * at 12sp. The adapter reads recyclerViewItems by position for both counting and binding. Each
 * bind also installs a click handler on the recycler view that rebinds every row, so each chevron
 * is redrawn from its item's isExpanded.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.entities.ExpandableListItemStationInfo
import com.multilevelview.MultiLevelAdapter
import com.multilevelview.MultiLevelRecyclerView

class RecyclerViewAdapterStationInfo (private val context: Context, private val recyclerViewItems : ArrayList<ExpandableListItemStationInfo>, private val mMultiLevelRecyclerView: MultiLevelRecyclerView)
    : MultiLevelAdapter(recyclerViewItems){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_station_info, parent, false)
        return ViewHolder(view)
    }

    /**
     * p1 is the adapter position into recyclerViewItems, and the cast relies on onCreateViewHolder
     * always creating this ViewHolder type.
     */
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        (p0 as ViewHolder).bindItems(context, recyclerViewItems[p1])
    }



    override fun getItemCount(): Int {
        return recyclerViewItems.size
    }

    /**
     * Declared inner so it can reach mMultiLevelRecyclerView and the adapter's
     * notifyDataSetChanged.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var textItem : TextView? = null
        private var availability : ImageView? = null
        private var divider : View? = null
        private var expandBtn : ImageView? = null
        private var container : LinearLayout? = null

        init {
            textItem                            = itemView.findViewById(R.id.item)
            availability                        = itemView.findViewById(R.id.availability_img)
            divider                             = itemView.findViewById(R.id.divider)
            expandBtn                           = itemView.findViewById(R.id.expand)
            container                           = itemView.findViewById(R.id.container)
        }

        fun bindItems(context: Context, item : ExpandableListItemStationInfo) {
            textItem?.text = item.text
            // available picks a check icon or a close icon, and both are tinted with
            // mainTextColor.
            availability?.setImageResource(if (item.available) R.drawable.table_check else R.drawable.nav_close)
            availability?.setColorFilter(context.resources.getColor(R.color.mainTextColor, context.theme))
            textItem?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            expandBtn?.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(R.color.actionColor, context.theme))
            // The handler is replaced on every bind with an identical one, and any item tap
            // triggers a full rebind.
            mMultiLevelRecyclerView.setOnItemClick { _, _, _ ->
                notifyDataSetChanged()
            }

            // Only lvl == 1 is treated as a top row, so lvl 0 or lvl 2 both get the child styling
            // with no chevron, divider or icon.
            if(item.lvl == 1){
                // The chevron appears only when children is non-null and non-empty. It points down
                // when isExpanded is true and right otherwise.
                expandBtn?.visibility = if(item.children.isNullOrEmpty().not()) View.VISIBLE else View.GONE
                if(item.children.isNullOrEmpty().not()){
                    expandBtn?.setBackgroundResource(if(item.isExpanded) R.drawable.chevron_down else R.drawable.chevron_right)
                }
                divider?.visibility = View.VISIBLE
                availability?.visibility = View.VISIBLE
                textItem?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }else{
                expandBtn?.visibility = View.GONE
                divider?.visibility = View.GONE
                availability?.visibility = View.GONE
                // Both branches set every view's visibility and the text size, because a holder
                // may be recycled between a top row and a child row.
                textItem?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            }
        }

    }
}
