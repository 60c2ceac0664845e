/*
 * Holds a flight's departure and arrival fields as mutable strings that default to "-1".
 */
package com.valnozo.shared.entities.api

import kotlin.random.Random

/**
 * rand, drawn from 0 to 9999, takes part in equals and hashCode, so flights with identical fields
 * usually compare unequal.
 */
data class AddEditTripFlight (
        var depDateServer: String = "-1"
        , var serviceNo: String = "-1"
        , var depPortName: String = "-1"
        , var depDateDisplay: String = "-1"
        , var depPortIATA: String = "-1"
        , var arrPortIATA: String = "-1"
        , var arrPortName: String = "-1"
        // random value generated when the flight record is created
        , val rand: Int = Random.nextInt(0, 10000)
)
