/*
 * Pairs a nullable NetworkError with nullable WeatherResponseData, so callers check both.
 */
package com.valnozo.shared.entities.api

data class ResponseWeather(val error: NetworkError?, val data: WeatherResponseData?)
