/*
 * Pairs a nullable NetworkError with nullable NotificationsData, so callers check both.
 */
package com.valnozo.shared.entities.api

data class ResponseTripNotifications(val error: NetworkError?, val data: NotificationsData?)
