/*
 * Groups client credentials, endpoints, scopes and brand values; status is the only non-nullable
 * field, so any other may be absent.
 */
package com.valnozo.shared.entities.api

data class SSOMailCheckData(
    val scopes: String?,
    val nonceSeed: String?,
    val redirectURI: String?,
    val status: Int,
    val brand: Int?,
    val clientSecret: String?,
    val clientId: String?,
    val subBrand: Int?,
    val tokenEndpoint: String?,
    val authorizationEndpoint: String?
)
