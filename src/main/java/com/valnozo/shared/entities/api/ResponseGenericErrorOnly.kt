/*
 * Carries only a nullable error, for responses that have no data payload.
 */
package com.valnozo.shared.entities.api

data class ResponseGenericErrorOnly (
    val error: NetworkError?
)
