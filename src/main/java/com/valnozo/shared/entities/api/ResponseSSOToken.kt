/*
 * Mirrors the snake_case fields of an OAuth 2.0 token response, with token_type as the only field
 * declared non-nullable.
 */
package com.valnozo.shared.entities.api

data class ResponseSSOToken(
    val access_token: String?,
    val expires_in: Long?,
    val scope: String?,
    val token_type: String,
    val id_token: String?,
    val error: String?,
    val error_description: String?
)
