/*
 * Turns a tapped row position into a VeryShortCountry from that City's countryId and countryName,
 * then calls selectCountry with the flags true, false, where the start-country listener passes
 * true, true.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.VeryShortCountry
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class JourneyEndCountryClickListener
    (private val countries: ArrayList<City>, private val activity: ListSelectorActivity) :
    SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        val country = VeryShortCountry(
            countries[position].countryId,
            countries[position].countryName
        )
        activity.selectCountry(country, true, false)
    }
}
