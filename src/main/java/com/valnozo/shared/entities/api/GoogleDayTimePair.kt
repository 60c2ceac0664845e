/*
 * Pairs an Int day with a time kept as an unparsed String.
 */
package com.valnozo.shared.entities.api

data class GoogleDayTimePair(
    val day: Int,
    val time: String
)
