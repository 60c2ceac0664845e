/*
 * Holds one Sureware traveler profile as Gson reads it from JSON, with each property filled from
 * the capitalized key named in its SerializedName annotation rather than from its camelCase Kotlin
 * name. Every property is nullable, so a key that is absent or JSON null leaves that property
 * null. Scalar values such as flags, IDs and status stay as text exactly as received, while
 * grouped data like phones, cards and passports is read into nested objects of their own types.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equality, hashing, copy and toString cover all thirty-one constructor
 * properties. Renaming a property is therefore safe for JSON mapping only while its annotation
 * keeps the original key.
 */
data class SurewareProfile(
    @SerializedName("ParentID")
    val parentID: String?,
    @SerializedName("Company")
    val company: String?,
    @SerializedName("SendTickets")
    val sendTickets: String?,
    @SerializedName("MiddleInitial")
    val middleInitial: String?,
    @SerializedName("Branch")
    val branch: String?,
    @SerializedName("StatusID")
    val statusID: String?,
    @SerializedName("NameSuffix")
    val nameSuffix: String?,
    @SerializedName("Client")
    val client: String?,
    @SerializedName("Status")
    val status: String?,
    @SerializedName("NamePrefix")
    val namePrefix: String?,
    @SerializedName("AccountID")
    val accountID: String?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("SWPassword")
    val sWPassword: String?,
    @SerializedName("Login")
    val login: String?,
    @SerializedName("AccountType")
    val accountType: String?,
    @SerializedName("AirportCode")
    val airportCode: String?,
    @SerializedName("EmailOptOut")
    val emailOptOut: String?,
    @SerializedName("FullName")
    val fullName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("TravelerID")
    val travelerID: String?,
    @SerializedName("AccountName")
    val accountName: String?,
    @SerializedName("Memberships")
    val memberships: Memberships?,
    @SerializedName("Addresses")
    val addresses: Addresses?,
    @SerializedName("Phones")
    val phones: Phones?,
    @SerializedName("Cards")
    val cards: Cards?,
    @SerializedName("Passports")
    val passports: Passports?,
    @SerializedName("EmailAddresses")
    val emailAddresses: EmailAddresses?,
    @SerializedName("Preference")
    val preference: Preference?,
    @SerializedName("TravelArranger")
    val travelArranger: TravelArranger?,
    @SerializedName("UnusedTickets")
    val unusedTickets: UnusedTickets?,
    @SerializedName("DateStampInfo")
    val dateStampInfo: DateStampInfo?
)
