/*
 * Turns a tapped row position into a VeryShortCountry from that City's countryId and countryName,
 * then calls selectCountry with the flags true, true, where the end-country listener passes true,
 * false.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.VeryShortCountry
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class JourneyStartCountryClickListener(
    private val countries: ArrayList<City>,
    private val activity: ListSelectorActivity
) : SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        val country = VeryShortCountry(
            countries[position].countryId,
            countries[position].countryName
        )
        activity.selectCountry(country, true, true)
    }
}
