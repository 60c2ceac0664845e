/*
 * Immutable holder pairing a message and its location metadata with a mutable list of event
 * strings.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TrafficDetails(
    val message: String,
    val metaData: TrafficDetailsMetadata,
    val trafficEvents: ArrayList<String>
)
