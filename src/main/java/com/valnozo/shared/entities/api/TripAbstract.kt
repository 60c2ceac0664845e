/*
 * Flat trip record that keeps start and end times as Long values next to String date fields. Only
 * ticketingJson may be null.
 */
package com.valnozo.shared.entities.api

/**
 * Because this is a data class, equals and hashCode use all twenty-five properties, so two entries
 * that differ only in daysToGo compare unequal.
 */
data class TripAbstract(      // this is the trip entry
    val tripEndDatems: Long,
    val data: String,
    val agencyId: String,
    val apiSrc: String,
    val id: Long,
    val tripName: String,
    val name: String,
    val memberName: String,
    val rbb: Boolean,
    val dateUni: String,
    val userTripName: String,
    val bookingRef: String,
    val userTripNameGenerated: Boolean,
    val image: String,
    val dateUniNoYear: String,
    val rbs: Boolean,
    val agencyName: String,
    val destination: String,
    val imageXL: String,
    val daysToGo: Int,
    val tripStartDatems: Long,
    val bookingName: String,
    val imageIsShared: Boolean,
    val inpast: Boolean,
    val ticketingJson: TicketingData?
)
