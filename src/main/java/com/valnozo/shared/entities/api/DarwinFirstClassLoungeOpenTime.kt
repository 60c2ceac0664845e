/*
 * Pairs a DarwinDayType with the DarwinOpenPeriod that holds its opening hours.
 */
package com.valnozo.shared.entities.api

data class DarwinFirstClassLoungeOpenTime(
    val dayTypes: DarwinDayType,
    val openingHours: DarwinOpenPeriod
)
