/*
 * Pairs a category string with the itinerary sub-items grouped under it.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import com.valnozo.shared.entities.api.ItinerarySubItem

data class ItinerarySubItemsCategory(
  val category: String,
  val items: ArrayList<ItinerarySubItem>
)
