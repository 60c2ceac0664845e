/*
 * Per-segment trip actions, each passing the TripSegment involved; only address lookup also
 * carries a typed address string.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.TripSegment

interface TripClickListener {
    fun onTripClicked(tripSegment: TripSegment)
    fun onFindAddress(tripSegment: TripSegment, address: String)
    fun onTripMapClicked(tripSegment: TripSegment)
    fun onTripPaymentClicked(tripSegment: TripSegment)
    fun onTripCheckInClicked(tripSegment: TripSegment)
    fun onTripSegmentDelete(tripSegment: TripSegment)
}
