/*
 * Pairs a nullable NetworkError with nullable SignInData, and nothing enforces that exactly one is
 * set.
 */
package com.valnozo.shared.entities.api

data class ResponseSignIn(
    val error: NetworkError?,
    val data: SignInData?
)
