/*
 * Wraps a single contact-us entry that may be absent, as a nullable field.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.entities.ManticContactUs

data class ContactUsData(
    val contactUs: ManticContactUs?
)
