package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Orders by subType via compareValues, so null values sort first.
 */
class SubTypeComparator3<T> :
        Comparator<ItinerarySubItem> {
    override fun compare(
        o: ItinerarySubItem,
        o1: ItinerarySubItem
    ): Int = compareValues(
            o.subType,
            o1.subType
    )
}
