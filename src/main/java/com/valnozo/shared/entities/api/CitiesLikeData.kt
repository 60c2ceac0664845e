/*
 * Wraps a mutable ArrayList of VeryShortCity entries in one data class.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class CitiesLikeData (
    val cities: ArrayList<VeryShortCity>
)
