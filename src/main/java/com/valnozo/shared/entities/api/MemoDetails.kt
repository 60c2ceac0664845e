/*
 * Immutable memo record: content, creator and last-editor names and ids, deletion flag, and
 * nullable previous and deletedDate text.
 */
package com.valnozo.shared.entities.api

data class MemoDetails(
    val previous: String?,
    val createdBy: String,
    val createdById: Long,
    val id: Long,
    val lastEditedByName: String,
    val lastEdited: Long,
    val lastEditedById: Long,
    val deletedDate: String?,
    val deleted: Boolean,
    val content: String,
    val lastEditedBy: String
)
