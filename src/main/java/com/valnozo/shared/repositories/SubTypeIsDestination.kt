package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * [ItinerarySubItem] predicate testing if the subtype is destination.
 */
internal object SubTypeIsDestination : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain == "destination"
}
