/*
 * Pairs a nullable NetworkError with nullable ResponseTripBriefData; callers check each field.
 */
package com.valnozo.shared.entities.api

data class ResponseTripBrief(val error: NetworkError?, val data: ResponseTripBriefData?)
