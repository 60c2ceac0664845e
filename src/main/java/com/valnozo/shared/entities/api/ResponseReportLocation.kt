/*
 * Carries a nullable NetworkError and a nullable ReportLocationData, and nothing requires either
 * to be set.
 */
package com.valnozo.shared.entities.api

data class ResponseReportLocation(
    val error: NetworkError?,
    val data: ReportLocationData?
)
