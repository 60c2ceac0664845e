/*
 * Predicate reading subType, not subType_plain, then trimming and lowercasing it, so " Remarks "
 * matches; null yields false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

internal object SubTypeTrimmedLowerIsRemarks : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.subType?.trim()?.lowercase(Locale.getDefault()) == "remarks"
    }
}
