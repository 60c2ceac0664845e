/*
 * Holds ticketing text strings that Gson fills from JSON keys prefixed "odi.".
 */
package com.valnozo.shared.entities.api

import com.google.gson.annotations.SerializedName

/**
 * SerializedName is needed because these JSON keys contain dots and underscores, which don't match
 * the Kotlin property names; without it Gson would look for keys like "htmlBody" and leave the
 * fields unset.
 */
data class TicketingI18N(
    @SerializedName(value = "odi.htmlBody")
    val htmlBody: String,
    @SerializedName(value = "odi.email_copy")
    val emailCopy: String,
    @SerializedName(value = "odi.success")
    val success: String,
    @SerializedName(value = "odi.email_placeholder")
    val emailPlaceholder: String,
    @SerializedName(value = "odi.email_subject_content")
    val emailSubjectContent: String,
    @SerializedName(value = "odi.email_subject")
    val emailSubject: String,
    @SerializedName(value = "odi.failure")
    val failure: String,
    @SerializedName(value = "odi.email_body")
    val emailBody: String,
    @SerializedName(value = "odi.email_share")
    val emailShare: String,
    @SerializedName(value = "odi.subject")
    val subject: String
)
