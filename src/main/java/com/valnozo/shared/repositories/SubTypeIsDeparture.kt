/*
 * Predicate matching sub-items whose subType_plain equals "departure" exactly, so "Departure" is
 * not matched.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypeIsDeparture : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType_plain == "departure"
    }
}
