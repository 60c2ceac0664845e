/*
 * Holds a carrier, service number, hour and minutes, all as strings.
 */
package com.valnozo.shared.entities.api

data class ServiceNumber(
    val minutes: String,
    val carrier: String,
    val hour: String,
    val serviceNo: String
)
