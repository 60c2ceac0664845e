/*
 * Pairs an optional NetworkError with optional SSOMailCheckData, so callers must null-check both
 * fields.
 */
package com.valnozo.shared.entities.api

data class ResponseSSOMailCheck(
    val error: NetworkError?,
    val data: SSOMailCheckData?
)
