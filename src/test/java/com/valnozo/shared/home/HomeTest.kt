package com.valnozo.shared.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.GridView
import android.widget.TextView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.tiles.TripTiles
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.contact.ContactUsFragment
import com.valnozo.shared.ui.home.HomeFragment
import com.valnozo.shared.ui.mytrips.BookerTripsFragment
import com.valnozo.shared.ui.mytrips.MyTripsFragment
import com.valnozo.shared.ui.mytrips.PreChat2Activity
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.CurrencyConverterActivity
import com.valnozo.shared.ui.mytrips.tripActions.GuideDetailsActivity
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    private fun grid(main: MainActivity) = main.findViewById<GridView>(R.id.quadrats_gridview)

    /** Taps the home tile with this title. */
    private fun tapQuadrat(main: MainActivity, title: String) {
        val grid = grid(main)
        // A null convertView makes getView build a fresh tile for each position; first throws
        // NoSuchElementException if no tile has that title.
        val tile = (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
            .first { it.findViewById<TextView>(R.id.q_title).text == title }
        tile.findViewById<View>(R.id.q_container).performClick()
        MainScreen.settle()
    }

    /**
     * Returns the most recently started intent and removes it from the queue, or null if nothing
     * was started.
     */
    private fun started(main: Activity) = shadowOf(main).nextStartedActivity

    @Test
    fun dashboardShowsTheTripStatusTilesAndTheMessageAlertUntilItIsNotWanted() {
        // A push still waiting would be shown in the alert's place.
        CacheRepository.latestPush = ""
        val main = MainScreen.open(MainScreen.OLIVIA)
        // The status line ends with the current trip's destination.
        assertTrue(text(main, R.id.trips_status_info).endsWith("Paris"))
        assertEquals("2", text(main, R.id.current_trip_cnt))
        assertEquals(main.getString(R.string.label_Current_trips), text(main, R.id.current_trips_label))
        assertEquals(7, grid(main).adapter.count)
        assertTrue(TestSupport.texts(grid(main)).containsAll(listOf("Taxi", "Book a car to the airport", "OPEN")))

        // The trip alert opens with the screen and offers "Don't show again".
        assertTrue(TestSupport.dialogTexts().containsAll(listOf("Rail strike", main.getString(R.string.label_Dont_show_again))))
        val alert = TestSupport.latestDialog()!!
        // Ticking the box before OK records the alert's trip id in blockedTripAlerts, here 31.
        alert.findViewById<View>(R.id.dont_show_cb).performClick()
        alert.findViewById<View>(R.id.alert_ok_button).performClick()
        assertFalse(alert.isShowing)
        assertTrue(DataRepository.blockedTripAlerts.contains(31L))

        MainScreen.tapTab(main, R.id.contact_nav_item)
        // Coming back home rebuilds the home page; the latest dialog is still the closed one, so
        // the blocked alert is not shown again.
        MainScreen.tapTab(main, R.id.home_nav_item)
        assertTrue(MainScreen.page(main) is HomeFragment)
        assertTrue(TestSupport.latestDialog() === alert && !alert.isShowing)
    }

    @Test
    fun aTripThatStartedTodaySaysHowManyHoursAgo() {
        val main = MainScreen.open(MainScreen.NOAH)
        assertEquals(main.getString(R.string.text_Next_trip_started), text(main, R.id.trip_status))
        // The message argument prints the actual text when the match fails; a match looks like "3
        // hours ago", a newline, then "Madrid".
        assertTrue(text(main, R.id.trips_status_info), Regex("\\d+ hours ago\nMadrid").matches(text(main, R.id.trips_status_info)))
    }

    @Test
    fun aBookersHomeOpensTheirOwnTripsOrTheTripsBookedForOthers() {
        val main = MainScreen.open(MainScreen.SAM)
        // The booker section is shown for this member, who books trips for others as well.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.booker_container).visibility)
        assertEquals("1", text(main, R.id.booker_current_trip_cnt))
        assertEquals("2", text(main, R.id.booker_others_trip_cnt))

        // Tapping the count of trips booked for others opens the booker trips page instead of the
        // member's own list.
        main.findViewById<View>(R.id.booker_others_trips_container).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is BookerTripsFragment)

        MainScreen.tapTab(main, R.id.home_nav_item)
        // For the booker the left action opens the own-trips list.
        main.findViewById<View>(R.id.leftAction).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is MyTripsFragment)
    }

    @Test
    fun aMemberWithNoTripsIsOfferedToAddOne() {
        val main = MainScreen.open(MainScreen.RUTH)
        assertEquals(main.getString(R.string.label_No_current_trips), text(main, R.id.trip_status))
        assertEquals(main.getString(R.string.title_Add_a_trip), text(main, R.id.trip_status_action))
        // With no trips the left action starts the add-trip screen as a separate activity, not a
        // page in the main screen.
        main.findViewById<View>(R.id.leftAction).performClick()
        assertEquals(AddEditTripBaseActivity::class.java.name, started(main).component!!.className)

        // The right action opens the trips page even when it is empty.
        main.findViewById<View>(R.id.rightAction).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is MyTripsFragment)
    }

    @Test
    fun eachQuadratOpensItsScreen() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        // Closes the trip alert that opens with the screen, so the first dialog read below is the
        // taxi tile's.
        TestSupport.latestDialog()?.dismiss()

        // The partner app is not installed: the tile offers the store instead.
        tapQuadrat(main, "Taxi")
        assertTrue(TestSupport.dialogTexts().contains("The taxi app is not installed on this phone."))
        // The cancel button of this dialog sends the member to the store listing.
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_cancel_button).performClick()
        assertEquals(Uri.parse("market://details?id=com.example.taxi"), started(main).data)
        // Installed, it is launched.
        val app = PackageInfo().apply { packageName = "com.example.taxi" }
        shadowOf(main.packageManager).installPackage(app)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.taxi")
        shadowOf(main.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.taxi"; name = "com.example.taxi.Start" }
        })
        tapQuadrat(main, "Taxi")
        // Once installed, the tile starts the partner app's launcher activity instead of showing
        // the dialog.
        assertEquals("com.example.taxi.Start", started(main).component!!.className)

        tapQuadrat(main, "Travel policy")
        started(main).let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            // The policy tile opens the policy page in a browser intent.
            assertEquals(Uri.parse("https://policy.travel-api.example/northwind"), it.data)
        }
        tapQuadrat(main, "I am here")
        assertEquals(ReportLocationActivity::class.java.name, started(main).component!!.className)
        tapQuadrat(main, "Currency")
        assertEquals(CurrencyConverterActivity::class.java.name, started(main).component!!.className)
        tapQuadrat(main, "Agency guide")
        assertEquals(AgencyGuideActivity::class.java.name, started(main).component!!.className)
        tapQuadrat(main, "Live chat")
        started(main).let {
            assertEquals(PreChat2Activity::class.java.name, it.component!!.className)
            // The chat tile passes the member's names as extras for the pre-chat form.
            assertEquals("Olivia", it.getStringExtra("firstName"))
            assertEquals("Grant", it.getStringExtra("lastName"))
        }
        tapQuadrat(main, "Contact us")
        assertTrue(MainScreen.page(main) is ContactUsFragment)
        // The contact tile switches to the contact tab and highlights it, not only the page.
        assertTrue(MainScreen.isActiveTab(main, R.id.contact_nav_item))
    }

    @Test
    fun theAgencyGuideQuadratShowsTheMembersGuide() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        TestSupport.latestDialog()?.dismiss()
        tapQuadrat(main, "Agency guide")
        val guide = TripTiles.started(main, AgencyGuideActivity::class.java)
        // The guide's sections load asynchronously, so the test waits until both titles are shown.
        TestSupport.idleUntil { TestSupport.texts(guide.window.decorView).containsAll(listOf("Before you go", "During your trip")) }
        TripTiles.clickText(guide.window.decorView, "During your trip")
        val details = TripTiles.started(guide, GuideDetailsActivity::class.java)
        // the page puts the "+" in front of the guide's number itself
        details.findViewById<View>(R.id.telephone_number).performClick()
        // The guide page's number becomes a dial intent with the "+" added in front.
        assertEquals(Uri.parse("tel:+44 20 7946 0321"), started(details).data)
    }

    @Test
    fun thePushPermissionIsExplainedAtMostOnceADay() {
        // prepare runs before the activity is created, so the rationale flag is already set when
        // the screen checks the permission.
        val main = MainScreen.open(MainScreen.RUTH) {
            shadowOf(it.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true)
        }
        assertTrue(TestSupport.dialogTexts().contains("Notifications"))
        // The time the explanation was shown is stored in epoch seconds and must be within the
        // last minute.
        assertTrue(System.currentTimeMillis() / 1000 - CacheRepository.notificationPopupLastShown < 60)
        val explained = TestSupport.latestDialog()!!
        // Tapping OK on the explanation is what triggers the permission request.
        explained.findViewById<View>(R.id.alert_ok_button).performClick()
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))

        MainScreen.tapTab(main, R.id.contact_nav_item)
        MainScreen.tapTab(main, R.id.home_nav_item)
        assertTrue(MainScreen.page(main) is HomeFragment)
        // Returning home does not explain again, since the latest dialog is still the same closed
        // one.
        assertTrue(TestSupport.latestDialog() === explained && !explained.isShowing)
    }

    @Test
    fun thePushPermissionIsAskedAtOnceWhenNothingNeedsExplaining() {
        // An explanation shown in an earlier test would hold the next ask off for a day.
        CacheRepository.notificationPopupLastShown = -1L
        // MainScreen.open grants no notification permission, so with no rationale wanted the
        // screen asks for it right away.
        val main = MainScreen.open(MainScreen.RUTH)
        assertTrue(shadowOf(main).lastRequestedPermission.requestedPermissions.contains(Manifest.permission.POST_NOTIFICATIONS))
    }
}
