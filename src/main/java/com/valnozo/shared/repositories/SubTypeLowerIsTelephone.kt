/*
 * Predicate matching sub-items whose subType_plain lowercases to "telephone", so "Telephone"
 * matches; null yields false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

internal object SubTypeLowerIsTelephone : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType_plain?.lowercase(Locale.getDefault()) == "telephone"
    }
}
