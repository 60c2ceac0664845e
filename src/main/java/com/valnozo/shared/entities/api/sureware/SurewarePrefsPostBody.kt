package com.valnozo.shared.entities.api.sureware

// Property names double as the serialized keys of the request body.
data class SurewarePrefsPostBody(
    val m: String,
    val me: String,
    val b: String,
    val sb: String
)
