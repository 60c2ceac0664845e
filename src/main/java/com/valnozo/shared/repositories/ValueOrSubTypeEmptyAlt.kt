package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object ValueOrSubTypeEmptyAlt : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        // Same check as ValueOrSubTypeEmpty; whitespace-only values are not caught.
        return it.value == "" || it.subType == ""
    }
}
