/*
 * Bundles memo details with a string id and a message.
 */
package com.valnozo.shared.entities.api

data class MemoAddEditData(
    val memo: MemoDetails,
    val id: String,
    val message: String
)
