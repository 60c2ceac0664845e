/*
 * Aggregates a required abstract, itinerary, tiles and cities with nullable alert, memo, shares,
 * promos and appInApp.
 */
package com.valnozo.shared.entities.api

data class GetTripData(
    val appInApp: AppInApp?,
    val ip: String,
    val alert: MessageAlert?,
    val HasReachedMantic: Boolean,
    var memo: MemoDetails?,
    val shares: ArrayList<Share>?,
    val currentPromos: ArrayList<String>?,
    val abstract: TripAbstract,
    val tiles: ArrayList<TripTile>,
    val cities: ArrayList<City>,
    val itinerary: TripItinerary,
)
