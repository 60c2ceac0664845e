/*
 * Lets the user send their device position, with an address and a message, through
 * ReportLocationViewModel. Each onResume asks for location permission and rebuilds the map. Once
 * the map is ready, night styling is applied and getDeviceLocation stores the fix in
 * lastKnownLocation and centres the camera on it. The action button reads lastKnownLocation,
 * reverse-geocodes it into a dialog, and reportLocation sends the coordinates and combined text,
 * showing a loading dialog and then a success or failure alert. lastKnownLocation is the one piece
 * of state shared between the map side and the report side.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityReportLocationBinding
import com.valnozo.shared.interfaces.AlertDialogActionCancelClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.LocationUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.ReportLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class ReportLocationActivity : Hilt_ReportLocationActivity() {

    // Map
    private var map: GoogleMap? = null
    /**
     * Zoom passed to newLatLngZoom each time the camera jumps to a new fix.
     */
    private var MAPZOOMLVLSTREETS = 15f // Street level
    /**
     * Starts at 0.0, 0.0, which addressActionButton treats as no fix yet; only a non-null result
     * in getDeviceLocation replaces it.
     */
    private var lastKnownLocation = LatLng(0.0, 0.0)

    // -------------------------------------------------------------------------------------------
    // Lifecycle Methods

    // View Binding
    lateinit var binding: ActivityReportLocationBinding

    // View Model
    private val viewModel: ReportLocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Update the status bar
        if (resources.getBoolean(R.bool.statusBarMapNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // Binding
        binding = ActivityReportLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Analytics
        AnalyticsRepository.trackEvent(AnalyticsEvent.ReportLocationPage)

        // User Interface

        binding.apply {

            // Colors
            actionBtn.setBackgroundColor(resources.getColor(R.color.topNavIconColorMap, theme))
            actionIcon.setColorFilter(resources.getColor(R.color.dark_grey, theme))

            instructionsContainer.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor,this@ReportLocationActivity.theme))
            instructionsTv.setTextColor(resources.getColor(R.color.mainTextColor, this@ReportLocationActivity.theme))

            myLocationBtn.setBackgroundColor(resources.getColor(R.color.circleBackground, theme))
            locationIcon.setColorFilter(resources.getColor(R.color.circleImageTint, theme))
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Location Button
        binding.myLocationBtn.setOnClickListener {
            getDeviceLocation()
        }

        // Action Button
        binding.actionBtn.setOnClickListener {
            addressActionButton()
        }
    }

    /**
     * Runs on every return to the screen, so permission is requested and getMapAsync is called
     * again each time.
     */
    override fun onResume() {
        super.onResume()

        // Check Permissions
        LocationUtils.getLocationPermission(this)

        // Build the map
        val resourceMap = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        resourceMap.getMapAsync(OnMapReadyCallback { googleMap ->
            map = googleMap
            map?.let {
                onMapReady(it)
            }

            // Runs after map is assigned, because onLocationRetrieved reaches the camera and the
            // my-location layer only through map?.
            getDeviceLocation()
        })
    }

    // Views and User Interaction
    private fun addressActionButton() {

        // A fix counts as missing when either coordinate is exactly 0.0; for example, (48.85, 0.0)
        // shows the toast just as (0.0, 0.0) does.
        if (lastKnownLocation.latitude != 0.0 && lastKnownLocation.longitude != 0.0) {
            // Get the Address Name information
            val address = getAddressName(lastKnownLocation)

            // Create the alert dialog
            var alert: AlertDialog? = null
            // alert is declared before it is assigned so that both listener methods can dismiss
            // this same dialog; the assignment has finished before any button can be tapped. The
            // geocoded address, possibly empty, is passed in, and onActionClicked hands input1 and
            // input2 to reportLocation as address and message.
            alert = ValnoZoAlertDialog.alertWithInputsAndAction(
                this,
                getString(R.string.title_Report_your_location),
                address,
                getString(R.string.itinerary_label_Address),
                "",
                getString(R.string.placeholder_Add_a_message),
                getString(R.string.button_Report),
                object : AlertDialogActionCancelClickListener {
                    override fun onActionClicked(input1: String, input2: String) {
                        alert?.dismiss()
                        reportLocation(input1, input2)
                    }

                    override fun onCancelClicked() {
                        alert?.dismiss()
                    }
                }
            )
            alert.show()

        } else {
            Toast.makeText(this, "No location", Toast.LENGTH_SHORT).show()
        }
    }

    // View Model
    // Report Location
    internal fun reportLocation(address: String, message: String) {
        // Longitude is passed before latitude. The two texts are joined around a "~" line, so
        // address "1 Main St " and message "Late" become "1 Main St \n~\nLate". Each call gets a
        // fresh LiveData and adds a new observer tied to this activity's lifecycle.
        val response = viewModel.reportLocation(lastKnownLocation.longitude.toString(), lastKnownLocation.latitude.toString(), "$address\n~\n$message")
        response.observe(this) {
            // it!! throws if the LiveData emits null.
            when (it!!.status) {
                // Loading Status
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                // Error Status
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    ValnoZoAlertDialog.textAlert(this, true, false, null, getString(R.string.alert_reportlocation_failed)).show()
                }
                // Success Status
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS status alone is not enough: the failure alert shows unless the
                    // body's inner status is true, including when the inner data or status is
                    // null. A null it.data throws.
                    if (it.data!!.data?.status == true) {
                        // Analytics
                        AnalyticsRepository.trackEvent(AnalyticsEvent.ReportedLocation)

                        ValnoZoAlertDialog.textAlert(this, false, false, null, getString(R.string.alert_Report_location)).show()
                    } else {
                        ValnoZoAlertDialog.textAlert(this, true, false, null, getString(R.string.alert_reportlocation_failed)).show()
                    }
                }
                else -> {}
            }
        }
    }

    // -------------------------------------------------------------------------------------------
    // Private Methods

    private fun getAddressName(latLng: LatLng): String {
        // 1 Create the Geocoder
        val geocoder = Geocoder(this)

        // 2 - init a string for address
        var addressName = ""

        // Asks the Geocoder for at most one match and joins all its address lines, each followed
        // by a space, so the lines "10 High St" and "Leeds" give "10 High St Leeds ". No match, or
        // an IOException, returns an empty string.
        try {
            // 3 - Retrieve the address
            val addresses = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1)

            // 4 - Return the results
            if (addresses != null && !addresses.isEmpty()) {
                // 4a - Get the address and initialize the address data
                val address = addresses[0]

                // 4b - add the address data to the string
                for (i in 0..address.maxAddressLineIndex) {
                    addressName += address.getAddressLine(i) + " "
                }
            }
        } catch (e: IOException) {

        }

        return addressName
    }

    /**
     * Can be triggered from onResume, the location button and the permission result. A null
     * location changes nothing. The camera moves before the permission check. isMyLocationEnabled
     * is set only when fine or coarse permission is held, because the Maps SDK throws a
     * SecurityException without one; otherwise an error alert appears.
     */
    private fun getDeviceLocation() {
        LocationUtils.getDeviceLocation(this, object : LocationUtils.LocationListener {
            override fun onLocationRetrieved(location: LatLng?) {
                if (location != null) {
                    lastKnownLocation = location
                    map?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            LatLng(
                                location.latitude,
                                location.longitude
                            ), MAPZOOMLVLSTREETS
                        )
                    )

                    if (ActivityCompat.checkSelfPermission(
                            this@ReportLocationActivity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                            this@ReportLocationActivity,
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        ValnoZoAlertDialog.textAlert(
                            this@ReportLocationActivity,
                            true,
                            true,
                            getString(R.string.alert_title_Error),
                            getString(R.string.alert_location_permission_denied),
                            null
                        ).show()

                        return
                    }
                    map?.isMyLocationEnabled = true
                }
            }
        })
    }

    /**
     * The request code and grant results are not inspected; getDeviceLocation repeats the
     * permission check itself and either enables the layer or shows the denial alert.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Update the device location based on permission
        getDeviceLocation()
    }

    /**
     * Only night mode loads the raw-resource style; in day mode the map keeps its default look. A
     * style that fails to parse, or a missing resource, is only logged.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        // Check if they are using night mode
        if (ResourceUtils.isUsingNightMode(applicationContext)) {
            try { // Customise the styling of the base map using a JSON object defined in a raw resource file.
                val success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this, R.raw.style_json
                    )
                )
                if (!success) {
                    Log.e("MapActivity_", "Style parsing failed.")
                } else {
                    Log.e("MapActivity_", "Style parsing succeeded.")
                }
            } catch (e: Resources.NotFoundException) {
                Log.e("MapActivity_", "Can't find style. Error: ", e)
            }
        }
    }
}
