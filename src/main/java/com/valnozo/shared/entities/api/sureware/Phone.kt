/*
 * Gson model for one phone entry. typeID and number are var, so they can be reassigned after
 * parsing, while the other fields are read-only.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("TypeID") var typeID: String,
    @SerializedName("Type") val type: String,
    @SerializedName("Number") var number: String,
    @SerializedName("AirportCode") val airportCode: String,
    @SerializedName("Updated") val updated: String)
