/*
 * Toilet availability flag with a list of location strings.
 */
package com.valnozo.shared.entities.api

data class DarwinToilets(
    val available: Boolean,
    val location: ArrayList<String>
)
