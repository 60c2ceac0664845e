/*
 * Predicate that lowercases subType_plain with the default locale before comparing, so "DropOff"
 * or "DROPOFF" both match "dropoff"; a null subType_plain stays null and gives false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

internal object SubTypeIsDropoffIgnoringCase :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain?.lowercase(
            Locale.getDefault()
    ) == "dropoff"
}
