/*
 * Runs the hub screen for adding or editing a trip. It keeps a single CreateEditTripPostBody in
 * CacheRepository.addEditTripCache, which other screens and this screen's click handlers read and
 * write. onCreate either reuses that cached body or builds a fresh one, overwrites its tripId,
 * stores it, and then wires up two lists: a grid of "add" options and a summary of entries already
 * added. Each option opens a selector activity, passing an empty flight or item as JSON and naming
 * its first step. The summary panel fades in and out through tumbleweed alpha tweens on the
 * summary list view.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAddEditTripBaseBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.entities.api.CreateEditTripMetadata
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAddEditTripOptions
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAddEditTripSummary
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.ResourceUtils
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.TweenCallback
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha
import io.noties.tumbleweed.equations.Cubic
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class AddEditTripBaseActivity : ValnoZoBaseActivity() {

    /**
     * Intent extra keys, list-step names and date formatters shared with the selector and summary
     * activities, so each string value must match what those screens read.
     */
    companion object {
        const val SERVER_DATE_FORMAT = "yyyy-MM-dd"
        /**
         * Single-letter M and d make parsing accept both zero-padded and unpadded month and day,
         * but printing with this pattern drops the padding. serverDateFormatter is built from this
         * pattern, not from SERVER_DATE_FORMAT.
         */
        private const val DATE_READ_FORMAT = "yyyy-M-d"
        /**
         * The date and time parts are joined by an underscore, not a space or "T", so strings
         * formatted or parsed here must use that separator.
         */
        private const val SERVER_DATETIME_FORMAT = "yyyy-MM-dd_HH:mm"
        val serverDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern(DATE_READ_FORMAT)
        val serverDateTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern(SERVER_DATETIME_FORMAT)

        /**
         * Display-only patterns: the weekday and month names follow the default locale, and hh:mm
         * a gives a 12-hour clock with an AM/PM marker.
         */
        val dateOnlyDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEE MMM dd, yyyy")
        val dateTimeDateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, yyyy hh:mm a")

        /**
         * Read in onCreate: TRIP_STARTED decides whether the cached body is reused, and TRIP_ID
         * (default -1) separates editing an existing trip from adding a new one.
         */
        const val TRIP_STARTED = "TRIP_STARTED"
        const val TRIP_ID = "TRIP_ID"

        /**
         * TYPE carries an EventType enum value, and LIST names the step the launched selector
         * should show first.
         */
        const val TYPE = "TYPE"
        const val LIST = "LIST"

        const val LIST_STATIC_START_DATE = "LIST_STATIC_START_DATE"
        const val LIST_STATIC_START_TIME = "LIST_STATIC_START_TIME"
        const val LIST_STATIC_END_DATE = "LIST_STATIC_END_DATE"
        const val LIST_STATIC_END_TIME = "LIST_STATIC_END_TIME"
        /**
         * The key string differs from the constant name; a receiver reading "NAME_CHANGED"
         * directly would still match.
         */
        const val LIST_CHANGED_NAME = "NAME_CHANGED"

        /**
         * The values carry a HOTEL_ prefix, yet LIST_STATIC_COUNTRY is also the first step for
         * meeting, other, car rental and restaurant entries.
         */
        const val LIST_STATIC_CITY = "HOTEL_CITY"
        const val LIST_STATIC_COUNTRY = "HOTEL_COUNTRY"

        const val HOTEL_CHECK_IN_DATE = "HOTEL_CHECK_IN_DATE"
        const val HOTEL_CHECK_OUT_DATE = "HOTEL_CHECK_OUT_DATE"
        const val FLIGHT = "FLIGHT"
        const val FLIGHTS = "FLIGHTS"
        const val ITEMS = "ITEMS"
        const val RETURN_DATE = "RETURN_DATE"

        const val LIST_FLIGHT_DEPARTURE_DATE = "DEPARTURE_DATE"
        /**
         * The value is "RETURN_FLIGHT", not "RETURN_DATE", so it cannot be confused with the
         * RETURN_DATE key above.
         */
        const val LIST_FLIGHT_RETURN_DATE = "RETURN_FLIGHT"
        const val LIST_DEP_AIRPORT = "DEP_AIRPORT"
        const val LIST_ARR_AIRPORT = "ARR_AIRPORT"
        const val LIST_SERVICE_NUM = "SERVICE_NUM"

        const val LIST_HOTEL_EXTRA_DETAILS = "HOTEL_DETAILS"

        const val LIST_JOURNEY_START_CITY = "LIST_JOURNEY_START_CITY"
        const val LIST_JOURNEY_START_COUNTRY = "LIST_JOURNEY_START_COUNTRY"
        const val LIST_JOURNEY_END_CITY = "LIST_JOURNEY_END_CITY"
        const val LIST_JOURNEY_END_COUNTRY = "LIST_JOURNEY_END_COUNTRY"

        const val COUNTRY_SELECTED = "COUNTRY_SELECTED"

        const val ITEM_OBJ = "ITEM_OBJ"
        const val FLIGHT_OBJ = "FLIGHT_OBJ"

        /**
         * event is the string stored in AddEditTripItem.type. The grid's option labels do not
         * always equal it; "car rental", for example, maps to "car_hire".
         */
        enum class EventType(val event: String) {
            FLIGHT("flight"),
            HOTEL("hotel"),
            CAR_HIRE("car_hire"),
            RESTAURANT("restaurant"),
            MEETING("meeting"),
            OTHER("other"),
            TRAIN("train"),
            TAXI("taxi")
        }
    }

    /**
     * Assigned in onCreate before any listener can run; the toggle, show and hide methods all
     * depend on it.
     */
    lateinit var binding: ActivityAddEditTripBaseBinding
    /**
     * Nullable because the summary listener refers to it inside the adapter's own constructor
     * call; by the time a row is tapped it has been assigned.
     */
    var adapter: RecyclerViewAdapterAddEditTripSummary? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource chooses the status bar mode, so each theme or flavor can request
        // light or dark status-bar text without code changes.
        if (resources.getBoolean(R.bool.statusBarAddTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityAddEditTripBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.EditTripPage)

        // The gradient comes from application resources; the colors below are resolved against the
        // activity theme.
        val gd = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gd
        binding.tripSummaryNumLayout.setBackgroundColor(resources.getColor(R.color.actionColor, theme))
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, theme))
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, theme))
        binding.instructionsTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.text1.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        val tripStarted = intent.getBooleanExtra(TRIP_STARTED, false)
        val tripId = intent.getLongExtra(TRIP_ID, -1L)

        binding.tripSummaryBtn.setOnClickListener {
            toggleSummary()
        }
        binding.tripSummaryList.setOnClickListener {
            hideSummary()
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // On Enter key-up the keyboard is hidden. Returning false leaves the event unconsumed, so
        // the edit text still handles it as usual.
        binding.tripNameMet.cvBinding.editText.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                hideSoftKeyBoard(binding.tripNameMet)
            }
            false
        }

        /** Add new options **/
        val options = BuildConfig.ADD_TRIP_OPTIONS
        // Positions index into BuildConfig.ADD_TRIP_OPTIONS, so the branch below is chosen by the
        // option's string at the tapped position.
        val optionsAdapter = RecyclerViewAdapterAddEditTripOptions(options, this, object : SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                /** Save current changes of name **/
                val cache = CacheRepository.addEditTripCache!!
                cache.tripName = binding.tripNameMet.cvBinding.editText.text.toString()
                CacheRepository.addEditTripCache = cache
                /** Open specific option **/
                when (options[position]) {
                    "flight" -> {
                        val flightObj = AddEditTripFlight()
                        val intent = Intent(baseContext, DateSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.FLIGHT)
                        intent.putExtra(LIST, LIST_FLIGHT_DEPARTURE_DATE)
                        intent.putExtra(FLIGHT_OBJ, Gson().toJson(flightObj))
                        startActivity(intent)
                    }
                    "hotel" -> {
                        val hotelItemObj = AddEditTripItem(
                                type = EventType.HOTEL.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.HOTEL)
                        intent.putExtra(LIST, LIST_STATIC_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(hotelItemObj))
                        startActivity(intent)
                    }
                    "meeting" -> {
                        val meetingItemObj = AddEditTripItem(
                                type = EventType.MEETING.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.MEETING)
                        intent.putExtra(LIST, LIST_STATIC_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(meetingItemObj))
                        startActivity(intent)
                    }
                    "other" -> {
                        val otherItemObj = AddEditTripItem(
                                type = EventType.OTHER.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.OTHER)
                        intent.putExtra(LIST, LIST_STATIC_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(otherItemObj))
                        startActivity(intent)
                    }
                    "taxi" -> {
                        val taxiItemObj = AddEditTripItem(
                                type = EventType.TAXI.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.TAXI)
                        intent.putExtra(LIST, LIST_JOURNEY_START_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(taxiItemObj))
                        startActivity(intent)
                    }
                    "car rental" -> {
                        val carObj = AddEditTripItem(
                                type = EventType.CAR_HIRE.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.CAR_HIRE)
                        intent.putExtra(LIST, LIST_STATIC_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(carObj))
                        startActivity(intent)
                    }
                    "restaurant" -> {
                        val restaurantObj = AddEditTripItem(
                                type = EventType.RESTAURANT.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.RESTAURANT)
                        intent.putExtra(LIST, LIST_STATIC_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(restaurantObj))
                        startActivity(intent)
                    }
                    "train" -> {
                        val trainObj = AddEditTripItem(
                                type = EventType.TRAIN.event
                        )
                        val intent = Intent(baseContext, ListSelectorActivity::class.java)
                        intent.putExtra(TYPE, EventType.TRAIN)
                        intent.putExtra(LIST, LIST_JOURNEY_START_COUNTRY)
                        intent.putExtra(ITEM_OBJ, Gson().toJson(trainObj))
                        startActivity(intent)
                    }
                    else -> {

                    }
                }
            }
        })
        binding.addOptionsRv.adapter = optionsAdapter
        // Two columns, so options are laid out in pairs.
        binding.addOptionsRv.layoutManager = GridLayoutManager(this, 2)

        // The cached body is reused only when the caller says editing has started and a cache
        // exists. Otherwise a new body is built, with the email and user id encrypted; if encrypt
        // returns null, an empty string is sent instead.
        val addEditTrip = if (tripStarted && CacheRepository.addEditTripCache != null) {
            CacheRepository.addEditTripCache!!
        } else {
            val metaData = CreateEditTripMetadata(
                    me = SecurityRepository.encrypt(DataRepository.userEmail) ?: "",
                    m = SecurityRepository.encrypt(DataRepository.userId) ?: "",
                    uuid = DataRepository.userUid,
                    dfmt = SERVER_DATE_FORMAT,
                    t = -1L,
                    a = ValnoZoAPI.ACTION_ADD_EDIT_TRIP,
                    b = "16",
                    sb = ValnoZoAPI.subrand
            )
            // Starts with empty name and lists. Its tripId placeholder is replaced right after
            // this expression.
            CreateEditTripPostBody(
                    metaData, tripId = SecurityRepository.encrypt("-1") ?: "-1",
                    tripName = "",
                    flights = arrayListOf(),
                    items = arrayListOf()
            )
        }

        // Applied to both branches, so the tripId always reflects the intent extra. If encryption
        // returns null, it falls back to the plain "-1".
        addEditTrip.tripId = SecurityRepository.encrypt(tripId.toString()) ?: "-1"

        // Stores the body so the click handlers' !! reads and the other activities in the flow see
        // this instance.
        CacheRepository.addEditTripCache = addEditTrip

        /** Show empty state or added items list **/
        binding.noTripsAddedTv.visibility = if (addEditTrip.flights.isNullOrEmpty() && addEditTrip.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.tripsAddedRv.visibility = if (addEditTrip.flights.isNullOrEmpty() && addEditTrip.items.isNullOrEmpty()) View.GONE else View.VISIBLE

        /** Set up added items list **/
        binding.tripsAddedRv.layoutManager = LinearLayoutManager(this)
        // A row tap removes that entry. With 2 flights and 3 items, position 3 removes items[1] (3
        // - 2), while position 1 removes flights[1]. The cache is then re-stored and the adapter
        // refreshed.
        adapter = RecyclerViewAdapterAddEditTripSummary(addEditTrip, this, listener = object : SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                // Positions cover the flights first, then the items
                if (position >= addEditTrip.flights.size) {
                    addEditTrip.items.removeAt(position - addEditTrip.flights.size)
                } else {
                    addEditTrip.flights.removeAt(position)
                }
                CacheRepository.addEditTripCache = addEditTrip
                adapter?.dataChanged()
            }
        })
        binding.tripsAddedRv.adapter = adapter
        // The counter badge shows the combined flight and item count and is hidden when both lists
        // are empty.
        binding.tripSummaryNumContainer.visibility = if (addEditTrip.flights.isNullOrEmpty() && addEditTrip.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tripSummaryNumTv.text = (addEditTrip.flights.size + addEditTrip.items.size).toString()

        /** Change name of trip **/
        if (tripId != -1L) {
            val cachedTrip = CacheRepository.getCachedTrip(tripId)
            val tripName = cachedTrip?.abstract?.userTripName
            val updateCachedTrip = CacheRepository.addEditTripCache!!
            updateCachedTrip.tripName = tripName ?: ""
            CacheRepository.addEditTripCache = updateCachedTrip
            binding.tripNameMet.cvBinding.editText.setText(tripName)
            binding.instructionsTv.text = getString(R.string.label_Edit_trip_intro)
            binding.changeNameBtn.visibility = View.VISIBLE
        } else {
            binding.changeNameBtn.visibility = View.GONE
            binding.instructionsTv.text = getString(R.string.label_Add_trip_intro2)
        }

        // Acts only when the typed text differs from the cached name. It then saves the new name
        // and opens the summary screen with LIST_CHANGED_NAME set.
        binding.changeNameBtn.setOnClickListener {
            val cache = CacheRepository.addEditTripCache!!
            if (binding.tripNameMet.cvBinding.editText.text.toString() != cache.tripName) {
                cache.tripName = binding.tripNameMet.cvBinding.editText.text.toString()
                CacheRepository.addEditTripCache = cache
                val intent = Intent(this, AddEditTripSummaryActivity::class.java)
                intent.putExtra(LIST_CHANGED_NAME, true)
                startActivity(intent)
            }
        }

        // The button is greyed out while the text equals the cached name and turns to the action
        // color once it differs, matching the check in the click handler above.
        binding.tripNameMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                val cache = CacheRepository.addEditTripCache!!
                binding.changeNameBtn.setTextColor(resources.getColor(if (newText == cache.tripName) R.color.fadedTextColor else R.color.actionColor, theme))
            }
        })

        // The title follows TRIP_STARTED, not TRIP_ID, so an edit flow resumed with a cache shows
        // the edit title.
        binding.pageTitle.text = getString(if (tripStarted) R.string.title_Edit_your_trip else R.string.title_Add_a_trip)
    }

    private fun toggleSummary() {
        // Hides only when the list is visible and fully opaque. A list mid-fade, or one faded out
        // but not yet gone, counts as hidden, so a tap fades it back in.
        return if (binding.tripSummaryList.visibility == View.VISIBLE && binding.tripSummaryList.alpha == 1F) {
            hideSummary()
        } else {
            showSummary()
        }
    }

    private fun showSummary() {
        // Visibility is set before the tween so the fade-in is seen. The tween runs from the
        // current alpha to 1 over half a second.
        binding.tripSummaryList.visibility = View.VISIBLE
        Tween.to(binding.tripSummaryList, Alpha.VIEW)
                .target(1F)
                .ease(Cubic.OUT)
                .duration(.5F)
                .start(ViewTweenManager.get(binding.tripSummaryList))
    }

    private fun hideSummary() {
        // The activity reference is captured for use inside the tween callback.
        val context = this
        Tween.to(binding.tripSummaryList, Alpha.VIEW)
                .target(0F)
                .ease(Cubic.OUT)
                .duration(.5F)
                .addCallback { type, _ ->
                    // Hide the list once the fade-out tween has ended
                    if (type == TweenCallback.END) {
                        // Setting GONE after the fade means the transparent list no longer takes
                        // taps or space, which lets toggleSummary's visibility check treat it as
                        // hidden.
                        context.binding.tripSummaryList.visibility = View.GONE
                    }
                }
                .start(ViewTweenManager.get(binding.tripSummaryList))
    }

}
