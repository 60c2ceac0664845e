package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * [ItinerarySubItem] predicate testing if the subtype is checkIn.
 */
internal object SubTypeIsCheckIn : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain == "checkIn"
}
