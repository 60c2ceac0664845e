/*
 * Gson-mapped card image response with error code and message, success flag, a value, front and
 * back colour image URLs and deployment ID; every field is nullable, so absent keys give null.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class CardImage(
    @SerializedName("ErrorCode") val errorCode: String?,
    @SerializedName("ErrorMessage") val errorMessage: String?,
    @SerializedName("IsSuccessful") val isSuccessful: Boolean?,
    @SerializedName("Value") val theValue: String?,
    @SerializedName("ColourImageURLCardBack") val colourImageURLCardBack: String?,
    @SerializedName("ColourImageURLCardFront") val colourImageURLCardFront: String?,
    @SerializedName("DeploymentID") val deploymentID: Int?
)
