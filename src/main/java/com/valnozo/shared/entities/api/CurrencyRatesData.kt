/*
 * Holds a currency list with provider, disclaimer and last-update text, and looks up one currency
 * by code.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class CurrencyRatesData(
    val cDisclaimer: String,
    val currencies: ArrayList<Currency>,
    val cProvider: String,
    val cLastUpdate: String
) {
    /**
     * Linear scan using exact, case-sensitive string equality; returns the first match, or null if
     * the list is empty or nothing matches.
     */
    fun getCurrencyByCode(code: String): Currency? {
        for (i in this.currencies){
            if (i.code == code){
                return i
            }
        }
        return null
    }
}
