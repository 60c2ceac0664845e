/*
 * Pairs a nullable NetworkError with nullable AddLatLngData; both need null checks.
 */
package com.valnozo.shared.entities.api

data class ResponseAddLatLng(val error: NetworkError?, val data: AddLatLngData?)
