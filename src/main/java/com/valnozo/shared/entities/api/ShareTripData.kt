/*
 * Carries a numeric status code with a text message, compared by value.
 */
package com.valnozo.shared.entities.api

data class ShareTripData(
    val status: Int,
    val message: String
)
