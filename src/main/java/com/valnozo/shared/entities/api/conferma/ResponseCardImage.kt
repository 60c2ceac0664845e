/*
 * Pairs a nullable NetworkError with a nullable CardImage; either may be absent.
 */
package com.valnozo.shared.entities.api.conferma

import com.valnozo.shared.entities.api.NetworkError

data class ResponseCardImage(
    val error: NetworkError?,
    val cardImage: CardImage?
)
