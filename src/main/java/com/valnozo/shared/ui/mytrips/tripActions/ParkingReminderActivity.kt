/*
 * Runs a screen where the user saves a parking reminder, made of a car park name, a bay and,
 * optionally, the device's coordinates. onCreate colours the views from theme resources and wires
 * up the listeners. Submitting reads the two text fields, fetches a location when the switch is on
 * and permission is held, then passes everything to addParkingReminder. addParkingReminder sends
 * the data to the view model and shows the outcome in an alert. Turning the switch on can trigger
 * a permission request, and onRequestPermissionsResult turns the switch back off if that request
 * is denied.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.gms.maps.model.LatLng
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityParkingReminderBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.LocationUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.ParkingReminderViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ParkingReminderActivity : Hilt_ParkingReminderActivity() {
    lateinit var binding: ActivityParkingReminderBinding
    private val viewModel: ParkingReminderViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean resource decides which StatusBarUtil mode is applied, so the status bar
        // follows the theme's resources rather than a hard-coded choice.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        // binding is lateinit, so it must be assigned here before any view below is touched or a
        // listener can fire.
        binding = ActivityParkingReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page event is sent each time onCreate runs, including when the activity is
        // recreated.
        AnalyticsRepository.trackEvent(AnalyticsEvent.ParkingReminderPage)

        binding.topNavBackground.setBackgroundColor(
            resources.getColor(
                R.color.topNavBackgroundColor,
                null
            )
        )
        // SRC_ATOP paints the icon colour only over the close icon's opaque pixels, so its shape
        // stays the same.
        binding.closeBtn.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            resources.getColor(R.color.topNavIconColor, null),
            BlendModeCompat.SRC_ATOP
        )
        binding.pageTitle.setTextColor(
            resources.getColor(
                R.color.topNavTitleColor,
                null
            )
        )

        val gradientDrawable = ResourceUtils.gradientDrawable(applicationContext);
        binding.pageBackground.background = gradientDrawable
        binding.card.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor2,
                null
            )
        )
        binding.text.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                null
            )
        )
        binding.icon.setColorFilter(
            resources.getColor(
                R.color.actionColor,
                null
            )
        )

        binding.submit.setTextColor(
            resources.getColor(
                R.color.actionColor,
                null
            )
        )

        binding.parkingLocationCard.strokeColor = resources.getColor(
            R.color.textFieldBorder,
            null
        )
        binding.parkingLocationBack.setBackgroundColor(
            resources.getColor(
                R.color.textFieldBack,
                null
            )
        )

        binding.parkingLocationText.setTextColor(
            resources.getColor(
                R.color.textFieldTitle,
                null
            )
        )

        // Turning the switch on without permission only starts the request and leaves the switch
        // on until the result arrives. Turning it off does nothing.
        binding.locationSwitch.setOnCheckedChangeListener { compoundButton, switchIsChecked ->
            if (switchIsChecked && !LocationUtils.isLocationPermissionGranted()) {
                LocationUtils.getLocationPermission(this)
            }
        }

        binding.submitBtn.setOnClickListener {
            // Both fields are read when the button is tapped, so the values sent are the ones
            // present at that moment, even if the location arrives later.
            val carParkName = binding.carParkNameMet.cvBinding.editText.text.toString()
            val parkingBay = binding.parkingBayMet.cvBinding.editText.text.toString()
            // Permission is checked again here because the switch can be on while permission is
            // missing, for example while the request is still pending. In that case the reminder
            // is saved without coordinates.
            if (binding.locationSwitch.isChecked && LocationUtils.isLocationPermissionGranted()) {
                LocationUtils.getDeviceLocation(this, object: LocationUtils.LocationListener {
                    override fun onLocationRetrieved(location: LatLng?) {
                        // A null location gives null lat and lng, which ends up the same as the
                        // no-location branch.
                        addParkingReminder(
                            carParkName,
                            parkingBay,
                            location?.latitude,
                            location?.longitude
                        )
                    }
                })
            } else {
                addParkingReminder(
                    carParkName,
                    parkingBay
                )
            }
        }
        binding.closeBtn.setOnClickListener{
            finish()
        }
    }

    /**
     * lat and lng default to null so the no-location caller can leave them out.
     */
    private fun addParkingReminder(carParkName: String, parkingBay: String, lat: Double? = null, lng: Double? = null) {
        // A blank name, such as "   ", is replaced with the reminder title string.
        val cParkName = carParkName.ifBlank {
            getString(R.string.title_Parking_reminder)
        }
        // The result is observed with this activity as the lifecycle owner, so updates stop once
        // the activity is destroyed.
        viewModel.addParkingReminder(cParkName, parkingBay, lat, lng).observe(
            this
        ) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // On SUCCESS, resource.data must be non-null. If it holds no reminder, the
                    // elvis branch shows the failure alert instead. A null or blank detail becomes
                    // "no bay". Otherwise the detail text, for example "B12", replaces ~REPLACE~
                    // in the message.
                    resource.data!!.data?.let { reminder ->
                        val aboutPark: String = if (reminder.detail.isNullOrBlank()) {
                            "no bay"
                        } else {
                            reminder.detail
                        }
                        // The added event is sent only when a reminder actually came back.
                        AnalyticsRepository.trackEvent(AnalyticsEvent.ParkingReminderAdded)
                        ValnoZoAlertDialog.textAlert(
                            this, false, false,
                            getString(R.string.title_Parking_reminder),
                            getString(R.string.alert_Parking_reminder).replace("~REPLACE~", aboutPark),
                            null
                        ).show()
                    } ?:
                    ValnoZoAlertDialog.textAlert(
                        this,
                        false,
                        false,
                        getString(R.string.title_Parking_reminder),
                        getString(R.string.alert_Parking_reminder_failed),
                        null
                    ).show()
                }
                // An error shows the same failure alert as a success that carries no reminder.
                Status.ERROR -> {
                    ValnoZoAlertDialog.textAlert(
                        this,
                        false,
                        false,
                        getString(R.string.title_Parking_reminder),
                        getString(R.string.alert_Parking_reminder_failed),
                        null
                    ).show()
                }
                // Nothing is shown while the request is loading.
                Status.LOADING -> {

                }
            }
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only results for the location request code are handled here.
        if (requestCode == LocationUtils.PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION) {
            /*
             * If request is cancelled, the result arrays are empty.
             */

            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A cancelled request gives empty arrays and leaves the switch as it is. Only an
                // explicit denial turns it off, which calls the listener with false and so
                // requests nothing.
                binding.locationSwitch.isChecked = false
            }
        }
    }
}
