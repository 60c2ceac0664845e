/*
 * Gson model for one passport record, with each property bound to a capitalized JSON key through
 * @SerializedName. All twenty fields are strings, including the dates, and nothing here parses or
 * validates them.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to an empty string. This lets Kotlin callers build a record from only
 * some fields, and it gives the class a no-argument constructor on the JVM, so keys missing from
 * the JSON keep "" instead of null.
 */
data class Passport(
    @SerializedName("KnownTraveler")
    val knownTraveler: String = "",
    @SerializedName("EmergencyContact")
    val emergencyContact: String = "",
    @SerializedName("EmergencyEmail")
    val emergencyEmail: String = "",
    @SerializedName("Updated")
    val updated: String = "",
    @SerializedName("FirstName")
    val firstName: String = "",
    @SerializedName("EmergencyRelationship")
    val emergencyRelationship: String = "",
    @SerializedName("IssueDate")
    val issueDate: String = "",
    @SerializedName("Redress")
    val redress: String = "",
    @SerializedName("Gender")
    val gender: String = "",
    @SerializedName("MiddleName")
    val middleName: String = "",
    @SerializedName("Nationality")
    val nationality: String = "",
    @SerializedName("Name")
    val name: String = "",
    @SerializedName("Type")
    val type: String = "",
    @SerializedName("ExpirationDate")
    val expirationDate: String = "",
    @SerializedName("EmergencyPhone")
    val emergencyPhone: String = "",
    @SerializedName("LastName")
    val lastName: String = "",
    @SerializedName("ID")
    val ID: String = "",
    @SerializedName("IssuedBy")
    val issuedBy: String = "",
    @SerializedName("Notes")
    val notes: String = "",
    @SerializedName("BirthDate")
    val birthDate: String = ""
)
