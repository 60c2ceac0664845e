/*
 * Maps the SureMessage JSON object, whose one Response key holds the inner Response.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class SureMessage(
    @SerializedName("Response") val response: Response
)
