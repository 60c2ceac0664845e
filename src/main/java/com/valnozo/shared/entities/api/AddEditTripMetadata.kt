package com.valnozo.shared.entities.api

/**
 * Only edited is non-null; tripId and success may be absent.
 */
data class AddEditTripMetadata(
    /**
     * The id of the trip.
     */
    val tripId: Long?,
    /**
     * Whether the request was successful or not.
     */
    val success: Boolean?,
    /**
     * if true then a trip was edited else a trip was added,
     */
    val edited: Boolean,
)
