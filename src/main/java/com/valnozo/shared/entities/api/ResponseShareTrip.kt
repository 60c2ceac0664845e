/*
 * Holds an optional NetworkError and optional ShareTripData, and both may arrive null together.
 */
package com.valnozo.shared.entities.api

data class ResponseShareTrip(
    val error: NetworkError?,
    val data: ShareTripData?
)
