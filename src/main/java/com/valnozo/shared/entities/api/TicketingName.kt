/*
 * Immutable record grouping a locator, title and client reference with a total pair and a mutable
 * list of further KeyValuePair entries.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TicketingName(
    val recordLocator: String,
    val title: String,
    val clientReference: String,
    val total: KeyValuePair,
    val keys: ArrayList<KeyValuePair>
)
