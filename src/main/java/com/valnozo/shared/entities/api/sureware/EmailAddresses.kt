/*
 * Wraps the list of EmailAddress entries found under the JSON key EmailAddress.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EmailAddresses (
    @SerializedName("EmailAddress")
    val emailAddress: ArrayList<EmailAddress>
)
