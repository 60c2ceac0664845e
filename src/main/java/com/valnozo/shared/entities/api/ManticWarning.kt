/*
 * Warning record holding a subtype string and its value.
 */
package com.valnozo.shared.entities.api

data class ManticWarning(
    val subType: String,
    val value: String
)
