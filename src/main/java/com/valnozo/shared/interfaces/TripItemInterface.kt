/*
 * Callbacks for a trip list item; opening passes the item's image, title and days views plus an
 * optional drawable.
 */
package com.valnozo.shared.interfaces

import android.graphics.drawable.Drawable
import android.view.View
import com.valnozo.shared.entities.ManticTrip

interface TripItemInterface {
    fun onTripClicked(trip: ManticTrip, image: View, title: View, days: View, imageDrawable: Drawable?)
    fun onTripDeleteClicked(trip: ManticTrip)
    fun onTripNotificationsClicked(trip: ManticTrip)
}
