/*
 * Pairs a nullable error with nullable forgot-password data for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseForgotPassword (
    val error: NetworkError?,
    val data: ForgotPasswordData?
)
