/*
 * Wraps the list of Passport records read from the JSON key "Passport".
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Passports(@SerializedName("Passport") val passport: ArrayList<Passport>)
