/*
 * Holds a message, a nullable status, the HasReachedMantic flag and an ip string.
 */
package com.valnozo.shared.entities.api

data class ForgotPasswordData(
    val message: String,
    val status: String?,
    val HasReachedMantic: Boolean,
    val ip: String
)
