/*
 * Holds a contact-methods reply mapped by Gson from capitalised JSON keys: a success flag,
 * nullable error code, message and value, and a non-null list of ContactMethod entries.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class ContactMethods(
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("ContactMethods")
    val contactMethods: ArrayList<ContactMethod>
)
