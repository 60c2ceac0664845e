/*
 * Gson-mapped contact method with address, numeric type code and override flag, all non-nullable;
 * Serializable for Java serialization.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContactMethod(
    @SerializedName("Address") val address: String,
    @SerializedName("ContactMethodType") val contactMethodType: Int,
    @SerializedName("Override") val `override`: Boolean
) : Serializable
