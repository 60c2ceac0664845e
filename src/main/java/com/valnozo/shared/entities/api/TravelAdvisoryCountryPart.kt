/*
 * Immutable pair of non-null body and title text, used as one entry in the TravelAdvisoryCountry
 * parts and alerts lists.
 */
package com.valnozo.shared.entities.api

data class TravelAdvisoryCountryPart(
    val body: String,
    val title: String
)
