/*
 * Predicate matching sub-items whose subType_plain is exactly "date"; null never matches.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypePlainIsDate : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType_plain == "date"
    }
}
