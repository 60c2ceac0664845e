/*
 * Pairs a nullable error with a nullable Flight for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseGetFlight (
    val error: NetworkError?,
    val data: Flight?
)
