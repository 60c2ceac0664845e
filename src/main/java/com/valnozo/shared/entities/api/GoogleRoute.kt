package com.valnozo.shared.entities.api

/**
 * One route holds its legs in list order, plus a single overview polyline.
 */
data class GoogleRoute (
    val bounds: GoogleMapBound,
    val copyrights: String,
    val legs: ArrayList<GoogleMapLeg>,
    val overview_polyline: GoogleMapPolyline,
    val summary: String
)
