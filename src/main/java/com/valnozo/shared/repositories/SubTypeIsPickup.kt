/*
 * Predicate that is true only when subType_plain equals exactly "pickup", so "Pickup" does not
 * match, and null gives false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypeIsPickup :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain == "pickup"
}
