package com.valnozo.shared.entities.api.sureware

/**
 * login is the only constructor argument without a default. m, me, b and sb start as empty strings
 * and every other field starts as null, so a body can be built from login alone.
 */
data class SurewareUpdatePreferencesPostBody(
	var m: String = "",
	var me: String = "",
	var b: String = "",
	var sb: String = "",
	var login: String,
	var airportCode: String? = null,
	var seating: String? = null,
	var roomType: String? = null,
	var location: String? = null,
	var smoking: String? = null,
	var meals: String? = null,
	var carSize: String? = null,
	var phoneTypeID: String? = null,
	var phoneNumber: String? = null,
	var emailTypeID: String? = null,
	var emailAddress: String? = null,
	var loyaltyTypeID: String? = null,
	var supplierCode: String? = null,
	var loyaltyCode: String? = null,
	var passportType: String? = null,
	var emergencyContact: String? = null,
	var emergencyRelationship: String? = null,
	var name: String? = null,
	var firstName: String? = null,
	var middleName: String? = null,
	var lastName: String? = null,
	var gender: String? = null,
	var nationality: String? = null,
	var birthDate: String? = null,
	var issueDate: String? = null,
	var expirationDate: String? = null,
	var passportID: String? = null,
	var issuedBy: String? = null,
	var redress: String? = null
)
