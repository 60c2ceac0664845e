/*
 * Pairs a nullable NetworkError with a nullable SignUpData payload and has an empty class body.
 */
package com.valnozo.shared.entities.api

data class ResponseSignUp(
    val error: NetworkError?,
    val data: SignUpData?
) {

}
