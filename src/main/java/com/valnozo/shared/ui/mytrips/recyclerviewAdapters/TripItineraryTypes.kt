/*
 * Groups the string keys that name trip itinerary item types with integer ids for the flight,
 * train, loading and generic list row view types.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

object TripItineraryTypes {
    const val FLIGHT = "flight"
    const val TRAIN = "train"
    const val OTHER_TRAIN = "other_train"
    const val BUS = "bus"
    const val FERRY = "ferry"
    const val CRUISE = "cruise"
    const val HOTEL = "hotel"
    const val PARKING = "parking"
    const val CAR_PARK = "car_park"
    const val LIMO = "limo"
    const val RESTAURANT = "restaurant"
    const val MEETING = "meeting"
    const val EVENT = "event"
    const val BAGGAGE = "baggage"
    const val CAR_HIRE = "car_hire"
    const val TAXI = "taxi"
    const val ANCILLARY = "ancillary"
    const val FAST_TRACK = "fast_track"
    const val TOUR = "tour"
    const val TRAVEL_INSURANCE = "travel_insurance"
    const val PUBLIC_TRANSPORTATION = "publicTransportation"
    const val OTHER = "other"
    const val HEATHROW_EXPRESS = "heathrowExpress"
    const val TRAIN_EVOLVI = "trainEvolvi"

    /**
     * Unlike the keys above, these are mutable vars, so any code can reassign them at runtime; as
     * declared they are the distinct values 1 to 4.
     */
    var VIEW_TYPE_FLIGHT: Int = 1
    var VIEW_TYPE_TRAIN: Int = 2
    var VIEW_TYPE_LOADING: Int = 3
    var VIEW_TYPE_GENERIC: Int = 4
}
