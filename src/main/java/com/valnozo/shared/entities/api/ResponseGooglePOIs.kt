/*
 * Holds a places-search reply: attribution strings, status text and a result list.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ResponseGooglePOIs (
    val html_attributions: ArrayList<String>,
    val status: String,
    val results: ArrayList<GooglePOIResult>
)
