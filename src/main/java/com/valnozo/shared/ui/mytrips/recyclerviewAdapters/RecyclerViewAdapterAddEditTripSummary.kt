/*
 * Lists a trip being added or edited, with its flights first and then its other items, or shows a
 * single row once the trip has been renamed. getItemCount and bindItems both switch on
 * changedName, and in the normal mode positions below the flight count map to flights while the
 * rest map into items, offset by that count. dataChanged reloads the trip from
 * CacheRepository.addEditTripCache, and changeTripName switches the list into rename mode. Both
 * calls redraw every row. The row button reports its position to the listener.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity

class RecyclerViewAdapterAddEditTripSummary(private var trip: CreateEditTripPostBody,
                                            private val context: Context,
                                            private var changedName: String? = null,
                                            private var listener: SimpleListClickListener? = null) : RecyclerView.Adapter<RecyclerViewAdapterAddEditTripSummary.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val view: View = inflater.inflate(R.layout.recycler_view_item_add_edit_trip_item, parent, false)
        return ViewHolder(view)
    }

    // A renamed trip shows only the single name change row
    override fun getItemCount(): Int {
        // Without a rename, 2 flights and 3 items give 5 rows. Once changedName is set, the count
        // stays at 1 whatever the trip holds.
        return if (changedName != null) { 1 } else { trip.flights.size + trip.items.size }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, trip, position, listener, changedName)
    }

    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val title = itemView.findViewById<TextView>(R.id.title)
        private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
        private val icon = itemView.findViewById<ImageView>(R.id.icon)
        private val button = itemView.findViewById<ImageButton>(R.id.button)
        private val container = itemView.findViewById<LinearLayout>(R.id.container)

        fun bindItems(context: Context, trip: CreateEditTripPostBody, position: Int, listener: SimpleListClickListener?, changedName: String?) {
            // Colours are reapplied and the icon is made visible again on every bind, because the
            // unknown-type branch below may have hidden the icon on a recycled holder.
            container?.setBackgroundColor(context.resources.getColor(R.color.selectorSelectedBackgroundColor, context.theme))
            icon?.setColorFilter(context.resources.getColor(R.color.selectorSelectedTextColor, context.theme))
            icon?.visibility = View.VISIBLE
            title?.setTextColor(context.resources.getColor(R.color.selectorSelectedTextColor, context.theme))
            subtitle?.setTextColor(context.resources.getColor(R.color.selectorSelectedTextColor, context.theme))

            // In rename mode only position 0 exists, so the trip contents are not read at all.
            if (changedName != null) {
                icon?.setImageResource(R.drawable.btn_edit)
                title?.text = context.getString(R.string.label_name_changed_to)
                subtitle?.text = changedName
                button?.visibility = View.GONE
            } else {
                // Flights fill positions 0 to flights.size - 1. With 2 flights, position 1 is
                // flights[1] and position 2 becomes items[0].
                if (position < trip.flights.size) {
                    icon?.setImageResource(R.drawable.ic_flight)
                    // The title reads as the service number, then the departure IATA code, an
                    // arrow, and the arrival IATA code.
                    val summary = "${trip.flights[position].serviceNo} ${trip.flights[position].depPortIATA} -> ${trip.flights[position].arrPortIATA}"
                    title?.text = summary
                    subtitle?.text = trip.flights[position].depDateDisplay
                } else {
                    val item = trip.items[position - trip.flights.size]
                    // item.type is compared with each EventType's event value. Any other type
                    // hides the icon with INVISIBLE, which keeps its space so titles stay aligned.
                    when (item.type) {
                        AddEditTripBaseActivity.Companion.EventType.HOTEL.event -> icon?.setImageResource(R.drawable.ic_hotel)
                        AddEditTripBaseActivity.Companion.EventType.RESTAURANT.event -> icon?.setImageResource(R.drawable.ic_restaurant)
                        AddEditTripBaseActivity.Companion.EventType.MEETING.event -> icon?.setImageResource(R.drawable.ic_meeting)
                        AddEditTripBaseActivity.Companion.EventType.CAR_HIRE.event -> icon?.setImageResource(R.drawable.ic_car_hire)
                        AddEditTripBaseActivity.Companion.EventType.TRAIN.event -> icon?.setImageResource(R.drawable.ic_train)
                        AddEditTripBaseActivity.Companion.EventType.TAXI.event -> icon?.setImageResource(R.drawable.ic_taxi)
                        else -> icon?.visibility = View.INVISIBLE
                    }
                    title?.text = item.name
                    subtitle?.text = item.startDateDisplay
                }
            }
            // The click uses the position captured at this bind, which counts flights before
            // items, so the listener must apply the same offset.
            button?.setOnClickListener { listener?.onItemClicked(position) }
        }
    }

    fun dataChanged() {
        // The non-null assertion throws if the cache is null, so the cache must be filled before
        // this call. changedName is left untouched, so rename mode survives a reload.
        this.trip = CacheRepository.addEditTripCache!!
        notifyDataSetChanged()
    }

    fun changeTripName(newName: String) {
        // No method in this adapter clears changedName, so after this call the list keeps showing
        // only the rename row.
        this.changedName = newName
        notifyDataSetChanged()
    }
}
