/*
 * Describes a person by id, names and email, with membership kept as a String.
 */
package com.valnozo.shared.entities.api

data class Share(
    val id: String,
    val lastName: String,
    val email: String,
    val isMember: String,
    val firstName: String
)
