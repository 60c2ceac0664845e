/*
 * Groups a status string, a HasReachedMantic flag and an IP string.
 */
package com.valnozo.shared.entities.api

data class ChangePasswordData(
    val status: String,
    val HasReachedMantic: Boolean,
    val ip: String
)
