/*
 * Wraps a single status string in an immutable data class.
 */
package com.valnozo.shared.entities.api

data class DeleteSegmentData(
    val status: String
)
