/*
 * Describes a city by ids, names, time zone and coordinates.
 */
package com.valnozo.shared.entities.api

/**
 * Only name, current, longitude and latitude lack defaults; omitted ids become -1.
 */
data class City(
    val countryId: Long = -1,
    val regionCode: String? = null,
    val id: Long = -1,
    val countryCode: String = "",
    val countryName: String = "",
    val name: String,
    val cityTZ: String = "",
    val cityId: Long = -1,
    val cityName: String = "",
    val cityCode: String = "",
    val current: Boolean,
    val longitude: Double,
    val latitude: Double
)
