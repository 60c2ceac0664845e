/*
 * Holds a nullable NetworkError alongside a nullable ServiceNumbersData payload, and neither is
 * guaranteed present.
 */
package com.valnozo.shared.entities.api

data class ResponseServiceNumbers(
    val error: NetworkError?,
    val data: ServiceNumbersData?
)
