/*
 * Outermost object of the nested reply; Gson reads its SureMessage key into sureMessage.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class SureResponse(
    @SerializedName("SureMessage") val sureMessage: SureMessage
)
