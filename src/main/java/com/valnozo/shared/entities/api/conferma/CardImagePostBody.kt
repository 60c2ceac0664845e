/*
 * Request body pairing a deployment ID with a platform session.
 */
package com.valnozo.shared.entities.api.conferma

data class CardImagePostBody(
    val DeploymentID: Int,
    val PlatformSession: ConfermaPlatformSession
)
