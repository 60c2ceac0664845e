/*
 * Groups a trip's ticketing details; only encryptedLink may be null.
 */
package com.valnozo.shared.entities.api

data class TicketingData(
    val encryptedLink: String?,
    val tripId: Long,
    val domain: String,
    val memberId: Long,
    val destination: String,
    val i18N: TicketingI18N,
    val names: ArrayList<TicketingDataNames>
)
