/*
 * Pairs a non-null city id with its city name.
 */
package com.valnozo.shared.entities.api

data class TravelGuideDetails(
    val cityId: Int,
    val cityName: String
)
