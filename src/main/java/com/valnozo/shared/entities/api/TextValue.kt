/*
 * Pairs a required display text with an integer value.
 */
package com.valnozo.shared.entities.api

data class TextValue(
    val text: String,
    val value: Int
)
