/*
 * Key selector that sorts trip tiles by title, with a result type that allows null.
 */
package com.valnozo.shared.ui.mytrips

import com.valnozo.shared.entities.api.TripTile

internal object UpdateUiTitleKey : (TripTile) -> Comparable<*>? {
    override fun invoke(tile: TripTile): Comparable<*>? {
        return tile.title
    }
}
