/*
 * Robolectric tests that drive the trips screens of MainActivity from sign-in to the shown result.
 * Each test signs a member in with TripsTestSupport.signIn, opens the trips list with openTrips,
 * and then finds rows by their title with row and titles. Waits use TestSupport.idleUntil with a
 * condition, so assertions follow the app's loads rather than a fixed delay. The tests cover the
 * current, past and shared tabs, refresh, deletion, the details page, the booker flow,
 * notifications and offline mode. DataRepository.offlineMode is shared between tests, so
 * backOnline resets it after each one.
 */
package com.valnozo.shared

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valnozo.shared.TripsTestSupport.next
import com.valnozo.shared.TripsTestSupport.openTrips
import com.valnozo.shared.TripsTestSupport.row
import com.valnozo.shared.TripsTestSupport.signIn
import com.valnozo.shared.TripsTestSupport.titles
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.tiles.TripTiles
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.more.OfflineModeActivity
import com.valnozo.shared.ui.customViews.WebViewActivity
import com.valnozo.shared.ui.mytrips.BookerTripsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsFragment
import com.valnozo.shared.ui.mytrips.TripNotificationsActivity
import com.valnozo.shared.utils.ValnoZoConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyTripsTest {

    /**
     * Waits until a TripDetailsFragment is among the activity's fragments, then returns the view
     * of the first one. requireView throws if that fragment has no view, so the wait has to come
     * first.
     */
    private fun detailsOf(main: MainActivity): View {
        TestSupport.idleUntil { main.supportFragmentManager.fragments.any { it is TripDetailsFragment } }
        return main.supportFragmentManager.fragments.first { it is TripDetailsFragment }.requireView()
    }

    @Test
    fun tripsTabListsCurrentPastAndSharedTrips() {
        val main = signIn("olivia.grant@valnozo.example", "Voyage2024!")
        val list = openTrips(main)
        // The list opens on current trips, so only these two titles are expected before any tab is
        // tapped.
        assertEquals(listOf("Paris client visit", "Edinburgh conference"), titles(list))
        // the empty-list text and an unshared trip's "Shared with" line stay hidden
        assertFalse(main.findViewById<View>(R.id.no_trips_text).isShown)
        assertFalse(row(list, "Edinburgh conference").findViewById<View>(R.id.trip_subtitle_tv).isShown)
        // Tapping a tab refills the same RecyclerView, so the list reference taken above now shows
        // past trips.
        TripTiles.clickText(main.window.decorView, "Past trips")
        assertEquals(listOf("Berlin trade fair"), titles(list))
        TripTiles.clickText(main.window.decorView, "Shared trips")
        assertEquals(listOf("Madrid workshop"), titles(list))
        // A shared trip's subtitle names the person it is shared with, unlike the unshared row
        // checked above.
        assertEquals("Sam Ortiz", row(list, "Madrid workshop").findViewById<TextView>(R.id.trip_subtitle_tv).text.toString())
    }

    @Test
    fun refreshShowsTheTripsAsTheServerHasThem() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        val list = openTrips(main)
        // The trip is removed on a second screen of the app; this list still shows it.
        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val otherList = openTrips(other)
        // A long click on a row opens the delete confirmation, and its action button confirms it.
        row(otherList, "Berlin supplier visit").findViewById<View>(R.id.trip_container).performLongClick()
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        TestSupport.idleUntil { !titles(otherList).contains("Berlin supplier visit") }
        assertTrue(titles(list).contains("Berlin supplier visit"))
        // A pull only ends in the layout's listener once the spinner's view animation has been
        // drawn to its end, which Robolectric does not do; the page's refresh button starts the
        // same refresh.
        main.findViewById<View>(R.id.refresh_circle_background).performClick()
        // The spinner turns on as soon as the button is clicked. It turns off once the reloaded
        // list no longer holds the deleted trip.
        assertTrue(main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_trips).isRefreshing)
        TestSupport.idleUntil { !titles(list).contains("Berlin supplier visit") }
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_trips).isRefreshing)
    }

    @Test
    fun deletingATripAfterConfirmingRemovesItForGood() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        val list = openTrips(main)
        // A long click must first ask for confirmation. The dialog has to show both the confirm
        // text and Cancel before the action is pressed.
        row(list, "Madrid partner day").findViewById<View>(R.id.trip_container).performLongClick()
        assertTrue(TestSupport.dialogTexts().containsAll(listOf(main.getString(R.string.confirm_trip_delete), main.getString(R.string.button_Cancel))))
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        TestSupport.idleUntil { !titles(list).contains("Madrid partner day") }
        // A fresh sign-in lists the trips as the stand-in kept them.
        assertFalse(titles(openTrips(signIn("lena.novak@valnozo.example", "Planner2024!"))).contains("Madrid partner day"))
    }

    @Test
    fun tappingATripOpensItsDetails() {
        val main = signIn("olivia.grant@valnozo.example", "Voyage2024!")
        // Clicks the title text inside the row, not the row's container.
        TripTiles.clickText(row(openTrips(main), "Edinburgh conference"), "Edinburgh conference")
        val details = detailsOf(main)
        // The countdown text arrives after the details view exists, so the test waits for it
        // before checking the title.
        TestSupport.idleUntil { TestSupport.texts(details).contains("2 days to go") }
        assertTrue(TestSupport.texts(details).contains("Edinburgh conference"))
    }

    @Test
    fun bookerOpensATripBookedForSomeoneElse() {
        val main = signIn("sam.ortiz@valnozo.example", "Booker2024!")
        // A booker's trips tab first shows a dialog. Confirming that dialog is what opens
        // BookerTripsFragment, whose rows carry a traveller's name as subtitle.
        main.findViewById<View>(R.id.trips_nav_item).findViewById<View>(R.id.page_container).performClick()
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        TestSupport.idleUntil { main.supportFragmentManager.fragments.any { it is BookerTripsFragment } }
        val list = main.findViewById<RecyclerView>(R.id.trips_rv)
        assertEquals(listOf("QX7T2P", "NY5W3L"), titles(list))
        assertEquals("Priya Shah", row(list, "NY5W3L").findViewById<TextView>(R.id.trip_subtitle_tv).text.toString())
        row(list, "NY5W3L").findViewById<View>(R.id.trip_container).performClick()
        // Opening a row sets the application-wide requestedByBooker flag before the details load.
        assertTrue(ValnoZoApplication.requestedByBooker)
        val details = detailsOf(main)
        TestSupport.idleUntil { TestSupport.texts(details).contains("New York roadshow") }
    }

    @Test
    fun tripNotificationsOpenOneInAWebView() {
        val main = signIn("olivia.grant@valnozo.example", "Voyage2024!")
        val paris = row(openTrips(main), "Paris client visit")
        // the trip's notifications are not read yet, so its row shows the dot
        assertEquals(View.VISIBLE, paris.findViewById<View>(R.id.notifications_dot).visibility)
        paris.findViewById<View>(R.id.notifications_container).performClick()
        // Takes the activity that main started next, as the declared TripNotificationsActivity.
        val notifications: TripNotificationsActivity = next(main)
        val list = notifications.findViewById<RecyclerView>(R.id.notifications_rv)
        val alert = row(list, "Demonstration planned near Place de la Concorde tomorrow afternoon.")
        assertEquals("Risk alert", alert.findViewById<TextView>(R.id.notification_title).text.toString())
        // The HTML button hands the notification body to WebViewActivity in the HTML_STRING extra
        // instead of showing it in the row.
        alert.findViewById<View>(R.id.html_view_btn).performClick()
        val intent = shadowOf(notifications).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("HTML_STRING")!!.startsWith("<p>Demonstration"))
    }

    @After
    fun backOnline() {
        DataRepository.offlineMode = false
    }

    @Test
    fun offlineModeShowsTheSavedTripsAndSettings() {
        val main = signIn("lena.novak@valnozo.example", "Planner2024!")
        // The trip opened here is the only one the offline list is expected to show later.
        row(openTrips(main), "Edinburgh audit").findViewById<View>(R.id.trip_container).performClick()
        TestSupport.idleUntil { TestSupport.texts(detailsOf(main)).contains("Edinburgh audit") }
        main.switchPage(ValnoZoConstants.VALNOZO_PAGE.SETTINGS)
        // The settings page creates its views after the page switch, so the switch is looked up
        // only once it exists.
        TestSupport.idleUntil { main.findViewById<SwitchCompat>(R.id.offline_mode_sw) != null }
        main.findViewById<SwitchCompat>(R.id.offline_mode_sw).performClick()
        // Turning on the switch starts one activity, and that activity starts OfflineModeActivity,
        // hence the nested next calls.
        val offline: OfflineModeActivity = next(next(main))
        val list = offline.findViewById<RecyclerView>(R.id.trips_rv)
        assertEquals(listOf("Edinburgh audit"), titles(list))
        row(list, "Edinburgh audit").findViewById<View>(R.id.trip_container).performClick()
        // Offline, the details are shown in a fragment tagged DETAILS inside OfflineModeActivity,
        // not in MainActivity.
        TestSupport.idleUntil { offline.supportFragmentManager.findFragmentByTag("DETAILS")?.view != null }
        assertTrue(TestSupport.texts(offline.supportFragmentManager.findFragmentByTag("DETAILS")!!.view).contains("Edinburgh audit"))
        // Back returns to the offline page. Its circle_background opens the settings, where the
        // switch must still be on.
        offline.onBackPressed()
        TestSupport.idleUntil { offline.findViewById<View>(R.id.circle_background) != null }
        offline.findViewById<View>(R.id.circle_background).performClick()
        TestSupport.idleUntil { offline.findViewById<SwitchCompat>(R.id.offline_mode_sw) != null }
        assertTrue(offline.findViewById<SwitchCompat>(R.id.offline_mode_sw).isChecked)
    }
}
