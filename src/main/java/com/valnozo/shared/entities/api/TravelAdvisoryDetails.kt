/*
 * Wraps one non-null city id with value-based equality and copy.
 */
package com.valnozo.shared.entities.api

data class TravelAdvisoryDetails(
    val cityId: Int
)
