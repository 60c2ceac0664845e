/*
 * Unlike its sibling responses, reports the outcome as plain nullable strings for errors and
 * status.
 */
package com.valnozo.shared.entities.api

data class ResponseSendEmail(
    val errors: String?,
    val status: String?
)
