/*
 * Holds a code entry, with a numeric type id and a type name, parsed from JSON by Gson.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Same fields and JSON keys as CostCodes, but a distinct class, so the two never compare equal.
 */
data class CustomCodes(
    @SerializedName("TypeID")
    val typeID: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Code")
    val code: String
)
