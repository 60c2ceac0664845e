/*
 * Shows a map of places of one chosen category around a city from a cached trip, or around the
 * device's current location, within a radius the user picks. onCreate themes the views, fills six
 * parallel 39-entry lists that tie each category index to its query type, pin drawable and three
 * view ids, and wires the listeners. onResume then loads the trip's cities and requests the device
 * location. Its callback builds the location picker and shows the first city. Each change of city,
 * category or committed radius goes through showPOIsInCity, which asks the view model for places
 * and hands a successful response to updateUI to draw pins; tapping a pin opens a details dialog
 * that can start a directions or details screen.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityDestinationGuideBinding
import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.GooglePOIResult
import com.valnozo.shared.entities.api.ItinerarySubItem
import com.valnozo.shared.entities.api.ManticWarning
import com.valnozo.shared.entities.api.ResponseGooglePOIs
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.interfaces.POIDetailsClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.LocationClickListener
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterLocationSelector
import com.valnozo.shared.utils.LocationUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.TweenCallback
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha
import io.noties.tumbleweed.equations.Cubic

import kotlin.math.roundToInt

/**
 * Hilt entry point, so the view model below is supplied by the dependency graph; the class keeps
 * all screen state in the fields that follow and assumes the main thread for every callback.
 */
@AndroidEntryPoint
class DestinationGuideActivity : Hilt_DestinationGuideActivity() {

    /**
     * Scoped to this activity by the viewModels delegate and used only to fetch places in
     * showPOIsInCity.
     */
    private val viewModel: DestinationGuideViewModel by viewModels()

    ////// UI //////
    private val MAP_ZOOM_LVL_HIGH_STREETS = 12f
    /**
     * Stays null until the getMapAsync callback in showCity runs; showCity, showPOIsInCity and
     * updateUI all check it, so calls made before that point draw nothing.
     */
    private var map: GoogleMap? = null
    /**
     * Radius in metres currently shown by the seekbar but not yet applied; displayRangeText writes
     * it on every seekbar change and the range button copies it into distanceMeters.
     */
    private var distanceMetersTmp = 2000
    /**
     * Radius in metres that place queries actually use; it changes only when the range button is
     * pressed, so dragging the seekbar alone never refetches.
     */
    private var distanceMeters = 2000 // 2km default
    /**
     * This and the next three lists hold resource ids and, with poiTypes, are parallel: index n in
     * each refers to the same category, and highlightPOIType and updateUI rely on that alignment.
     */
    private var poiCircleBackground = ArrayList<Int>()
    private var poiIcons = ArrayList<Int>()
    private var poiTexts = ArrayList<Int>()
    private var poiMarks = ArrayList<Int>()
    private var poiContainers = ArrayList<Int>()
    /**
     * Category strings sent to the view model and stored on the directions segment, indexed by
     * selectedPoiType.
     */
    private var poiTypes = ArrayList<String>()
    /**
     * Replaced on each showPOIsInCity call; the observer hides it on every non-loading status and
     * onDestroy dismisses it.
     */
    private var viewDialog: ViewDialog? = null
    /**
     * Holds the open details dialog so onDetailsClicked can dismiss it before leaving the screen.
     */
    private var alert: AlertDialog? = null
    internal var locationSelectorAdapter: RecyclerViewAdapterLocationSelector? = null
    /**
     * City whose places are shown; set first in onResume, and the force-unwrapping callers
     * (rangeBtn, highlightPOIType, location clicks) assume that has happened.
     */
    internal var showingCity: City? = null
    /**
     * Index into the parallel lists; 3 is the position of "bank" in poiTypes as built by
     * buildDataArrays.
     */
    internal var selectedPoiType = 3 // Bank (default)


    /**
     * Assigned in onCreate before any other member touches views; every later method reads it.
     */
    lateinit var binding: ActivityDestinationGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource picks the status bar mode, so light or dark icons can differ per
        // configuration without code changes.
        if (resources.getBoolean(R.bool.statusBarMapNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityDestinationGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.CityGuidePage)


        // UI THEMING
        binding.dgContent.btnRangeSelector.setBackgroundColor(
            resources.getColor(
                R.color.selectorBackgroundColor,
                theme
            )
        )
        binding.dgContent.rangeTv.setTextColor(
            resources.getColor(
                R.color.selectorTextColor,
                theme
            )
        )
        binding.dgContent.rangeChevron.setColorFilter(
            resources.getColor(
                R.color.selectorTextColor,
                theme
            )
        )
        binding.dgContent.btnLocationSelector.setBackgroundColor(
            resources.getColor(
                R.color.selectorBackgroundColor,
                theme
            )
        )
        binding.dgContent.locationTv.setTextColor(
            resources.getColor(
                R.color.selectorTextColor,
                theme
            )
        )
        binding.dgContent.locationChevron.setColorFilter(
            resources.getColor(
                R.color.selectorTextColor,
                theme
            )
        )
        binding.dgContent.rangeBackground.setBackgroundColor(
            resources.getColor(
                R.color.selectorSelectedBackgroundColor,
                theme
            )
        )
        // The seekbar thumb and its track share the selected-text colour so they stand out on the
        // range card background.
        binding.dgContent.rangeSeekbar.setThumbTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.selectorSelectedTextColor,
                    theme
                )
            )
        )
        binding.dgContent.rangeSeekbar.setProgressBackgroundTintList(
            ColorStateList.valueOf(
                resources.getColor(
                    R.color.selectorSelectedTextColor,
                    theme
                )
            )
        )
        binding.dgContent.rangeText.setTextColor(
            resources.getColor(
                R.color.selectorSelectedTextColor,
                theme
            )
        )
        binding.dgContent.rangeBtn.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.selectorSelectedTextColor,
                theme
            )
        )
        binding.dgContent.locationsRv.setBackgroundColor(
            resources.getColor(
                R.color.selectorSelectedBackgroundColor,
                theme
            )
        )
        // SRC_ATOP tints only the opaque pixels of the close icon, keeping its shape while
        // replacing its colour.
        binding.dgContent.closeBtn.setColorFilter(
            resources.getColor(
                R.color.topNavIconColorMap,
                theme
            ), PorterDuff.Mode.SRC_ATOP
        )
        binding.dgContent.pageTitle.setTextColor(
            resources.getColor(
                R.color.topNavTitleColorMap,
                theme
            )
        )
        binding.dgBottomSheet.root.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor,
                theme
            )
        )
        binding.dgBottomSheet.guideSv.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor,
                theme
            )
        )
        // Must run before the container loop below; with the lists still empty, no category would
        // get a click listener.
        buildDataArrays()

        // LISTENERS

        binding.dgContent.closeBtn.setOnClickListener { finish() }

        // The index i is captured per listener, so tapping the fourth container selects category 3
        // and highlightPOIType both recolours the row and refetches places.
        for ((i, poiContainer) in poiContainers.withIndex()) {
            findViewById<LinearLayout>(poiContainer).setOnClickListener {
                selectedPoiType = i
                highlightPOIType(i)
            }
        }

        // Dragging only updates the preview text and distanceMetersTmp; nothing is fetched until
        // the range button is pressed.
        binding.dgContent.rangeSeekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                displayRangeText(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Each selector button first closes the other card, so at most one card is open at a time,
        // then toggles its own card based on its current visibility.
        binding.dgContent.btnRangeSelector.setOnClickListener {
            hideLocationSelector()
            if (binding.dgContent.rangeCard.visibility == View.GONE) {
                showRangeSelector()
            } else {
                hideRangeSelector()
            }
        }

        binding.dgContent.btnLocationSelector.setOnClickListener {
            hideRangeSelector()
            if (binding.dgContent.locationsCard.visibility == View.GONE) {
                showLocationSelector()
            } else {
                hideLocationSelector()
            }
        }

        // Commits the previewed radius, closes the card and reloads the current city so the new
        // radius applies to the query.
        binding.dgContent.rangeBtn.setOnClickListener {
            distanceMeters = distanceMetersTmp
            hideRangeSelector()
            showCity(showingCity!!)
        }

        // fire UI updates
        hideRangeSelector()
        // Sets the preview text and distanceMetersTmp to the 2000 m default before the user
        // touches the seekbar.
        displayRangeText(distanceMeters)

        // Request location permission
        LocationUtils.getLocationPermission(this)
    }

    /**
     * Runs on every resume, so the trip is reloaded, the location requested again and the map
     * refreshed each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Reads the trip id passed by the launching screen, defaulting to -1 when absent; the
        // cache lookup result is force-unwrapped, so a missing trip throws here.
        val tripId = intent.getLongExtra("TRIP_ID", -1L)
        val trip = CacheRepository.getCachedTrip(tripId)!!
        val cities = trip.cities
        // Shows the first city straight away so showingCity is non-null before the asynchronous
        // location callback arrives; an empty cities list would throw here.
        showingCity = cities[0]

        // The device location arrives asynchronously; everything that needs the full city list
        // waits for this callback, which also runs with a null location.
        LocationUtils.getDeviceLocation(this, object : LocationUtils.LocationListener {
            override fun onLocationRetrieved(location: LatLng?) {
                if (location != null) {
                    // A found location is appended to the end of the trip's city list as an extra
                    // entry flagged current, so index 0 still refers to the trip's first city.
                    cities.add(
                        City(
                            latitude = location.latitude,
                            longitude = location.longitude,
                            current = true,
                            name = getString(R.string.label_Current_location)
                        )
                    )
                }
                // Resets the shown city to index 0 to match the adapter selection set below.
                showingCity = cities[0]

                // fire UI updates
                locationSelectorAdapter = RecyclerViewAdapterLocationSelector(
                    cities, baseContext,
                    object : LocationClickListener {
                        // pos indexes the same cities list given to the adapter, so the clicked
                        // row maps directly to the city to show.
                        override fun onLocationClicked(pos: Int) {
                            locationSelectorAdapter?.setSelectedCityPos(pos)
                            showingCity = cities[pos]
                            showCity(showingCity!!)
                            hideLocationSelector()
                        }
                    })
                binding.dgContent.locationsRv.adapter = locationSelectorAdapter
                binding.dgContent.locationsRv.layoutManager =
                    LinearLayoutManager(baseContext)
                // Marks the first row as selected to agree with showingCity.
                locationSelectorAdapter?.setSelectedCityPos(0)
                showCity(showingCity!!)
                // Recolours the default category row; highlightPOIType also calls showPOIsInCity,
                // so places for the first city are requested here as well as through showCity.
                highlightPOIType(selectedPoiType)
            }
        })
    }

    /**
     * Converts metres to a one-decimal figure in the user's units and records the value as the
     * pending radius. For example, 2000 m in "km" gives 2000/1000 = 2.0, times 10 is 20, divided
     * by 10.0 gives "2.0 km"; in the other unit 2000 × 0.000621371192 ≈ 1.2427, times 10 rounds to
     * 12, giving 1.2.
     */
    private fun displayRangeText(rangeMeters: Int) {
        distanceMetersTmp = rangeMeters
        // Any unit string other than "km" is treated as miles via the metres-to-miles factor;
        // multiplying by 10, rounding and dividing by 10.0 keeps exactly one decimal place.
        val rangeDist = if (DataRepository.distanceUnits == "km") {
            ((rangeMeters.toDouble() / 1000) * 10.0).roundToInt() / 10.0
        } else {
            ((rangeMeters * 0.000621371192) * 10.0).roundToInt() / 10.0
        }
        binding.dgContent.rangeText.text = "$rangeDist ${DataRepository.distanceUnits}"
    }

    /**
     * Shows the city on the map and fetches the POIs in the selected range.
     */
    internal fun showCity(city: City) {
        binding.dgContent.locationTv.text = city.name
        // The camera move is built up front so both branches below can use it; zoom level 12 is
        // the fixed zoom for every city.
        val w = LatLng(city.latitude, city.longitude)
        val update = CameraUpdateFactory.newLatLngZoom(w, MAP_ZOOM_LVL_HIGH_STREETS)

        // On first use the map is obtained asynchronously from the layout's map fragment; until
        // the callback runs, map stays null and the place fetch is deferred into it, so places are
        // requested only once a map exists to draw on.
        if (map == null) {
            val f = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
            f!!.getMapAsync {
                map = it
                map?.animateCamera(update)
                // Applies night styling before any places are drawn.
                map?.let { it1 -> onMapReady(it1) }
                showPOIsInCity(city)
            }
        } else {
            map?.animateCamera(update)
            showPOIsInCity(city)
        }

    }

    /**
     * Clears current pins and requests places of the selected category within distanceMeters of
     * the city, drawing them when the response succeeds.
     */
    private fun showPOIsInCity(city: City) {
        map?.clear()
        viewDialog = ViewDialog()
        // Builds the centre as "latitude,longitude" by string concatenation, e.g. 48.85 and 2.35
        // become "48.85,2.35".
        val latLng = "" + city.latitude + "," + city.longitude
        // Uses the committed distanceMeters, not the seekbar preview, and the category string at
        // selectedPoiType.
        val observable = viewModel.getPOIs(latLng, distanceMeters, poiTypes[selectedPoiType])
        // The observer is tied to this activity's lifecycle, so it stops on destroy; LOADING
        // leaves the dialog untouched and every other status hides it.
        observable.observe(this) {
            when (it.status) {
                Status.LOADING -> {
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
                // data is force-unwrapped on SUCCESS, so a successful resource with no body throws
                // here.
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    updateUI(it.data!!)
                }
                else -> {
                    viewDialog?.hideDialog()
                }
            }
        }
    }

    /**
     * Redraws pins from a place response, or shows a message in the bottom sheet when the status
     * is not "OK" or the results are empty.
     */
    private fun updateUI(it: ResponseGooglePOIs) {
        // When the map is not ready yet the whole response is ignored, which is the case for a
        // fetch started before getMapAsync has delivered the map.
        if (map != null) {
            map?.clear()
            binding.dgBottomSheet.messageTv.visibility = View.GONE
            binding.dgBottomSheet.messageTv.text = ""
            // The map is cleared again and the message reset first, so stale pins or text from a
            // previous query never remain beside the new result.
            if (it.status == "OK" && it.results.isNotEmpty()) {
                for (p in it.results) {
                    val pinMarker = MarkerOptions()
                        .position(LatLng(p.geometry.location.lat, p.geometry.location.lng))
                        .title(p.name)
                    // convert marker to a resized bitmap
                    val b = (resources.getDrawable(poiMarks[selectedPoiType]) as BitmapDrawable).bitmap
                    // Each pin bitmap is taken from the selected category's drawable and scaled to
                    // 100×120 px without filtering; the drawable is expected to be a
                    // BitmapDrawable or the cast throws.
                    val marker = Bitmap.createScaledBitmap(b, 100, 120, false)
                    pinMarker.icon(BitmapDescriptorFactory.fromBitmap(marker))

                    map!!.addMarker(pinMarker)
                }
                // Pins are matched back to results by title, so the first result with the clicked
                // pin's name is shown; returning false keeps the map's default marker behaviour of
                // moving the camera and opening the info window.
                map?.setOnMarkerClickListener { clickedMarker ->
                    val p = it.results.firstOrNull { r -> r.name == clickedMarker.title }
                    p?.let { it1 -> displayPOI(it1) }
                    false
                }
            } else {
                binding.dgBottomSheet.messageTv.visibility = View.VISIBLE
                // When the seekbar progress is below 9000 the second hint string is appended to
                // the no-places text; at 9000 or above only the first string is shown.
                binding.dgBottomSheet.messageTv.text =
                    if (binding.dgContent.rangeSeekbar.progress < 9000) {
                        getString(R.string.alert_no_places) + " " + getString(R.string.alert_no_places_2)
                    } else {
                        getString(R.string.alert_no_places)
                    }
                binding.dgBottomSheet.messageTv.setTextColor(
                    resources.getColor(
                        R.color.statusBad,
                        theme
                    )
                )
            }
        }
    }

    /**
     * Opens the shared place details dialog for one result and routes its button callbacks to the
     * directions or details screens.
     */
    private fun displayPOI(poi: GooglePOIResult) {
        alert = ValnoZoAlertDialog.poiDetailsAlert(this, poi,
            object : POIDetailsClickListener {
                override fun onDirectionsClicked(poi: GooglePOIResult) {
                    val intent = Intent(this@DestinationGuideActivity, MapActivity::class.java)
                    // Packs the place name, category and coordinates into a segment for the map
                    // screen; longitude is passed before latitude in this argument order, and the
                    // remaining arguments are fixed placeholder values.
                    val segment = TripSegment(
                        false, 0, 0, 1, 1, 1970, "", "", "", 0L, "", "", 0L, 0L, "", "", "", "", 0L, null,
                        ArrayList<ItinerarySubItem>(), poi.name, "", poiTypes[selectedPoiType], false, null, 0L,
                        ArrayList<TripTile>(), "", poiTypes[selectedPoiType], poi.name,
                        poi.geometry.location.lng,
                        poi.geometry.location.lat,
                        ArrayList<ManticWarning>(), "", "", "",
                        ArrayList<ItinerarySubItem>(), null, null, null, null, 1, null, null, false, null, null, null
                    )
                    // Both the segment and the later POI are passed as JSON strings, so the
                    // receiving activities must parse them with matching field names.
                    intent.putExtra("SEGMENT", Gson().toJson(segment))
                    intent.putExtra("SHOW_DIRECTIONS", true)
                    startActivity(intent)
                }

                override fun onDetailsClicked(poi: GooglePOIResult) {
                    val intent = Intent(baseContext, POIDetailsActivity::class.java)
                    intent.putExtra("POI", Gson().toJson(poi))
                    // Dismisses the dialog before starting the details screen so it is not left
                    // open behind it.
                    alert?.dismiss()
                    startActivity(intent)
                }

                override fun onCallUsClicked(poi: GooglePOIResult) {
                }
            })
        alert?.show()
    }

    /**
     * Recolours the row of category views so index i shows the action colour on its circle and
     * text and the on-action tint on its icon, resets all others, then reloads places for the new
     * category.
     */
    internal fun highlightPOIType(i: Int) {
        poiCircleBackground.forEachIndexed { index, it ->
            findViewById<ImageView>(it).apply {
                if (index == i) {
                    setColorFilter(
                        ContextCompat.getColor(
                            this@DestinationGuideActivity,
                            R.color.actionColor
                        ), android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                } else {
                    // Non-selected circles lose any tint entirely, while non-selected icons below
                    // get an explicit off tint.
                    clearColorFilter()
                }
            }
        }
        poiIcons.forEachIndexed { index, it ->
            findViewById<ImageView>(it).apply {
                setColorFilter(
                    if (index == i) {
                        ContextCompat.getColor(
                            this@DestinationGuideActivity,
                            R.color.textOnActionColor
                        )
                    } else {
                        ContextCompat.getColor(
                            this@DestinationGuideActivity,
                            R.color.circleOffImageTint
                        )
                    }, android.graphics.PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        poiTexts.forEachIndexed { index, it ->
            findViewById<TextView>(it).apply {
                setTextColor(
                    this@DestinationGuideActivity.resources.getColor(
                        if (index == i) {
                            R.color.actionColor
                        } else {
                            R.color.mainTextColor
                        }, theme
                    )
                )
            }
        }
        // Requires showingCity to be set; a call before onResume assigns it throws here.
        showPOIsInCity(showingCity!!)
    }

    /**
     * Fades the range card out when it is open and fully opaque, then always rewrites the button
     * label as the range label plus the committed radius.
     */
    private fun hideRangeSelector() {
        // The visibility and alpha check skips the call while a fade is in progress or the card is
        // already closed, so repeated taps cannot start competing tweens.
        if (binding.dgContent.rangeCard.visibility == View.VISIBLE && binding.dgContent.rangeCard.alpha == 1f) {
            binding.dgContent.btnRangeSelector.setBackgroundColor(
                resources.getColor(
                    R.color.selectorBackgroundColor,
                    theme
                )
            )
            binding.dgContent.rangeTv.setTextColor(
                resources.getColor(
                    R.color.selectorTextColor,
                    theme
                )
            )
            binding.dgContent.rangeChevron.setColorFilter(
                resources.getColor(
                    R.color.selectorTextColor,
                    theme
                )
            )
            // The card is set to GONE only when the half-second fade ends, which restores the
            // resting state showRangeSelector expects: GONE with alpha 0.
            Tween.to(binding.dgContent.rangeCard, Alpha.VIEW)
                .target(0f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .addCallback { i, _ ->
                    if (i == TweenCallback.END) {
                        binding.dgContent.rangeCard.visibility = View.GONE
                    }
                }.start(ViewTweenManager.get(binding.dgContent.rangeCard))
        }
        // Same one-decimal rounding as displayRangeText but on the committed distanceMeters;
        // Math.round returns a Long, and dividing by 10.0 yields a Double, e.g. 2000 m gives 20 /
        // 10.0 = 2.0.
        val rangeDist = if (DataRepository.distanceUnits == "km") {
            Math.round((distanceMeters.toDouble() / 1000) * 10.0) / 10.0
        } else {
            Math.round((distanceMeters * 0.000621371192) * 10.0) / 10.0
        }
        val rtxt = getString(R.string.label_Range) + " $rangeDist ${DataRepository.distanceUnits}"
        binding.dgContent.rangeTv.text = rtxt
    }

    /**
     * Opens the range card only from the fully hidden resting state, seeding the seekbar with the
     * committed radius and switching the button to its selected colours.
     */
    private fun showRangeSelector() {
        if (binding.dgContent.rangeCard.visibility == View.GONE && binding.dgContent.rangeCard.alpha == 0f) {
            // Setting progress fires the change listener when the value differs, which resets
            // distanceMetersTmp and the preview text to the committed radius, discarding an
            // earlier unconfirmed drag.
            binding.dgContent.rangeSeekbar.progress = distanceMeters
            binding.dgContent.btnRangeSelector.setBackgroundColor(
                resources.getColor(
                    R.color.selectorSelectedBackgroundColor,
                    theme
                )
            )
            binding.dgContent.rangeTv.setTextColor(
                resources.getColor(
                    R.color.selectorSelectedTextColor,
                    theme
                )
            )
            binding.dgContent.rangeChevron.setColorFilter(
                resources.getColor(
                    R.color.selectorSelectedTextColor,
                    theme
                )
            )
            // The card must be VISIBLE before the fade-in starts, otherwise the alpha tween would
            // animate an invisible view.
            binding.dgContent.rangeCard.visibility = View.VISIBLE

            Tween.to(binding.dgContent.rangeCard, Alpha.VIEW)
                .target(1f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .start(ViewTweenManager.get(binding.dgContent.rangeCard))
        }
        // While open, the button shows only the range label; the numeric value is restored when
        // the card hides.
        binding.dgContent.rangeTv.text = getString(R.string.label_Range)
    }

    /**
     * Same guarded fade-out as hideRangeSelector, applied to the locations card; it is internal so
     * the location click handler can close the list after a pick.
     */
    internal fun hideLocationSelector() {
        if (binding.dgContent.locationsCard.visibility == View.VISIBLE && binding.dgContent.locationsCard.alpha == 1f) {
            binding.dgContent.btnLocationSelector.setBackgroundColor(
                resources.getColor(
                    R.color.selectorBackgroundColor,
                    theme
                )
            )
            binding.dgContent.locationTv.setTextColor(
                resources.getColor(
                    R.color.selectorTextColor,
                    theme
                )
            )
            binding.dgContent.locationChevron.setColorFilter(
                resources.getColor(
                    R.color.selectorTextColor,
                    theme
                )
            )
            Tween.to(binding.dgContent.locationsCard, Alpha.VIEW)
                .target(0f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .addCallback { i, _ ->
                    if (i == TweenCallback.END) {
                        binding.dgContent.locationsCard.visibility = View.GONE
                    }
                }.start(ViewTweenManager.get(binding.dgContent.locationsCard))
        }
    }

    /**
     * Opens the locations card only when it is GONE with alpha 0, so a tap during a fade-out does
     * nothing.
     */
    private fun showLocationSelector() {
        if (binding.dgContent.locationsCard.visibility == View.GONE && binding.dgContent.locationsCard.alpha == 0f) {
            binding.dgContent.btnLocationSelector.setBackgroundColor(
                resources.getColor(
                    R.color.selectorSelectedBackgroundColor,
                    theme
                )
            )
            binding.dgContent.locationTv.setTextColor(
                resources.getColor(
                    R.color.selectorSelectedTextColor,
                    theme
                )
            )
            binding.dgContent.locationChevron.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.selectorSelectedTextColor
                )
            )
            binding.dgContent.locationsCard.visibility = View.VISIBLE

            Tween.to(binding.dgContent.locationsCard, Alpha.VIEW)
                .target(1f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .start(ViewTweenManager.get(binding.dgContent.locationsCard))
        }
    }

    /**
     * Fills the six parallel lists in one fixed category order; each list gets 39 entries, and
     * reordering any single list breaks the index mapping used by clicks, highlighting, pins and
     * queries.
     */
    private fun buildDataArrays() {
        // Only these two lists are cleared; the other four are appended to, so this is meant to
        // run once per activity instance, as it does from onCreate.
        poiTypes.clear()
        poiMarks.clear()
        poiTypes.add("amusement_park")
        poiTypes.add("aquarium")
        poiTypes.add("art_gallery")
        poiTypes.add("bank")
        poiTypes.add("bowling_alley")
        poiTypes.add("bus_station")
        poiTypes.add("cafe")
        poiTypes.add("campground")
        poiTypes.add("car_rental")
        poiTypes.add("casino")
        poiTypes.add("church")
        poiTypes.add("movie_theater")
        poiTypes.add("dentist")
        poiTypes.add("department_store")
        poiTypes.add("doctor")
        poiTypes.add("embassy")
        poiTypes.add("gym")
        poiTypes.add("hindu_temple")
        poiTypes.add("hospital")
        poiTypes.add("laundry")
        poiTypes.add("library")
        poiTypes.add("mosque")
        poiTypes.add("museum")
        poiTypes.add("night_club")
        poiTypes.add("park")
        poiTypes.add("parking")
        poiTypes.add("gas_station")
        poiTypes.add("pharmacy")
        poiTypes.add("police")
        poiTypes.add("post_office")
        poiTypes.add("restaurant")
        poiTypes.add("shopping_mall")
        poiTypes.add("spa")
        poiTypes.add("stadium")
        poiTypes.add("subway_station")
        poiTypes.add("synagogue")
        poiTypes.add("taxi_stand")
        poiTypes.add("train_station")
        poiTypes.add("zoo")
        poiMarks.add(R.drawable.amusement_park_pin)
        poiMarks.add(R.drawable.aquarium_pin)
        poiMarks.add(R.drawable.art_gallery_pin)
        poiMarks.add(R.drawable.bank_pin)
        poiMarks.add(R.drawable.bowling_alley_pin)
        poiMarks.add(R.drawable.bus_station_pin)
        poiMarks.add(R.drawable.cafe_pin)
        poiMarks.add(R.drawable.campground_pin)
        poiMarks.add(R.drawable.car_rental_pin)
        poiMarks.add(R.drawable.casino_pin)
        poiMarks.add(R.drawable.church_pin)
        poiMarks.add(R.drawable.movie_theater_pin)
        poiMarks.add(R.drawable.dentist_pin)
        poiMarks.add(R.drawable.department_store_pin)
        poiMarks.add(R.drawable.doctor_pin)
        poiMarks.add(R.drawable.embassy_pin)
        poiMarks.add(R.drawable.gym_pin)
        poiMarks.add(R.drawable.hindu_temple_pin)
        poiMarks.add(R.drawable.hospital_pin)
        poiMarks.add(R.drawable.laundry_pin)
        poiMarks.add(R.drawable.library_pin)
        poiMarks.add(R.drawable.mosque_pin)
        poiMarks.add(R.drawable.museum_pin)
        poiMarks.add(R.drawable.night_club_pin)
        poiMarks.add(R.drawable.park_pin)
        poiMarks.add(R.drawable.parking_pin)
        poiMarks.add(R.drawable.gas_station_pin)
        poiMarks.add(R.drawable.pharmacy_pin)
        poiMarks.add(R.drawable.police_pin)
        poiMarks.add(R.drawable.post_office_pin)
        poiMarks.add(R.drawable.restaurant_pin)
        poiMarks.add(R.drawable.shopping_mall_pin)
        poiMarks.add(R.drawable.spa_pin)
        poiMarks.add(R.drawable.stadium_pin)
        poiMarks.add(R.drawable.subway_station_pin)
        poiMarks.add(R.drawable.synagogue_pin)
        poiMarks.add(R.drawable.taxi_stand_pin)
        poiMarks.add(R.drawable.train_station_pin)
        poiMarks.add(R.drawable.zoo_pin)
        poiCircleBackground.add(R.id.b_amusement_park)
        poiCircleBackground.add(R.id.b_aquarium)
        poiCircleBackground.add(R.id.b_art_gallery)
        poiCircleBackground.add(R.id.b_bank)
        poiCircleBackground.add(R.id.b_bowling)
        poiCircleBackground.add(R.id.b_bus_station)
        poiCircleBackground.add(R.id.b_cafe)
        poiCircleBackground.add(R.id.b_camp_site)
        poiCircleBackground.add(R.id.b_car_rental)
        poiCircleBackground.add(R.id.b_casino)
        poiCircleBackground.add(R.id.b_church)
        poiCircleBackground.add(R.id.b_cinema)
        poiCircleBackground.add(R.id.b_dentist)
        poiCircleBackground.add(R.id.b_department_store)
        poiCircleBackground.add(R.id.b_doctor)
        poiCircleBackground.add(R.id.b_embassy)
        poiCircleBackground.add(R.id.b_gym)
        poiCircleBackground.add(R.id.b_hindu_temple)
        poiCircleBackground.add(R.id.b_hospital)
        poiCircleBackground.add(R.id.b_laundry)
        poiCircleBackground.add(R.id.b_library)
        poiCircleBackground.add(R.id.b_mosque)
        poiCircleBackground.add(R.id.b_museum)
        poiCircleBackground.add(R.id.b_night_club)
        poiCircleBackground.add(R.id.b_park)
        poiCircleBackground.add(R.id.b_parking)
        poiCircleBackground.add(R.id.b_gas)
        poiCircleBackground.add(R.id.b_pharmacy)
        poiCircleBackground.add(R.id.b_police)
        poiCircleBackground.add(R.id.b_post_office)
        poiCircleBackground.add(R.id.b_restaurant)
        poiCircleBackground.add(R.id.b_shopping_mall)
        poiCircleBackground.add(R.id.b_spa)
        poiCircleBackground.add(R.id.b_stadium)
        poiCircleBackground.add(R.id.b_subway)
        poiCircleBackground.add(R.id.b_synagogue)
        poiCircleBackground.add(R.id.b_taxi)
        poiCircleBackground.add(R.id.b_train_station)
        poiCircleBackground.add(R.id.b_zoo)
        poiIcons.add(R.id.i_amusement_park)
        poiIcons.add(R.id.i_aquarium)
        poiIcons.add(R.id.i_art_gallery)
        poiIcons.add(R.id.i_bank)
        poiIcons.add(R.id.i_bowling)
        poiIcons.add(R.id.i_bus_station)
        poiIcons.add(R.id.i_cafe)
        poiIcons.add(R.id.i_camp_site)
        poiIcons.add(R.id.i_car_rental)
        poiIcons.add(R.id.i_casino)
        poiIcons.add(R.id.i_church)
        poiIcons.add(R.id.i_cinema)
        poiIcons.add(R.id.i_dentist)
        poiIcons.add(R.id.i_department_store)
        poiIcons.add(R.id.i_doctor)
        poiIcons.add(R.id.i_embassy)
        poiIcons.add(R.id.i_gym)
        poiIcons.add(R.id.i_hindu_temple)
        poiIcons.add(R.id.i_hospital)
        poiIcons.add(R.id.i_laundry)
        poiIcons.add(R.id.i_library)
        poiIcons.add(R.id.i_mosque)
        poiIcons.add(R.id.i_museum)
        poiIcons.add(R.id.i_night_club)
        poiIcons.add(R.id.i_park)
        poiIcons.add(R.id.i_parking)
        poiIcons.add(R.id.i_gas)
        poiIcons.add(R.id.i_pharmacy)
        poiIcons.add(R.id.i_police)
        poiIcons.add(R.id.i_post_office)
        poiIcons.add(R.id.i_restaurant)
        poiIcons.add(R.id.i_shopping_mall)
        poiIcons.add(R.id.i_spa)
        poiIcons.add(R.id.i_stadium)
        poiIcons.add(R.id.i_subway)
        poiIcons.add(R.id.i_synagogue)
        poiIcons.add(R.id.i_taxi)
        poiIcons.add(R.id.i_train_station)
        poiIcons.add(R.id.i_zoo)
        poiTexts.add(R.id.t_amusement_park)
        poiTexts.add(R.id.t_aquarium)
        poiTexts.add(R.id.t_art_gallery)
        poiTexts.add(R.id.t_bank)
        poiTexts.add(R.id.t_bowling)
        poiTexts.add(R.id.t_bus_station)
        poiTexts.add(R.id.t_cafe)
        poiTexts.add(R.id.t_camp_site)
        poiTexts.add(R.id.t_car_rental)
        poiTexts.add(R.id.t_casino)
        poiTexts.add(R.id.t_church)
        poiTexts.add(R.id.t_cinema)
        poiTexts.add(R.id.t_dentist)
        poiTexts.add(R.id.t_department_store)
        poiTexts.add(R.id.t_doctor)
        poiTexts.add(R.id.t_embassy)
        poiTexts.add(R.id.t_gym)
        poiTexts.add(R.id.t_hindu_temple)
        poiTexts.add(R.id.t_hospital)
        poiTexts.add(R.id.t_laundry)
        poiTexts.add(R.id.t_library)
        poiTexts.add(R.id.t_mosque)
        poiTexts.add(R.id.t_museum)
        poiTexts.add(R.id.t_night_club)
        poiTexts.add(R.id.t_park)
        poiTexts.add(R.id.t_parking)
        poiTexts.add(R.id.t_gas)
        poiTexts.add(R.id.t_pharmacy)
        poiTexts.add(R.id.t_police)
        poiTexts.add(R.id.t_post_office)
        poiTexts.add(R.id.t_restaurant)
        poiTexts.add(R.id.t_shopping_mall)
        poiTexts.add(R.id.t_spa)
        poiTexts.add(R.id.t_stadium)
        poiTexts.add(R.id.t_subway)
        poiTexts.add(R.id.t_synagogue)
        poiTexts.add(R.id.t_taxi)
        poiTexts.add(R.id.t_train_station)
        poiTexts.add(R.id.t_zoo)
        poiContainers.add(R.id.c_amusement_park)
        poiContainers.add(R.id.c_aquarium)
        poiContainers.add(R.id.c_art_gallery)
        poiContainers.add(R.id.c_bank)
        poiContainers.add(R.id.c_bowling)
        poiContainers.add(R.id.c_bus_station)
        poiContainers.add(R.id.c_cafe)
        poiContainers.add(R.id.c_camp_site)
        poiContainers.add(R.id.c_car_rental)
        poiContainers.add(R.id.c_casino)
        poiContainers.add(R.id.c_church)
        poiContainers.add(R.id.c_cinema)
        poiContainers.add(R.id.c_dentist)
        poiContainers.add(R.id.c_department_store)
        poiContainers.add(R.id.c_doctor)
        poiContainers.add(R.id.c_embassy)
        poiContainers.add(R.id.c_gym)
        poiContainers.add(R.id.c_hindu_temple)
        poiContainers.add(R.id.c_hospital)
        poiContainers.add(R.id.c_laundry)
        poiContainers.add(R.id.c_library)
        poiContainers.add(R.id.c_mosque)
        poiContainers.add(R.id.c_museum)
        poiContainers.add(R.id.c_night_club)
        poiContainers.add(R.id.c_park)
        poiContainers.add(R.id.c_parking)
        poiContainers.add(R.id.c_gas)
        poiContainers.add(R.id.c_pharmacy)
        poiContainers.add(R.id.c_police)
        poiContainers.add(R.id.c_post_office)
        poiContainers.add(R.id.c_restaurant)
        poiContainers.add(R.id.c_shopping_mall)
        poiContainers.add(R.id.c_spa)
        poiContainers.add(R.id.c_stadium)
        poiContainers.add(R.id.c_subway)
        poiContainers.add(R.id.c_synagogue)
        poiContainers.add(R.id.c_taxi)
        poiContainers.add(R.id.c_train_station)
        poiContainers.add(R.id.c_zoo)
    }

    /**
     * Called once when the map first becomes available; it changes the map only in night mode,
     * loading a raw JSON style resource.
     */
    private fun onMapReady(googleMap: GoogleMap) {
        // Style map for night mode
        if (ResourceUtils.isUsingNightMode(applicationContext)) {
            // A missing style resource is caught and logged, so the map still shows with its
            // default look.
            try {
                val success = googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this,
                        R.raw.style_json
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

    override fun onDestroy() {
        // Dismisses any place-loading dialog before the activity is torn down so it is not left
        // attached to a destroyed window.
        viewDialog?.apply { dismissDialog() }
        super.onDestroy()
    }
}
