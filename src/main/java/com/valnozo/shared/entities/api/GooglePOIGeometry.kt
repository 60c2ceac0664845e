/*
 * Pairs a place's point location with the viewport bounds around it.
 */
package com.valnozo.shared.entities.api

data class GooglePOIGeometry(
    val location: LatLng,
    val viewport: GoogleMapBound
)
