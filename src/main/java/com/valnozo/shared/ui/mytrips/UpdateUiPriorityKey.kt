/*
 * Key selector that sorts trip tiles by their priority value.
 */
package com.valnozo.shared.ui.mytrips

import com.valnozo.shared.entities.api.TripTile

internal object UpdateUiPriorityKey : (TripTile) -> Comparable<*> {
    override fun invoke(tile: TripTile): Comparable<*> {
        return tile.priority
    }
}
