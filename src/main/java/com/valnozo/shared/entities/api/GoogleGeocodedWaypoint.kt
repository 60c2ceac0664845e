/*
 * Carries one geocoded waypoint's status string, place id and list of type strings.
 */
package com.valnozo.shared.entities.api

data class GoogleGeocodedWaypoint(
    val geocoder_status: String,
    val place_id: String,
    val types: ArrayList<String>
)
