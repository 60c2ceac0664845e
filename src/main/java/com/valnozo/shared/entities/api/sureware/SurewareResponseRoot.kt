/*
 * Top-level JSON wrapper whose SureResponse key holds the actual response body.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class SurewareResponseRoot(
    @SerializedName("SureResponse")
    val sureResponse: SureResponse
)
