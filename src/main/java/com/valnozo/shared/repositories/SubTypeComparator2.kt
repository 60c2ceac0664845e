package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Orders by subType; null subTypes come first, equal subTypes compare as 0.
 */
class SubTypeComparator2<T> :
        Comparator<ItinerarySubItem> {
    override fun compare(
        o: ItinerarySubItem,
        o1: ItinerarySubItem
    ): Int = compareValues(
            o.subType,
            o1.subType
    )
}
