/*
 * Turns a tapped row position into a VeryShortCity from that City's id and name, then calls
 * selectCity with the flags true, true, where the end-city listener passes true, false.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.VeryShortCity
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class JourneyStartCityClickListener
    (private val cities: ArrayList<City>, private val activity: ListSelectorActivity) :
    SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        val city = VeryShortCity(
            cities[position].id, cities[position].name
        )
        activity.selectCity(city, true, true)
    }
}
