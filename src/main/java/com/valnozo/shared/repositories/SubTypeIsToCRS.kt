package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * [ItinerarySubItem] predicate testing if the subtype is toCRS.
 */
internal object SubTypeIsToCRS : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain == "toCRS"
}
