/*
 * Predicate that keeps a trip tile only when its action matches none of four listed strings.
 */
package com.valnozo.shared.ui.mytrips

import com.valnozo.shared.entities.api.TripTile

internal object UpdateUiTripFilter : (TripTile) -> Boolean {
    override fun invoke(tile: TripTile): Boolean {
        // Matching is exact and case-sensitive, so any other spelling passes.
        return tile.action != "TRIP_BRIEF" && tile.action != "TRAVEL_ADVISORY" && tile.action != "CURRENCY" && tile.action != "AGENCY_GUIDE"
    }
}
