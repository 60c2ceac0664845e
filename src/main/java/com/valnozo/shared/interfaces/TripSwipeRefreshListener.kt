/*
 * Single callback fired when one trip's view is swiped to refresh.
 */
package com.valnozo.shared.interfaces

interface TripSwipeRefreshListener {
    fun onTripSwiped()
}
