/*
 * Shows one time-picking step of the add/edit trip flow, driven by the event type and list mode
 * passed in the intent. onCreate themes the page, reads TYPE, LIST, FLIGHT_OBJ, ITEM_OBJ and a
 * date string from the extras, and picks the title and instructions from the type and mode. The
 * date must parse with serverDateFormatter, or onCreate throws. On Next, the picked hour and
 * minute are joined to that date and written into the item as its start or end. The item is then
 * sent as JSON to the next screen, which is chosen by mode and type.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTimeSelectorBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

class TimeSelectorActivity : ValnoZoBaseActivity() {

    /**
     * Assigned in onCreate before any view is used; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityTimeSelectorBinding

    private var flightObj: AddEditTripFlight? = null
    /**
     * The item being built across the flow; when it is null, the start and end writes below are
     * skipped, but Gson still forwards the JSON text null.
     */
    private var itemObj: AddEditTripItem? = null
    /**
     * Read from the TYPE extra; a missing extra makes the cast throw, since null cannot be cast to
     * this non-null type.
     */
    private lateinit var type: AddEditTripBaseActivity.Companion.EventType
    /**
     * Only LIST_STATIC_START_TIME and LIST_STATIC_END_TIME set instructions and give Next an
     * action; with any other value, Next parses the time but starts nothing.
     */
    private var list: String? = ""
    private var date: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boolean resource picks light or dark status bar content, so icons contrast with this
        // page's header.
        if (resources.getBoolean(R.bool.statusBarAddTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityTimeSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val pageBackgroundGradient = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = pageBackgroundGradient

        // Colors are resolved with the activity theme, so themed color resources give their
        // current variant.
        binding.instructionsTv.setTextColor(
            resources.getColor(
                R.color.textColorOnBackground,
                theme
            )
        )
        binding.card1.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor,
                theme
            )
        )
        binding.dateTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.card2.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor,
                theme
            )
        )
        binding.nextBtn.setTextColor(resources.getColor(R.color.actionColor, theme))

        binding.closeAllBtn.setBackgroundColor(
            resources.getColor(
                R.color.rightNavCircleBack, theme
            )
        )
        binding.closeAllIcon.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.rightNavCircleImageTint,
                theme
            )
        )
        // Close only finishes this screen, so the previous step of the flow shows again.
        binding.closeBtn.setOnClickListener { finish() }
        // FLAG_ACTIVITY_CLEAR_TOP clears every activity above an existing MainActivity in the
        // task, so the whole flow closes at once.
        binding.closeAllBtn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        type = intent.getSerializableExtra("TYPE") as AddEditTripBaseActivity.Companion.EventType
        list = intent.getStringExtra("LIST")
        // Gson returns null for a null JSON string, so a missing FLIGHT_OBJ or ITEM_OBJ extra
        // leaves that field null.
        flightObj = Gson().fromJson(
            intent.getStringExtra(
                "FLIGHT_OBJ"
            ), AddEditTripFlight::class.java
        )
        itemObj = Gson().fromJson(
            intent.getStringExtra("ITEM_OBJ"), AddEditTripItem::class.java
        )

        // CAR_HIRE reuses the "other" title; every type not listed keeps the title already on the
        // page.
        when (type) {
            AddEditTripBaseActivity.Companion.EventType.FLIGHT -> binding.pageTitle.text =
                getString(
                R.string.title_Add_a_flight)
            AddEditTripBaseActivity.Companion.EventType.HOTEL -> binding.pageTitle.text =
                getString(
                R.string.title_Add_a_hotel)
            AddEditTripBaseActivity.Companion.EventType.RESTAURANT -> binding.pageTitle.text =
                getString(
                R.string.title_Add_a_restaurant)
            AddEditTripBaseActivity.Companion.EventType.OTHER -> binding.pageTitle.text =
                getString(
                R.string.title_Add_an_other)
            AddEditTripBaseActivity.Companion.EventType.CAR_HIRE -> binding.pageTitle.text =
                getString(
                R.string.title_Add_an_other)
            else -> { }
        }
        // Start-time mode covers TAXI but not FLIGHT; types not listed keep the existing
        // instruction text.
        if (this.list == "LIST_STATIC_START_TIME") {
            when (type) {
                AddEditTripBaseActivity.Companion.EventType.HOTEL -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_hotel)
                AddEditTripBaseActivity.Companion.EventType.RESTAURANT -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_restaurant)
                AddEditTripBaseActivity.Companion.EventType.OTHER -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_other)
                AddEditTripBaseActivity.Companion.EventType.CAR_HIRE -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_car_hire)
                AddEditTripBaseActivity.Companion.EventType.MEETING -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_meeting)
                AddEditTripBaseActivity.Companion.EventType.TRAIN -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_train)
                AddEditTripBaseActivity.Companion.EventType.TAXI -> binding.instructionsTv.text = getString(
                    R.string.instructions_start_time_taxi)
                else -> { }
            }
        } else if (this.list == "LIST_STATIC_END_TIME") {
            // End-time mode has no TAXI or FLIGHT branch, so those types keep the existing
            // instruction text.
            when (type) {
                AddEditTripBaseActivity.Companion.EventType.HOTEL -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_hotel)
                AddEditTripBaseActivity.Companion.EventType.RESTAURANT -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_restaurant)
                AddEditTripBaseActivity.Companion.EventType.OTHER -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_other)
                AddEditTripBaseActivity.Companion.EventType.CAR_HIRE -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_car_hire)
                AddEditTripBaseActivity.Companion.EventType.MEETING -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_meeting)
                AddEditTripBaseActivity.Companion.EventType.TRAIN -> binding.instructionsTv.text = getString(
                    R.string.instructions_end_time_train)
                else -> { }
            }
        }
        // The check-in date wins when both extras are sent; if neither is sent, the fallback is
        // empty text, which the parse below rejects with an exception.
        date = intent.getStringExtra("HOTEL_CHECK_IN_DATE") ?: intent.getStringExtra("HOTEL_CHECK_OUT_DATE") ?: ""
        // The date is parsed in server format only to display it again in date-only format.
        val localDate = LocalDate.parse(date, AddEditTripBaseActivity.serverDateFormatter)
        binding.dateTv.text =
            localDate.toString(AddEditTripBaseActivity.dateOnlyDateFormatter)

        binding.nextBtn.setOnClickListener {
            // Hour and minute are appended without zero padding, so hour 9 and minute 5 give
            // date_9:5, which serverDateTimeFormatter must accept; the parsed time only feeds the
            // display strings.
            val time = LocalDateTime.parse("${date}_${binding.timePicker.hour}:${binding.timePicker.minute}", AddEditTripBaseActivity.serverDateTimeFormatter)
            if (list == "LIST_STATIC_START_TIME") {
                var intent: Intent? = null
                // After a start time, TAXI skips the end date and goes straight to details; every
                // other type moves on to DateSelectorActivity to pick the end date.
                if (type != AddEditTripBaseActivity.Companion.EventType.TAXI) {
                    intent = Intent(this, DateSelectorActivity::class.java)
                    intent.putExtra("TYPE", type)
                    intent.putExtra("LIST", "LIST_STATIC_END_DATE")
                } else {
                    intent = Intent(this, AddEditTripExtraDetailsActivity::class.java)
                    intent.putExtra("TYPE", type)
                    intent.putExtra("LIST", "HOTEL_DETAILS")
                }
                // The display form is formatted from the parsed time, while the server form keeps
                // the raw joined string unchanged.
                itemObj?.startDateDisplay = time.toString(AddEditTripBaseActivity.dateTimeDateFormatter)
                itemObj?.startDateServer = "${date}_${binding.timePicker.hour}:${binding.timePicker.minute}"
                // The item is serialized after the update, so the next screen receives the new
                // date.
                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                // This screen is not finished here, so going back from the next screen returns to
                // it.
                startActivity(intent)
            } else if (list == "LIST_STATIC_END_TIME") {
                // End-time mode always leads to the extra-details screen, whatever the event type.
                val intent = Intent(this, AddEditTripExtraDetailsActivity::class.java)
                intent.putExtra("TYPE", type)
                intent.putExtra("LIST", "HOTEL_DETAILS")
                itemObj?.endDateDisplay = time.toString(AddEditTripBaseActivity.dateTimeDateFormatter)
                itemObj?.endDateServer = "${date}_${binding.timePicker.hour}:${binding.timePicker.minute}"
                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                startActivity(intent)
            }
        }
    }
}
