/*
 * Drives the trip-building flow one screen at a time. Each step is reached by clicking a control
 * and then taking the activity that next returns. The helpers chain these steps so that a test
 * starts on the add screen and ends on the following step. addHotel walks through country, city,
 * two date-and-time pairs and the hotel name. flightFromHeathrow walks through the date and both
 * airports and stops on the flight list, so the test chooses the flight. The tests then submit,
 * dismiss the success dialog, sign in again and reopen the trip to check what was stored and how
 * it is shown.
 */
package com.valnozo.shared

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.valnozo.shared.TripsTestSupport.next
import com.valnozo.shared.TripsTestSupport.openTrips
import com.valnozo.shared.TripsTestSupport.row
import com.valnozo.shared.TripsTestSupport.signIn
import com.valnozo.shared.TripsTestSupport.titles
import com.valnozo.shared.TripsTestSupport.type
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.tiles.TripTiles
import java.time.LocalDate

/**
 * Runs under Robolectric, so the activities are built and clicked on the JVM without a device.
 */
@RunWith(RobolectricTestRunner::class)
class AddEditTripTest {

    /**
     * DatePicker counts months from zero and LocalDate counts from one, so 5 March is set as
     * updateDate(year, 2, 5).
     */
    private fun pickDate(activity: Activity, date: LocalDate) =
        activity.findViewById<DatePicker>(R.id.date_picker).updateDate(date.year, date.monthValue - 1, date.dayOfMonth)

    /**
     * Sets a whole hour, moves on and returns the activity for the step after. The minute is
     * forced to 0, so an hour of 15 later shows as "3:00 PM".
     */
    private fun pickTime(activity: Activity, hour: Int): Activity {
        activity.findViewById<TimePicker>(R.id.time_picker).hour = hour
        activity.findViewById<TimePicker>(R.id.time_picker).minute = 0
        activity.findViewById<View>(R.id.next_btn).performClick()
        return next(activity)
    }

    /** Adds a hotel in Paris from the add screen [base]; returns the summary it leads to. */
    private fun addHotel(base: Activity, name: String, day: LocalDate, checkIn: Int, checkOut: Int): Activity {
        // The click goes to the row's add_container, not to the row itself.
        row(base.findViewById(R.id.add_options_rv), "Hotel").findViewById<View>(R.id.add_container).performClick()
        val country: Activity = next(base)
        // The country search reads the cached country list, so typing before the list has loaded
        // would match no rows.
        TestSupport.idleUntil { CacheRepository.getAllCountries() != null }
        type(country, R.id.input_met, "Fra")
        row(country.findViewById(R.id.options_rv), "France").findViewById<View>(R.id.container).performClick()
        val city: Activity = next(country)
        type(city, R.id.input_met, "Par")
        row(city.findViewById(R.id.options_rv), "Paris").findViewById<View>(R.id.container).performClick()
        val startDate: Activity = next(city)
        pickDate(startDate, day)
        // A check-in time step follows the start date, and pickTime returns the end-date step that
        // comes after it.
        val endDate = pickTime(next(startDate), checkIn)
        // Check-out falls two days after check-in, so with day D the stay runs from D to D+2.
        pickDate(endDate, day.plusDays(2))
        val details = pickTime(next(endDate), checkOut)
        // Pressing Next with the name still empty must keep this screen open and put the
        // empty-name error into the field's error text, which the next line reads.
        TripTiles.clickText(details.window.decorView, details.getString(R.string.button_Next))
        assertEquals(details.getString(R.string.error_empty_hotel_name), details.findViewById<ValnoZoEditText>(R.id.input1_met).cvBinding.errorTextTv.text.toString())
        type(details, R.id.input1_met, name)
        details.findViewById<View>(R.id.next_btn).performClick()
        return next(details)
    }

    /**
     * Two hotels back to back: the first from D to D+2 (in 15:00, out 11:00) and the second from
     * D+2 to D+4 (in 19:00, out 8:00). The expected 12-hour texts are therefore 3:00 PM, 11:00 AM,
     * 7:00 PM and 8:00 AM.
     */
    @Test
    fun addingTwoHotelsMakesANewTripWithBoth() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        openTrips(main)
        // circle_background opens the add screen from the trips list.
        main.findViewById<View>(R.id.circle_background).performClick()
        // Twenty days ahead keeps both stays in the future.
        val day = LocalDate.now().plusDays(20)
        val first = addHotel(next(main), "Hotel Lumiere Opera", day, 15, 11)
        // Adding another item leads back to an add screen, where the second hotel starts.
        first.findViewById<View>(R.id.add_another_item_to_trip_btn).performClick()
        val summary = addHotel(next(first), "Hotel Saint Marc", day.plusDays(2), 19, 8)
        type(summary, R.id.trip_name_met, "Paris pitch")
        TripTiles.clickText(summary.window.decorView, summary.getString(R.string.button_Submit_trip))
        // The save finishes later, so the test waits for the success dialog before tapping its OK
        // button, which leads back to MainActivity.
        TestSupport.idleUntil { TestSupport.dialogTexts().contains(summary.getString(R.string.alert_Add_trip_success)) }
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_ok_button).performClick()
        val after: MainActivity = next(summary)
        assertTrue(titles(openTrips(after)).contains("Paris pitch"))
        // each hotel with the times picked, shown in 12-hour form, the app's default
        val details = openTrip(signIn("lena.novak@valnozo.example", "Planner2024!"), "Paris pitch") as RecyclerView
        // The details list fills later, so the check is polled until all six texts appear among
        // the texts pooled from every row.
        TestSupport.idleUntil { TripsTestSupport.rows(details).flatMap { TestSupport.texts(it) }.containsAll(listOf("Hotel Lumiere Opera", "3:00 PM", "11:00 AM", "Hotel Saint Marc", "7:00 PM", "8:00 AM")) }
    }

    /**
     * The outbound leg goes from LHR to CDG, and the return flight picked after
     * add_return_flight_btn must be listed with the airports swapped.
     */
    @Test
    fun aReturnFlightFliesBackTheOtherWay() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        openTrips(main)
        main.findViewById<View>(R.id.circle_background).performClick()
        val base: Activity = next(main)
        val flights = flightFromHeathrow(base, "Par", "Paris Charles de Gaulle")
        row(flights.findViewById(R.id.options_rv), "BA304 8:30 BA").findViewById<View>(R.id.container).performClick()
        val returnDate: Activity = next(flights)
        returnDate.findViewById<View>(R.id.add_return_flight_btn).performClick()
        val returns: Activity = next(returnDate)
        row(returns.findViewById(R.id.options_rv), "BA309 13:00 BA").findViewById<View>(R.id.container).performClick()
        val summary: Activity = next(returns)
        // The texts of every summary row are pooled, so the assert does not depend on which row
        // holds which leg.
        val legs = TripsTestSupport.rows(summary.findViewById(R.id.trip_summary_rv)).flatMap { TestSupport.texts(it) }
        assertTrue(legs.containsAll(listOf("BA304 LHR -> CDG", "BA309 CDG -> LHR")))
    }

    /** Adds a flight next week from London Heathrow to the airport found by [typed]; gives the flights step. */
    private fun flightFromHeathrow(base: Activity, typed: String, airport: String): Activity {
        // The date is seven days from today and the departure search is always "Lon" for London
        // Heathrow; only the arrival search and airport vary.
        row(base.findViewById(R.id.add_options_rv), "Flight").findViewById<View>(R.id.add_container).performClick()
        val date: Activity = next(base)
        pickDate(date, LocalDate.now().plusDays(7))
        val departure: Activity = next(date)
        type(departure, R.id.input_met, "Lon")
        row(departure.findViewById(R.id.options_rv), "London Heathrow").findViewById<View>(R.id.container).performClick()
        val arrival: Activity = next(departure)
        type(arrival, R.id.input_met, typed)
        row(arrival.findViewById(R.id.options_rv), airport).findViewById<View>(R.id.container).performClick()
        // Returns the flight list step without choosing a flight.
        return next(arrival)
    }

    /** Opens the trip from the list and waits for its details. */
    private fun openTrip(main: MainActivity, name: String): View {
        // Taps the trip_container of the row named [name]. The details list appears later, so the
        // helper waits until trip_details_rv exists and returns it as a View, which callers cast
        // to RecyclerView.
        row(openTrips(main), name).findViewById<View>(R.id.trip_container).performClick()
        TestSupport.idleUntil { main.findViewById<RecyclerView>(R.id.trip_details_rv) != null }
        return main.findViewById(R.id.trip_details_rv)
    }

    /**
     * Editing an existing trip: the name field must come prefilled, and after a fresh sign-in the
     * new flight must appear among the trip's rows.
     */
    @Test
    fun editingATripAddsAFlightToIt() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        openTrip(main, "Edinburgh audit")
        // The three action tiles are pairs of a label and a container. The tile that says "Edit
        // trip" is not fixed, so the labels are searched and the matching container is clicked.
        val tiles = listOf(R.id.action_text_1_tv to R.id.action_1_container, R.id.action_text_2_tv to R.id.action_2_container, R.id.action_text_3_tv to R.id.action_3_container)
        // Waits until any tile shows the label, because the tiles fill after the details load.
        TestSupport.idleUntil { tiles.any { main.findViewById<TextView>(it.first).text == "Edit trip" } }
        main.findViewById<View>(tiles.first { main.findViewById<TextView>(it.first).text == "Edit trip" }.second).performClick()
        val base: Activity = next(main)
        assertEquals("Edinburgh audit", base.findViewById<ValnoZoEditText>(R.id.trip_name_met).cvBinding.editText.text.toString())
        // nothing to save yet, so the button reads as faded
        assertEquals(base.getColor(R.color.fadedTextColor), base.findViewById<Button>(R.id.change_name_btn).currentTextColor)
        val flights = flightFromHeathrow(base, "New", "New York John F. Kennedy")
        row(flights.findViewById(R.id.options_rv), "BA117 11:20 BA")
        row(flights.findViewById(R.id.options_rv), "VS3 13:05 VS").findViewById<View>(R.id.container).performClick()
        val returnDate: Activity = next(flights)
        // Choosing no return flight leads straight to the summary with only the outbound leg.
        returnDate.findViewById<View>(R.id.no_return_flight_btn).performClick()
        val summary: Activity = next(returnDate)
        summary.findViewById<View>(R.id.submit_trip_btn).performClick()
        TestSupport.idleUntil { TestSupport.dialogTexts().contains(summary.getString(R.string.alert_Update_trip_success)) }
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_ok_button).performClick()
        val details = openTrip(signIn("lena.novak@valnozo.example", "Planner2024!"), "Edinburgh audit")
        // A larger limit is passed to idleUntil here, and the poll runs until some row's text
        // contains VS3.
        TestSupport.idleUntil(30000) { TripsTestSupport.rows(details as RecyclerView).any { TestSupport.texts(it).any { t -> t.contains("VS3") } } }
        // a flight with no seat keeps its number beside the airline's icon, off the category icon
        val flight = TripsTestSupport.rows(details as RecyclerView).first { TestSupport.texts(it).any { t -> t.contains("VS3") } }
        // The title's left edge must sit at or beyond the category icon's right edge, so the two
        // do not overlap horizontally.
        assertTrue(flight.findViewById<View>(R.id.title1).left >= flight.findViewById<View>(R.id.category_icon).right)
    }
}
