/*
 * Holds place-details reply: attribution strings, status text and one non-null result.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ResponseGooglePOIDetails(
    val html_attributions: ArrayList<String>,
    val status: String,
    val result: GooglePOIDetailsResult
)
