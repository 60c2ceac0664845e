/*
 * Describes one contact method by its type, with an optional value, link and chat details.
 */
package com.valnozo.shared.entities

import com.valnozo.shared.entities.api.SalesforceChatDetails

data class ManticContactMethod(
        val value: String?,
        val type: String,
        val url: String?,
        val SALESFORCE_CHAT_DETAILS: SalesforceChatDetails?
)
