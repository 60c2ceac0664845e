/*
 * Wraps one Long tripId with data-class equality, copy and toString.
 */
package com.valnozo.shared.entities.api

data class EditTripDetails(
    val tripId: Long
)
