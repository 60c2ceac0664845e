/*
 * Holds a list of TravelAdvisoryCountry entries; the list itself stays mutable.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TravelAdvisoryData(
    val countries: ArrayList<TravelAdvisoryCountry>
)
