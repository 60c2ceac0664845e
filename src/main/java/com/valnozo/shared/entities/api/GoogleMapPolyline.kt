/*
 * Wraps a polyline's points, which are kept as one single string.
 */
package com.valnozo.shared.entities.api

data class GoogleMapPolyline(
    val points: String
)
