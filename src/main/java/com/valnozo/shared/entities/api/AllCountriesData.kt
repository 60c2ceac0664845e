/*
 * Holds VeryShortCountry entries in an ArrayList, whose contents stay mutable though the reference
 * is fixed.
 */
package com.valnozo.shared.entities.api

data class AllCountriesData(
        val countries: ArrayList<VeryShortCountry>
)
