/*
 * Predicate that lowercases subType_plain with the default locale before comparing, so "Pickup" or
 * "PICKUP" both match "pickup"; a null subType_plain stays null and gives false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

internal object SubTypeIsPickupIgnoringCase :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain?.lowercase(
            Locale.getDefault()
    ) == "pickup"
}
