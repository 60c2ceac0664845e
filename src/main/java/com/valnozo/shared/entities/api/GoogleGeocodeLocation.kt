/*
 * Holds lat and lng as two non-null Double values.
 */
package com.valnozo.shared.entities.api

data class GoogleGeocodeLocation(
    val lat: Double,
    val lng: Double
)
