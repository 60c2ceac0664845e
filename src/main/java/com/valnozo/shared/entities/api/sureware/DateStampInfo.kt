/*
 * Carries a record's date and update stamps as Gson reads them from JSON, each kept as an unparsed
 * string.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Properties bind to JSON by their SerializedName keys, not by their Kotlin names.
 */
data class DateStampInfo (
    @SerializedName("UpdatedBy")
    val updatedBy: String,
    @SerializedName("UploadDateTM")
    val uploadDateTM: String,
    @SerializedName("UploadDate")
    val uploadDate: String,
    @SerializedName("LastUpdate")
    val lastUpdate: String,
    @SerializedName("UploadDateUTC")
    val uploadDateUTC: String,
    @SerializedName("UploadDateGDS")
    val uploadDateGDS: String,
    @SerializedName("UploadDateBT")
    val uploadDateBT: String,
    @SerializedName("CreateDate")
    val createDate: String
)
