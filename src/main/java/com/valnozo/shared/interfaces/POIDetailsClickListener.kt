/*
 * Callback for three actions on a GooglePOIResult: details, directions and calling.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.GooglePOIResult

interface POIDetailsClickListener {
    fun onDetailsClicked(poi: GooglePOIResult)
    fun onDirectionsClicked(poi: GooglePOIResult)
    fun onCallUsClicked(poi: GooglePOIResult)
}
