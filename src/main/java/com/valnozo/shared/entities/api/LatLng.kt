/*
 * Coordinate pair holding latitude and longitude as doubles.
 */
package com.valnozo.shared.entities.api

data class LatLng(
    val lat: Double,
    val lng: Double
)
