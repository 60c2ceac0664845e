/*
 * Holds a place's plus code in both its compound and global forms.
 */
package com.valnozo.shared.entities.api

data class GooglePOIPlusCode(
    val compound_code: String,
    val global_code: String
)
