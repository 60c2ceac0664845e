/*
 * Holds a code entry, with a numeric type id and a type name, parsed from JSON by Gson.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all three fields.
 */
data class CostCodes(
    @SerializedName("TypeID")
    val typeID: Int,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Code")
    val code: String
)
