/*
 * Shows turn-by-turn directions in a list, working out the origin first. onCreate reads the FROM
 * and TO extras. When either one is missing, it asks LocationUtils for the device position and
 * uses that as the origin. Otherwise it passes both extras straight on. displayDirections observes
 * the view model's result. On success it binds the steps of the first leg of the first route to
 * the RecyclerView, and on any failure it shows an alert dialog.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityDirectionsBinding
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterMapDirections
import com.valnozo.shared.utils.LocationUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DirectionsActivity : Hilt_DirectionsActivity() {
    /**
     * Keeps a reference to the Activity so the anonymous listener objects below can pass it to
     * dialogs without qualifying this.
     */
    private val activity: Activity = this
    lateinit var binding: ActivityDirectionsBinding
    private val viewModel: DirectionsViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectionsBinding.inflate(layoutInflater)
        // binding is lateinit, so it must be inflated and set as content before any binding access
        // below; earlier access throws.
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.DirectionsPage)

        StatusBarUtil.setLightMode(activity)
        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)

        val from = intent.getStringExtra("FROM")
        val to = intent.getStringExtra("TO")

        // The location lookup runs when either extra is absent, even if only TO is missing; in
        // that case the destination below falls back to an empty string.
        if(from == null || to == null) {
            LocationUtils.getDeviceLocation(activity,
                object : LocationUtils.LocationListener {
                    override fun onLocationRetrieved(location: LatLng?) {
                        // Without a position there is no origin, so the alert's action closes the
                        // activity instead of leaving an empty page.
                        if(location == null) {
                            ValnoZoAlertDialog.textAlert(
                                activity,
                                true,
                                false,
                                getString(R.string.title_Directions),
                                getString(R.string.alert_directions_no_location),
                                object: AlertDialogActionClickListener {
                                    override fun onActionClicked() {
                                        finish()
                                    }
                                }
                            ).show()
                        }
                        else displayDirections("${location.latitude},${location.longitude}", to ?: "")
                    }
                }
            )
        }
        else displayDirections(from, to)
    }


    private fun displayDirections(from: String, to: String) {
        // The observer is bound to this activity's lifecycle; Status values other than SUCCESS and
        // ERROR fall into the empty else branch and change nothing.
        viewModel.getDirections(from, to).observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // A fetch can succeed while the response itself reports failure, so the body's
                    // status must equal "OK" and hold at least one route; otherwise its
                    // error_message, or the generic error title, is shown.
                    if(it.data!!.status == "OK" && it.data.routes.isNotEmpty())
                    {
                        // Only the steps of legs[0] of routes[0] are listed; any further routes or
                        // legs are ignored.
                        binding.directionsRv.adapter = RecyclerViewAdapterMapDirections(
                            it.data.routes[0].legs[0].steps,
                            activity
                        )
                        binding.directionsRv.layoutManager = LinearLayoutManager(activity)
                    } else {
                        ValnoZoAlertDialog.textAlert(activity, true, false, getString(R.string.title_Directions), it.data.error_message ?: getString(R.string.alert_title_Error)).show()
                    }
                }

                Status.ERROR -> {
                    // A failed request shows its message, or the generic error title when the
                    // message is null.
                    ValnoZoAlertDialog.textAlert(activity, true, false, getString(R.string.title_Directions), it.message ?: getString(R.string.alert_title_Error)).show()
                }

                else -> {}
            }
        }
    }
}
