package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem
import java.util.Locale

/**
 * [ItinerarySubItem] predicate testing if the lowercase subtype is fromiata.
 */
internal object SubTypeLowerIsFromIata : (ItinerarySubItem) -> Boolean {
    override fun invoke(it: ItinerarySubItem) = it.subType_plain?.lowercase(Locale.ROOT) == "fromiata"
}
