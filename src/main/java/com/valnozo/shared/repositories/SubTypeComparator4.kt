package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Orders by subType; a null on both sides compares as equal.
 */
class SubTypeComparator4<T> :
        Comparator<ItinerarySubItem> {
    override fun compare(
        o: ItinerarySubItem,
        o1: ItinerarySubItem
    ): Int = compareValues(
            o.subType,
            o1.subType
    )
}
