/*
 * Wraps the JSON "UnusedTicket" array as a list of UnusedTicket records.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class UnusedTickets(
    @SerializedName("UnusedTicket")
    val unusedTicket: ArrayList<UnusedTicket>
)
