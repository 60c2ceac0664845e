/*
 * Itinerary sub-entry with id, value and subtype; only subType can be reassigned.
 */
package com.valnozo.shared.entities.api

data class ItinerarySubItem(
    val value_plain: String?,
    val id: Long,
    var subType: String?,
    val value: String?,
    val subType_plain: String?
)
