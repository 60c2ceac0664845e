/*
 * Pairs an optional data payload with an optional error; Gson leaves null whichever key the JSON
 * lacks.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName
import com.valnozo.shared.entities.api.NetworkError

data class ResponseSurewarePrefs(
    @SerializedName("data") val data: SurewareResponseRoot?,
    @SerializedName("error") val error: NetworkError?
)
