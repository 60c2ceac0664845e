/*
 * Holds a single non-null status string as its whole content.
 */
package com.valnozo.shared.entities.api

data class AddLatLngData(
    val status: String
)
