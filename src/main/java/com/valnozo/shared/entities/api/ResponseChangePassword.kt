/*
 * Wraps a response as a nullable NetworkError plus nullable ChangePasswordData; either may be
 * null.
 */
package com.valnozo.shared.entities.api

data class ResponseChangePassword(
    val error: NetworkError?,
    val data: ChangePasswordData?
)
