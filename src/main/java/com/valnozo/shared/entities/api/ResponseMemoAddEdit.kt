/*
 * Pairs a nullable error with nullable memo add-or-edit data for one response.
 */
package com.valnozo.shared.entities.api

data class ResponseMemoAddEdit (
    val error: NetworkError?,
    val data: MemoAddEditData?
)
