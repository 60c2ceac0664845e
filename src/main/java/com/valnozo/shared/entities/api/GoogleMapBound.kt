/*
 * Stores a bounding box's northeast and southwest corners and converts each to a Play Services
 * LatLng, which is aliased to keep it apart from this package's LatLng.
 */
package com.valnozo.shared.entities.api

import com.google.android.gms.maps.model.LatLng as LatLngGms

data class GoogleMapBound(
    val northeast: LatLng,
    val southwest: LatLng
) {
    fun northEastLatLng(): LatLngGms {
        return LatLngGms(northeast.lat, northeast.lng)
    }

    fun southWestLatLng(): LatLngGms {
        return LatLngGms(southwest.lat, southwest.lng)
    }
}
