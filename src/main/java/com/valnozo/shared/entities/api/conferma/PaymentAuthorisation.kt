/*
 * Holds a payment authorisation reply mapped by Gson: a success flag, nullable error code, message
 * and value, plus an optional fax number.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class PaymentAuthorisation(
    @SerializedName("ErrorCode")
    val errorCode: String?,
    @SerializedName("ErrorMessage")
    val errorMessage: String?,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean,
    @SerializedName("Value")
    val value: String?,
    @SerializedName("FaxNumber")
    val faxNumber: String?
)
