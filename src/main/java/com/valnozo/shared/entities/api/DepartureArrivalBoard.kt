/*
 * Groups a crs code, location name and generatedAt string with a mutable list of TrainService
 * entries.
 */
package com.valnozo.shared.entities.api

data class DepartureArrivalBoard(
    val generatedAt: String,
    val crs: String,
    val locationName: String,
    val trainServices: ArrayList<TrainService>
)
