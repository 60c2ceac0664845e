/*
 * Holds the GDS fields of a record as plain strings, which Gson binds through each property's
 * SerializedName key.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class GDSInfo (
    @SerializedName("GDSPCC")
    val gDSPCC: String,
    @SerializedName("GDSAccountTitle")
    val gDSAccountTitle: String,
    @SerializedName("RecLoc")
    val recLoc: String,
    @SerializedName("GDSTitle")
    val gDSTitle: String,
    @SerializedName("GDSType")
    val gDSType: String
)
