/*
 * Identifies a country by numeric id, name and code, which ShortCity references through countryId.
 */
package com.valnozo.shared.entities.api

data class ShortCountry(
    val countryId: Long,
    val countryName: String,
    val countryCode: String
)
