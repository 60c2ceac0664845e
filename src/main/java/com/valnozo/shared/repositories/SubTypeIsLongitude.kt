/*
 * Predicate matching itinerary sub-items whose subType equals "Longitude" exactly; a null subType
 * gives false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypeIsLongitude :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType == "Longitude"
}
