/*
 * Pairs a nullable NetworkError with a nullable AddParkingData payload.
 */
package com.valnozo.shared.entities.api

data class ResponseAddParkingReminder(val error: NetworkError?, val data: AddParkingData?)
