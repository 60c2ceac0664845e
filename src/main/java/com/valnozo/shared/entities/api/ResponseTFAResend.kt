/*
 * Keeps the same error-plus-data shape, carrying a nullable NetworkError and nullable
 * TFAResendData.
 */
package com.valnozo.shared.entities.api

data class ResponseTFAResend(
    val error: NetworkError?,
    val data: TFAResendData?
)
