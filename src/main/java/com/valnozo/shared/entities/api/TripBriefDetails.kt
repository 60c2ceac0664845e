/*
 * Not a data class, so instances compare by identity; only countryId and cityId are nullable.
 */
package com.valnozo.shared.entities.api

class TripBriefDetails(
    val countryId: Int?,
    val countryName: String,
    val flag: String,
    val cityId: String?,
    val countryCode: String,
    val url: String
)
