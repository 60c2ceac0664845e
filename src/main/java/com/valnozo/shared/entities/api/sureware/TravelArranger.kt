/*
 * Holds a travel arranger's contact details as Gson reads them from capitalized JSON keys.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class TravelArranger(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Phone")
    val phone: ArrayList<String>,
    @SerializedName("Fax")
    val fax: String,
    @SerializedName("Name")
    val name: String
)
