/*
 * Describes one payment card record as Gson reads it from JSON, binding each property to its
 * capitalized JSON key through @SerializedName; the class only holds data and has no behavior of
 * its own.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON leaves its property as an empty string; expiry month and year stay strings.
 */
data class Card(
    @SerializedName("PaymentTypeID") val paymentTypeID: String = "",
    @SerializedName("PaymentType") val paymentType: String = "",
    @SerializedName("CardName") val cardName: String = "",
    @SerializedName("CardType") val cardType: String = "",
    @SerializedName("CardNumber") val cardNumber: String = "",
    @SerializedName("CardHoldersName") val cardHoldersName: String = "",
    @SerializedName("Street") val street: String = "",
    @SerializedName("Suite") val suite: String = "",
    @SerializedName("City") val city: String = "",
    @SerializedName("State") val state: String = "",
    @SerializedName("ZipCode") val zipCode: String = "",
    @SerializedName("CountryID") val countryID: String = "",
    @SerializedName("CardExpMonth") val cardExpMonth: String = "",
    @SerializedName("CardExpYear") val cardExpYear: String = "",
    @SerializedName("Notes") val notes: String = "",
    @SerializedName("Updated") val updated: String = ""
)
