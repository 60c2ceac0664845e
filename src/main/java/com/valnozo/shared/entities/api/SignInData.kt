/*
 * Holds the body of a sign-in response as one value that Gson fills from JSON. Every property is
 * nullable, so a key missing from the response comes through as null, and readers must check each
 * field before use. Data-class equality, copy and toString are built from the primary constructor,
 * so every listed property takes part in them.
 */
package com.valnozo.shared.entities.api

import com.google.gson.annotations.SerializedName
import com.valnozo.shared.entities.ManticContactUs
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.entities.Member
import com.valnozo.shared.entities.Quadrat
import com.valnozo.shared.entities.UserUpdate

/**
 * Hyphenated JSON keys such as tfa-sms-line1 bind through SerializedName to underscore property
 * names. A few properties, like qr_source_enc for qr-source, differ further from their keys.
 * Renaming an annotated property leaves parsing unchanged, but editing an annotation string breaks
 * that binding. Only alert is var, so it alone can be replaced after construction.
 */
data class SignInData(
    val ip: String?,
    val contactUs: ManticContactUs?,
    val refreshTime: Int?,
    val welcomeLogoPath: String?,
    val tripListLogoPath: String?,
    val HasReachedMantic: Boolean?,
    val member: Member?,
    val updates: List<UserUpdate>?,
    val appInApp: AppInApp?,
    val quadrats: List<Quadrat>?,
    val trips4booker: List<ManticTrip>?,
    val tripsCurrent: List<ManticTrip>?,
    val tripsShared: List<ManticTrip>?,
    val tripsPast: List<ManticTrip>?,
    var alert: MessageAlert?,
    val sureware: Boolean?,
    @SerializedName(value = "tfa-required") val tfa_required: Boolean?,
    @SerializedName(value = "map-uuid") val map_uuid: String?,
    @SerializedName(value = "qr-source") val qr_source_enc: String?,
    @SerializedName(value = "tfaId") val tfaId_enc: String?,
    val account: String?,
    @SerializedName(value = "tfa-authenticator") val tfa_authenticator: Boolean?,
    @SerializedName(value = "tfa-push") val tfa_push: Boolean?,
    @SerializedName(value = "tfa-email") val tfa_email: Boolean?,
    @SerializedName(value = "tfa-sms") val tfa_sms: Boolean?,
    @SerializedName(value = "tfa-authenticator-line1") val tfa_authenticator_line1: String?,
    @SerializedName(value = "tfa-authenticator-line2") val tfa_authenticator_line2: String?,
    @SerializedName(value = "tfa-push-line1") val tfa_push_line1: String?,
    @SerializedName(value = "tfa-push-line2") val tfa_push_line2: String?,
    @SerializedName(value = "tfa-email-line1") val tfa_email_line1: String?,
    @SerializedName(value = "tfa-email-line2") val tfa_email_line2: String?,
    @SerializedName(value = "tfa-sms-line1") val tfa_sms_line1: String?,
    @SerializedName(value = "tfa-sms-line2") val tfa_sms_line2: String?,
    @SerializedName(value = "tfa-message") val tfa_message: String?,
)
