/*
 * Predicate that is true only when subType_plain equals exactly "telephone"; the match is
 * case-sensitive and null gives false.
 */
package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

internal object SubTypeIsTelephone :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain == "telephone"
}
