/*
 * Wraps the list of Phone entries read from the JSON key "Phone".
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Phones (@SerializedName("Phone") val phone: ArrayList<Phone>)
