/*
 * Turns a tapped row position into a VeryShortCountry built from the countryId and countryName of
 * the City at that index, then passes only that country to the activity's selectCountry.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.VeryShortCountry
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class HotelCountryClickListener(
    private val countries: ArrayList<City>,
    private val activity: ListSelectorActivity
) : SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        val country = VeryShortCountry(
            countries[position].countryId,
            countries[position].countryName
        )
        activity.selectCountry(country)
    }
}
