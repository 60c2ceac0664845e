/*
 * Holds the JSON array under the key "Membership" as a list of Membership records.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Memberships(
    @SerializedName("Membership")
    val membership: ArrayList<Membership>
)
