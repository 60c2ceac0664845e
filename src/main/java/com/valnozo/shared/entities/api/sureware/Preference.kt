/*
 * Holds eight preference values that Gson reads from capitalised JSON keys such as CarSize; each
 * value, Updated included, stays a raw String with no parsing.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Preference(
    @SerializedName("CarSize") val carSize: String,
    @SerializedName("RoomType") val roomType: String,
    @SerializedName("Updated") val updated: String,
    @SerializedName("Seating") val seating: String,
    @SerializedName("Meals") val meals: String,
    @SerializedName("Notes") val notes: String,
    @SerializedName("Location") val location: String,
    @SerializedName("Smoking") val smoking: String
)
