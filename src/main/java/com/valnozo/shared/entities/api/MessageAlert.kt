/*
 * Holds an alert's id, priority, subject and message, each possibly null.
 */
package com.valnozo.shared.entities.api

data class MessageAlert(
    val id: Long?,
    val priority: String?,
    val subject: String?,
    val message: String?
)
