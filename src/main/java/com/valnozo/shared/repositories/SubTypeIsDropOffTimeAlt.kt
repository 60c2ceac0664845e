package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ItinerarySubItem

/**
 * Same test as SubTypeIsDropOffTime: exact "dropOffTime", case-sensitive.
 */
internal object SubTypeIsDropOffTimeAlt :
        Function1<ItinerarySubItem, Boolean> {
    override fun invoke(
        it: ItinerarySubItem
    ): Boolean = it.subType_plain ==
            "dropOffTime"
}
