/*
 * Bundles an id string, the HasReachedMantic flag and an ip string.
 */
package com.valnozo.shared.entities.api

data class FeedbackData(
    val id: String,
    val HasReachedMantic: Boolean,
    val ip: String
)
