/*
 * Models one unused ticket record that Gson reads, with each capitalized JSON key mapped onto a
 * Kotlin property. Dates, cost and penalty stay raw strings, so any parsing or currency handling
 * falls to the caller.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so Kotlin emits a no-argument constructor and absent
 * keys read as empty.
 */
data class UnusedTicket(
    @SerializedName("SupplierType")
    val supplierType: String = "",
    @SerializedName("Description")
    val description: String = "",
    @SerializedName("RedeemedDate")
    val redeemedDate: String = "",
    @SerializedName("SupplierCode")
    val supplierCode: String = "",
    @SerializedName("ExpireDate")
    val expireDate: String = "",
    @SerializedName("Updated")
    val updated: String = "",
    @SerializedName("Cost")
    val cost: String = "",
    @SerializedName("Penalty")
    val penalty: String = "",
    @SerializedName("DepartDate")
    val departDate: String = "",
    @SerializedName("IssuedDate")
    val issuedDate: String = "",
    @SerializedName("SupplierName")
    val supplierName: String = "",
    @SerializedName("TicketNumber")
    val ticketNumber: String = "",
    @SerializedName("Currency")
    val currency: String = "",
    @SerializedName("TicketType")
    val ticketType: String = "",
    @SerializedName("Notes")
    val notes: String = ""
)
