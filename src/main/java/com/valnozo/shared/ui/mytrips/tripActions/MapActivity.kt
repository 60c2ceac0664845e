/*
 * Shows a trip segment on a map and fetches directions to it from either the device location or an
 * address the user types. onCreate parses the "SEGMENT" extra into trip, starts a device-location
 * lookup and loads the map asynchronously. When the map arrives, displayUI places a marker and
 * camera, and onMapReady applies the night style. getDirections sends an origin and the trip
 * coordinates to DirectionsViewModel and observes the result, drawing the first route as a
 * polyline and listing its steps in the bottom sheet. It is started either by the action button's
 * dialog or once by the "SHOW_DIRECTIONS" extra when a location arrives, and the callbacks share
 * trip, currentLocation, map and polylines.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.gson.Gson
import com.google.maps.android.PolyUtil
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityMapBinding
import com.valnozo.shared.databinding.ActivityMapBottomSheetBinding
import com.valnozo.shared.databinding.ActivityMapMainContentBinding
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.interfaces.GetDirectionsClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterMapDirections
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.LocationUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.DirectionsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapActivity : Hilt_MapActivity() {

    /**
     * Alias for the activity, passed as the context to dialogs and to the directions adapter.
     */
    val activity = this

    /**
     * Stays null until the getMapAsync callback, so every use goes through a safe call.
     */
    private var map: GoogleMap? = null
    /**
     * Zoom 15 is the street-level view that displayUI uses for the first camera position.
     */
    private var MAP_ZOOM_LVL_STREETS = 15f

    lateinit var binding: ActivityMapBinding
    lateinit var mainBinding: ActivityMapMainContentBinding
    lateinit var bottomBinding: ActivityMapBottomSheetBinding

    /**
     * Parsed from the JSON "SEGMENT" extra; every field read falls back when it or the field is
     * null.
     */
    private var trip: TripSegment? = null
    private val viewModel: DirectionsViewModel by viewModels()

    /**
     * Set by the LocationUtils callback and may stay null, in which case the dialog is told no
     * current location is available.
     */
    private var currentLocation: LatLng? = null
    /**
     * Holds the last drawn route so the next click on the action button can remove it before a new
     * one is drawn.
     */
    var polylines: Polyline? = null

    /**
     * Kept in a field so the listener callbacks can hide the dialog that created them.
     */
    var alert: AlertDialog? = null

    /**
     * Cleared after the first location callback, whether or not a location came back, so automatic
     * directions run at most once.
     */
    var showDirectionsAtStart = false

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The resource boolean picks dark or light status bar content to suit the map header.
        when (resources.getBoolean(R.bool.statusBarMapNeedsLightText)) {
            true -> StatusBarUtil.setDarkMode(this)
            false -> StatusBarUtil.setLightMode(this)
        }

        // The bottom-sheet and main-content bindings are included layouts, so they can only be
        // read after the root binding is inflated.
        binding = ActivityMapBinding.inflate(layoutInflater)
        bottomBinding = binding.mapBottomSheet
        mainBinding = binding.mapMainContent
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.DirectionsPage)


        //Make it look good with the bottom sheet
        bottomBinding.directionsSummaryTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        bottomBinding.bottomSheet.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))


        //Don't show the button to get directions if the user doesn't have location turned on
        LocationUtils.getLocationPermission(this)
        // The bottom sheet stays hidden until a successful directions result fills it.
        bottomBinding.bottomSheet.visibility = View.GONE
        // Checked at this moment only, while the permission request above may still be pending;
        // onRequestPermissionsResult checks again once the user answers.
        mainBinding.actionBtn.visibility = if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) View.VISIBLE else View.GONE

        //Close the screen
        mainBinding.closeBtn.setOnClickListener { finish() }

        //Get the trip we'll be showing a map for
        trip = Gson().fromJson(intent.getStringExtra("SEGMENT"), TripSegment::class.java)

        //The title to show at the top
        mainBinding.pageTitle.text = trip?.origin ?: trip?.value ?: ""

        //If the "get directions" fab was clicked, show directions automatically and update text of button
        showDirectionsAtStart = intent.getBooleanExtra("SHOW_DIRECTIONS", false)

        // The title is origin, else value, else empty; when directions were requested at launch, a
        // non-null friendlyName replaces it.
        if (showDirectionsAtStart) {
            mainBinding.pageTitle.text = trip?.friendlyName ?: mainBinding.pageTitle.text
        }


        //Try to get the location of the device
        LocationUtils.getDeviceLocation(this, object : LocationUtils.LocationListener {

            override fun onLocationRetrieved(location: LatLng?) {

                currentLocation = location
                if (location != null) {
                    DebugUtils.print("Got current location as $location")
                }

                //Show directions if he asked for them
                if (showDirectionsAtStart) {
                    // The origin is sent as "lat,lng", for example "48.85,2.35"; nothing is
                    // requested when the location is null.
                    currentLocation?.let { getDirections("${it.latitude},${it.longitude}") }
                    showDirectionsAtStart = false
                }
            }
        })

        //Load the map
        (supportFragmentManager.findFragmentById(R.id.mainMap) as SupportMapFragment?)!!
            .getMapAsync { it ->

                map = it
                // displayUI runs before onMapReady, so the marker and camera are set before the
                // night style is applied.
                displayUI()
                map?.let { onMapReady(it) }
            }


        //When the user clicks to get directions
        mainBinding.actionBtn.setOnClickListener {

            // Clears the previous route as soon as the button is pressed, even if the dialog is
            // then dismissed.
            polylines?.remove()

            //Make the user choose whether to use his location, or enter another to get directions
            alert = ValnoZoAlertDialog.alertGetDirections(this, currentLocation != null,
                object : GetDirectionsClickListener {

                    override fun onCurrentLocationClicked() {
                        alert?.hide()
                        // Uses the last known device location as a "lat,lng" origin string.
                        getDirections("${currentLocation?.latitude},${currentLocation?.longitude}")
                    }

                    override fun onCustomAddressClicked(address: String) {
                        // Hides the dialog first; addresses that are empty or only whitespace make
                        // no request.
                        alert?.hide()
                        // Blank input is ignored. Retrofit URL-encodes the address as a query
                        // value.
                        if (address.isNotBlank()) getDirections(address)
                    }
                }).also { it?.show() }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // After the user answers the permission prompt, the action button is shown or hidden by
        // the current fine-location grant.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        //Make the button to get directions available now
        mainBinding.actionBtn.visibility = if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) View.VISIBLE else View.GONE
    }

    /**
     * Places a marker at the trip coordinates, each defaulting to 0.0 when missing. The marker
     * title is the flight's from for type "flight" and value otherwise.
     */
    private fun displayUI() {

        //display the destination on the map
        val destination = LatLng(trip?.latitude ?: 0.0, trip?.longitude ?: 0.0)
        val locationTitle = if (trip?.type == "flight") trip?.flight?.from else trip?.value
        map?.addMarker(
            MarkerOptions()
                .position(destination)
                .title(locationTitle)
        )

        // Jumps without animation to the same point at MAP_ZOOM_LVL_STREETS.
        map?.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                LatLng(trip?.latitude ?: 0.0, trip?.longitude ?: 0.0),
                MAP_ZOOM_LVL_STREETS
            )
        )
    }

    /**
     * Query google maps for directions
     */
    internal fun getDirections(origin: String) {

        // Drops any observer an earlier request left on dataDirections, so one result is not
        // handled by several stale observers.
        viewModel.dataDirections.removeObservers(this)
        // The destination is always the trip's coordinates in "lat,lng" form, even when the origin
        // is a typed address.
        viewModel.getDirections(origin, "${trip?.latitude},${trip?.longitude}")
            .observe(this, {

                when (it.status) {


                    // Shows the view model's message, or the generic failure text, then clears the
                    // view model state.
                    Status.ERROR -> {

                        ValnoZoAlertDialog.textAlert(
                            activity,
                            true,
                            title = getString(R.string.title_Directions),
                            message = it.message ?: getString(R.string.directions_failed)
                        ).show()

                        viewModel.clear()
                    }

                    Status.SUCCESS -> {


                        // On SUCCESS, data is asserted non-null. Only a status of "OK" with at
                        // least one route is drawn, and only the first route and its first leg are
                        // used.
                        val data = it.data!!

                        //If the directions were returned successfully
                        if (data.status == "OK" && data.routes.isNotEmpty()) {

                            //Decode the polyline
                            val points =
                                PolyUtil.decode(data.routes[0].overview_polyline.points)


                            //get the bounds of the location for the camera
                            val bounds = LatLngBounds(
                                data.routes[0].bounds.southWestLatLng(),
                                data.routes[0].bounds.northEastLatLng()
                            )

                            //Animate the map to the new camera coordinates
                            map?.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 70))

                            //Plot the route, and view it
                            val polylineOptions = PolylineOptions()
                            // The route is drawn in the app's action colour over the decoded
                            // overview points.
                            polylineOptions.color(getColor(R.color.actionColor))
                            polylineOptions.addAll(points)
                            // Stored so the next directions request can remove this line from the
                            // map.
                            polylines = map?.addPolyline(polylineOptions)


                            //Set the summary text of the trip
                            bottomBinding.directionsSummaryTv.text =
                                data.routes[0].legs[0].start_address + " - " + data.routes[0].legs[0].end_address


                            //Map the waypoints
                            bottomBinding.directionsRv.adapter =
                                RecyclerViewAdapterMapDirections(
                                    data.routes[0].legs[0].steps,
                                    activity
                                )
                            // The adapter lists the steps of the first leg, one row per step, in a
                            // vertical list.
                            bottomBinding.directionsRv.layoutManager =
                                LinearLayoutManager(activity)

                            //show the directions container
                            bottomBinding.root.visibility = View.VISIBLE

                        }

                        //Show an alert directions didn't work
                        else {

                            // A non-OK status or an empty route list shows the API's error_message
                            // if present, else the generic failure text.
                            ValnoZoAlertDialog.textAlert(
                                activity,
                                true,
                                title = getString(R.string.title_Directions),
                                message = data.error_message
                                    ?: getString(R.string.directions_failed)
                            ).show()
                        }

                        // The view model is cleared after both the drawn and the failed outcome of
                        // a SUCCESS result.
                        viewModel.clear()
                    }

                    // Loading states are ignored and no progress indicator is shown.
                    Status.LOADING -> Unit
                }
            })
    }

    /**
     * Applies the raw JSON map style only when the app is in night mode; in day mode the default
     * map style is left unchanged.
     */
    fun onMapReady(map: GoogleMap) {


        //For dark mode, change the theme to make is non-white
        if (ResourceUtils.isUsingNightMode(applicationContext)) {

            try {
                // setMapStyle returns false when the style JSON cannot be parsed, and
                // loadRawResourceStyle throws Resources.NotFoundException when the raw resource is
                // missing. Both cases are only logged.
                val success = map.setMapStyle(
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
