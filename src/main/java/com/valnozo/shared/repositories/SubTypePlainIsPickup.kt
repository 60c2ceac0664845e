package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypePlainIsPickup : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        // Lowercase "pickup" only; distinct from the "pickUpTime" match.
        return it.subType_plain == "pickup"
    }
}
