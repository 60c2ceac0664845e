/*
 * One time range, bounded by a start DarwinTime and an end DarwinTime.
 */
package com.valnozo.shared.entities.api

data class DarwinPeriod(
    val startTime: DarwinTime,
    val endTime: DarwinTime
)
