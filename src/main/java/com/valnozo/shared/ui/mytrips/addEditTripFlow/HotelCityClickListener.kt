/*
 * Turns a tapped row position into a VeryShortCity built from the id and name of the City at that
 * index, then passes only that city to the activity's selectCity.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.VeryShortCity
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class HotelCityClickListener(
    private val cities: ArrayList<City>,
    private val activity: ListSelectorActivity
) : SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        val city = VeryShortCity(
            cities[position].id, cities[position].name
        )
        activity.selectCity(city)
    }
}
