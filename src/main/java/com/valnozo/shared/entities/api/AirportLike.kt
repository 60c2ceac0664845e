/*
 * Value record pairing an airport id, code and name with ShortCity and ShortCountry.
 */
package com.valnozo.shared.entities.api

data class AirportLike(
    val id: Long,
    val iata: String,
    val name: String,
    val city: ShortCity,
    val country: ShortCountry
)
