/*
 * Groups nullable contact and account fields for one member, compared by value in the generated
 * equals.
 */
package com.valnozo.shared.entities.api

data class SalesforceChatDetailsMember(
    val fullName: String?,
    val email: String?,
    val account: String?,
    val locator: String?,
    val pcc: String?,
    val givenName: String?,
    val familyName: String?,
    val mobile: String?,
    val vip: String?,
)
