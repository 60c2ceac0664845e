/*
 * One email entry mapped by Gson; every property has a default, so an instance can be built
 * without arguments, and typeID starts at "-1".
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class EmailAddress(
        @SerializedName("TypeID")
        var typeID: String = "-1",
        @SerializedName("Type")
        var type: String = "",
        @SerializedName("EmailAddressText")
        var emailAddressText: String = "",
        @SerializedName("Updated")
        val updated: String = ""
)
