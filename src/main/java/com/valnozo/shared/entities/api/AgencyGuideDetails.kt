/*
 * Holds a single nullable code string; an absent value stays null.
 */
package com.valnozo.shared.entities.api

data class AgencyGuideDetails(
    val code: String?
)
