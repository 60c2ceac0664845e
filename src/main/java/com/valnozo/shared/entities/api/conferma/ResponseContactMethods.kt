/*
 * Pairs a nullable NetworkError with non-null ContactMethods data.
 */
package com.valnozo.shared.entities.api.conferma

import com.valnozo.shared.entities.api.NetworkError

data class ResponseContactMethods(
    val error: NetworkError?,
    val data: ContactMethods
)
