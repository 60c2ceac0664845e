/*
 * Callback delivering a chosen airport as a plain string.
 */
package com.valnozo.shared.interfaces

interface HomeAirportClickListener {
    fun onHomeAirportClicked(airport: String)
}
