/*
 * Wraps a non-null DarwinTrainStatusCRSCodesParent and, unlike the other wrappers here, has no
 * error field.
 */
package com.valnozo.shared.entities.api

data class ResponseDarwinTrainStatusCRSCodes(
    val data: DarwinTrainStatusCRSCodesParent
)
