/*
 * Predicate matching itinerary sub-items whose subType_plain is exactly "arrival"; null never
 * matches.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypeIsArrival : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType_plain == "arrival"
    }
}
