/*
 * Wraps the JSON array under the key "Card" as a list of Card records.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Cards(
    @SerializedName("Card") val card: ArrayList<Card>
)
