/*
 * Middle link of the SureResponse to SureMessage to Response to Profiles nesting that Gson maps.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Response(
    @SerializedName("Profiles") val profiles: Profiles
)
