/*
 * Holds a directions reply: status text, an optional error message, routes, and optional geocoded
 * waypoints.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ResponseGoogleDirections (
    val error_message: String?,
    val status: String,
    val routes: ArrayList<GoogleRoute>,
    val geocoded_waypoints: ArrayList<GoogleGeocodedWaypoint>?
)
