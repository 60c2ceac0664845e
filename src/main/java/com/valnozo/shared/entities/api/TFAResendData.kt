/*
 * Carries a TFA resend reply: a nullable success flag and message.
 */
package com.valnozo.shared.entities.api

data class TFAResendData(
    val success: Boolean?,
    val message: String?
)
