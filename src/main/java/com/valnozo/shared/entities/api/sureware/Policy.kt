/*
 * Holds the VIP flag as a plain string under the JSON key "VIP".
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Policy(@SerializedName("VIP") val vip: String)
