/*
 * Robolectric tests of the trip page. Each starts from a fresh sign-in and
 * TripDetailsSupport.openTrip, which switches MainActivity to the trip page and waits for a given
 * text in its itinerary. Checks read view texts, the latest toast, open dialogs and the next
 * activity started. Waits go through settleUntil, which moves the main looper's clock on 50 ms per
 * round until its condition holds. Several helpers return lambdas, so that each poll reads the
 * views anew.
 */
package com.valnozo.shared.tripdetails

import android.view.View
import android.widget.TextView
import com.valnozo.shared.MoreSupport
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.entities.api.TripSegment
import com.google.gson.Gson
import com.valnozo.shared.tiles.TripTiles
import com.valnozo.shared.tripdetails.TripDetailsSupport.openTrip
import com.valnozo.shared.tripdetails.TripDetailsSupport.row
import com.valnozo.shared.tripdetails.TripDetailsSupport.settleUntil
import com.valnozo.shared.tripdetails.TripDetailsSupport.signIn
import com.valnozo.shared.tripdetails.TripDetailsSupport.started
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.mytrips.SegmentExtraInfoActivity
import com.valnozo.shared.ui.mytrips.tripActions.MapActivity
import com.valnozo.shared.ui.mytrips.tripActions.ShareTripActivity
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity
import com.valnozo.shared.utils.ValnoZoConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The trip page: its itinerary, refresh, agency contact, segment details, address look-up, delete, share and more actions. */
@RunWith(RobolectricTestRunner::class)
class TripDetailsTest {

    @Test
    fun itineraryShowsEverySegmentOfTheTrip() {
        val main = signIn()
        // openTrip has already waited for "IB3167", so the checks below run against a loaded
        // itinerary.
        val list = openTrip(main)
        assertEquals("Madrid site visit", main.findViewById<TextView>(R.id.trip_title_tv).text.toString())
        val shown = TestSupport.texts(list)
        // containsAll ignores order and extra texts, so other rows or labels in the list don't
        // fail the check.
        assertTrue(shown.containsAll(listOf("IB3167", "Hotel Prado Nueve", "Plant walkthrough", "LNER 1S07")))
    }

    @Test
    fun itineraryReachesTheTabBarWhenOpenedAndWhenScrolled() {
        val main = signIn()
        openTrip(main)
        val itinerary = main.findViewById<View>(R.id.swipe_refresh_trip)
        // translationY is in pixels, so the targets scale by density: at density 2.0, -100 dp is
        // -200 px.
        val dp = main.resources.displayMetrics.density
        // The float comparison is exact, so the wait lasts until the slide reaches its end value.
        settleUntil { itinerary.translationY == -100 * dp }
        // Shifted up by its translation, the list's bottom must still reach the parent's bottom:
        // with bottom 1000 and translation -100, the 900 px left must be at least the parent's
        // height.
        assertTrue(itinerary.bottom + itinerary.translationY >= (itinerary.parent as View).height)
        main.findViewById<View>(R.id.trip_details_scrollview).scrollTo(0, 400)
        settleUntil { itinerary.translationY == -200 * dp }
        assertTrue(itinerary.bottom + itinerary.translationY >= (itinerary.parent as View).height)
    }

    @Test
    fun refreshLoadsTheTripAgain() {
        val main = signIn()
        openTrip(main)
        main.findViewById<View>(R.id.refresh_trip_btn).performClick()
        // The wait on the toast text is this test's only check.
        settleUntil { ShadowToast.getTextOfLatestToast() == "Updated" }
    }

    @Test
    fun contactTabShowsTheTripsAgency() {
        val main = signIn()
        openTrip(main)
        main.switchSection(ValnoZoConstants.VALNOZO_TAB.CONTACT_US)
        settleUntil {
            // startsWith is used because the text goes on past the booking reference.
            TestSupport.texts(main.window.decorView).any { it.startsWith("Questions about Madrid site visit (booking MS6N2B)") }
        }
    }

    /** Opens the details page of the itinerary row that shows [segment]; gives what its list shows. */
    private fun detailsOf(segment: String): () -> List<String> {
        val main = signIn()
        TripTiles.clickText(row(openTrip(main), segment), "Details")
        // started waits for the activity that main started, asserts its class, then builds and
        // shows it.
        val details = started(main, SegmentExtraInfoActivity::class.java)
        // The lambda reads the list at each call, so a caller can poll it inside settleUntil as
        // rows bind.
        return { TestSupport.texts(details.binding.tripInfoDetailsRv) }
    }

    @Test
    fun segmentDetailsListTheHotelsItems() {
        val shown = detailsOf("Hotel Prado Nueve")
        settleUntil { shown().contains("+34 910 00 00 09") }
        // a hotel's name, address and telephone lead its first group, in that order
        val order = listOf("Hotel Prado Nueve", "Paseo del Prado 9, 28014 Madrid", "+34 910 00 00 09").map { shown().indexOf(it) }
        // An item that is missing gives -1, which breaks the ascending order once the name is
        // found: [0, 1, 2] passes, [0, -1, 2] fails. The message shows the indexes.
        assertTrue(order.toString(), order[0] >= 0 && order == order.sorted())
    }

    @Test
    fun trainDetailsShowEachItemUnderItsLabel() {
        val shown = detailsOf("LNER 1S07")
        settleUntil { shown().contains("KGX") }
        assertTrue(shown().containsAll(listOf("From station", "To station", "Operator", "Train")))
        // Neither raw field name may appear in place of its label.
        assertFalse(shown().any { it in listOf("fromCRS", "toCRS", "company", "trainNo") })
    }

    /** Opens the trip and refreshes it, as the page may come from the app's cache; waits for the hotel's times. */
    private fun awaitHotelTimes(main: MainActivity, vararg times: String) {
        val list = openTrip(main)
        main.findViewById<View>(R.id.refresh_trip_btn).performClick()
        // row is called again on each round, so a row that is rebound after the refresh is found
        // anew.
        settleUntil { TestSupport.texts(row(list, "Hotel Prado Nueve")).containsAll(times.toList()) }
    }

    @Test
    fun itineraryTimesFollowThe12Or24HourSetting() {
        // With the default 12-hour setting, 14:00 shows as "2:00 PM". Noon reads "12:00" in both
        // formats, which is why it is in both lists.
        awaitHotelTimes(signIn(), "2:00 PM", "12:00 PM")
        val main = signIn()
        val settings = MoreSupport.openPage(main, "Settings").requireView()
        // This switches the setting to 24 hours. The refresh in awaitHotelTimes then makes the
        // list show the new format.
        settings.findViewById<View>(R.id.hours_container).performClick()
        awaitHotelTimes(main, "14:00", "12:00")
        // the setting lives for the whole test JVM
        settings.findViewById<View>(R.id.ampm_container).performClick()
    }

    @Test
    fun addressOnlySegmentIsLocatedAndItsCoordinatesKept() {
        val main = signIn()
        val list = openTrip(main)
        // the meeting has an address and no coordinates: the page geocodes it and sends them (105)
        val map = { row(list, "Plant walkthrough").findViewById<View>(R.id.map_container) }
        settleUntil { map().isClickable }
        main.findViewById<View>(R.id.refresh_trip_btn).performClick()
        // After the refresh, the row carries the coordinates that were sent, which the map intent
        // is checked for.
        settleUntil { ShadowToast.getTextOfLatestToast() == "Updated" }
        map().performClick()
        // The intent is read without building MapActivity. nextStartedActivity consumes it.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        // The SEGMENT extra holds the segment as JSON, parsed back with Gson.
        val segment = Gson().fromJson(intent.getStringExtra("SEGMENT"), TripSegment::class.java)
        assertEquals(40.4189, segment.latitude, 0.0001)
        assertEquals(-3.6965, segment.longitude, 0.0001)
    }

    @Test
    fun deletingASegmentAfterARefreshRemovesItFromTheTrip() {
        val main = signIn()
        val list = openTrip(main)
        main.findViewById<View>(R.id.refresh_trip_btn).performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "Updated" }
        // Clearing the toasts makes the wait after the delete see only that delete's "Updated",
        // not the refresh's.
        ShadowToast.reset()
        row(list, "Casa Lucio").findViewById<View>(R.id.equipment_tv).performLongClick()
        assertTrue(TestSupport.dialogTexts().any { it.contains("Dinner at Casa Lucio") })
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        settleUntil { ShadowToast.getTextOfLatestToast() == "Updated" }
        assertFalse(TestSupport.texts(list).contains("Casa Lucio"))
        // The other segment stays, so only the confirmed one was removed.
        assertTrue(TestSupport.texts(list).contains("Plant walkthrough"))
    }

    @Test
    fun sharingTheTripAddsThePersonOnce() {
        val main = signIn()
        openTrip(main)
        main.findViewById<View>(R.id.share_trip_btn).performClick()
        val share = started(main, ShareTripActivity::class.java)
        share.binding.nameMet.cvBinding.editText.setText("Ines Garcia")
        share.binding.emailMet.cvBinding.editText.setText("ines.garcia@example.com")
        // performClick works on a view of any size, so the height check alone shows the button was
        // laid out visibly.
        assertTrue(share.binding.shareBtn.height > 0)
        share.binding.shareBtn.performClick()
        settleUntil { share.binding.sharedWithPeopleTv.text.contains("ines.garcia@example.com") }
        assertTrue(TestSupport.dialogTexts().contains("Trip shared with ines.garcia@example.com."))
        // shared again with the same person, the share is refused, and no later answer replaces that
        share.binding.shareBtn.performClick()
        val refused = "This trip is already shared with ines.garcia@example.com."
        settleUntil { TestSupport.dialogTexts().contains(refused) }
        val end = System.currentTimeMillis() + 3000
        // The looper keeps running in 50 ms steps until 3000 ms of System.currentTimeMillis have
        // passed. Any later answer is delivered before the final check.
        settleUntil { System.currentTimeMillis() > end }
        assertTrue(TestSupport.dialogTexts().contains(refused))
    }

    @Test
    fun moreListsTheRemainingActions() {
        val main = signIn()
        openTrip(main)
        main.findViewById<View>(R.id.action_4_container).performClick()
        val page = { TestSupport.texts(main.window.decorView) }
        settleUntil { page().containsAll(listOf("Weather", "Trip brief")) }
        val weather = main.window.decorView.findViewWithText("Weather")
        (weather.parent as View).performClick()
        // peek waits without consuming, so the next line can still read the intent.
        settleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(WeatherActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun anEmptyActionSlotDoesNothing() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        // a trip with two actions, so the third slot holds none
        openTrip(main, 7071, "Hotel Gran Via 21")
        main.findViewById<View>(R.id.action_3_container).performClick()
        // A condition that is true at once still runs one 50 ms round, letting a click's effects
        // reach the queue.
        settleUntil { true }
        assertEquals(null, shadowOf(main).peekNextStartedActivity())
    }

    /**
     * Depth-first search in child order that gives the first TextView whose whole text equals
     * text.
     */
    private fun View.findViewWithText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) {
            for (i in 0 until childCount) {
                // runCatching turns a subtree's NoSuchElementException into null, so the search
                // moves on to the next child.
                val found = runCatching { getChildAt(i).findViewWithText(text) }.getOrNull()
                if (found != null) return found
            }
        }
        // Reached by every view that is not a match and has no matching descendant, leaves
        // included.
        throw NoSuchElementException(text)
    }
}
