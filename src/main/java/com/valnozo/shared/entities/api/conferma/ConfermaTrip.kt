/*
 * Gson-mapped trip response holding an error code and message, a success flag, and a nested trip,
 * all nullable.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class ConfermaTrip(
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("IsSuccessful") val isSuccessful: Boolean?,
    @SerializedName("Trip") val trip: ConfermaTripTrip?
)
