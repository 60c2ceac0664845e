/*
 * Lists alternative flights and groups consecutive flights on the same route under a single header
 * card. onBindViewHolder shows the header only when an item's from+to differs from the previous
 * item's, and always shows it at position 0. The list must therefore already be ordered by route,
 * because the same route split by another route gets a second header. bindItems fills the text,
 * turns comma-decimal distance strings into rounded numbers, converting them when
 * DataRepository.distanceUnits is "km", and loads the carrier logo with Glide.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.AlternativeFlight
import com.valnozo.shared.repositories.DataRepository

import kotlin.math.roundToInt

class RecyclerViewAdapterAlternativeFlights(private var items: ArrayList<AlternativeFlight>,
                                            private val context: Context) : RecyclerView.Adapter<RecyclerViewAdapterAlternativeFlights.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_alternative_flight, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // For example, a flight from "LHR" to "JFK" that follows another "LHR"/"JFK" flight hides
        // its header, while the next "LHR"/"CDG" flight shows one.
        val displayHeader = if (position > 0) {
            (items[position - 1].from + items[position - 1].to) != (items[position].from + items[position].to)
        } else { true }

        holder.bindItems(context, items[position], displayHeader)

    }

    /**
     * As with any recycled row, every view property set in bindItems is overwritten on each bind,
     * including the header's visibility.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

//        declare interaction variables
        private var divider: View ?= null
        private var header: TextView ?= null
        private var airlineLogo: ImageView ?= null
        private var headerContainer: CardView ?= null

        private var time: TextView ?= null
        private var date: TextView ?= null
        private var flightId: TextView ?= null
        private var from: TextView ?= null
        private var to: TextView ?= null

        private var card1: RelativeLayout ?= null
        private var container: LinearLayout ?= null

        init {
            divider = itemView.findViewById(R.id.divider)
            header = itemView.findViewById(R.id.header_title)
            airlineLogo = itemView.findViewById(R.id.airline_logo)
            headerContainer = itemView.findViewById(R.id.header_container)

            time = itemView.findViewById(R.id.flight_time)
            date = itemView.findViewById(R.id.flight_date)
            flightId = itemView.findViewById(R.id.flight_id)
            from = itemView.findViewById(R.id.from_airport)
            to = itemView.findViewById(R.id.to_airport)

            card1 = itemView.findViewById(R.id.card1)
            container = itemView.findViewById(R.id.container)
        }

        fun bindItems(context: Context, item: AlternativeFlight, displayHeader: Boolean) {

            container?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor, context.theme))
            card1?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor2, context.theme))
            header?.setTextColor(context.resources.getColor(R.color.textColorOnBackground, context.theme))

            time?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            date?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            flightId?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            from?.setTextColor(context.resources.getColor(R.color.fadedTextColor, context.theme))
            to?.setTextColor(context.resources.getColor(R.color.fadedTextColor, context.theme))

//            Header visibility
            headerContainer?.visibility = if(displayHeader) { View.VISIBLE } else { View.GONE }
//            Header
            val depArr = "${item.from} - ${item.to}"
            header?.text = depArr
//            Distance
            val distanceFrom = if (DataRepository.distanceUnits == "km") (item.distanceFromDeparturePort.replace(",", ".").toFloat()) * 1.609344f else item.distanceFromDeparturePort.replace(",", ".").toFloat()
            val distanceFromInt = distanceFrom.roundToInt()
            val distanceTo = if (DataRepository.distanceUnits == "km") (item.distanceFromDestinationPort.replace(",", ".").toFloat()) * 1.609344f else item.distanceFromDestinationPort.replace(",", ".").toFloat()
            val distanceToInt = distanceTo.roundToInt()
//            Departure and arrival flight information
            time?.text = item.depTime
            date?.text = item.depDateUni
            flightId?.text = item.serviceNo
            var departureAirport = item.from
            // The suffix is added only when the rounded distance is above zero, giving for example
            // "LHR (20 km)"; any distance under 0.5 rounds to 0 and leaves the bare airport name.
            // The unit label is the raw distanceUnits string.
            departureAirport += if (distanceFromInt > 0) { " ($distanceFromInt ${DataRepository.distanceUnits})" } else { "" }
            from?.text = departureAirport
            var arrivalAirport = item.to
            arrivalAirport += if (distanceToInt > 0) { " ($distanceToInt ${DataRepository.distanceUnits})" } else { "" }
            to?.text = arrivalAirport

            // The placeholder shows while the logo loads, and the error drawable replaces it if
            // the load fails.
            Glide.with(context)
                    .load(item.carrierIconURL(context))
                    .placeholder(R.drawable.city_faded_xl)
                    .error(R.drawable.city_generic_xl)
                    .listener(object : RequestListener<Drawable> {
                        // Returning true tells Glide the resource was handled, so it is not passed
                        // to the target; that is why the listener sets the drawable on airlineLogo
                        // itself.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            airlineLogo?.setImageDrawable(resource)
                            return true
                        }
                        // Returning false lets Glide pass the failure to the target, so the
                        // error drawable is applied.
                        override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            return false
                        }
                    })
                    .into(airlineLogo!!)
        }
    }

}
