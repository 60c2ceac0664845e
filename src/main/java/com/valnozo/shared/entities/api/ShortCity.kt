/*
 * Identifies a city by numeric id, name and code, linked to a country id.
 */
package com.valnozo.shared.entities.api

data class ShortCity(
    val countryId: Long,
    val cityId: Long,
    val cityName: String,
    val cityCode: String
)
