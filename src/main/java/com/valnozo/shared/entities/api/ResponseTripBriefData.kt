/*
 * Holds trip brief text; countryName and tripBrief are required, cityName may be null.
 */
package com.valnozo.shared.entities.api

data class ResponseTripBriefData(val countryName: String, val cityName: String?, val tripBrief: String)
