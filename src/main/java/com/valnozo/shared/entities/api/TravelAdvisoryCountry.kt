/*
 * Immutable advisory for one country in which only the name is required, while the
 * acknowledgement, summary, parts and alerts may each be null; parts and alerts share the
 * TravelAdvisoryCountryPart type.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TravelAdvisoryCountry(
    val countryName: String,
    val acknowledgement: String?,
    val summary: String?,
    val parts: ArrayList<com.valnozo.shared.entities.api.TravelAdvisoryCountryPart>?,
    val alerts: ArrayList<com.valnozo.shared.entities.api.TravelAdvisoryCountryPart>?
)
