/*
 * Holds one geocoding result, pairing its geometry with the formatted address text.
 */
package com.valnozo.shared.entities.api

data class GoogleGeocodeResult(
    val geometry: GoogleGeocodeGeometry,
    val formatted_address: String
)
