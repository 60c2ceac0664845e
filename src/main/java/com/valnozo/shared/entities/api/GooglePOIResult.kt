/*
 * Holds one place result as immutable properties, with opening hours, geometry, photo references
 * and plus code kept in their own nested types.
 */
package com.valnozo.shared.entities.api

/**
 * Only opening_hours may be null; price_level is a Double, while user_ratings_total is an Int.
 */
data class GooglePOIResult (
    val business_status: String,
    val icon: String,
    val name: String,
    val opening_hours: GoogleOpeningHours?,
    val geometry: GooglePOIGeometry,
    val photos: ArrayList<GooglePOIPhotoRef>,
    val place_id: String,
    val plus_code: GooglePOIPlusCode,
    val price_level: Double,
    val rating: Double,
    val reference: String,
    val scope: String,
    val types: ArrayList<String>,
    val user_ratings_total: Int,
    val vicinity: String
)
