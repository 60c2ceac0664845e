/*
 * Pairs a nullable NetworkError with a non-null PaymentAuthorisation result.
 */
package com.valnozo.shared.entities.api.conferma

import com.valnozo.shared.entities.api.NetworkError

data class ResponsePaymentAuthorisation(
    val error: NetworkError?,
    val data: PaymentAuthorisation
)
