/*
 * Nests one GoogleGeocodeLocation inside a geometry wrapper object.
 */
package com.valnozo.shared.entities.api

data class GoogleGeocodeGeometry(
    val location: GoogleGeocodeLocation
)
