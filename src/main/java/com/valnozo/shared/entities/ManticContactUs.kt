/*
 * SerializedName maps the capitalised JSON keys ContactBlurb and Contacts, while the other fields
 * use their own names as keys.
 */
package com.valnozo.shared.entities

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ManticContactUs(
        @SerializedName("ContactBlurb") val contactBlurb: String?,
        val showingDefaultVIP: Boolean?,
        val showingDefaultLang: Boolean?,
        val inherited: Boolean?,
        val language: String?,
        @SerializedName("Contacts") val contacts: ArrayList<ManticContact>?)
