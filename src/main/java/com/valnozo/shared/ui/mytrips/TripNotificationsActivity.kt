/*
 * Shows the notifications for one trip, whose id arrives in the launching intent, as a vertical
 * list. onCreate styles the status bar and top navigation from resources, then asks
 * TripNotificationsViewModel for the trip's notifications and observes the result as it moves
 * through LOADING, SUCCESS and ERROR. On success the list is sorted by descending timestamp and
 * bound to RecyclerViewAdapterNotifications. Each shown id is then recorded in
 * DataRepository.viewedNotifications. An empty list or an error shows an alert instead.
 */
package com.valnozo.shared.ui.mytrips

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTripNotificationsBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterNotifications
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.TripNotificationsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripNotificationsActivity : Hilt_TripNotificationsActivity() {

    /**
     * The by viewModels() delegate ties the view model to this activity, so it outlives
     * configuration changes such as rotation.
     */
    private val viewModel: TripNotificationsViewModel by viewModels()
    /**
     * Assigned in onCreate; touching it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTripNotificationsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean resource picks the status bar style: true selects dark mode, meaning light
        // icons and text.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivityTripNotificationsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Runs on every onCreate, so a recreated activity logs the page event again.
        AnalyticsRepository.trackEvent(AnalyticsEvent.TripNotificationsPage)

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // The elevation rises past 10 pixels of scroll, but only when both gradient colours are
        // equal. Scrolling back to 10 or less always restores the normal elevation. For example,
        // scrollY 11 raises it and scrollY 10 resets it.
        binding.notificationsScrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10){
                if (resources.getColor(R.color.gradientColor1, theme) == resources.getColor(R.color.gradientColor2,
                        theme
                    )){
                    binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
                }
            } else {
                binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
            }
        }

        // getLongExtra returns -1 when the intent carries no TRIP_ID, and that -1 is passed on
        // unchanged.
        val tripNotifications = viewModel.getTripNotifications(intent.getLongExtra("TRIP_ID", -1))
        tripNotifications.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // When the inner payload is null, the dialog is hidden and nothing else is
                    // shown.
                    if (it.data!!.data != null) {
                        val res = it.data!!.data!!
                        if (res.notifications.isNotEmpty()) {
                            val notifications = res.notifications
                            if (notifications.size > 1){
                                // Sorts in place, so the largest timestamp comes first in the list
                                // handed to the adapter.
                                notifications.sortByDescending { notification -> notification.timestamp }
                            }
                            binding.notificationsRv.setAdapter(
                                RecyclerViewAdapterNotifications(
                                    notifications,
                                    this
                                )
                            )
                            binding.notificationsRv.setLayoutManager(LinearLayoutManager(this))
                            //remove notifications from list of new notifications.
                            for (notification in notifications) {
                                // Only unseen ids are added, so the list gets no duplicates. Each
                                // new id builds a fresh copy and assigns it back, so three unseen
                                // notifications cause three assignments.
                                if (!DataRepository.viewedNotifications.contains(notification.id)) {
                                    var currentViewedNotifications = DataRepository.viewedNotifications.clone() as ArrayList<Long>
                                    currentViewedNotifications.add(notification.id)
                                    DataRepository.viewedNotifications = currentViewedNotifications
                                }
                            }
                        } else {
                            // The list was non-null but empty, so the user sees an alert instead
                            // of a blank page.
                            ValnoZoAlertDialog.manticTextAlert(
                                this,
                                false,
                                true,
                                getString(R.string.alert_title_Sorry),
                                getString(R.string.alert_no_notifications)
                            ).show()
                        }
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    // The loading dialog is hidden first, so it does not stay over the error
                    // alert.
                    ValnoZoAlertDialog.manticTextAlert(
                        this,
                        false,
                        true,
                        getString(R.string.alert_title_Error),
                        getString(R.string.alert_notifications_failed)
                    ).show()
                }
                else -> {}
            }
        }
    }
}
