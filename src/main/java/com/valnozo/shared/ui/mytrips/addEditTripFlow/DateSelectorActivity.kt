/*
 * Date-picking step of the add/edit trip flow. It reads the event type, a mode string (`LIST`), a
 * flight label and JSON-encoded flight and item objects from the launching intent. It then styles
 * the page and sets the title, instructions, visible buttons and picker limits to suit that mode.
 * Picking a date forwards to `TimeSelectorActivity` or `ListSelectorActivity`, depending on the
 * mode, and passes the date as year-month-day with a 1-based month and no zero padding. The
 * return-flight buttons go either to the list selector or straight to the summary. All fields are
 * filled in `onCreate` before any listener can fire.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityDateSelectorBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils
import org.joda.time.LocalDate

/**
 * `binding` is assigned in `onCreate` before any view is touched, so reading it earlier throws an
 * uninitialized-property error.
 */
class DateSelectorActivity : ValnoZoBaseActivity() {lateinit var binding: ActivityDateSelectorBinding

    /**
     * Decoded from the `FLIGHT_OBJ` extra; Gson returns null when that extra is absent, so every
     * use goes through a safe call except the no-return button.
     */
    private var flightObj: AddEditTripFlight? = null
    /**
     * Decoded from the `ITEM_OBJ` extra and passed on unchanged to the time selector; the end-date
     * mode also reads its start date.
     */
    private var itemObj: AddEditTripItem? = null
    private lateinit var type: AddEditTripBaseActivity.Companion.EventType
    /**
     * Mode string that drives both the setup `when` and the date listener's `when`;
     * `getStringExtra` may replace the default with null, which matches no branch.
     */
    private var list: String? = ""
    /**
     * Label shown above the picker in the `RETURN_FLIGHT` mode.
     */
    private var flight: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true flag means the gradient behind the status bar is dark, so the bar gets dark mode,
        // meaning light icons.
        if (resources.getBoolean(com.valnozo.shared.R.bool.statusBarAddTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivityDateSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val gradientDrawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradientDrawable

        binding.instructionsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))

        // Card 1
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.depFlightServiceNo.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        // Card 2
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.addReturnFlightBtn.setTextColor(resources.getColor(R.color.actionColor, theme))
        binding.noReturnFlightBtn.setTextColor(resources.getColor(R.color.actionColor, theme))

        binding.closeAllBtn.setBackgroundColor(resources.getColor(R.color.rightNavCircleBack, theme))
        binding.closeAllIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.rightNavCircleImageTint, theme))

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // With `FLAG_ACTIVITY_CLEAR_TOP`, if `MainActivity` is already in the task, every activity
        // above it, this flow included, is finished.
        binding.closeAllBtn.setOnClickListener {
            val intentMain = Intent(this, MainActivity::class.java)
            intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intentMain)
        }

        // `TYPE` must be supplied, because a missing extra makes this non-null cast throw.
        this.type = intent.getSerializableExtra("TYPE") as AddEditTripBaseActivity.Companion.EventType
        this.list = intent.getStringExtra("LIST")
        this.flight = intent.getStringExtra("FLIGHT")
        this.flightObj = Gson().fromJson(intent.getStringExtra("FLIGHT_OBJ"), AddEditTripFlight::class.java)
        this.itemObj = Gson().fromJson(intent.getStringExtra("ITEM_OBJ"), AddEditTripItem::class.java)

        val bgColor = resources.getColor(R.color.whiteBlack, theme)

        binding.datePicker.setBackgroundColor(bgColor)

        // `CAR_HIRE` reuses the "other" title, and types without a branch keep the title from the
        // layout.
        when (type) {
            AddEditTripBaseActivity.Companion.EventType.FLIGHT ->
                binding.pageTitle.text = getString(R.string.title_Add_a_flight)
            AddEditTripBaseActivity.Companion.EventType.HOTEL ->
                binding.pageTitle.text = getString(R.string.title_Add_a_hotel)
            AddEditTripBaseActivity.Companion.EventType.RESTAURANT ->
                binding.pageTitle.text = getString(R.string.title_Add_a_restaurant)
            AddEditTripBaseActivity.Companion.EventType.MEETING ->
                binding.pageTitle.text = getString(R.string.title_Add_a_meeting)
            AddEditTripBaseActivity.Companion.EventType.OTHER ->
                binding.pageTitle.text = getString(R.string.title_Add_an_other)
            AddEditTripBaseActivity.Companion.EventType.CAR_HIRE ->
                binding.pageTitle.text = getString(R.string.title_Add_an_other)
            else -> {}
        }

        when (list) {
            "LIST_STATIC_START_DATE" -> {
                // The static start-date, end-date and departure modes hide both return-flight
                // buttons and the service-number row; only `RETURN_FLIGHT` leaves them visible.
                binding.noReturnFlightBtn.visibility = View.GONE
                binding.addReturnFlightBtn.visibility = View.GONE
                binding.depFlightServiceNoContainer.visibility = View.GONE

                when (type) {
                    AddEditTripBaseActivity.Companion.EventType.HOTEL ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_hotel)
                    AddEditTripBaseActivity.Companion.EventType.RESTAURANT ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_restaurant)
                    AddEditTripBaseActivity.Companion.EventType.MEETING ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_meeting)
                    AddEditTripBaseActivity.Companion.EventType.OTHER ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_other)
                    AddEditTripBaseActivity.Companion.EventType.CAR_HIRE ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_car_hire)
                    AddEditTripBaseActivity.Companion.EventType.TRAIN ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_train)
                    AddEditTripBaseActivity.Companion.EventType.TAXI ->
                        binding.instructionsTv.text = getString(R.string.instructions_start_date_taxi)
                    else -> {}
                }
            }

            "LIST_STATIC_END_DATE" -> {
                binding.noReturnFlightBtn.visibility = View.GONE
                binding.addReturnFlightBtn.visibility = View.GONE
                binding.depFlightServiceNoContainer.visibility = View.GONE

                when (type) {
                    AddEditTripBaseActivity.Companion.EventType.HOTEL ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_hotel)
                    AddEditTripBaseActivity.Companion.EventType.RESTAURANT ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_restaurant)
                    AddEditTripBaseActivity.Companion.EventType.MEETING ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_meeting)
                    AddEditTripBaseActivity.Companion.EventType.OTHER ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_other)
                    AddEditTripBaseActivity.Companion.EventType.CAR_HIRE ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_car_hire)
                    AddEditTripBaseActivity.Companion.EventType.TRAIN ->
                        binding.instructionsTv.text = getString(R.string.instructions_end_date_train)
                    else -> {}
                }

                // `"-1"` marks an item with no start date yet; otherwise the picker cannot go
                // earlier than the start, so the end date is never before it.
                if (this.itemObj?.startDateServer != "-1") {
                    val startDate = LocalDate.parse(this.itemObj?.startDateServer, AddEditTripBaseActivity.serverDateTimeFormatter)
                    // `toDate()` gives midnight of that day in the default time zone, and its
                    // epoch milliseconds become the picker's lower bound.
                    binding.datePicker.minDate = startDate.toDate().time
                }
            }

            "DEPARTURE_DATE" -> {
                binding.noReturnFlightBtn.visibility = View.GONE
                binding.addReturnFlightBtn.visibility = View.GONE
                binding.depFlightServiceNoContainer.visibility = View.GONE
            }

            "RETURN_FLIGHT" -> {
                // Preselects the outbound departure date from its server form: a month part of "3"
                // becomes index 2, because `DatePicker` months are zero-based. A string that does
                // not split into three parts leaves the picker on its default date.
                val parts = flightObj?.depDateServer?.split("-")
                if (parts != null && parts.size == 3) {
                    binding.datePicker.updateDate(parts[0].toInt(), parts[1].toInt() - 1, parts[2].toInt())
                }
                // In this mode the instructions are hidden and the flight label takes their place.
                binding.instructionsTv.visibility = View.GONE
                binding.depFlightServiceNo.text = this.flight
            }
        }

        // Listener next
        binding.datePicker.setOnDateChangedListener { _, year, monthOfYear, dayOfMonth ->
            val dateFormatted = "$year-${monthOfYear+1}-$dayOfMonth"

            // `serverDateFormatter` must accept unpadded fields, or Joda throws here. The parsed
            // date is used only in the departure branch.
            val date = LocalDate.parse(dateFormatted, AddEditTripBaseActivity.serverDateFormatter)

            // `RETURN_FLIGHT` has no branch here: a date change only moves the picker, and
            // `addReturnFlightBtn` reads the picker later.
            when(list) {
                "LIST_STATIC_START_DATE" -> {
                    val intentTime = Intent(this, TimeSelectorActivity::class.java)
                    intentTime.putExtra("TYPE", type)
                    intentTime.putExtra("LIST", "LIST_STATIC_START_TIME")
                    // The start date goes under `HOTEL_CHECK_IN_DATE` whatever the event type is,
                    // together with the untouched item object.
                    intentTime.putExtra("HOTEL_CHECK_IN_DATE", dateFormatted)
                    intentTime.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                    startActivity(intentTime)
                }

                "LIST_STATIC_END_DATE" -> {
                    val intentTime = Intent(this, TimeSelectorActivity::class.java)
                    intentTime.putExtra("TYPE", type)
                    intentTime.putExtra("LIST", "LIST_STATIC_END_TIME")
                    // Likewise the end date always goes under `HOTEL_CHECK_OUT_DATE`, and the time
                    // selector is opened in end-time mode.
                    intentTime.putExtra("HOTEL_CHECK_OUT_DATE", dateFormatted)
                    intentTime.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                    startActivity(intentTime)
                }

                "DEPARTURE_DATE" -> {
                    val intentDepAirport = Intent(this, ListSelectorActivity::class.java)
                    intentDepAirport.putExtra("TYPE", type)
                    // The flight object is changed in place to hold the date in both its server
                    // form and its display form, then re-serialized for the departure-airport
                    // list.
                    flightObj?.depDateServer =  dateFormatted
                    flightObj?.depDateDisplay =  date.toString(AddEditTripBaseActivity.dateOnlyDateFormatter)
                    intentDepAirport.putExtra("FLIGHT_OBJ", Gson().toJson(flightObj))
                    intentDepAirport.putExtra("LIST", "DEP_AIRPORT")
                    startActivity(intentDepAirport)
                }

            }

        }


        binding.addReturnFlightBtn.setOnClickListener {
            val intentReturnFlight = Intent(this, ListSelectorActivity::class.java)
            intentReturnFlight.putExtra("TYPE", type)
            intentReturnFlight.putExtra("FLIGHT_OBJ", Gson().toJson(flightObj))
            intentReturnFlight.putExtra("LIST", "SERVICE_NUM")
            // Builds the return date in the same unpadded format the date listener uses, from the
            // picker's current year, zero-based month and day.
            val returnFlightDateSelected = binding.datePicker.year.toString() + "-" + (binding.datePicker.month + 1).toString()  + "-" + binding.datePicker.dayOfMonth.toString()

            intentReturnFlight.putExtra("RETURN_DATE", returnFlightDateSelected)
            startActivity(intentReturnFlight)
        }

        binding.noReturnFlightBtn.setOnClickListener {
            // Go straight to the summary with only the outbound flight
            var listFlights = ArrayList<AddEditTripFlight>()
            // Throws if no flight object was passed in; otherwise the summary receives a
            // one-element list holding only the outbound flight.
            listFlights.add(this.flightObj!!)
            val intentSummary = Intent(this, AddEditTripSummaryActivity::class.java)
            intentSummary.putExtra("FLIGHTS", Gson().toJson(listFlights))
            startActivity(intentSummary)
        }


    }
}
