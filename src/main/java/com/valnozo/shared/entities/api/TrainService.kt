/*
 * Immutable value for one service in which every field is nullable, so callers must handle an
 * absent reason, platform, any of the four time strings, or destination and origin lists.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TrainService(
    val delayReason: String?,
    val platform: String?,
    val std: String?,
    val etd: String?,
    val destination: ArrayList<DarwinDestination>?,
    val origin: ArrayList<DarwinDestination>?,
    val sta: String?,
    val eta: String?
)
