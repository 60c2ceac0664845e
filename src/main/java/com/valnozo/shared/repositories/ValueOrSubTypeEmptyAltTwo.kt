package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object ValueOrSubTypeEmptyAltTwo : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        // Either field being empty is enough; null in both gives false.
        return it.value == "" || it.subType == ""
    }
}
