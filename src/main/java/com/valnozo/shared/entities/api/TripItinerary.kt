/*
 * Groups trip segments, an events string and metadata; the segments list itself stays mutable.
 */
package com.valnozo.shared.entities.api

data class TripItinerary(
  val segments: ArrayList<TripSegment>,
  val events: String,
  val metaData: TripMetaData

)
