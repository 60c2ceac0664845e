/*
 * Shows the alternative flights offered for one trip, or closes when none are offered. The trip
 * and flight ids come from the launching intent and are passed to AlternativeFlightsViewModel. The
 * activity observes that view model's LiveData and reacts to each status. LOADING shows the
 * progress dialog. ERROR and SUCCESS hide it. A successful response fills the RecyclerView, or
 * shows a one-button alert that ends the activity when the list is empty.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAlternativeFlightsBinding
import com.valnozo.shared.entities.api.ResponseAlternativeFlights
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAlternativeFlights
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.AlternativeFlightsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlternativeFlightsActivity : Hilt_AlternativeFlightsActivity() {

    lateinit var binding: ActivityAlternativeFlightsBinding
    private val viewModel: AlternativeFlightsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The resource flag picks the status bar mode: true selects setDarkMode, false selects
        // setLightMode.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivityAlternativeFlightsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewDialog?.setTimeout(40000)
        AnalyticsRepository.trackEvent(AnalyticsEvent.AlternativeFlightsPage)

        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        ResourceUtils.gradientDrawable(applicationContext).also {
            binding.pageBackground.background = it
        }
        binding.alternativeFlightsRv.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // A missing extra yields -1, and that value is passed on to the view model unchanged.
        val tripId = intent.getLongExtra("TRIP_ID", -1)
        val tfi = intent.getLongExtra("TFI", -1)

        observeViewModel()
        viewModel.getAlternativeFlights(tripId, tfi)
    }

    private fun observeViewModel() {
        // The observer is tied to this activity's lifecycle, so updates stop once the activity is
        // destroyed.
        viewModel.dataAlternativeFlights.observe(this, { it ->
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS result is expected to carry data, and the non-null assertion
                    // throws if it does not.
                    updateUI(it.data!!)
                }
                else -> {
                }
            }
        })
    }

    private fun updateUI(response: ResponseAlternativeFlights) {
        // When the response has no data payload, nothing happens: the list stays empty and no
        // alert is shown.
        response.data?.let {
            if (it.alternateServices.isNotEmpty()) {
                RecyclerViewAdapterAlternativeFlights(it.alternateServices, this).also { adapter ->
                    binding.alternativeFlightsRv.adapter = adapter
                    // The adapter and the LinearLayoutManager are set together, and only when
                    // there is at least one service.
                    binding.alternativeFlightsRv.layoutManager = LinearLayoutManager(this)
                }

            } else {
                // With an empty service list, the alert's action callback is the only path here
                // that calls finish, so confirming it leaves the screen.
                ValnoZoAlertDialog.textAlert(
                    this, false, false,
                    getString(R.string.title_Alternative_flights),
                    getString(R.string.alert_No_results), object : AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            finish()
                        }
                    }).show()
            }
        }
    }
}
