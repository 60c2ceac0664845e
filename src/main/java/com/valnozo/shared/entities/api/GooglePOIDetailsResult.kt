/*
 * Holds one place's details as an immutable value whose property names follow the snake_case keys
 * of a Google Places details result.
 */
package com.valnozo.shared.entities.api

/**
 * Only opening hours, photos and reviews may be null, so every other property must be supplied
 * when constructing.
 */
data class GooglePOIDetailsResult(
    val adr_address: String,
    val business_status: String,
    val formatted_address: String,
    val formatted_phone_number: String,
    val geometry: GooglePOIGeometry,
    val icon: String,
    val international_phone_number: String,
    val name: String,
    val opening_hours: GoogleOpeningHours?,
    val photos: ArrayList<GooglePOIPhotoRef>?,
    val place_id: String,
    val plus_code: GooglePOIPlusCode,
    val price_level: Double,
    val rating: Double,
    val reference: String,
    val reviews: ArrayList<GooglePOIReview>?,
    val types: ArrayList<String>,
    val url: String,
    val user_ratings_total: Int,
    val utc_offset: Int,
    val vicinity: String,
    val website: String
)
