/*
 * Predicate matching sub-items whose subType_plain is exactly "pickUpTime"; "pickuptime" does not
 * match.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypePlainIsPickUpTime : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType_plain == "pickUpTime"
    }
}
