package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * [ItinerarySubItem] predicate testing if the subtype is arrival.
 */
internal object SubTypeIsArrival64 : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain == "arrival"
}
