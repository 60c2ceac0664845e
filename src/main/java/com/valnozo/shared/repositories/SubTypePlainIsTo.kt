package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypePlainIsTo : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem): Boolean {
        // Exact, case-sensitive match; a null subType_plain never matches.
        return it.subType_plain == "to"
    }
}
