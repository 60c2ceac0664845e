/*
 * Bundles a station's two names with its accessibility and facilities records.
 */
package com.valnozo.shared.entities.api

data class StationDetails(
    val name: String,
    val sixteenCharacterName: String,
    val accessibility: StationAccessibility,
    val stationFacilities: StationFacilities,
)
