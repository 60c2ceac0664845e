/*
 * Pairs a nullable error with nullable feedback data for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseFeedback (
    val error: NetworkError?,
    val data: FeedbackData?
)
