/*
 * Holds one trip-share entry: a person's id, name, email and membership flag.
 */
package com.valnozo.shared.entities

data class ManticTripShare (
    val id:String,
    val lastName:String,
    val email:String,
    val isMember:Boolean,
    val firstName: String
) {

}
