/*
 * Holds one review of a place: author details, an Int rating, the review text and a Long time.
 */
package com.valnozo.shared.entities.api

data class GooglePOIReview (
    val author_name: String,
    val author_url: String,
    val language: String,
    val profile_photo_url: String,
    val rating: Int,
    val relative_time_description: String,
    val text: String,
    val time: Long
)
