/*
 * Describes one route step: distance, duration, end and start locations, HTML instruction text,
 * travel mode and polyline.
 */
package com.valnozo.shared.entities.api

data class GoogleMapStep(
    val distance: TextValue,
    val duration: TextValue,
    val end_location: LatLng,
    val start_location: LatLng,
    val html_instructions: String,
    val travel_mode: String,
    val polyline: GoogleMapPolyline
)
