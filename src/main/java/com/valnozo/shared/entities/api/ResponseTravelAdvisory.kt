/*
 * Pairs a nullable NetworkError with nullable TravelAdvisoryData, so callers check both.
 */
package com.valnozo.shared.entities.api

data class ResponseTravelAdvisory(val error: NetworkError?, val data: TravelAdvisoryData?)
