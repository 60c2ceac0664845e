/*
 * Shows a guide as a list of three row kinds chosen by each item's category: section titles, phone
 * numbers and nested guide entries. getItemViewType maps the category to a type,
 * onCreateViewHolder picks the layout from it, and ViewHolder.bindItems fills whichever views that
 * layout contains. Tapping a number opens the dialer. Tapping an entry with children toggles its
 * group through the MultiLevelRecyclerView, and tapping a leaf opens GuideDetailsActivity with the
 * item as JSON.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.GuideItem
import com.valnozo.shared.ui.mytrips.tripActions.GuideDetailsActivity
import com.valnozo.shared.utils.getDp
import com.multilevelview.MultiLevelAdapter
import com.multilevelview.MultiLevelRecyclerView

/**
 * Rows are read straight from items by position, the same list handed to MultiLevelAdapter, which
 * inserts and removes children in it as groups expand and collapse.
 */
class RecyclerViewAdapterGuide(private val activity: Activity, private val items: ArrayList<GuideItem>, private val mMultiLevelRecyclerView: MultiLevelRecyclerView)
    : MultiLevelAdapter(items) {

    // 0 = guide item, 1 = section title, 2 = useful number
    override fun getItemViewType(position: Int): Int {
        // Matching is exact and case-sensitive: "TITLE" gives 1, but "Title" or any other category
        // gives 0.
        return when (items[position].category) {
            "TITLE" -> 1
            "NUMBER" -> 2
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than 1 or 2 gets the guide-entry layout, matching the else branch of
        // getItemViewType.
        val layout = when (viewType) {
            1 -> R.layout.recyclerview_item_title_generic
            2 -> R.layout.recyclerview_item_useful_number
            else -> R.layout.recyclerview_item_agency_guide
        }
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        return ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
    }

    /**
     * The type is recomputed from the same position, so binding follows the layout chosen when the
     * holder was created.
     */
    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        (p0 as ViewHolder).bindItems(items[p1], getItemViewType(p1))
    }

    override fun getItemCount(): Int {
        // Counts the shared list, so the count grows and shrinks as groups expand and collapse.
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Each lookup is nullable because a layout may lack the id. Missing views stay null and
         * the ?. calls below skip them.
         */
        private var itemTitle : TextView? = itemView.findViewById(R.id.item_title)
        private var itemSubtitle : TextView? = itemView.findViewById(R.id.item_subtitle)
        private var itemIcon : ImageView? = itemView.findViewById(R.id.item_icon)
        private var itemCard : MaterialCardView? = itemView.findViewById(R.id.item_card)
        private var itemContainer : LinearLayout? = itemView.findViewById(R.id.item_container)
        private var circleView : MaterialCardView? = itemView.findViewById(R.id.circle_view)

        fun bindItems(item: GuideItem, viewType: Int) {
            // Colours are reapplied on every bind because holders are recycled.
            itemTitle?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            itemCard?.setCardBackgroundColor(activity.resources.getColor(R.color.boxBackgroundColor, activity.theme))
            itemCard?.strokeColor = activity.resources.getColor(R.color.boxBorderColor, activity.theme)
            itemIcon?.setColorFilter(activity.resources.getColor(R.color.actionColor, activity.theme), PorterDuff.Mode.SRC_ATOP)

            when (viewType) {
                // Section titles carry their text in desc and take no taps.
                1 -> itemTitle?.text = item.desc
                // Useful numbers: desc is the name, telephone the number, which a tap dials.
                2 -> {
                    itemTitle?.text = item.desc
                    // A null telephone shows as empty, and a tap then opens the dialer with "tel:"
                    // and no number.
                    itemSubtitle?.text = item.telephone ?: ""
                    itemSubtitle?.setTextColor(activity.resources.getColor(R.color.fadedTextColor, activity.theme))
                    itemIcon?.setImageResource(R.drawable.ic_phone)
                    // RecyclerView reuses holders only within one view type, so title rows never
                    // inherit this dial listener.
                    itemView.setOnClickListener {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:${item.telephone ?: ""}")
                        activity.startActivity(intent)
                    }
                }
                // Guide items: the name is in category. Deeper levels are indented, and only the
                // first level shows the circle.
                else -> {
                    itemTitle?.text = item.category
                    circleView?.setCardBackgroundColor(activity.resources.getColor(R.color.circleBackground, activity.theme))
                    // Level 1 (or 0) shows the circle; level 2 and deeper hide it.
                    circleView?.visibility = if (item.getLevel() <= 1) View.VISIBLE else View.GONE
                    // Indent is 16dp per level beyond the first. Level 1 gives 0, level 3 gives
                    // two steps of getDp(16), and level 0 is clamped to 0.
                    itemContainer?.setPadding(getDp(16) * (item.getLevel() - 1).coerceAtLeast(0), 0, 0, 0)

                    // An item with children expands and collapses in place; its chevron points down
                    // while expanded. A leaf opens its details page.
                    val hasChildren = !item.children.isNullOrEmpty()
                    // Leaves always show the right chevron. Groups show it only while collapsed.
                    itemIcon?.setImageResource(if (hasChildren && item.isExpanded) R.drawable.chevron_down else R.drawable.chevron_right)
                    itemView.setOnClickListener {
                        if (hasChildren) {
                            // adapterPosition is read at tap time, because expanding rows above
                            // can shift this row since it was bound.
                            mMultiLevelRecyclerView.toggleItemsGroup(adapterPosition)
                            // Rebinding this row flips its chevron to match the new expanded
                            // state.
                            notifyItemChanged(adapterPosition)
                        } else {
                            val intent = Intent(activity, GuideDetailsActivity::class.java)
                            // The whole item, including any children, is serialised to JSON under
                            // the "ITEM" extra.
                            intent.putExtra("ITEM", Gson().toJson(item))
                            activity.startActivity(intent)
                        }
                    }
                }
            }
        }
    }
}
