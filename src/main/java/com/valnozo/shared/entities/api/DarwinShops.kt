/*
 * Shop availability flag with free-text note lines.
 */
package com.valnozo.shared.entities.api

data class DarwinShops(
    val available: Boolean,
    val note: ArrayList<String>
)
