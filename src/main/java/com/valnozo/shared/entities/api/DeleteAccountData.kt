/*
 * Two nullable strings, status and message, so callers must handle either being absent.
 */
package com.valnozo.shared.entities.api

data class DeleteAccountData(
    val status: String?,
    val message: String?,
)
