/*
 * Describes one place photo: its pixel size, attribution strings and reference token.
 */
package com.valnozo.shared.entities.api

data class GooglePOIPhotoRef(
    val height: Int,
    val width: Int,
    val html_attributions: ArrayList<String>,
    val photo_reference: String
)
