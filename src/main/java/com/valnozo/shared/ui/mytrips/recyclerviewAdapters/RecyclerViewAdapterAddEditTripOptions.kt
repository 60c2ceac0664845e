/*
 * Shows an array of option keys as cards, each with a localized, capitalized label and a matching
 * icon. onCreateViewHolder inflates one card per row, and onBindViewHolder hands the row's key,
 * its position and the current listener to the holder, which restyles and fills the views. A tap
 * reports only the row position to the listener. updateItems swaps in a new array and rebinds
 * every row, and that rebind is also how a listener set through setListener reaches rows that were
 * already shown.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.R
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.utils.StringUtils

/**
 * items defaults to an empty array, so the list shows zero rows until updateItems supplies keys.
 */
class RecyclerViewAdapterAddEditTripOptions(private var items: Array<String> = arrayOf(),
                                            private val context: Context,
                                            private var listener: SimpleListClickListener? = null) : RecyclerView.Adapter<RecyclerViewAdapterAddEditTripOptions.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.recycler_view_item_add_edit_trip_option, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The listener is read at bind time, so rows bound before setListener keep the old
        // listener until they are bound again.
        holder.bindItems(context, items[position], position, listener)
    }

    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up once per holder, and every later use goes through a safe call, so
         * a view that is not found is skipped instead of crashing the bind.
         */
        private val container = itemView.findViewById<LinearLayout>(R.id.add_container)
        private val card = itemView.findViewById<MaterialCardView>(R.id.add_card)
        private val icon = itemView.findViewById<ImageView>(R.id.icon)
        private val text = itemView.findViewById<TextView>(R.id.text)

        fun bindItems(context: Context, item: String, position: Int, listener: SimpleListClickListener?) {
            // The lambda captures the position and listener given to this bind, not the option
            // key.
            container?.setOnClickListener { listener?.onItemClicked(position) }
            // Colours are reapplied on every bind because holders are recycled between rows.
            container?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor4, context.theme))
            text?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            icon?.setColorFilter(context.resources.getColor(R.color.mainTextColor, context.theme))
            card?.setStrokeColor(context.resources.getColor(R.color.boxBorderColor, context.theme))

            // Keys match only in this exact lowercase spelling. A key outside this list sets
            // neither text nor icon, so a recycled holder keeps the previous row's label and icon.
            when (item) {
                "car rental" -> {
                    // For example, "car rental" shows the car-hire string after
                    // StringUtils.capitalizeFirst and the car-hire icon.
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_car_hire))
                    icon?.setImageResource(R.drawable.ic_car_hire)
                }
                "flight" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_flight))
                    icon?.setImageResource(R.drawable.ic_flight)
                }
                "hotel" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_hotel))
                    icon?.setImageResource(R.drawable.ic_hotel)
                }
                "meeting" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_meeting))
                    icon?.setImageResource(R.drawable.ic_meeting)
                }
                "restaurant" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_restaurant))
                    icon?.setImageResource(R.drawable.ic_restaurant)
                }
                "taxi" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_taxi))
                    icon?.setImageResource(R.drawable.ic_taxi)
                }
                "train" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_train))
                    icon?.setImageResource(R.drawable.ic_train)
                }
                "other" -> {
                    text?.text = StringUtils.capitalizeFirst(context.resources.getString(R.string.itinerary_type_other))
                    icon?.setImageResource(R.drawable.ic_other)
                }
            }
        }
    }

    /**
     * The adapter keeps the passed array itself. notifyDataSetChanged rebinds all rows, which also
     * picks up the latest listener.
     */
    fun updateItems(items: Array<String>) {
        this.items = items
        notifyDataSetChanged()
    }
}
