/*
 * Holds a geocoding reply as status text plus a list of results.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ResponseGoogleGeocode(
    val status: String,
    val results: ArrayList<GoogleGeocodeResult>
)
