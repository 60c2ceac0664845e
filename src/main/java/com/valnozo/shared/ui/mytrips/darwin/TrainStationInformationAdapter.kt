/*
 * Supplies the station tabs to a ViewPager: station information, live departures, then live
 * arrivals, each built with the same station code. Any position past 1 falls to arrivals.
 */
package com.valnozo.shared.ui.mytrips.darwin

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R

class TrainStationInformationAdapter(private val fm: FragmentManager, private val stationCode: String)
    : FragmentStatePagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> ValnoZoApplication.getInstance().getString(R.string.darwin_label_station_information)
            1 -> "DEPARTURES"
            else -> "ARRIVALS"
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> StationInformationFragment.newInstance(stationCode)
            1 -> LiveDeparturesFragment.newInstance(stationCode)
            else -> LiveArrivalsFragment.newInstance(stationCode)
        }
    }

    /**
     * Must stay in step with the positions handled in getItem, getPageTitle and the activity's
     * updateTopUI.
     */
    override fun getCount(): Int {
        return 3
    }
}
