/*
 * Holds the data for one flight segment: route, schedule, status and booking fields, plus a list
 * of extra itinerary items. Its single method builds the carrier icon's image address from the
 * icon name and a size suffix chosen for the given context.
 */
package com.valnozo.shared.entities.api

import android.content.Context
import com.valnozo.shared.utils.GeneralUtils
import java.util.ArrayList

/**
 * Nullable properties may be missing for a flight. Times and dates are kept as strings, several of
 * them in more than one form.
 */
data class Flight(
    val to: String,
    val carrierIcon: String,
    val departureTerminalName: String?,
    val fromIATA: String,
    val equipment: String?,
    val from: String,
    val toIATA: String,
    val service_instance_id: Long,
    val serviceNo: String,
    val id: Long,
    val extendedStatus: String,
    val parseableScheduledArrDate: String,
    val seat: String?,
    val arrivalTerminalName: String?,
    val estimatedArr: String,
    val jsDate: String,
    val carrier: String,
    val scheduledArr: String,
    val checkInInfo: String?,
    val meal: String?,
    val parseableEstimatedDepDate: String,
    val estimatedArrDate: String,
    val depDate: String,
    val bookingRef: String?,
    val status: String,
    val statusColor: String?,
    val additionalItems: ArrayList<ItinerarySubItem>,
    val carrierCode: String,
    val scheduledDeparture: String,
    val checkInTitle: String?,
    val carrier_id: Long,
    val message: String,
    val duration: String,
    val parseableEstimatedArrDate: String,
    val scheduledArrDate: String,
    val eTicket: String?,
    val airMiles: String?,
    val estimatedDepDate: String,
    val frequentFlyer: String?,
    val toCity: String,
    val fromCity: String,
    val estimatedDep: String,
    val checkInURL: String?,
    val ssrs: String?,
    val flightDataSource: String?,
    val arrivalGate: String?,
    val departureGate: String?,
    val baggageClaim: String?
) {

    /**
     * Joins the fixed base path, carrierIcon, the suffix from GeneralUtils.imageSize for this
     * context, and ".png". carrierIcon is inserted as given, with no separator or encoding added.
     */
    fun carrierIconURL(context: Context) : String {
        return "https://cms.example/app/resources/shared/" + carrierIcon + GeneralUtils.imageSize(context) + ".png"
    }

}
