/*
 * Pairs a non-null numeric id with a non-null detail text.
 */
package com.valnozo.shared.entities.api

data class AddParkingData(
    val id: Long,
    val detail: String
)
