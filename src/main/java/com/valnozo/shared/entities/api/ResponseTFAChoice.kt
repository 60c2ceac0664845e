/*
 * Pairs a nullable NetworkError with nullable TFAChoiceData, so callers must null-check both
 * fields.
 */
package com.valnozo.shared.entities.api

data class ResponseTFAChoice(
    val error: NetworkError?,
    val data: TFAChoiceData?
)
