/*
 * Shows a detail page for one flight segment: a header with times, airports, terminals, gates and
 * status, a list grouped into From, To and Details sections, and up to four action tiles. onCreate
 * styles the views from theme colors, parses the segment from the SEGMENT intent extra as JSON,
 * takes its flight into flightObj and then calls updateUI. updateUI rebuilds the grouped list and
 * the header from flightObj and tripSegment on every call, so it can run again after a refresh. A
 * refresh, started by pull-to-refresh or the refresh icon, asks TripFlightViewModel for the flight
 * by tripId and flight id, swaps in the new flight on success and calls updateUI again. Tile taps
 * send CHECK_IN actions to FlightCheckInActivity and all other actions to TripsRepository.
 */
package com.valnozo.shared.ui.mytrips

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityFlightExtraInfoBinding
import com.valnozo.shared.entities.api.Flight
import com.valnozo.shared.entities.api.ItinerarySubItem
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.ItinerarySubItemsCategory
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterSegmentExtraInfo
import com.valnozo.shared.ui.mytrips.tripActions.FlightCheckInActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.TripFlightViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class FlightExtraInfoActivity : Hilt_FlightExtraInfoActivity() {
    /**
     * Assigned at the start of onCreate, before updateUI or any listener can use it; reading it
     * earlier throws UninitializedPropertyAccessException, as for any lateinit property.
     */
    lateinit var binding: ActivityFlightExtraInfoBinding
    /**
     * The flight being shown: it starts as the parsed segment's flight and is replaced when a
     * refresh returns data. While it is null, updateUI draws nothing and refreshFlightDetails does
     * nothing.
     */
    private var flightObj: Flight? = null
    private val tripFlightViewModel: TripFlightViewModel by viewModels()
    /**
     * Read once, when the activity object is constructed. Refresh uses this captured value, while
     * tile clicks read DataRepository.lastOpenedTripId at click time, so the two differ if that
     * shared value changes while the page is open.
     */
    var tripId = DataRepository.lastOpenedTripId
    /**
     * Parsed from the intent in onCreate. A refresh replaces only flightObj, so tiles and
     * footnotes keep the values that came with the intent.
     */
    var tripSegment: TripSegment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFlightExtraInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every onCreate, so an activity recreated by the system, for example after a
        // configuration change, logs the event again.
        AnalyticsRepository.trackEvent(AnalyticsEvent.FlightSegmentInfo)

        // The bool resource picks the status bar mode, so the status bar text stays readable
        // against this theme's header color.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        // From here down every color is set in code, resolved with getColor(id, theme) against the
        // current theme. A view added to the layout gets none of this styling unless matching
        // lines are added here.
        binding.closeBtn.backgroundTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.actionColor,
                theme
            )
        )
        // The page background is a drawable built in code, not a layout attribute.
        val drawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = drawable
        binding.topNavBackground.setBackgroundColor(
            resources.getColor(
                R.color.topNavBackgroundColor, theme
            )
        )
        binding.closeBtn.setColorFilter(
            resources.getColor(R.color.topNavIconColor, theme),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )

        binding.refreshCircleBackground.setBackgroundColor(
            resources.getColor(
                R.color.circleBackground, theme
            )
        )
        binding.refreshCircleIcon.setColorFilter(
            resources.getColor(R.color.circleImageTint, theme),
            android.graphics.PorterDuff.Mode.SRC_ATOP
        )

        binding.action1Container.setBackgroundColor(
            resources.getColor(
                R.color.circleBackground, theme
            )
        )
        binding.action2Container.setBackgroundColor(
            resources.getColor(
                R.color.circleBackground, theme
            )
        )
        binding.action3Container.setBackgroundColor(
            resources.getColor(
                R.color.circleBackground, theme
            )
        )
        binding.action4Container.setBackgroundColor(
            resources.getColor(
                R.color.circleBackground, theme
            )
        )
        binding.icon1Img.setColorFilter(resources.getColor(R.color.circleImageTint, theme))
        binding.icon2Img.setColorFilter(resources.getColor(R.color.circleImageTint, theme))
        binding.icon3Img.setColorFilter(resources.getColor(R.color.circleImageTint, theme))
        binding.icon4Img.setColorFilter(resources.getColor(R.color.circleImageTint, theme))

        binding.actionText1Tv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )
        binding.actionText2Tv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )
        binding.actionText3Tv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )
        binding.actionText4Tv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )

        binding.flightDateTv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )
        binding.contentView.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor, theme
            )
        )

        binding.title1.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.title2.setTextColor(resources.getColor(R.color.fadedTextColor, theme))


        binding.trDepartureTime.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trDepartureCityTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trDepartureDateTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trDepartureStation.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.flDepartureGate.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        binding.trArrivalTime.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trArrivalCity.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trArrivalDateTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.trArrivalStationTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.flArrivalGate.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.planeIcon.setColorFilter(resources.getColor(R.color.actionColor, theme))
        binding.flPlaneTypeTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        binding.detailsBackground.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor, theme
            )
        )

        // Pull-to-refresh is switched off in offline mode, and the refresh circle below is hidden
        // in that mode too, so offline the page has no way to start a refresh. Both are set once
        // here; a change to offlineMode while the page is open is not picked up.
        binding.swipeRefreshFlight.isEnabled = !DataRepository.offlineMode
        // Pull to refresh
        binding.swipeRefreshFlight.setOnRefreshListener {
            refresh()
        }

        // Click refresh icon
        binding.refreshCircleBackground.setOnClickListener {
            refresh()
        }

        binding.refreshCircle.visibility = if (DataRepository.offlineMode) View.GONE else View.VISIBLE

        // The elevation is raised only when both gradient colors are equal, that is, when the
        // background is flat. Example: with equal colors, scrollY 11 gives
        // TOOLBAR_ELEVATION_SCROLLING and scrolling back to 10 or less restores
        // TOOLBAR_ELEVATION_NORMAL; with different colors, scrolling past 10 leaves the elevation
        // as it was.
        binding.contentScroll.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY > 10) {
                    val gradientColor1 = resources.getColor(R.color.gradientColor1, theme)
                    val gradientColor2 = resources.getColor(R.color.gradientColor2, theme)
                    if ((gradientColor1 == gradientColor2))
                        binding.topNav.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING;
                } else {
                    binding.topNav.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
                }
            }
        )
        // When the extra is missing, Gson's fromJson returns null for a null string, so
        // tripSegment and flightObj stay null and updateUI shows no data.
        val json = intent.getStringExtra("SEGMENT")
        val gson = Gson()
        tripSegment = gson.fromJson(json, TripSegment::class.java)
        flightObj = tripSegment?.flight

        // Must come after flightObj and tripSegment are set, because updateUI reads both.
        updateUI()
    }

    /**
     * Builds the From, To and Details categories for the list, then the action tiles, then the
     * header, all from flightObj and tripSegment. It does nothing unless both are non-null.
     */
    private fun updateUI() {
        flightObj?.let { flightObj ->
            tripSegment?.let { tripSegment ->
                val additionalItems = ArrayList(flightObj.additionalItems)

//            Remove duplicate subtypes
//            Group depart/arrive info by type (airport / gate / terminal)
                val groupsList: ArrayList<ItinerarySubItemsCategory> = ArrayList()

                // Names of the subtypes already present in the extra info items
                val sectionNamesList: ArrayList<String?> = ArrayList()
                // Subtypes are gathered before anything is removed, so the arrival-terminal check
                // further down also sees the Latitude, Longitude, depart and arrive entries.
                for (item in additionalItems) {
                    item.subType?.let { sectionNamesList.add(it) }
                }

                // This sort and the removals below work on a copy, so flightObj.additionalItems
                // keeps all its entries and a later updateUI call on the same object still sees
                // the Latitude, Longitude, depart and arrive entries.
                if (additionalItems.size > 1) {
                    // compareBy on the nullable subType puts items with a null subType first.
                    // Kotlin's sortWith is stable, so items with equal subtypes keep their server
                    // order.
                    additionalItems.sortWith(compareBy { item -> item.subType })
                }

                // These are exact, case-sensitive matches; removed here, these entries show up in
                // no group.
                additionalItems.removeIf { item -> item.subType == "Latitude" }
                additionalItems.removeIf { item -> item.subType == "Longitude" }


//            Group
                val depList = additionalItems.filter {
                    (it.subType ?: "").lowercase(Locale.getDefault()).startsWith("depart")
                }
                // Matching is a prefix check on the lowercased subType, so "Departure gate" and
                // "DEPART_TIME" both match. Removing them here keeps them out of the Details
                // group, which takes whatever is left in additionalItems.
                additionalItems.removeIf { item ->
                    (item.subType ?: "").lowercase(Locale.getDefault()).startsWith("depart")
                }
                // Server items go in first and the rows built from flight fields follow. That
                // order decides which item survives the dedupe below.
                val fromGroupList: MutableList<ItinerarySubItem> = ArrayList()
                fromGroupList.addAll(depList)

                flightObj.fromCity?.let {
                    if (it.isNotBlank()) {
                        // Each generated row gets the localized label as its third argument and
                        // the flight value as its fourth; a blank fromCity adds no row.
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Origin),
                            flightObj.fromCity,
                            ""
                        )
                        fromGroupList.add(itinerarySubItem)
                    }
                }
                // Both the date and the time must be non-null and non-blank, and they are joined
                // with one space: depDate "Mon" with scheduledDeparture "09:40" gives "Mon 09:40".
                // If either is missing, no row is added.
                flightObj.depDate?.let { depDate ->
                    flightObj.scheduledDeparture?.let {
                        if (depDate.isNotBlank() && it.isNotBlank()) {
                            val value =
                                flightObj.depDate + " " + flightObj.scheduledDeparture
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.subtitle_Scheduled_departure),
                                value,
                                ""
                            )
                            fromGroupList.add(itinerarySubItem)
                        }
                    }
                }
                // Same rule as the scheduled row: estimatedDepDate and estimatedDep must both be
                // present and non-blank.
                flightObj.estimatedDepDate?.let { estimatedDepDate ->
                    flightObj.estimatedDep?.let {
                        if (estimatedDepDate.isNotBlank() && it.isNotBlank()) {
                            val value =
                                flightObj.estimatedDepDate + " " + flightObj.estimatedDep
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.subtitle_Expected_departure),
                                value,
                                ""
                            )
                            fromGroupList.add(itinerarySubItem)
                        }
                    }
                }

                // Airport, terminal and gate also appear in the header. With SHOW_ALREADY_SHOWN
                // off, they appear only there and not in the list.
                if (BuildConfig.SHOW_ALREADY_SHOWN) {
                    flightObj.from?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Departure_airport),
                                flightObj.from,
                                ""
                            )
                            fromGroupList.add(itinerarySubItem)
                        }
                    }

                    flightObj.departureTerminalName?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Departure_terminal),
                                flightObj.departureTerminalName, ""
                            )
                            fromGroupList.add(itinerarySubItem)
                        }
                    }
                    flightObj.departureGate?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem =
                                ItinerarySubItem(
                                    "",
                                    -1,
                                    getString(R.string.label_Departure_gate),
                                    flightObj.departureGate, ""
                                )
                            fromGroupList.add(itinerarySubItem)
                        }
                    }
                }

                // The sort is stable, so items with equal subtypes keep the order in which they
                // were added.
                if (fromGroupList.size > 1) {
                    fromGroupList.sortWith(compareBy { item -> item.subType })
                }

                // Keeps only the first item for each subType. Because server items were added
                // first and the sort is stable, a server item wins over a generated row with the
                // same subType. HashSet accepts null, so at most one item with a null subType
                // remains.
                val uniqueKeys = HashSet<String?>()
                val uniqueFromGroupList: MutableList<ItinerarySubItem> = ArrayList()
                for (item in fromGroupList) {
                    if (uniqueKeys.add(item.subType)) {
                        uniqueFromGroupList.add(item)
                    }
                }

                // The category gets its own ArrayList copy of the deduplicated rows.
                val finalFromList = ArrayList(uniqueFromGroupList)

                groupsList.add(
                    ItinerarySubItemsCategory(
                        getString(R.string.label_From),
                        finalFromList
                    )
                )

                // Taken from what is left after the depart items were removed. The prefix "arriv"
                // covers subtypes such as "Arrival gate" and "Arrive time".
                val arrList = additionalItems.filter {
                    (it.subType ?: "").lowercase(Locale.getDefault()).startsWith("arriv")
                }
                additionalItems.removeIf { item ->
                    (item.subType ?: "").lowercase(Locale.getDefault()).startsWith("arriv")
                }
                // Same order rule as the From group: server arrival items come first, generated
                // rows after.
                val toGroupList: MutableList<ItinerarySubItem> = ArrayList()
                toGroupList.addAll(arrList)


                flightObj.toCity?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Destination),
                            flightObj.toCity,
                            ""
                        )
                        toGroupList.add(itinerarySubItem)
                    }
                }

                // Example: scheduledArrDate "Mon" with scheduledArr "14:05" gives "Mon 14:05". If
                // either is null or blank, no row is added.
                flightObj.scheduledArrDate?.let { scheduledArrDate ->
                    flightObj.scheduledArr?.let {
                        if (scheduledArrDate.isNotBlank() && it.isNotBlank()) {
                            val value =
                                flightObj.scheduledArrDate + " " + flightObj.scheduledArr
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.subtitle_Scheduled_arrival),
                                value,
                                ""
                            )
                            toGroupList.add(itinerarySubItem)
                        }
                    }
                }
                // The expected arrival row needs both estimatedArrDate and estimatedArr to be
                // non-blank.
                flightObj.estimatedArrDate?.let { estimatedArrDate ->
                    flightObj.estimatedArr?.let {
                        if (estimatedArrDate.isNotBlank() && it.isNotBlank()) {
                            val value =
                                flightObj.estimatedArrDate + " " + flightObj.estimatedArr
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.subtitle_Expected_arrival),
                                value,
                                ""
                            )
                            toGroupList.add(itinerarySubItem)
                        }
                    }
                }

                // Like the departure block, these rows repeat header information and are added
                // only when SHOW_ALREADY_SHOWN is on.
                if (BuildConfig.SHOW_ALREADY_SHOWN) {
                    flightObj.to?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Arrival_airport),
                                flightObj.to,
                                ""
                            )
                            toGroupList.add(itinerarySubItem)
                        }
                    }
                    // Compares the localized label with the raw subtypes from the server. If any
                    // extra item's subType equals it exactly, no terminal row is generated. Gate
                    // and baggage rows have no such check and rely on the dedupe alone.
                    if (!sectionNamesList.contains(getString(R.string.label_Arrival_terminal))) {
                        flightObj.arrivalTerminalName?.let {
                            if (it.isNotBlank()) {
                                val itinerarySubItem = ItinerarySubItem(
                                    "",
                                    -1,
                                    getString(R.string.label_Arrival_terminal),
                                    flightObj.arrivalTerminalName,
                                    ""
                                )
                                toGroupList.add(itinerarySubItem)
                            }
                        }
                    }
                    flightObj.arrivalGate?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Arrival_gate),
                                flightObj.arrivalGate,
                                ""
                            )
                            toGroupList.add(itinerarySubItem)
                        }
                    }
                    // Baggage claim goes in the To group next to the arrival gate; the header also
                    // uses it as a fallback when there is no arrival gate.
                    flightObj.baggageClaim?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Baggage_claim),
                                flightObj.baggageClaim,
                                ""
                            )
                            toGroupList.add(itinerarySubItem)
                        }
                    }
                }

                // Stable sort by subType, as for the From group.
                if (toGroupList.size > 1) {
                    toGroupList.sortWith(compareBy { item -> item.subType })
                }

                // Same first-wins dedupe by subType as the From group, with at most one null
                // subType kept.
                val uniqueToKeys = HashSet<String?>()
                val uniqueToGroupList: MutableList<ItinerarySubItem> = ArrayList()
                for (item in toGroupList) {
                    if (uniqueToKeys.add(item.subType)) {
                        uniqueToGroupList.add(item)
                    }
                }


                val finalToGroupList = ArrayList(uniqueToGroupList)
                groupsList.add(
                    ItinerarySubItemsCategory(
                        getString(R.string.label_To),
                        finalToGroupList
                    )
                )


//        Details
                val detailsGroupList: MutableList<ItinerarySubItem> = ArrayList()
                // Each detail field becomes a row only when it is non-null and non-blank. The
                // order in which they are added here is not the final order, because the sort
                // below reorders them.
                flightObj.bookingRef?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.subtitle_Booking_reference),
                            flightObj.bookingRef, ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.eTicket?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_eTicket),
                            flightObj.eTicket, ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.airMiles?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Air_Miles),
                            flightObj.airMiles, ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.frequentFlyer?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Frequent_flyer),
                            flightObj.frequentFlyer,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.seat?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Seat),
                            flightObj.seat,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.ssrs?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_SSRS),
                            flightObj.ssrs, ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.flightDataSource?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.subtitle_Flight_datasource),
                            flightObj.flightDataSource,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.meal?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Meal),
                            flightObj.meal,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.equipment?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Equipment),
                            flightObj.equipment,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.carrier?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Carrier),
                            flightObj.carrier,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.extendedStatus?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Status),
                            flightObj.extendedStatus,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                flightObj.message?.let {
                    if (it.isNotBlank()) {
                        val itinerarySubItem = ItinerarySubItem(
                            "",
                            -1,
                            getString(R.string.label_Message),
                            flightObj.message,
                            ""
                        )
                        detailsGroupList.add(itinerarySubItem)
                    }
                }
                // Duration also appears in the header's duration view, so its list row depends on
                // the same flag.
                if (BuildConfig.SHOW_ALREADY_SHOWN) {
                    flightObj.duration?.let {
                        if (it.isNotBlank()) {
                            val itinerarySubItem = ItinerarySubItem(
                                "",
                                -1,
                                getString(R.string.label_Duration),
                                flightObj.duration,
                                ""
                            )
                            detailsGroupList.add(itinerarySubItem)
                        }
                    }
                }
                // This changes the footnote objects inside tripSegment itself. Setting the same
                // value again on a later updateUI call leaves them unchanged.
                tripSegment.footnotes.forEach { item -> item.subType = "NO_TITLE" };
                // What is left in additionalItems is every extra item that is not Latitude,
                // Longitude, a depart item or an arrive item.
                detailsGroupList.addAll(additionalItems)

                // Generated rows and the remaining server items are mixed together and ordered by
                // subType.
                if (detailsGroupList.size > 1) {
                    detailsGroupList.sortWith(compareBy { item -> item.subType })
                }

                // Footnotes are added after the sort, so they stay at the end of the Details
                // group.
                detailsGroupList.addAll(tripSegment.footnotes)

                // All footnotes now share the subType "NO_TITLE", so this dedupe keeps at most one
                // footnote, and none if an earlier item already has that subType.
                val detailsUniqueKeys = HashSet<String?>()
                val detailsUniqueGroupList: MutableList<ItinerarySubItem> = ArrayList()
                for (item in detailsGroupList) {
                    if (detailsUniqueKeys.add(item.subType)) {
                        detailsUniqueGroupList.add(item)
                    }
                }

                val finalDetailsGroupList = ArrayList(detailsUniqueGroupList)

                // All three categories are added on every call, in the order From, To, Details,
                // even when a category's list is empty.
                groupsList.add(
                    ItinerarySubItemsCategory(
                        getString(R.string.label_Details),
                        finalDetailsGroupList
                    )
                )

                // A new layout manager and adapter are set on every call, so after a refresh the
                // whole list is replaced, not updated.
                binding.flightDetailsRv.layoutManager = LinearLayoutManager(this)
                binding.flightDetailsRv.adapter =
                    RecyclerViewAdapterSegmentExtraInfo(
                        groupsList,
                        this
                    )

                // Set here, not in onCreate, so the close button gets a listener only once both
                // flightObj and tripSegment are present.
                binding.closeBtn.setOnClickListener { finish() }

                // Sorted ascending by priority and then by title, then reversed, which puts the
                // highest priority first and breaks ties by title in descending order. Example:
                // (1,"A"), (2,"B"), (2,"C") becomes (2,"C"), (2,"B"), (1,"A").
                val tiles = tripSegment.tiles.sortedWith(
                    compareBy({ it.priority }, { it.title })
                ).reversed()

                // Equals the tile count capped at 4: two tiles give 2f, so two slots share the
                // width, and six tiles give 4f.
                binding.flightItemsContainer.weightSum = if (tiles.size > 4) 4f else tiles.size.toFloat();
                // A tile's drawable resource takes precedence; without one, Glide loads iconUrl
                // and shows ic_other if the load fails.
                if (tiles.isNotEmpty()) {
                    binding.actionText1Tv.setText(tiles[0].title)
                    tiles[0].imageDrawableResource?.let {
                        binding.icon1Img.setImageResource(it)
                    } ?: run {
                        Glide.with(applicationContext).load(tiles[0].iconUrl)
                            .error(R.drawable.ic_other).into(binding.icon1Img);
                    }
                } else {
                    // Empty slots are hidden with GONE. Nothing here sets them back to VISIBLE,
                    // but the tiles come from tripSegment, so every call hides the same slots.
                    binding.flightItem1Container.visibility = View.GONE
                }

                if (tiles.size >= 2) {
                    binding.actionText2Tv.setText(tiles[1].title)
                    tiles[1].imageDrawableResource?.let {
                        binding.icon2Img.setImageResource(it)
                    } ?: run {
                        Glide.with(applicationContext).load(tiles[1].iconUrl)
                            .error(R.drawable.ic_other).into(binding.icon2Img);
                    }
                } else {
                    binding.flightItem2Container.visibility = View.GONE
                }

                if (tiles.size >= 3) {
                    binding.actionText3Tv.setText(tiles[2].title)
                    tiles[2].imageDrawableResource?.let {
                        binding.icon3Img.setImageResource(it)
                    } ?: run {
                        Glide.with(applicationContext).load(tiles[2].iconUrl)
                            .error(R.drawable.ic_other).into(binding.icon3Img);
                    }
                } else {
                    binding.flightItem3Container.visibility = View.GONE
                }

                // The fourth slot always becomes "More" when there are four or more tiles. With
                // exactly four tiles, the fourth one can be reached only through the More screen.
                if (tiles.size >= 4) {
                    binding.actionText4Tv.setText(getString(R.string.menu_More))
                } else {
                    binding.flightItem4Container.visibility = View.GONE
                }

                // Listeners are attached only to slots that hold a tile, so hidden slots have
                // none.
                if (tiles.isNotEmpty()) {
                    binding.action1Container.setOnClickListener {
                        // A CHECK_IN tile goes to onTripCheckInClicked, which opens the segment's
                        // first CHECK_IN tile. Any other action goes to TripsRepository with the
                        // trip id current at click time.
                        if (tiles[0].action == "CHECK_IN") {
                            onTripCheckInClicked(tripSegment)
                        } else {
                            TripsRepository.tripActionClicked(
                                this@FlightExtraInfoActivity,
                                tiles[0],
                                DataRepository.lastOpenedTripId
                            );
                        }
                    }
                }

                if (tiles.size > 1) {
                    binding.action2Container.setOnClickListener {
                        if (tiles[1].action == "CHECK_IN") {
                            onTripCheckInClicked(tripSegment)
                        } else {
                            TripsRepository.tripActionClicked(
                                this@FlightExtraInfoActivity,
                                tiles[1],
                                DataRepository.lastOpenedTripId
                            );
                        }
                    }
                }

                // Third slot, wired the same way as the first two.
                if (tiles.size > 2) {
                    binding.action3Container.setOnClickListener {
                        if (tiles[2].action == "CHECK_IN") {
                            onTripCheckInClicked(tripSegment)
                        } else {
                            TripsRepository.tripActionClicked(
                                this@FlightExtraInfoActivity,
                                tiles[2],
                                DataRepository.lastOpenedTripId
                            );
                        }
                    }
                }

                // The More slot opens a fragment that lists the tiles instead of running one
                // tile's action.
                if (tiles.size > 3) {
                    binding.action4Container.setOnClickListener {
                        // Open more section
                        binding.moreContainer.visibility = View.VISIBLE
                        // The fragment is added into more_container under a tag. addToBackStack
                        // means Back removes the fragment before it closes the activity.
                        val ft = supportFragmentManager.beginTransaction()
                        ft.add(
                            R.id.more_container,
                            TripDetailsMoreFragment.newInstance(ArrayList<TripTile>(tiles)),
                            "FLIGHT_MORE_DETAILS"
                        )
                        ft.addToBackStack(null)
                        ft.commit()
                    }
                }

                // Fills the header. The lambda parameter shadows the outer flightObj, but both
                // refer to the same object.
                flightObj?.let { flightObj ->
                    binding.flightDateTv.setText(flightObj.depDate)
                    binding.trDepartureTime.setText(flightObj.scheduledDeparture)
                    binding.trDepartureCityTv.setText(flightObj.fromIATA)
                    // This view shows the departure airport value from flightObj.from.
                    binding.trDepartureDateTv.setText(
                        flightObj.from
                    )
                    // Shows the terminal label and name, or an empty string when
                    // departureTerminalName is null.
                    binding.trDepartureStation.setText(
                        flightObj.departureTerminalName?.let { terminal ->
                            getString(R.string.text_Terminal) + " " + flightObj.departureTerminalName
                        } ?: "")

                    // Reset to VISIBLE first because an earlier call may have hidden it.
                    // INVISIBLE, not GONE, keeps the space so the header layout does not shift.
                    binding.flDepartureGate.visibility = View.VISIBLE
                    flightObj.departureGate?.let {
                        binding.flDepartureGate.setText(getString(R.string.label_Gate) + " " + flightObj.departureGate)
                    } ?: run {
                        binding.flDepartureGate.visibility = View.INVISIBLE
                    }

                    binding.trArrivalTime.setText(flightObj.scheduledArr)
                    binding.trArrivalCity.setText(flightObj.toIATA)
                    binding.trArrivalDateTv.setText(
                        flightObj.to
                    )

                    binding.trArrivalStationTv.setText(
                        flightObj.arrivalTerminalName?.let { terminal ->
                            getString(R.string.text_Terminal) + " " + flightObj.arrivalTerminalName
                        } ?: "")

                    binding.flArrivalGate.visibility = View.VISIBLE
                    // Tries the arrival gate first, then baggage claim, and hides the view if both
                    // are null. Example: arrivalGate null and baggageClaim "5" gives the baggage
                    // claim label followed by " 5".
                    flightObj.arrivalGate?.let {
                        binding.flArrivalGate.setText(getString(R.string.label_Gate) + " " + flightObj.arrivalGate)
                    } ?: run {
                        flightObj.baggageClaim?.let {
                            binding.flArrivalGate.setText(getString(R.string.label_Baggage_claim) + " " + flightObj.baggageClaim)
                        } ?: run {
                            binding.flArrivalGate.visibility = View.INVISIBLE
                        }
                    }

                    // A null equipment value shows as empty text.
                    binding.flPlaneTypeTv.setText(flightObj.equipment ?: "")

                    binding.flightDurationTv.setText(flightObj.duration)

                    binding.title1.setText(flightObj.serviceNo)
                    // With a seat, the text is " | " followed by the seat label and value,
                    // appended visually after the flight number in title1; without a seat it is
                    // empty.
                    binding.title2.setText(
                        flightObj.seat?.let { " | " + getString(R.string.label_Seat) + " " + flightObj.seat }
                            ?: ""
                    )

                    binding.subtitle.setText(flightObj.status)
                    // Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse. The exception is caught and logged, and the subtitle keeps its
                    // current color; a value such as "#1E88E5" parses.
                    flightObj.statusColor?.let {
                        try {
                            binding.subtitle.setTextColor(Color.parseColor(flightObj.statusColor))
                        } catch (e: Exception) {
                            DebugUtils.print(e.localizedMessage)
                        }
                    }

                    // onResourceReady returns true, which tells Glide the target has been handled,
                    // so on success the drawable is set manually below. onLoadFailed returns false,
                    // so on failure Glide puts the error drawable into the view.
                    Glide.with(this)
                        .load(flightObj.carrierIconURL(applicationContext))
                        .placeholder(R.drawable.city_faded_xl)
                        .error(R.drawable.city_generic_xl)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean
                            ): Boolean {
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.icon.setImageDrawable(resource)
                                return true
                            }
                        })
                        .into(binding.icon)
                }
            }
        }
    }

    /**
     * Turns the spinner on here so that a tap on the refresh icon shows the same indicator as a
     * pull.
     */
    private fun refresh() {
        binding.swipeRefreshFlight.isRefreshing = true
        refreshFlightDetails()
    }

    /**
     * Fetches fresh flight data for the captured tripId and the current flight's id, then redraws
     * the page through updateUI.
     */
    private fun refreshFlightDetails() {
        flightObj?.let { flightObj ->
            val id = flightObj.id
            // The dialog is shown only when viewDialog is non-null; both the success and error
            // branches hide it.
            viewDialog?.showDialog(this);

            // The observer is bound to this activity's lifecycle, so results arriving after the
            // activity is destroyed are not delivered.
            tripFlightViewModel.getTripflightDetails(tripId, id).observe(this) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        binding.swipeRefreshFlight.isRefreshing = false
                        viewDialog?.hideDialog();
                        // On success with null data there is no toast and flightObj stays as it
                        // was, but updateUI still redraws the current data.
                        resource.data?.let {
                            Toast.makeText(this, "Updated", Toast.LENGTH_SHORT).show();
                            this.flightObj = resource.data
                        }
                        // Rebuilds the page from the new flightObj; tripSegment, and with it the
                        // tiles and footnotes, is unchanged.
                        updateUI();
                        // Called only after the result has been handled.
                        tripFlightViewModel.clear();
                    }
                    // On error the indicators stop with no message and the page keeps showing the
                    // old data.
                    Status.ERROR -> {
                        binding.swipeRefreshFlight.isRefreshing = false
                        viewDialog?.hideDialog();
                    }
                    else -> {}
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy, as the activity is torn down.
        tripFlightViewModel.disposeAll();
    }

    /**
     * Searches tripSegment.tiles in their original order, not the sorted order, and returns
     * without doing anything if the segment is null or has no CHECK_IN tile.
     */
    fun onTripCheckInClicked(tripSegment: TripSegment?) {
        tripSegment ?: return
        val checkInActionTile = tripSegment.tiles.firstOrNull { tile ->
            tile.action == "CHECK_IN"
        }
        checkInActionTile ?: return
        val intent = Intent(this, FlightCheckInActivity::class.java)
        // The tile is passed as JSON under the "CHECK_IN" extra, so FlightCheckInActivity must
        // read it with the same key.
        intent.putExtra("CHECK_IN", Gson().toJson(checkInActionTile))
        startActivity(intent)
    }
}
