package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

/**
 * [ItinerarySubItem] predicate testing if the lowercase subtype is toiata.
 */
internal object SubTypeLowerIsToIata : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain?.lowercase(Locale.ROOT) == "toiata"
}
