/*
 * Holds opening hours: an open-now flag, plus periods and weekday text lists, where either list
 * and its entries may be null.
 */
package com.valnozo.shared.entities.api

data class GoogleOpeningHours(
    val open_now: Boolean,
    val periods: ArrayList<GooglePeriods?>?,
    val weekday_text: ArrayList<String?>?
)
