/*
 * Pairs a nullable error with nullable segment-deletion data for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseDeleteSegment (
    val error: NetworkError?,
    val data: DeleteSegmentData?
)
