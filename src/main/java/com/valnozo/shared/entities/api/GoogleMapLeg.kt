/*
 * Describes one route leg: its distance and duration, start and end addresses and locations, and
 * its list of steps.
 */
package com.valnozo.shared.entities.api

data class GoogleMapLeg(
    val distance: TextValue,
    val duration: TextValue,
    val end_address: String,
    val end_location: LatLng,
    val start_address: String,
    val start_location: LatLng,
    val steps: ArrayList<GoogleMapStep>
)
