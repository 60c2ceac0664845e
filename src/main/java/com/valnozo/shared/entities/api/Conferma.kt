/*
 * Holds five nullable strings, so every field may be absent.
 */
package com.valnozo.shared.entities.api

data class Conferma(
    val deploymentIDEnc: String?,
    val confermaRef: String?,
    val auditUserName: String?,
    val auditDescription: String?,
    val confermaURL: String?
)
