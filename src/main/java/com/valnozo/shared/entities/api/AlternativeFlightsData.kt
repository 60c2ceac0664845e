/*
 * Carries a to/from pair, a more flag and alternative flights.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class AlternativeFlightsData(
    val to: String,
    val from: String,
    val more: Boolean,
    val alternateServices: ArrayList<AlternativeFlight>
)
