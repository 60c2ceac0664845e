/*
 * Wraps a resend result as a nullable error plus a nullable ResendData payload.
 */
package com.valnozo.shared.entities.api

data class ResponseResendEmail(
    val error: NetworkError?,
    val data: ResendData?
)
