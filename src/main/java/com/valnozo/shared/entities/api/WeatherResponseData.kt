/*
 * Carries a mutable list of CityWeather entries alongside a flag and an ip string.
 */
package com.valnozo.shared.entities.api

data class WeatherResponseData(
  val HasReachedMantic: Boolean,
  val weather:ArrayList<CityWeather>,
  val ip: String
)
