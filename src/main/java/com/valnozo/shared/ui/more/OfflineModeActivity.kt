/*
 * Hosts one fragment container that swaps between a trips list, a settings screen and a trip
 * details screen. Each swap replaces whatever is showing and tags the new fragment. onCreate sets
 * the status bar mode, inflates the binding and shows the list, then logs an analytics event. The
 * binding must exist before any show method runs, because each one uses its container id. Back
 * navigation leaves from the list and otherwise returns to it, with no back stack.
 */
package com.valnozo.shared.ui.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityOfflineModeBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.mytrips.MyTripsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfflineModeActivity : Hilt_OfflineModeActivity() {

    lateinit var binding: ActivityOfflineModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting up status bar colors using library
        val barColorLightMode = this.resources.getBoolean(R.bool.statusBarOfflineNeedsLightText)
        // The resource flag chooses between the library's dark and light status bar modes, so each
        // build can pick its own bar style.
        if (barColorLightMode) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // setting up binding
        binding = ActivityOfflineModeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // default to offline trips fragment
        showOfflineTripsFragment()

        AnalyticsRepository.trackEvent(AnalyticsEvent.OfflineModePage)
    }

    private fun showOfflineTripsFragment() {
        val offlineTripsFragment = MyTripsFragment()

        supportFragmentManager.beginTransaction().apply {
            // Nothing is added to the back stack, so the previous screen is discarded.
            // onBackPressed finds this screen through the "LIST" tag.
            replace(binding.fragmentContainer.id, offlineTripsFragment as Fragment, "LIST")
            commit()
        }
    }

    fun showOfflineSettingsFragment() {
        val settingsFragment = SettingsFragment()

        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, settingsFragment as Fragment, "SETTINGS")
            commit()
        }
    }

    fun showOfflineTripDetailsFragment(args: Bundle? = null) {
        val tripDetailsFragment = TripDetailsFragment.newInstance(args) as Fragment

        supportFragmentManager.beginTransaction().apply {
            replace(binding.fragmentContainer.id, tripDetailsFragment, "DETAILS")
            commit()
        }
    }

    /**
     * Since no history is kept, this always rebuilds the list, whichever screen is showing.
     */
    fun removeLastFragment() {
        showOfflineTripsFragment()
    }

    override fun onBackPressed() {
        val myTripsFragment = supportFragmentManager.findFragmentByTag("LIST")
        // After a replace, the list fragment is removed, so this lookup returns null while
        // settings or details are showing.
        if (myTripsFragment != null && myTripsFragment.isVisible) {
            finishAffinity()
        } else {
            removeLastFragment()
        }
    }
}
