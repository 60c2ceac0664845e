package com.valnozo.shared.home

import android.view.View
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.contact.ContactUsFragment
import com.valnozo.shared.ui.home.HomeFragment
import com.valnozo.shared.ui.more.MoreFragment
import com.valnozo.shared.ui.mytrips.BookerTripsFragment
import com.valnozo.shared.ui.mytrips.MyTripsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsFragment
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
        for ((tab, page) in listOf(
            R.id.trips_nav_item to MyTripsFragment::class.java,
            R.id.contact_nav_item to ContactUsFragment::class.java,
            R.id.more_nav_item to MoreFragment::class.java
        )) {
            MainScreen.tapTab(main, tab)
            assertTrue(page.isInstance(MainScreen.page(main)))
            assertTrue(MainScreen.isActiveTab(main, tab))
            main.onBackPressedDispatcher.onBackPressed()
            MainScreen.settle()
            assertTrue(MainScreen.page(main) is HomeFragment)
            assertTrue(MainScreen.isActiveTab(main, R.id.home_nav_item))
        }
    }

    @Test
    fun backFromATripOpenedOnHomeWalksTheHomeStack() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        main.findViewById<View>(R.id.leftAction).performClick()
        MainScreen.settle()
        val details = MainScreen.page(main) as TripDetailsFragment
        details.requireView().findViewById<View>(R.id.back_btn).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is HomeFragment)
        assertTrue(MainScreen.isActiveTab(main, R.id.home_nav_item))
    }

    @Test
    fun aBookerChoosesBetweenOwnTripsAndTripsBookedForOthers() {
        val main = MainScreen.open(MainScreen.SAM)
        MainScreen.tapTab(main, R.id.trips_nav_item)
        assertTrue(TestSupport.dialogTexts().contains(main.getString(R.string.tab_Booked)))
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is BookerTripsFragment)

        MainScreen.tapTab(main, R.id.trips_nav_item)
        assertTrue(TestSupport.dialogTexts().contains("Your trips"))
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_cancel_button).performClick()
        MainScreen.settle()
        assertTrue(MainScreen.page(main) is MyTripsFragment)
        assertTrue(MainScreen.isActiveTab(main, R.id.trips_nav_item))
    }
}
