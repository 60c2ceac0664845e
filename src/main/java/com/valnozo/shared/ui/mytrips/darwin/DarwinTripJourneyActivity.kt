/*
 * Shows one booked train trip and its live calling points. onCreate themes the views, turns the
 * JSON segment from the intent into the trip fields, fills the header and sets up the list. It
 * then calls updateTrainTimetable, which pull-to-refresh also calls. That method either falls back
 * at once or asks for the departure board, keeps services with the same scheduled departure, and
 * asks for each one's status. updateUIWithCorrectTrain renders every outcome, and the fields set
 * in onCreate must be filled before any refresh reads them.
 */
package com.valnozo.shared.ui.mytrips.darwin

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.constants.ManticConstants
import com.valnozo.shared.databinding.ActivityDarwinTripJourneyBinding
import com.valnozo.shared.entities.api.DarwinCallingPoint
import com.valnozo.shared.entities.api.TrainStatusCRSCodes
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterTrainJourney
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.DarwinViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class DarwinTripJourneyActivity : Hilt_DarwinTripJourneyActivity() {

    /**
     * The view model is scoped to this activity, so its LiveData lasts as long as the activity
     * does.
     */
    private val viewModel: DarwinViewModel by viewModels()
    /**
     * Filled once in onCreate from the segment; a field whose sub-item is missing stays an empty
     * string.
     */
    private var darwinFromCRS: String = ""
    private var darwinToCRS: String = ""
    /**
     * Holds the "HH:mm" start time, because board services are matched to it by exact string
     * equality.
     */
    private var darwinSTD: String = ""
    private var darwinSTA: String = ""
    private var darwinTicketType: String = ""
    private var darwinClassOfService: String = ""
    private var darwinRoute: String = ""
    private var darwinFromStation: String = ""
    private var darwinToStation: String = ""
    private var darwinDuration: String = ""
    private var darwinReference: String = ""
    /**
     * Kept as "dd/MM/yyyy" and "HH:mm" so that updateTrainTimetable can parse them back with one
     * pattern.
     */
    private var startDate: String = ""
    private var startTime: String = ""

    lateinit var binding: ActivityDarwinTripJourneyBinding
    private var timetableAdapter: RecyclerViewAdapterTrainJourney? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource flag picks dark or light status bar icons to suit the themed background.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityDarwinTripJourneyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on each onCreate, so a recreated activity logs the page view again.
        AnalyticsRepository.trackEvent(AnalyticsEvent.DarwinTripJourneyPage)

        val gradient = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradient
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor,
            theme))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor,
            theme), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor,
            theme))
        binding.card1.setBackgroundColor(resources.getColor(R.color.tint0, theme))
        binding.tripName.setTextColor(resources.getColor(R.color.menuTextColor, theme))
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor3,
            theme))
        binding.updatedDatetime.setTextColor(resources.getColor(R.color.textOnBoxBackgroundColor3, theme))
        binding.tripDuration.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.ticketConditions.setTextColor(resources.getColor(R.color.mainTextColor,
            theme))
        binding.routeTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.route.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.ticketTypeTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.ticketType.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.classTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.ticketClass.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.pullToRefresh.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        binding.closeBtn.setOnClickListener { finish() }

        // The trip arrives as a JSON string in the "SEGMENT" extra and is read with Gson.
        val segment = Gson().fromJson(intent.getStringExtra("SEGMENT"), TripSegment::class.java)

        // Numbers below 10 get a leading zero, so day 5 becomes "05".
        val day = if (segment.day < 10) "0${segment.day}" else "${segment.day}"
        // The month is zero-based, so one is added: 0 becomes "01" and 11 becomes "12".
        val month = if (segment.month + 1 < 10) "0${segment.month + 1}" else "${segment.month+1}"
        val year = segment.year
        val hour = if (segment.hr < 10) "0${segment.hr}" else "${segment.hr}"
        val min = if (segment.min < 10) "0${segment.min}" else "${segment.min}"
        startDate = "${day}/${month}/${year}"
        startTime = "${hour}:${min}"
        // The departure used for matching is the segment's own start time, not a value from a
        // sub-item.
        darwinSTD = startTime

        // Subtypes are compared in lower case and the first match wins, so "TicketType" and
        // "TICKETTYPE" both match.
        darwinTicketType = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "tickettype" }
            ?.value ?: ""
        darwinReference = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "reference" }
            ?.value ?: ""
        darwinRoute = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "route" }
            ?.value ?: ""
        darwinFromStation = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "from" }
            ?.value ?: ""
        // The whole name is lowered and only the first letter raised, so "LONDON KINGS CROSS"
        // becomes "London kings cross".
        darwinFromStation = darwinFromStation.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else
                it.toString()
        }
        darwinToStation = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "to" }
            ?.value ?: ""
        darwinToStation = darwinToStation.lowercase(Locale.getDefault()).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(java.util.Locale.getDefault()) else
                it.toString()
        }
        darwinFromCRS = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "fromcrs" }
            ?.value ?: ""
        darwinToCRS = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "tocrs" }
            ?.value ?: ""
        darwinClassOfService = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "classofservice" }
            ?.value ?: ""
        // Uses the sub-item first, then segment.duration, then an empty string.
        darwinDuration =segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "duration" }
            ?.value ?: segment.duration ?: ""
        darwinSTA = segment
            .itinerarySubItems
            .firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "arrivaldate" }
            ?.value ?: ""
        // Takes the last five characters on the assumption that the value ends in "HH:mm"; a value
        // ending "14:30" gives "14:30".
        darwinSTA = if (darwinSTA.isNotBlank()) {
            darwinSTA.substring(darwinSTA.length - 5, darwinSTA.length)
        } else ""

        binding.route.text = darwinRoute
        // Type and reference are joined by a space, so two missing values show a single space.
        binding.ticketType.text = "$darwinTicketType $darwinReference"
        binding.ticketClass.text = darwinClassOfService
        binding.tripDuration.text = "${getString(R.string.darwin_label_duration)} $darwinDuration"
        // Origin and the localized "to" word go on the first line and the destination on the
        // second.
        binding.tripName.text = "$darwinFromStation ${getString(R.string.word_to)}\n" +
                darwinToStation

        timetableAdapter = RecyclerViewAdapterTrainJourney(activity = this)
        binding.timetableRv.adapter = timetableAdapter
        binding.timetableRv.layoutManager = LinearLayoutManager(this)

        // A pull repeats the whole lookup, and updateUIWithCorrectTrain stops the spinner.
        binding.updateTimetable.setOnRefreshListener {
            updateTrainTimetable()
        }

        // Fills the list on first show without waiting for a pull.
        updateTrainTimetable()
    }

    private fun updateTrainTimetable() {
        // Live train data is only requested from two hours before the trip starts
        val tripStartDatetime = "${startDate} ${startTime}"
        // The pattern must match the strings built in onCreate, and it parses in the device's
        // default time zone.
        val dateTime = DateTimeFormat.forPattern("dd/MM/yyyy HH:mm").parseDateTime(tripStartDatetime)
        val currentDateTime = DateTime.now()

        // Before the window opens, the fallback list shows and no network request is made.
        if (currentDateTime.isBefore(dateTime.minusHours(ManticConstants.DARWIN_HOURS_BEFORE_DEPARTURE))) {
            updateUIWithCorrectTrain(trainDetails = null)
        } else {
            // The observer is bound to this activity's lifecycle, so results that come after
            // destruction are not delivered.
            viewModel.getDepartureBoard(darwinFromCRS).observe(this) {
                when (it.status) {
                    // A failed board request shows the two-stop fallback with the error container.
                    Status.ERROR -> {
                        updateUIWithCorrectTrain(trainDetails = null)
                    }
                    Status.SUCCESS -> {
                        // Only services whose scheduled departure equals the trip's start time are
                        // kept, so several services to different places can remain.
                        val data = it.data!!.data.getDepartureBoard.trainServices.filter { train ->
                            train.std == darwinSTD
                        }
                        if (data.isNotEmpty()) {
                            for (train in data) {
                                // Each candidate is looked up by origin CRS, its first
                                // destination's CRS and its departure time, with empty strings for
                                // missing values.
                                viewModel.getTrainStatusFromCSRCodes(darwinFromCRS,
                                        train.destination?.get(0)?.crs ?: "",
                                        train.std ?: "")
                                    .observe(this) { trainDetails ->
                                        when (trainDetails.status) {
                                            Status.ERROR -> {
                                                binding.updateTimetable.isRefreshing = false
                                                updateUIWithCorrectTrain(trainDetails = null)
                                            }
                                            // Renders a candidate only if the trip's destination
                                            // CRS is among its later stops; other candidates
                                            // change nothing. When several match, the last
                                            // response to arrive is the one shown.
                                            Status.SUCCESS -> {
                                                val data = trainDetails.data!!.data.getTrainStatusFromCRSCodes
                                                val train2 = data.serviceDetails.subsequentCallingPoints.firstOrNull { stop ->
                                                    stop.crs == darwinToCRS
                                                }
                                                if (train2 != null) {
                                                    updateUIWithCorrectTrain(trainDetails = data)
                                                }
                                            }
                                            else -> {}
                                        }
                                    }

                            }
                        } else {
                            // No service leaves at the booked time, so the fallback is shown.
                            updateUIWithCorrectTrain(trainDetails = null)
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Every path ends here: it stops the refresh spinner, stamps the update time and either lists
     * live stops or the booked origin and destination.
     */
    private fun updateUIWithCorrectTrain(trainDetails: TrainStatusCRSCodes?) {
        binding.updateTimetable.isRefreshing = false
        // Local device time with the full month name in the default locale.
        val formatter= DateTimeFormat.forPattern("MMMM dd, yyyy HH:mm")
        val dateStr = LocalDateTime.now().toString(formatter)
        val updated = "${getString(R.string.label_updated)} $dateStr"
        binding.updatedDatetime.text = updated

        if (trainDetails != null) {
            binding.errorContainer.visibility = View.GONE
            val stations = trainDetails.serviceDetails.subsequentCallingPoints
            // "On time" is matched without regard to case and shown as it stands; any other value
            // gets a prefix, so "10:12" becomes "ETD: 10:12".
            val etd = if (trainDetails.etd.lowercase(Locale.getDefault()) == "on time") {
                trainDetails.etd
            } else {
                "ETD: ${trainDetails.etd}"
            }
            // A platform not yet given shows as "TBC".
            val platform = trainDetails.serviceDetails.platform ?: "TBC"
            // The origin is inserted at index 0 because the response lists only stops after it;
            // this changes the response's own list.
            stations.add(0, DarwinCallingPoint(darwinFromStation, darwinFromCRS, darwinSTD,
                etd, null, null, -1, null, platform))
            timetableAdapter?.updateItems(stations)
        } else {
            // With no live data the error container shows above the booked times.
            binding.errorContainer.visibility = View.VISIBLE
            val stations: MutableList<DarwinCallingPoint> = mutableListOf()
            // The origin row carries the booked departure and a "TBC" platform, and the
            // destination row carries the arrival time from darwinSTA.
            stations.add(DarwinCallingPoint(darwinFromStation, darwinFromCRS, darwinSTD,
                "", null, null, -1, null, "TBC"))
            stations.add(DarwinCallingPoint(darwinToStation, darwinToCRS, darwinSTA,
                "", null, null, -1, null, null))
            // The cast works because mutableListOf builds an ArrayList on the JVM.
            timetableAdapter?.updateItems(stations as ArrayList<DarwinCallingPoint>)
        }
    }
}
