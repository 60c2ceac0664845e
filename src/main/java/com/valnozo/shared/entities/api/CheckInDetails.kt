/*
 * Pairs a url string with an info string; neither may be null.
 */
package com.valnozo.shared.entities.api

data class CheckInDetails (
    val url: String,
    val info: String
)
