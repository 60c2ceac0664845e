/*
 * Carries the deployment ID, fax number, transmission type, override flag and platform session for
 * sending a payment.
 */
package com.valnozo.shared.entities.api.conferma

data class SendPaymentPostBody(
    val DeploymentID: Int,
    val FaxNumber: String,
    val TransmissionType: Int,
    val UseOverride: Boolean,
    val PlatformSession: ConfermaPlatformSession
)
