/*
 * Gson maps a JSON object with capitalized keys onto this membership record, keeping every value,
 * including dates and rates, as a String. Because every parameter has a default, Kotlin generates
 * a no-argument constructor, so keys absent from the JSON stay as empty strings.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Only typeID, supplierCode, code and type are var, so only these can be reassigned after parsing.
 */
data class Membership(
    @SerializedName("CityCode")
    val cityCode: String = "",
    @SerializedName("Status")
    val status: String = "",
    @SerializedName("TypeID")
    var typeID: String = "",
    @SerializedName("SupplierCode")
    var supplierCode: String = "",
    @SerializedName("Updated")
    val updated: String = "",
    @SerializedName("Priority")
    val priority: String = "",
    @SerializedName("Rate")
    val rate: String = "",
    @SerializedName("ProgramName")
    val programName: String = "",
    @SerializedName("Code")
    var code: String = "",
    @SerializedName("CurrencyCode")
    val currencyCode: String = "",
    @SerializedName("Type")
    var type: String = "",
    @SerializedName("ExpirationDate")
    val expirationDate: String = "",
    @SerializedName("SupplierName")
    val supplierName: String = "",
    @SerializedName("Notes")
    val notes: String = ""
)
