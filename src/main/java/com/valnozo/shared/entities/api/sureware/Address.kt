/*
 * Holds one address record that Gson fills from a JSON object whose keys are the capitalised names
 * in each SerializedName annotation.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the JSON keep empty strings, or -1 for typeID.
 */
data class Address(

    @SerializedName("Suite"
    ) val suite : String = "",
    @SerializedName("CountryID"
    ) val countryID : String = "",
    @SerializedName("TypeID"
    ) val typeID : Int = -1,
    @SerializedName("Type"
    ) val type : String = "",
    @SerializedName("Updated"
    ) val updated : String = "",
    @SerializedName("State"
    ) val state : String = "",
    @SerializedName("ZipCode"
    ) val zipCode : String = "",
    @SerializedName("Attention"
    ) val attention : String = "",
    @SerializedName("Street"
    ) val street : String = "",
    @SerializedName("City"
    ) val city : String = "",
    @SerializedName("CityStateZip"
    ) val cityStateZip : String = ""

)
