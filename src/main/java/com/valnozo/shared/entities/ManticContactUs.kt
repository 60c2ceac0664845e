package com.valnozo.shared.entities

import java.util.ArrayList

/**
 * Every field is nullable, so readers must handle a missing Contacts list too.
 */
data class ManticContactUs(
        val ContactBlurb: String?,
        val showingDefaultVIP: Boolean?,
        val showingDefaultLang: Boolean?,
        val inherited: Boolean?,
        val language: String?,
        val Contacts: ArrayList<ManticContact>?)
