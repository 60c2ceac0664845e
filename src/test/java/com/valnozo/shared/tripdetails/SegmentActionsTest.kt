/*
 * Signs in through TripDetailsSupport, opens a trip's segment list and taps the buttons inside one
 * segment's row, found by its text. Each test then checks the screen or intent that the button
 * starts. settleUntil waits for asynchronous loads, and started reads the next started intent off
 * the launching activity. The live-train test fixes Joda-Time's clock so the train falls inside
 * its live-data window, and the @After method puts the system clock back so later tests see real
 * time. The last test signs in as another member and opens a different trip.
 */
package com.valnozo.shared.tripdetails

import android.Manifest
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.tripdetails.TripDetailsSupport.openTrip
import com.valnozo.shared.tripdetails.TripDetailsSupport.row
import com.valnozo.shared.tripdetails.TripDetailsSupport.settleUntil
import com.valnozo.shared.tripdetails.TripDetailsSupport.signIn
import com.valnozo.shared.tripdetails.TripDetailsSupport.started
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.FlightExtraInfoActivity
import com.valnozo.shared.ui.mytrips.darwin.DarwinTripJourneyActivity
import com.valnozo.shared.ui.mytrips.darwin.TrainStationActivity
import com.valnozo.shared.ui.mytrips.tripActions.Conferma1Activity
import com.valnozo.shared.ui.mytrips.tripActions.Conferma2Activity
import com.valnozo.shared.ui.mytrips.tripActions.FlightCheckInActivity
import com.valnozo.shared.ui.mytrips.tripActions.MapActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What a segment's row opens: flight details, check-in, the map with directions, live trains, payment. */
@RunWith(RobolectricTestRunner::class)
class SegmentActionsTest {

    /**
     * JUnit runs this after every test, failed ones included, so a fixed clock does not carry over
     * into the next test.
     */
    @After
    fun systemClock() = DateTimeUtils.setCurrentMillisSystem()

    @Test
    fun flightDetailsShowTheFlightAndItsTiles() {
        val main = signIn()
        val list = openTrip(main)
        // The details button in the flight's row opens the flight details screen.
        row(list, "IB3167").findViewById<View>(R.id.details_container).performClick()
        val flight = started(main, FlightExtraInfoActivity::class.java)
        // Waiting for the Check in text means the flight's tiles are filled before the other texts
        // are checked.
        settleUntil { TestSupport.texts(flight.binding.root).contains("Check in") }
        assertTrue(TestSupport.texts(flight.binding.root).containsAll(listOf("IB3167", "Scheduled")))
        assertTrue(TestSupport.texts(flight.binding.action1Container).contains("Check in"))
        flight.binding.action1Container.performClick()
        // The first tile starts the check-in screen. Only the target class is compared.
        assertEquals(FlightCheckInActivity::class.java.name, shadowOf(flight).nextStartedActivity.component!!.className)
    }

    @Test
    fun checkInOpensTheAirlinesPageAndTheTrainTicket() {
        val main = signIn()
        val list = openTrip(main)
        row(list, "IB3167").findViewById<View>(R.id.check_in_container).performClick()
        val checkIn = started(main, FlightCheckInActivity::class.java)
        assertEquals("Check in", checkIn.binding.pageTitle.text.toString())
        // The check-in text and the airline page come from the segment's data: the text goes into
        // the data view and the URL is loaded into the web view.
        assertEquals("Online check-in opens 24 hours before departure.", checkIn.binding.checkInData.text.toString())
        assertEquals("https://checkin.travel-api.example/IB", shadowOf(checkIn.binding.checkInWebview).lastLoadedUrl)
        // a live UK train's button opens its ticket link
        row(list, "LNER 1S07").findViewById<View>(R.id.check_in_container).performClick()
        // The train's check-in button goes straight to a view intent for its ticket rather than to
        // a check-in screen.
        assertEquals("https://mobile.travel-api.example/tickets/MS6N2B.pdf", shadowOf(main).nextStartedActivity.dataString)
    }

    @Test
    fun mapGivesDirectionsToTheSegment() {
        // Fine location is granted before the map opens, so the screen starts with the permission
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = signIn()
        val list = openTrip(main)
        row(list, "Hotel Prado Nueve").findViewById<View>(R.id.map_container).performClick()
        val map = started(main, MapActivity::class.java)
        // A height above zero means the button has been laid out and shown.
        assertTrue(map.binding.mapMainContent.actionBtn.height > 0)
        map.binding.mapMainContent.actionBtn.performClick()
        val dialog = TestSupport.latestDialog()!!
        // The test waits until the dialog's button is laid out before it fills in the address
        // field.
        settleUntil { dialog.findViewById<View>(R.id.get_directions_address_btn).height > 0 }
        dialog.findViewById<ValnoZoEditText>(R.id.address_met).cvBinding.editText.setText("Calle de Alcala 50 Madrid")
        dialog.findViewById<View>(R.id.get_directions_address_btn).performClick()
        // A non-empty summary shows that directions came back. The bottom sheet is then visible
        // and its list holds at least one step.
        settleUntil { map.binding.mapBottomSheet.directionsSummaryTv.text.isNotEmpty() }
        assertEquals(View.VISIBLE, map.binding.mapBottomSheet.root.visibility)
        assertTrue(map.binding.mapBottomSheet.directionsRv.adapter!!.itemCount > 0)
        map.binding.mapMainContent.actionBtn.performClick()
        TestSupport.latestDialog()!!.findViewById<ValnoZoEditText>(R.id.address_met).cvBinding.editText.setText("Madrid")
        TestSupport.latestDialog()!!.findViewById<View>(R.id.get_directions_address_btn).performClick()
        // A second search replaces the first route. The summary is expected to begin with the
        // typed address followed by " - ".
        settleUntil { map.binding.mapBottomSheet.directionsSummaryTv.text.startsWith("Madrid - ") }
    }

    @Test
    fun liveTrainsShowTheJourneyAndItsStations() {
        val main = signIn()
        val list = openTrip(main)
        // live data is asked for from two hours before the 08:00 departure, so the clock stands at 07:00
        DateTimeUtils.setCurrentMillisFixed(DateTime.now().withTime(7, 0, 0, 0).millis)
        row(list, "LNER 1S07").findViewById<View>(R.id.map_container).performClick()
        val journey = started(main, DarwinTripJourneyActivity::class.java)
        // the departure station, then the four calls the live service makes after it
        settleUntil { journey.binding.timetableRv.adapter!!.itemCount == 5 }
        // The list has not been scrolled, so child 0 is the first laid-out row, which is the
        // departure station.
        val firstStop = journey.binding.timetableRv.getChildAt(0)
        assertTrue(TestSupport.texts(firstStop).contains("08:00 (On time)"))
        firstStop.findViewById<View>(R.id.train_station_info_btn).performClick()
        val station = started(journey, TrainStationActivity::class.java)
        settleUntil { TestSupport.texts(station.binding.root).contains("Accessibility") }
        // the station has a post box and no web kiosk
        val facilities = station.findViewById<RecyclerView>(R.id.details_multilevel_rv)
        // Scrolls to the last facility so its row is laid out and row can find it.
        facilities.scrollToPosition(facilities.adapter!!.itemCount - 1)
        val kiosk = row(facilities, "Web Kiosk")
        // A facility the station lacks is shown with the close drawable. The shadow records which
        // resource the drawable was made from.
        assertEquals(R.drawable.nav_close, shadowOf(kiosk.findViewById<ImageView>(R.id.availability_img).drawable).createdFromResId)
        // Tab 1 shows departures and tab 2 shows arrivals. Each tab changes the page title to
        // match.
        station.binding.tabLayout.getTabAt(1)!!.view.performClick()
        settleUntil { TestSupport.texts(station.binding.root).containsAll(listOf("Leeds", "ETD: 08:45")) }
        assertEquals(station.getString(R.string.darwin_departures), station.binding.pageTitle.text.toString())
        station.binding.tabLayout.getTabAt(2)!!.view.performClick()
        settleUntil { TestSupport.texts(station.binding.root).contains("10:25") }
        assertEquals(station.getString(R.string.darwin_arrivals), station.binding.pageTitle.text.toString())
    }

    @Test
    fun hotelIsPaidWithAVirtualCard() {
        val main = signIn()
        val list = openTrip(main)
        row(list, "Hotel Prado Nueve").findViewById<View>(R.id.check_in_container).performClick()
        val card = started(main, Conferma1Activity::class.java)
        // Waits for the virtual card screen to show the hotel's name before sending.
        settleUntil { TestSupport.texts(card.binding.root).any { it.contains("Hotel Prado Nueve") } }
        card.binding.sendBtn.performClick()
        val send = started(card, Conferma2Activity::class.java)
        // The contact methods list offers the hotel's email address as a place to send the
        // authorization.
        assertTrue(TestSupport.texts(send.binding.contactMethodsRv).contains("reservas@pradonueve.example"))
        send.binding.sendBtn2.performClick()
        // The confirmation dialog shows that the authorization was sent.
        settleUntil { TestSupport.dialogTexts().contains("Authorization has been sent.") }
    }

    @Test
    fun aHotelsEmailAndFaxAreOfferedAsSuch() {
        val main = signIn("olivia.grant@valnozo.example", "Voyage2024!")
        val list = openTrip(main, 7001, "Hotel Lumiere Opera")
        row(list, "Hotel Lumiere Opera").findViewById<View>(R.id.check_in_container).performClick()
        val card = started(main, Conferma1Activity::class.java)
        settleUntil { TestSupport.texts(card.binding.root).any { it.contains("Hotel Lumiere Opera") } }
        card.binding.sendBtn.performClick()
        val send = started(card, Conferma2Activity::class.java)
        // Each row's texts are gathered separately, so a contact value and its label must appear
        // in the same row.
        val rows = (0 until send.binding.contactMethodsRv.childCount).map { TestSupport.texts(send.binding.contactMethodsRv.getChildAt(it)) }
        assertTrue(rows.any { it.containsAll(listOf("reservations@lumiere-opera.example", send.getString(R.string.text_send_auth_email))) })
        // The fax number is paired with the fax label, so the two kinds of contact are shown as
        // distinct.
        assertTrue(rows.any { it.containsAll(listOf("+33 1 40 07 30 01", send.getString(R.string.text_send_auth_fax))) })
    }
}
