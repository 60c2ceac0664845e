/*
 * Gson-mapped currency and value pair; the value is a nullable Float.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class ConfermaAmount(
    @SerializedName("Currency") val currency: String?,
    @SerializedName("Value") val value: Float?
)
