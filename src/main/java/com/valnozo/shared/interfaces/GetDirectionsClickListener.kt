/*
 * Callback choosing between the current location and a typed address string.
 */
package com.valnozo.shared.interfaces

interface GetDirectionsClickListener {
    fun onCurrentLocationClicked()
    fun onCustomAddressClicked(address: String)
}
