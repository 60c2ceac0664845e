/*
 * Value pair of a direction string and a Long ti.
 */
package com.valnozo.shared.entities.api

data class AirportGuideDetails(
    val direction: String,
    val ti: Long
)
