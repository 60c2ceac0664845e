package com.valnozo.shared.ui.customViews

import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.interfaces.CurrencySelectorClickListener

/**
 * Forwards both callbacks to the wrapped listener; with a null listener every call is ignored.
 */
internal class CurrencyListListener(
    private val listener: CurrencySelectorClickListener?
) : CurrencySelectorClickListener {
    override fun onCurrencySelected(currency: Currency) {
        listener?.onCurrencySelected(currency)
    }

    override fun onCancelClicked() {
        listener?.onCancelClicked()
    }
}
