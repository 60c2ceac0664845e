/*
 * Single-field value wrapper around the Long tfi.
 */
package com.valnozo.shared.entities.api

data class AlternativeFlightDetails(
    val tfi: Long
)
