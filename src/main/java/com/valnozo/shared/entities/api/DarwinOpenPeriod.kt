/*
 * Holds the list of DarwinPeriod start–end ranges that make up a set of opening hours.
 */
package com.valnozo.shared.entities.api

data class DarwinOpenPeriod(
    val openPeriod: ArrayList<DarwinPeriod>
)
