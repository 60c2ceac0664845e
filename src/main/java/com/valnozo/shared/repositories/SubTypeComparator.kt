/*
 * Orders ItinerarySubItem values by their subType using compareValues, which places a null subType
 * before any non-null one.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

class SubTypeComparator<T> :
        Comparator<ItinerarySubItem> {
    override fun compare(
        o: ItinerarySubItem,
        o1: ItinerarySubItem
    ): Int = compareValues(
            o.subType,
            o1.subType
    )
}
