/*
 * Immutable value tagging a traffic type with longitude and latitude stored as Double.
 */
package com.valnozo.shared.entities.api

data class TrafficDetailsMetadata(
    val trafficType: String,
    val longitude: Double,
    val latitude: Double
)
