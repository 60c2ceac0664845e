/*
 * Lists city names with a tinted check mark on the selected row. The adapter holds the selection
 * as one index and compares it with each row's position on bind. A click only reports the row
 * index to LocationClickListener. The choice shows only once the caller passes an index back to
 * setSelectedCityPos, which rebinds every row.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.City

/**
 * Clicks report only the row index; the caller marks the chosen row through setSelectedCityPos,
 * and only that row shows the check mark.
 */
class RecyclerViewAdapterLocationSelector(
    private val cities: ArrayList<City>,
    private val context: Context,
    private val listener: LocationClickListener
) : RecyclerView.Adapter<RecyclerViewAdapterLocationSelector.ViewHolder>() {

    /**
     * Starts at 0, so the first city is checked before any call; an index outside the list leaves
     * no row checked.
     */
    private var selectedCityPos = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_location_selector, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, cities[position], position, position == selectedCityPos, listener)
    }

    fun setSelectedCityPos(pos: Int) {
        selectedCityPos = pos
        // Rebinding all rows clears the mark on the old row and sets it on the new one; otherwise
        // a reused view would keep the mark it had.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var container : LinearLayout? = itemView.findViewById(R.id.container)
        private var checkedIv : ImageView? = itemView.findViewById(R.id.checked_iv)
        private var textTv : TextView? = itemView.findViewById(R.id.text_tv)

        fun bindItems(context: Context, city: City, position: Int, selected: Boolean, listener: LocationClickListener) {
            textTv?.text = city.name
            textTv?.setTextColor(context.resources.getColor(R.color.selectorTextColor, context.theme))
            checkedIv?.setImageResource(R.drawable.table_check)
            checkedIv?.setColorFilter(context.resources.getColor(R.color.selectorButtonTintColor, context.theme), PorterDuff.Mode.SRC_ATOP)
            // INVISIBLE keeps the names lined up whether or not a row is checked.
            checkedIv?.visibility = if (selected) View.VISIBLE else View.INVISIBLE

            // Set again on each bind, this replaces the listener from the row this holder showed
            // before, so a click reports the row now bound.
            container?.setOnClickListener {
                listener.onLocationClicked(position)
            }
        }
    }
}
