/*
 * Describes one names entry with a total and extra KeyValuePair items.
 */
package com.valnozo.shared.entities.api

data class TicketingDataNames(
    val total: KeyValuePair,
    val recordLocator: String,
    val title: String,
    val clientReference: String,
    val keys: ArrayList<KeyValuePair>
)
