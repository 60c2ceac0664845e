package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypePlainIsDepartureAlt : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        // Same test as SubTypePlainIsDeparture, kept as a separate object.
        return it.subType_plain == "departure"
    }
}
