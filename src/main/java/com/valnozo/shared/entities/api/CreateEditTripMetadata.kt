package com.valnozo.shared.entities.api

// metadata sent with the add/edit trip post body
data class CreateEditTripMetadata(
    val me: String,
    val m: String,
    var uuid: String,
    val dfmt: String,
    val t: Long,
    val a: String,
    val b: String,
    val sb: String
)
