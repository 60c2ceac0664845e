/*
 * Predicate object that accepts an itinerary sub-item only when its subType equals "Longitude",
 * with case mattering.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import com.valnozo.shared.entities.api.ItinerarySubItem

object BindTripDetailsLongitudeFilter: (ItinerarySubItem) -> Boolean{
    override fun invoke(iv: ItinerarySubItem): Boolean{
        return iv.subType == "Longitude"
    }
}
