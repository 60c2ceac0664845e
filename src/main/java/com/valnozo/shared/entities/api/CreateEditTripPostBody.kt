/*
 * Bundles the trip metadata, trip id and name, and its flight and item lists into one body.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class CreateEditTripPostBody(
    val metadata: CreateEditTripMetadata,
    var tripId: String,
    var tripName: String,
    val flights: ArrayList<AddEditTripFlight>,
    val items: ArrayList<AddEditTripItem>
)
