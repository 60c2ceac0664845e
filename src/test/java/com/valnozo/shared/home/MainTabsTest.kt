/*
 * Checks the main screen's bottom navigation: which page is in fragment_container, which tab is
 * highlighted by its label color, and how back unwinds. Each step is followed by settle so
 * fragment transactions and the bar and menu animations finish before state is read. More-menu
 * rows are found through resource names built at run time, because the menu's rows use numbered
 * ids rather than ids per option. A booker's trips tab is checked through the chooser dialog it
 * opens before showing any page.
 */
package com.valnozo.shared.home

import android.view.View
import android.widget.TextView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.contact.ContactUsFragment
import com.valnozo.shared.ui.home.HomeFragment
import com.valnozo.shared.ui.more.MoreFragment
import com.valnozo.shared.ui.more.SettingsFragment
import com.valnozo.shared.ui.mytrips.BookerTripsFragment
import com.valnozo.shared.ui.mytrips.MyTripsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    @Test
    fun everyTabOpensItsPageAndBackReturnsHome() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        assertTrue(MainScreen.page(main) is HomeFragment)
        assertTrue(MainScreen.isActiveTab(main, R.id.home_nav_item))
        // Each tab is tested from the home page, since back from every tab must return there
        // before the next tab is tapped.
        for ((tab, page) in listOf(
            R.id.trips_nav_item to MyTripsFragment::class.java,
            R.id.contact_nav_item to ContactUsFragment::class.java,
            R.id.more_nav_item to MoreFragment::class.java
        )) {
            MainScreen.tapTab(main, tab)
            assertTrue(page.isInstance(MainScreen.page(main)))
            assertTrue(MainScreen.isActiveTab(main, tab))
            // Back from a tab's first page returns to home instead of finishing the activity.
            main.onBackPressed()
            MainScreen.settle()
            assertTrue(MainScreen.page(main) is HomeFragment)
            assertTrue(MainScreen.isActiveTab(main, R.id.home_nav_item))
            // the bar that the More page slid away is back on screen
            assertEquals(0f, main.findViewById<View>(R.id.bottom_navigation).translationY)
        }
    }

    /** Taps the More menu's row with this title. */
    private fun tapMenu(main: MainActivity, title: String) {
        // Looks up ids by name; e.g. row 3 uses option3_tv and option3_container_background.
        val id = { name: String -> main.resources.getIdentifier(name, "id", main.packageName) }
        // Checks rows 1 to 8 in order; first throws NoSuchElementException if none shows the
        // title.
        val row = (1..8).first { main.findViewById<TextView>(id("option${it}_tv")).text == title }
        main.findViewById<View>(id("option${row}_container_background")).performClick()
        MainScreen.settle()
    }

    @Test
    fun backWalksTheActiveTabsOwnStack() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        // For this member the left action pushes the trip details page on the home tab's stack.
        main.findViewById<View>(R.id.leftAction).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is TripDetailsFragment)
        // Back pops only that page and leaves the home page on top.
        main.onBackPressed()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is HomeFragment)

        // A page opened from More goes back to the tab the member came from.
        MainScreen.tapTab(main, R.id.contact_nav_item)
        MainScreen.tapTab(main, R.id.more_nav_item)
        tapMenu(main, main.getString(R.string.title_Settings))
        assertTrue(MainScreen.page(main) is SettingsFragment)
        // Back from Settings returns to the contact tab, which was active before More was opened.
        main.onBackPressed()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is ContactUsFragment)
        assertTrue(MainScreen.isActiveTab(main, R.id.contact_nav_item))
        // Opening Settings a second time still works after it has been popped once.
        MainScreen.tapTab(main, R.id.more_nav_item)
        tapMenu(main, main.getString(R.string.title_Settings))
        assertTrue(MainScreen.page(main) is SettingsFragment)
    }

    @Test
    fun aBookerChoosesBetweenOwnTripsAndTripsBookedForOthers() {
        val main = MainScreen.open(MainScreen.SAM)
        MainScreen.tapTab(main, R.id.trips_nav_item)
        // For a booker the trips tab first asks which trips to show instead of opening a page.
        assertTrue(TestSupport.dialogTexts().contains(main.getString(R.string.tab_Booked)))
        // The action button chooses the trips booked for others.
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is BookerTripsFragment)

        MainScreen.tapTab(main, R.id.trips_nav_item)
        // The chooser is shown again on each tap of the tab.
        assertTrue(TestSupport.dialogTexts().contains("Your trips"))
        // Cancel chooses the member's own trips and still marks the trips tab as active.
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_cancel_button).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is MyTripsFragment)
        assertTrue(MainScreen.isActiveTab(main, R.id.trips_nav_item))
    }
}
