/*
 * Pairs one opening and one closing day-time value, and neither may be null.
 */
package com.valnozo.shared.entities.api

data class GooglePeriods (
    val close: GoogleDayTimePair,
    val open: GoogleDayTimePair
)
