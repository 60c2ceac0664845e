/*
 * Holds an email request that sends itinerary links for a trip and member to a list of addresses.
 */
package com.valnozo.shared.entities

data class RequestEmail(
        val b: String = "16",
        val sb: String = "0",
        val emailAddresses: ArrayList<String>,
        val emailSubject: String,
        val cc: String = "",
        val itineraryEmailLinks: ArrayList<String>,
        val emailBodyHTML: String,
        val tripId: Long,
        val memberId: Long
)
