package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Same test as SubTypeIsPickup: exact lowercase "pickup", null gives false.
 */
internal object SubTypeIsPickupAlt :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain == "pickup"
}
