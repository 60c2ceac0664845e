/*
 * Pairs a nullable NetworkError with nullable UpdateDetailsData, so callers check both.
 */
package com.valnozo.shared.entities.api

data class ResponseUpdateDetails(val error: NetworkError?, val data: UpdateDetailsData?)
