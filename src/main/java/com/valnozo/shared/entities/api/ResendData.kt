/*
 * Holds a single nullable resend_message string that readers must null-check.
 */
package com.valnozo.shared.entities.api

data class ResendData(val resend_message: String?)
