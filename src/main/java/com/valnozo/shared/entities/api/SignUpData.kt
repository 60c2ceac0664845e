/*
 * Bundles a nullable message, three boolean flags, email, ip and a Member; only message accepts
 * null.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.entities.Member

data class SignUpData(
    val message: String?,
    val newMember: Boolean,
    val email: String,
    val HasReachedMantic: Boolean,
    val activationNeeded: Boolean,
    val ip: String,
    val member: Member
)
