/*
 * Holds one trip expense in mutable, defaulted fields, keeping the date as a nullable
 * epoch-millisecond Long.
 */
package com.valnozo.shared.entities

import com.valnozo.shared.entities.api.Currency
import org.joda.time.DateTime

data class TripExpense (
        var id:Long = -1,
        var picturePath: String? = null,
        var merchantName: String = "",
        var currency: Currency? = null,
        var currencyAmount: String = "0",
        var date: Long? = null,
        var category: String = "",
        var projectCode: String = "",
        var customer: String = "",
        var details: String = ""
) {
    /**
     * Builds a new DateTime on each read; null while date is null.
     */
    val datetime: DateTime?
        get() = this.date?.let { DateTime(it) }
}
