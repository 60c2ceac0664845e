/*
 * Platform credentials and audit details, embedded in request bodies such as CardImagePostBody.
 */
package com.valnozo.shared.entities.api.conferma

data class ConfermaPlatformSession(
    val AuditDescription: String,
    val AuditUserName: String,
    val PlatformKey: String,
    val PlatformPassword: String
)
