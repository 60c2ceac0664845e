/*
 * Combines a nullable NetworkError and a nullable AgencyGuideData payload in one value.
 */
package com.valnozo.shared.entities.api

data class ResponseAgencyGuide(val error: NetworkError?, val data: AgencyGuideData?)
