/*
 * Predicate true when value or subType is exactly the empty string; null or whitespace-only
 * strings do not match.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object ValueOrSubTypeEmpty : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        return it.value == "" || it.subType == ""
    }
}
