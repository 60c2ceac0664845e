/*
 * Holds AirportLike entries in an ArrayList, whose contents stay mutable though the reference is
 * fixed.
 */
package com.valnozo.shared.entities.api

data class AirportsLikeData(
    val ports: ArrayList<AirportLike>
)
