/*
 * Handles fine-location permission and reads the device's last known location. While permission is
 * missing, getLocationPermission shows a dialog that explains the need before the system
 * permission request, but only on its first two runs, which are counted in
 * DataRepository.locationPermissionDisplayedTimes. After that its dialog sends the user to the
 * app's settings screen instead. getDeviceLocation asks the fused location provider for the last
 * known fix and answers through LocationListener, passing null when permission is missing, the
 * task fails or no location is available.
 */
package com.valnozo.shared.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog

object LocationUtils {

    //
    // Permission
    //

    val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 1

    /**
     * Checks against the application context, so it can be called without an activity.
     */
    fun isLocationPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            ValnoZoApplication.instance,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun getLocationPermission(activity: Activity) {

        /*
        * Request location permission, so that we can get the location of the
        * device.
        */
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {
            // Inside the outer check the permission is not granted, so this condition depends only
            // on the counter being below 2: the first two calls get the explaining dialog and
            // later calls get the settings dialog.
            if (ContextCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
                && DataRepository.locationPermissionDisplayedTimes < 2
            ) {
                // The count rises when the dialog is shown, whether or not the user then taps OK.
                DataRepository.locationPermissionDisplayedTimes++
                ValnoZoAlertDialog.alertWithAction(activity, false,
                    activity.getString(R.string.alert_title_reportlocation_settings),
                    activity.getString(R.string.alert_location_permission),
                    activity.getString(R.string.button_OK),
                    object: AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            requestPermission(activity)
                        }
                    }
                ).show()
            } else {
                ValnoZoAlertDialog.alertWithAction(activity, false,
                    activity.getString(R.string.alert_title_reportlocation_settings),
                    activity.getString(R.string.alert_location_permission_denied),
                    activity.getString(R.string.button_OK),
                    object: AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            // Opens the system app-details screen, where the user can grant the
                            // permission by hand.
                            activity.startActivity(
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.parse("package:com.valnozo.android.nutravel")))
                        }
                    }
                ).show()
            }
        }
    }

    /**
     * The outcome of the system dialog arrives in the activity's onRequestPermissionsResult, not
     * here.
     */
    private fun requestPermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION)
    }

    //
    // Getting Current Location
    //

    fun getDeviceLocation(activity: Activity, listener: LocationListener) {
        /*
                 * Get the most recent location of the device, which may be null in rare
                 * cases when a location is not available.
                 */
        try {
            if (isLocationPermissionGranted()) {
                // lastLocation returns a cached fix without requesting a new one, so its result
                // may be null.
                val locationResult = LocationServices.getFusedLocationProviderClient(activity).lastLocation
                // Registering with the activity ties the callback to its lifecycle, so the
                // callback is dropped once the activity stops.
                locationResult.addOnCompleteListener(activity) { task ->
                    if (task.isSuccessful) {
                        // A successful task with a null result reports null through the elvis
                        // branch; a non-null result reports its coordinates.
                        task.result?.let {
                            listener.onLocationRetrieved(
                                LatLng(task.result.latitude, task.result.longitude)
                            )
                        } ?: listener.onLocationRetrieved(null)
                    } else {
                        listener.onLocationRetrieved(null)
                    }
                }
            } else {
                listener.onLocationRetrieved(null)
            }
        } catch (e: SecurityException) {
            Log.e("Exception: %s", e.message ?: "")
            listener.onLocationRetrieved(null)
        }
    }

    /**
     * Receives the result of getDeviceLocation, where null means no location could be given.
     */
    interface LocationListener {
        fun onLocationRetrieved(location: LatLng?)
    }
}
