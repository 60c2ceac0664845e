/*
 * Shows a map guide of places near one of a trip's cities or near the device. The user picks a
 * category, a search radius and a location. onResume loads the cached trip, appends the current
 * location when one is found, and calls showCity. showCity moves the camera and calls
 * showPOIsInCity, which asks the view model for places and passes the result to updateUI to draw
 * one marker per place. buildDataArrays fills index-aligned lists that tie each category string to
 * its pin and selector views, and every fetch reads the shared selectedPoiType, showingCity and
 * distanceMeters.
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
import androidx.lifecycle.Observer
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
import com.valnozo.shared.databinding.ActivityDestinationGuideUsBinding
import com.valnozo.shared.entities.api.City
import com.valnozo.shared.entities.api.GooglePOIResult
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
import com.valnozo.shared.viewmodels.tripActions.DestinationGuideViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.TweenCallback
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha
import io.noties.tumbleweed.equations.Cubic

import kotlin.math.roundToInt

@AndroidEntryPoint
class DestinationGuideUSActivity : Hilt_DestinationGuideUSActivity() {
    /**
     * Zoom level that showCity uses every time it moves the camera to a city.
     */
    private var MAP_ZOOM_LVL_HIGH_STREETS = 13.0f

    lateinit var binding: ActivityDestinationGuideUsBinding
    /**
     * Stays null until getMapAsync in showCity delivers the map; updateUI drops any results that
     * arrive while it is still null.
     */
    private var map: GoogleMap? = null
    private val viewModel: DestinationGuideViewModel by viewModels()
    private var alert: AlertDialog? = null
    var locationSelectorAdapter: RecyclerViewAdapterLocationSelector? = null
    /**
     * City whose places are shown. It is set in onResume and on location taps, and the range
     * button and highlightPOIType read it with !!.
     */
    var showingCity: City? = null

    /**
     * Radius shown by the seekbar while the user drags. It becomes distanceMeters only when the
     * range button is pressed, so dragging alone never changes a search.
     */
    private var distanceMetersTmp = 2000
    /**
     * Committed search radius in meters, read by showPOIsInCity for each request and by
     * hideRangeSelector for the button label.
     */
    private var distanceMeters = 2000
    /**
     * These six lists are parallel, and buildDataArrays gives each one 39 entries, so one index
     * selects the same category in all of them. A new category has to be added to every list at
     * the same position.
     */
    private val poiCircleBackground = ArrayList<Int>()
    private val poiIcons = ArrayList<Int>()
    private val poiTexts = ArrayList<Int>()
    private val poiMarks = ArrayList<Int>()
    private val poiContainers = ArrayList<Int>()
    private val poiTypes = ArrayList<String>()
    /**
     * Index into the parallel lists. The starting value 3 selects "bank", the fourth entry added
     * to poiTypes.
     */
    var selectedPoiType = 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boolean resource decides whether the status bar over the map uses light or dark
        // text.
        if(this.resources.getBoolean(R.bool.statusBarMapNeedsLightText))
            StatusBarUtil.setDarkMode(this) //light text
        else
            StatusBarUtil.setLightMode(this)

        binding = ActivityDestinationGuideUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.CityGuidePage)

        // These colors put the range and location buttons in their closed state. showRangeSelector
        // and showLocationSelector switch them to the selected colors, and the hide methods
        // restore these.
        binding.dgContent.btnRangeSelector.setBackgroundColor(this.resources.getColor(R.color.selectorBackgroundColor, this.theme))
        binding.dgContent.rangeTv.setTextColor(this.resources.getColor(R.color.selectorTextColor, this.theme))
        binding.dgContent.rangeChevron.setColorFilter(this.resources.getColor(R.color.selectorTextColor, this.theme))

        binding.dgContent.btnLocationSelector.setBackgroundColor(this.resources.getColor(R.color.selectorBackgroundColor, this.theme))
        binding.dgContent.locationTv.setTextColor(this.resources.getColor(R.color.selectorTextColor, this.theme))
        binding.dgContent.locationChevron.setColorFilter(this.resources.getColor(R.color.selectorTextColor, this.theme))

        binding.dgContent.rangeBackground.setBackgroundColor(this.resources.getColor(R.color.selectorSelectedBackgroundColor, this.theme))
        binding.dgContent.rangeSeekbar.thumbTintList = ColorStateList.valueOf(this.resources.getColor(R.color.selectorButtonTintColor, this.theme))
        binding.dgContent.rangeSeekbar.progressBackgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.selectorButtonTintColor, this.theme))
        binding.dgContent.rangeText.setTextColor(this.resources.getColor(R.color.selectorSelectedTextColor, this.theme))
        binding.dgContent.rangeBtn.backgroundTintList = ColorStateList.valueOf(this.resources.getColor(R.color.selectorButtonTintColor, this.theme))

        binding.dgContent.locationsRv.setBackgroundColor(this.resources.getColor(R.color.selectorSelectedBackgroundColor, this.theme))

        binding.dgContent.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColorMap, this.theme), PorterDuff.Mode.SRC_ATOP)
        binding.dgContent.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColorMap, this.theme))
        binding.dgBottomSheet.root.setBackgroundColor(resources.getColor(R.color.placePickerBackgroundColor, this.theme))

        // Must run before the loop below, which walks poiContainers to attach one tap listener per
        // category; with empty lists no category could be tapped.
        buildDataArrays()

        binding.dgContent.closeBtn.setOnClickListener {
            this@DestinationGuideUSActivity.finish()
        }

        // A container's position in poiContainers serves as the category index, so a tap stores it
        // and highlightPOIType recolors the row and refetches places for showingCity.
        poiContainers.forEachIndexed() { index, poiContainer ->
            findViewById<LinearLayout>(poiContainer).setOnClickListener {
                this@DestinationGuideUSActivity.selectedPoiType = index
                highlightPOIType(index)
            }
        }

        // The seekbar's progress is treated as meters. Each change only updates the preview text
        // and distanceMetersTmp, not the search.
        binding.dgContent.rangeSeekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, i: Int, b: Boolean) {
                displayRangeText(i)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // The two selector panels are kept mutually exclusive: each button first hides the other
        // panel, then toggles its own depending on whether it is fully gone.
        binding.dgContent.btnRangeSelector.setOnClickListener {
            this@DestinationGuideUSActivity.hideLocationSelector()

            if(this@DestinationGuideUSActivity.binding.dgContent.rangeCard.visibility == View.GONE)
                this@DestinationGuideUSActivity.showRangeSelector()
            else
                this@DestinationGuideUSActivity.hideRangeSelector()
        }

        binding.dgContent.btnLocationSelector.setOnClickListener {
            this@DestinationGuideUSActivity.hideRangeSelector()

            if(this@DestinationGuideUSActivity.binding.dgContent.locationsCard.visibility == View.GONE)
                this@DestinationGuideUSActivity.showLocationSelector()
            else
                this@DestinationGuideUSActivity.hideLocationSelector()
        }

        // Commits the previewed radius and closes the panel so its label shows the new value. It
        // then reruns showCity, which recenters the camera and fetches places with the new radius.
        binding.dgContent.rangeBtn.setOnClickListener {
            this@DestinationGuideUSActivity.distanceMeters = this@DestinationGuideUSActivity.distanceMetersTmp
            this@DestinationGuideUSActivity.hideRangeSelector()
            this@DestinationGuideUSActivity.showCity(this@DestinationGuideUSActivity.showingCity!!)
        }

        // Called at startup so the range button label shows the default radius; for example, 2000
        // meters reads as 2.0 with km units. The fade itself runs only if the card is fully
        // visible.
        this@DestinationGuideUSActivity.hideRangeSelector()
        this@DestinationGuideUSActivity.displayRangeText(distanceMeters)

        LocationUtils.getLocationPermission(this)
    }

    override fun onResume() {
        super.onResume()

        // Looks up the trip in CacheRepository by the TRIP_ID extra. The !! throws if the cache
        // returns null for that id, and cities[0] throws for a trip with no cities.
        val tripId = intent.getLongExtra("TRIP_ID", -1L) // Default value if not found
        val trip = CacheRepository.getCachedTrip(tripId)!!
        val cities = trip.cities
        // Assigned before the asynchronous location lookup, so POI-type taps and the range button,
        // which read showingCity with !!, have a city even if the callback has not run yet.
        showingCity = cities[0]

        LocationUtils.getDeviceLocation(this, object : LocationUtils.LocationListener {
            override fun onLocationRetrieved(location: LatLng?) {
                // The device position is appended as the last entry and marked current, so index 0
                // stays the trip's first city; that is the city shown and preselected below. A
                // null location simply leaves this entry out.
                if(location != null){
                    cities.add(City(   name = getString(R.string.label_Current_location),
                        longitude = location.longitude,
                        latitude = location.latitude,
                        current = true))
                }

                showingCity = cities[0]

                // The adapter is rebuilt each time the callback runs. A tap marks the row, makes
                // that city the shown one, redraws the map and closes the panel.
                locationSelectorAdapter = RecyclerViewAdapterLocationSelector(cities, baseContext, object : LocationClickListener {
                    override fun onLocationClicked(pos: Int) {
                        locationSelectorAdapter?.setSelectedCityPos(pos)
                        showingCity = cities[pos]
                        showCity(showingCity!!)
                        hideLocationSelector()
                    }
                })

                binding.dgContent.locationsRv.adapter = locationSelectorAdapter
                binding.dgContent.locationsRv.layoutManager = LinearLayoutManager(baseContext)
                locationSelectorAdapter?.setSelectedCityPos(0)
                // showCity fetches places for the current type. highlightPOIType then recolors the
                // category row and calls showPOIsInCity again for the same city and type.
                showCity(showingCity!!)
                highlightPOIType(selectedPoiType)

            }
        })
    }

    /**
     * Turns a meter value into a one-decimal preview. With km, 2000 gives 2.0; any other unit uses
     * the meters-to-miles factor, so 2000 gives 1.2. It also stores the value in
     * distanceMetersTmp, which is how seekbar moves reach the range button.
     */
    private fun displayRangeText(rangeMeters: Int){
        distanceMetersTmp = rangeMeters

        val nf = ((
                if(DataRepository.getDistanceUnits() == "km")
                    (rangeMeters / 1000.0)
                else
                    (rangeMeters * 0.000621371192)
                ) * 10.0).roundToInt() / 10.0  //round to 1 decimal

        val txt = "$nf ${DataRepository.getDistanceUnits()}"
        binding.dgContent.rangeText.text = txt
    }

    /**
     * Sets the location button text, then moves the camera to the city at the fixed zoom. On the
     * first call the map is fetched asynchronously, and the camera move, night style and place
     * fetch all happen in that callback. Later calls reuse the stored map directly.
     */
    fun showCity(city: City){
        binding.dgContent.locationTv.text = city.name

        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(city.latitude, city.longitude),
            MAP_ZOOM_LVL_HIGH_STREETS
        )

        if (map == null) {
            //(on map ready will set the style)
            var mapFragment = (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?)
            // The !! throws if the layout has no SupportMapFragment with the map id.
            mapFragment!!.getMapAsync { googleMap ->
                map = googleMap

                map?.animateCamera(cameraUpdate)
                map?.let { onMapReady(it) }

                showPOIsInCity(city)
            }
        }
        else{
            map?.animateCamera(cameraUpdate)
            showPOIsInCity(city)
        }
    }

    /**
     * Clears the markers and requests places of the selected type within distanceMeters of the
     * city. The location is sent as "latitude,longitude", for example "40.7,-74.0". Each call
     * registers a new observer tied to this activity's lifecycle.
     */
    private fun showPOIsInCity(city:City) {
        map?.clear()

        val location = "${city.latitude},${city.longitude}"
        val radius = distanceMeters
        val type = poiTypes[selectedPoiType]

        // Only ERROR and SUCCESS are handled; any other status leaves the screen as it is.
        viewModel.getPOIs(location, radius, type).observe(this, Observer { result ->
            when (result.status) {
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS result is expected to carry data; the !! throws if it does not.
                    updateUI(result.data!!)
                }
                else -> {}
            }
        })
    }

    /**
     * Each call clears the markers and hides the message first, so an earlier no-places notice
     * does not stay on screen.
     */
    private fun updateUI(poiResponse: ResponseGooglePOIs) {
        val googleMap = map ?: return
        googleMap.clear()
        binding.dgBottomSheet.messageTv.visibility = View.GONE
        binding.dgBottomSheet.messageTv.text = ""

        // A status other than "OK" and an OK response with no results both end here, showing the
        // no-places message in the bad-status color and no markers.
        if(poiResponse.status != "OK" || poiResponse.results.isEmpty()){
            binding.dgBottomSheet.messageTv.visibility = View.VISIBLE
            binding.dgBottomSheet.messageTv.text = getString(R.string.alert_no_places) + " " + getString(R.string.alert_no_places_2)
            binding.dgBottomSheet.messageTv.setTextColor(this.resources.getColor(R.color.statusBad, this.theme))
            return
        }

        // Add a marker for each POI
        poiResponse.results.forEach { poi ->
            val markerOptions = MarkerOptions()
                .position(LatLng(poi.geometry.location.lat, poi.geometry.location.lng))
                .title(poi.name)

            // The pin comes from poiMarks at the index of the searched type. The cast requires a
            // bitmap drawable and throws otherwise. The bitmap is scaled to 100 by 120 pixels
            // without filtering.
            val pin = resources.getDrawable(poiMarks[selectedPoiType])
            val bitmap = (pin as BitmapDrawable).bitmap
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, 100, 120, false)

            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
            googleMap.addMarker(markerOptions)
        }

        // The listener matches a tapped marker to a result by its title, so when two places share
        // a name, the first one in the list is shown. Returning false keeps the map's default
        // marker behavior.
        map?.setOnMarkerClickListener { marker ->
            val clickedPOI = poiResponse.results.find { it.name == marker.title }
            clickedPOI?.let { displayPOI(it) }
            false // Return false to show the default info window if needed
        }
    }

    /**
     * Shows the place dialog and keeps it in alert so the listener callbacks can dismiss it.
     * Details passes the whole place as JSON under "POI". Directions starts MapActivity with a
     * built TripSegment under "SEGMENT" and SHOW_DIRECTIONS set to true.
     */
    private fun displayPOI(poi: GooglePOIResult) {
        alert = ValnoZoAlertDialog.poiDetailsAlert(this, poi, object : POIDetailsClickListener {
            override fun onDetailsClicked(poi: GooglePOIResult) {
                val intent = Intent(this@DestinationGuideUSActivity.baseContext, POIDetailsActivity::class.java)
                intent.putExtra("POI", Gson().toJson(poi))
                alert?.dismiss()
                startActivity(intent)
            }

            override fun onCallUsClicked(poi: GooglePOIResult) {
                return
            }

            override fun onDirectionsClicked(poi: GooglePOIResult) {
                val intent = Intent(this@DestinationGuideUSActivity, MapActivity::class.java)

                // The segment carries the place name, the selected category string and the place's
                // longitude and latitude; all other fields take fixed zero, empty, false or null
                // values.
                val emptySegment = TripSegment(false, 0,0,1,1,1970, "", "", "", 0L, "", "", 0L, 0L, "", "",  "", "", 0L, null, ArrayList(), poi.name, "", poiTypes[selectedPoiType], false, null, 0L,  ArrayList<TripTile>(), "", poiTypes[selectedPoiType], poi.name, poi.geometry.location.lng, poi.geometry.location.lat, ArrayList(), "", "", "", ArrayList(), null, null, null, null, 1, null, null, false, null, null, null )

                intent.putExtra("SEGMENT", Gson().toJson(emptySegment))
                intent.putExtra("SHOW_DIRECTIONS", true)
                startActivity(intent)
                alert?.dismiss()
            }
        })

        alert?.show()
    }

    /**
     * Recolors three view groups by index. The chosen circle gets the action color filter and the
     * others have theirs cleared; the chosen icon gets the on-action tint and the chosen label the
     * action color. It then refetches places, so every category change, including the one in
     * onResume, sends a new request.
     */
    fun highlightPOIType(poiPosition: Int){
        poiCircleBackground.forEachIndexed() { index, circle ->
            val icon = findViewById<ImageView>(circle)

            val color = if(index == poiPosition) R.color.actionColor else null

            if(color != null)
                icon.setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
            else
                icon.clearColorFilter()
        }

        poiIcons.forEachIndexed() { index, icon ->
            val color = if(index == poiPosition) R.color.textOnActionColor else R.color.circleOffImageTint
            findViewById<ImageView>(icon).setColorFilter(ContextCompat.getColor(this, color), PorterDuff.Mode.SRC_ATOP)
        }

        poiTexts.forEachIndexed() { index, text ->
            val color = if(index == poiPosition) R.color.actionColor else R.color.mainTextColor
            findViewById<TextView>(text).setTextColor(this@DestinationGuideUSActivity.resources.getColor(color, this@DestinationGuideUSActivity.theme))
        }

        showPOIsInCity(showingCity!!)
    }

    /**
     * Fades the range card out only when it is visible and fully opaque, so a tap during a running
     * fade does nothing. The card becomes GONE when the tween ends, which is the state the range
     * button and showRangeSelector check. The label is always rebuilt from the committed
     * distanceMeters, not the seekbar preview.
     */
    private fun hideRangeSelector(){
        var tv = binding.dgContent.rangeCard

        if (tv.visibility == View.VISIBLE && tv.alpha == 1f) {
            binding.dgContent.btnRangeSelector.setBackgroundColor(this.resources.getColor(R.color.selectorBackgroundColor, this.theme))
            binding.dgContent.rangeTv.setTextColor(this.resources.getColor(R.color.selectorTextColor, this.theme))
            binding.dgContent.rangeChevron.setColorFilter(this.resources.getColor(R.color.selectorTextColor, this.theme))

            Tween.to(tv, Alpha.VIEW)
                .target(0f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .addCallback{ type, _ ->
                    if (type == TweenCallback.END) {
                        tv.visibility = View.GONE
                    }
                }
                .start(ViewTweenManager.get(tv))
        }

        val selectedText = (Math.round((if(DataRepository.getDistanceUnits() == "km") distanceMeters / 1000.0 else distanceMeters * 0.000621371192) * 10.0) / 10.0).toString() + " " + DataRepository.getDistanceUnits()

        val txt = getString(R.string.label_Range) + " " + selectedText
        binding.dgContent.rangeTv.text = txt
    }

    /**
     * Opens only from the fully hidden state. Setting the seekbar to distanceMeters fires
     * onProgressChanged when the value differs, which resets distanceMetersTmp, so a drag that was
     * never applied is dropped on reopen. While the panel is open, the button shows the range
     * label without a value.
     */
    private fun showRangeSelector(){
        var tv = binding.dgContent.rangeCard

        if (tv.visibility == View.GONE && tv.alpha == 0f) {
            binding.dgContent.rangeSeekbar.setProgress(distanceMeters)

            binding.dgContent.btnRangeSelector.setBackgroundColor(this.resources.getColor(R.color.selectorSelectedBackgroundColor, this.theme))
            binding.dgContent.rangeTv.setTextColor(this.resources.getColor(R.color.selectorSelectedTextColor, this.theme))
            binding.dgContent.rangeChevron.setColorFilter(this.resources.getColor(R.color.selectorSelectedTextColor, this.theme))

            tv.visibility = View.VISIBLE

            Tween.to(tv, Alpha.VIEW)
                .target(1f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .start(ViewTweenManager.get(tv))
        }

        binding.dgContent.rangeTv.text = getString(R.string.label_Range)
    }

    /**
     * Uses the same guarded fade-out as hideRangeSelector for the locations list and restores the
     * location button's closed colors. It leaves the button text alone, since showCity sets it.
     */
    fun hideLocationSelector(){
        var tv = binding.dgContent.locationsCard

        if (tv.visibility == View.VISIBLE && tv.alpha == 1f) {
            binding.dgContent.btnLocationSelector.setBackgroundColor(this.resources.getColor(R.color.selectorBackgroundColor, this.theme))
            binding.dgContent.locationTv.setTextColor(this.resources.getColor(R.color.selectorTextColor, this.theme))
            binding.dgContent.locationChevron.setColorFilter(this.resources.getColor(R.color.selectorTextColor, this.theme))

            Tween.to(tv, Alpha.VIEW)
                .target(0f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .addCallback{ type, _ ->
                    if (type == TweenCallback.END) {
                        tv.visibility = View.GONE
                    }
                }
                .start(ViewTweenManager.get(tv))
        }
    }

    /**
     * Mirrors showRangeSelector: it acts only from GONE with zero alpha, switches the button to
     * the selected colors, makes the list visible and fades it in.
     */
    private fun showLocationSelector(){
        var tv = binding.dgContent.locationsCard

        if (tv.visibility == View.GONE && tv.alpha == 0f) {
            binding.dgContent.btnLocationSelector.setBackgroundColor(this.resources.getColor(R.color.selectorSelectedBackgroundColor, this.theme))
            binding.dgContent.locationTv.setTextColor(this.resources.getColor(R.color.selectorSelectedTextColor, this.theme))
            binding.dgContent.locationChevron.setColorFilter( ContextCompat.getColor(this@DestinationGuideUSActivity, R.color.selectorSelectedTextColor) )

            tv.visibility = View.VISIBLE

            Tween.to(tv, Alpha.VIEW)
                .target(1f)
                .ease(Cubic.OUT)
                .duration(.5f)
                .start(ViewTweenManager.get(tv))
        }
    }

    /**
     * Fills the parallel lists in one fixed order, so each index ties a category string to its pin
     * drawable and its circle, icon, label and container view ids. For example, index 6 is "cafe"
     * with cafe_pin and the cafe views. Names can differ within an index: index 11 pairs
     * movie_theater with the cinema views.
     */
    private fun buildDataArrays(){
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
     * Applies the raw JSON map style only when the app is in night mode. A style that fails to
     * parse or a missing resource is only logged, and the default style stays.
     */
    private fun onMapReady(map: GoogleMap) {
        if (ResourceUtils.isUsingNightMode(applicationContext)) {
            try {
                val success = map.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json)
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
