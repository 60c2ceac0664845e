/*
 * Trip details nested in ConfermaTrip: an amount, supplier name and consumer reference, each
 * nullable.
 */
package com.valnozo.shared.entities.api.conferma

import com.google.gson.annotations.SerializedName

data class ConfermaTripTrip(
    @SerializedName("Amount") val amount: ConfermaAmount?,
    @SerializedName("SupplierName") val supplierName: String?,
    @SerializedName("ConsumerReference") val consumerReference: String?
)
