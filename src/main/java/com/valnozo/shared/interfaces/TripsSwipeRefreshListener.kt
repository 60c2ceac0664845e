/*
 * Single callback fired when the trips list is swiped to refresh.
 */
package com.valnozo.shared.interfaces

interface TripsSwipeRefreshListener {
    fun onTripsSwiped()
}
