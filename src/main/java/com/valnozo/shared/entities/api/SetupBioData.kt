/*
 * Holds a text status and one boolean flag, compared by value.
 */
package com.valnozo.shared.entities.api

data class SetupBioData(
    val status: String,
    val HasReachedMantic: Boolean
)
