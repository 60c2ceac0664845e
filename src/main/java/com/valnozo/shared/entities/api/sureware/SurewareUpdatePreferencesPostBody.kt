package com.valnozo.shared.entities.api.sureware

/**
 * m, me, b, sb and login start as empty strings and every other field starts as null, so a body
 * can be built with no arguments. answers and m511s-m513s are other names for login and the
 * loyalty fields; they have no field of their own, so only the declared names are posted.
 */
data class SurewareUpdatePreferencesPostBody(
	var m: String = "",
	var me: String = "",
	var b: String = "",
	var sb: String = "",
	var login: String = "",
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
) {
	var answers: String
		get() = login
		set(value) { login = value }
	var m511s: String?
		get() = loyaltyTypeID
		set(value) { loyaltyTypeID = value }
	var m512s: String?
		get() = supplierCode
		set(value) { supplierCode = value }
	var m513s: String?
		get() = loyaltyCode
		set(value) { loyaltyCode = value }
}
