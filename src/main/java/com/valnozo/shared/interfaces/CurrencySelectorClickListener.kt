/*
 * Callback returning the Currency picked in a selector, or reporting cancel.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.Currency

interface CurrencySelectorClickListener {
    fun onCurrencySelected(currency: Currency)
    fun onCancelClicked()
}
