/*
 * Wraps the list of Address records that Gson reads from the JSON key Address.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Addresses (

    @SerializedName("Address"
    ) val address : ArrayList<Address>

)
