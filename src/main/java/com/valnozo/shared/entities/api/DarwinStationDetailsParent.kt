/*
 * Wrapper whose single getStationDetails property carries the StationDetails payload.
 */
package com.valnozo.shared.entities.api

data class DarwinStationDetailsParent(
    val getStationDetails: StationDetails
)
