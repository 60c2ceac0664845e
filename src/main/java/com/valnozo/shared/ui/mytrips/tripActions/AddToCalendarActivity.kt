/*
 * Shows a cached trip's itinerary segments as a calendar list and lets the user add every segment
 * to the device calendar in one confirmed action. Every resume runs the calendar permission check,
 * which builds the list at once, sends the user to app settings, or asks for read and write
 * calendar access. The permission result callback then rebuilds the list. The trip is looked up in
 * the cache by the TRIP_ID intent extra, both for the bulk add and for building the list, and the
 * adapter is recreated after a bulk add.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAddToCalendarBinding
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAddToCalendarItem
import com.valnozo.shared.utils.CalendarUtils
import com.valnozo.shared.utils.ResourceUtils

class AddToCalendarActivity: ValnoZoBaseActivity() {

    lateinit var binding: ActivityAddToCalendarBinding
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * carrying any other code are ignored there.
     */
    val REQUEST_CALENDAR_CODE = 20


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddToCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        AnalyticsRepository.trackEvent(
            AnalyticsEvent.AddToCalendarPage
        )

        // Falls back to -1 when the extra is absent. This copy feeds the add-all dialog, while
        // displayCalendarList reads the extra again on its own.
        val tripId = intent.getLongExtra("TRIP_ID", -1)

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor,null))

        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.addAllSegmentsBtn.setBackgroundColor(resources.getColor(R.color.circleBackground,null))
        binding.addAllSegmentsBtnImg.setColorFilter(resources.getColor(R.color.circleImageTint, null), PorterDuff.Mode.SRC_ATOP)

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // The bulk add runs only after the user confirms in the dialog; dismissing it adds
        // nothing.
        binding.addAllSegmentsBtn.setOnClickListener {
            ValnoZoAlertDialog.alertWithAction(
                this,
                false,
                getString(R.string.button_Add_all_to_calendar),
                getString(R.string.alert_calendar_are_you_sure),
                getString(R.string.word_yes),
                object: AlertDialogActionClickListener {
                    override fun onActionClicked() {
                        addAllSegments(tripId)
                    }
                }
            ).show()
        }


        // Once vertical scroll passes 10 px, the toolbar gets elevation 10, but only when both
        // gradient colours match. At 10 px or less the elevation always returns to 0.
        binding.calendarScrollview.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 10) {
                //if both gradient colors are the same, then there is no gradient.  create an elevation for the toolbar
                if(resources.getColor(R.color.gradientColor1, theme) == resources.getColor(R.color.gradientColor2, theme)) {
                    binding.toolbarCard.elevation = 10F
                }

            }
            else {
                binding.toolbarCard.elevation = 0F
            }
        }

    }

    /**
     * Adds each segment of the cached trip that is not already found in the calendar, and counts
     * successes and failures. Segments that are already saved count toward neither total. For
     * example, 4 segments with 1 already saved, 2 added and 1 failing gives added 2 and failed 1.
     * If the trip, itinerary or segments are null, the loop is skipped and the dialog reports 0
     * and 0.
     */
    fun addAllSegments(tripId: Long) {
        var added = 0
        var failed = 0
        CacheRepository.getCachedTrip(tripId)?.itinerary?.segments?.let {
            for(segment in it) {
                if(!CalendarUtils.findSavedEvent(this, segment)) {
                    if(CalendarUtils.addEventSilently(this, segment)) {
                        added++
                    }
                    else {
                        failed++
                    }
                }
            }
        }
        // The calendar_Added string holds the ~REPLACE1~ and ~REPLACE2~ placeholders, which are
        // filled with the added and failed counts in that order.
        ValnoZoAlertDialog.textAlert(
            this,
            false,
            true,
            getString(R.string.title_Calendar),
            getString(R.string.calendar_Added).replace("~REPLACE1~", added.toString()).replace("~REPLACE2~", failed.toString())
        ).show()

        AnalyticsRepository.trackEvent(
            AnalyticsEvent.CalendarAddAllItems
        )

        // Recreates the adapter so the list is built again after the additions.
        displayCalendarList()
    }

    override fun onResume() {
        super.onResume()
        // Because the check runs on every resume, a permission change made in system settings is
        // picked up when the user comes back.
        getCalendarPermission(this)
    }

    //Calendar permissions
    private fun getCalendarPermission(activity: Activity) {
        // When both read and write are granted, the list is shown directly with no dialog.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            displayCalendarList()

        } else if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.READ_CALENDAR
            ) != PackageManager.PERMISSION_DENIED
            && ((ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_CALENDAR
            ) != PackageManager.PERMISSION_DENIED)
            || DataRepository.calendarPermissionDisplayedTimes >= 2)
        ) {
            ValnoZoAlertDialog.alertWithAction(
                activity,
                false,
                getString(R.string.title_Calendar),
                getString(R.string.alert_calendar_denied),
                getString(R.string.button_OK),
                object : AlertDialogActionClickListener {
                    override fun onActionClicked() {
                        // Opens the system app details screen for the package named in the URI,
                        // where calendar access can be changed by hand.
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.valnozo.android.nutravel")
                            )
                        )
                    }
                }
            ).show()

            // The list is still built behind the settings dialog, whatever the user does with it.
            displayCalendarList()
        } else {
            // Counts how often the rationale dialog has been shown. From 2 onward, a check that
            // finds read granted and write denied goes to the settings branch instead.
            DataRepository.calendarPermissionDisplayedTimes++
            ValnoZoAlertDialog.alertWithAction(activity, false, getString(R.string.title_Calendar), getString(R.string.alert_calendar_permission), getString(R.string.button_OK), object: AlertDialogActionClickListener {
                    override fun onActionClicked() {
                        // Read and write are requested together, and the outcome arrives in
                        // onRequestPermissionsResult under REQUEST_CALENDAR_CODE.
                        ActivityCompat.requestPermissions(
                            activity,
                            arrayOf(
                                Manifest.permission.READ_CALENDAR,
                                Manifest.permission.WRITE_CALENDAR
                            ),
                            REQUEST_CALENDAR_CODE
                        )
                    }
                }
            ).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The list is rebuilt whatever the user chose, because grantResults is never inspected.
        if (requestCode == REQUEST_CALENDAR_CODE) {
            displayCalendarList()
        }
    }

    /**
     * Builds a fresh adapter from the cached trip's segments, or from an empty list when the trip,
     * itinerary or segments are missing. This activity is passed for both remaining adapter
     * arguments, and a new LinearLayoutManager is set on every call.
     */
    private fun displayCalendarList() {
        val tripId = intent.getLongExtra("TRIP_ID", -1)
        val trip = CacheRepository.getCachedTrip(tripId)
        binding.calendarRv.adapter = RecyclerViewAdapterAddToCalendarItem(
            trip?.itinerary?.segments ?: ArrayList(),
            this,
            this
        )
        binding.calendarRv.layoutManager = LinearLayoutManager(this)
    }
}
