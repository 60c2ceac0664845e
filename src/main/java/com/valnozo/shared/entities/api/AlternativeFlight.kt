/*
 * Holds one alternative flight with every field as a String, and builds its carrier icon address
 * from carrierIcon plus a context-dependent size part.
 */
package com.valnozo.shared.entities.api

import android.content.Context
import com.valnozo.shared.utils.GeneralUtils

data class AlternativeFlight(
    val depTime: String,
    val to: String,
    val distanceFromDeparturePort: String,
    val carrierIcon: String,
    val depDate: String,
    val carrierUrl: String,
    val distanceFromDestinationPort: String,
    val carrierContactNos: String,
    val carrier: String,
    val depDateUni: String,
    val from: String,
    val serviceNo: String
) {
    /**
     * Concatenates the fixed base path, carrierIcon, whatever GeneralUtils.imageSize returns for
     * this context, then ".png", with no separators added between them.
     */
    fun carrierIconURL(context: Context): String {
        return "https://cms.example/app/resources/shared/$carrierIcon" +
                GeneralUtils.imageSize(context) +
                ".png"
    }
}
