package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Same test as SubTypeIsDropOff; exact "dropOff", null gives false.
 */
internal object SubTypeIsDropOffAlt :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain ==
            "dropOff"
}
