/*
 * Fills a departure or arrival board from TrainService records. isDepartures is fixed at
 * construction and picks which fields each row reads: destination, etd and std for departures, and
 * origin, eta and sta for arrivals. updateItems swaps the backing list and redraws it. setListener
 * replaces the stored listener, which is handed to each later bind.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.TrainService
import com.valnozo.shared.interfaces.SimpleListClickListener

import java.util.Locale

/**
 * items defaults to an empty list, so the board can be created before any data arrives and filled
 * later through updateItems.
 */
class RecyclerViewAdapterDepartureArrivalBoard(
    private var items: ArrayList<TrainService> = arrayListOf(),
    private val context: Context,
    private val isDepartures: Boolean,
    private var listener: SimpleListClickListener? = null // Use nullable listener
)
: RecyclerView.Adapter<RecyclerViewAdapterDepartureArrivalBoard.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var stationName: TextView? = itemView.findViewById(R.id.station_name)
        private var stationStatus: TextView? = itemView.findViewById(R.id.station_status)
        private var platformName: TextView? = itemView.findViewById(R.id.platform)
        private var time: TextView? = itemView.findViewById(R.id.time)
        private var platform: TextView? = itemView.findViewById(R.id.plat)

        fun bindItems(context: Context, item: TrainService, isDepartures: Boolean, position: Int, listener: SimpleListClickListener?) {
            // Text colours are reapplied on every bind from the current theme, so recycled rows
            // pick up the same colours as new ones.
            stationName?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            platformName?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            time?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            platform?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))

            if (isDepartures) {
                // Only the first destination in the list is shown.
                stationName?.text = item.destination?.get(0)?.locationName

                // Lowercasing makes the match ignore case, so "On time" and "ON TIME" both get the
                // good colour and appear as received. Any other value, such as "12:05", appears as
                // "ETD: 12:05" in the bad colour.
                if (item.etd?.lowercase(Locale.getDefault()) == "on time") {
                    stationStatus?.setTextColor(context.resources.getColor(R.color.statusGood, context.theme))
                    stationStatus?.text = item.etd
                } else {
                    stationStatus?.setTextColor(context.resources.getColor(R.color.statusBad, context.theme))
                    stationStatus?.text = "ETD: ${item.etd}"
                }

                // A null or blank platform is shown as "TBC" rather than left empty.
                platformName?.text = if (item.platform.isNullOrBlank()) "TBC" else item.platform
                time?.text = item.std
            } else {
                // Arrival rows mirror the departure branch using the first origin, eta and sta, so
                // the label reads "ETA: ..." when the service is not on time.
                stationName?.text = item.origin?.get(0)?.locationName

                if (item.eta?.lowercase(Locale.getDefault()) == "on time") {
                    stationStatus?.setTextColor(context.resources.getColor(R.color.statusGood, context.theme))
                    stationStatus?.text = item.eta
                } else {
                    stationStatus?.setTextColor(context.resources.getColor(R.color.statusBad, context.theme))
                    stationStatus?.text = "ETA: ${item.eta}"
                }

                platformName?.text = if (item.platform.isNullOrBlank()) "TBC" else item.platform
                time?.text = item.sta
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_darwin_departure_arrival_board, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position], isDepartures, position, listener)
    }

    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    /**
     * Keeps the passed list itself rather than a copy, so later changes to that list appear on the
     * next bind. Every row is redrawn because no per-item change is reported.
     */
    fun updateItems(items: ArrayList<TrainService>) {
        this.items = items
        notifyDataSetChanged()
    }
}
