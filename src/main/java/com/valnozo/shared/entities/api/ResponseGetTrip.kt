/*
 * Pairs a nullable error with nullable trip data for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseGetTrip (
    val error: NetworkError?,
    val data: GetTripData?
)
