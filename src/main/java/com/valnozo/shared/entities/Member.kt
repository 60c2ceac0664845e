/*
 * Immutable member record; as a data class it gets value equality, hashCode, copy and
 * destructuring over its constructor properties.
 */
package com.valnozo.shared.entities

/**
 * Six properties are nullable; all the others must be supplied on construction.
 */
data class Member(
    val canSendCommunityPush: Boolean,
    val c2dmON: Boolean,
    val familyName: String,
    val givenName: String,
    val lastAccountName: String?,
    val id: Long,
    val mUUID: String,
    val lastAgency: String?,
    val email: String,
    val lastAccount: String?,
    val brand: Int,
    val uuid: String?,
    val subBrand: Int,
    val mobile: String,
    val uuidExpiresMS: Long?,
    val isBooker: Boolean,
    val l2fa: String?
)
