/*
 * Holds a bay, name, value, end_timestamp and longitude/latitude coordinates, all non-null.
 */
package com.valnozo.shared.entities.api

data class Reminder(
        val bay: String,
        val end_timestamp: Long,
        val name: String,
        val value: String,
        val longitude: Double,
        val latitude: Double)
