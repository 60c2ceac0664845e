package com.valnozo.shared.contact

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.home.MainScreen
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoSpinner
import com.valnozo.shared.ui.mytrips.PreChat2Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    private fun list(main: MainActivity) = main.findViewById<RecyclerView>(R.id.contact_us_rv)

    /** What the list shows from its top and, scrolled, from its end. */
    private fun listTexts(main: MainActivity): List<String> {
        // Only rows the RecyclerView has laid out are children, so rows below the visible part are
        // missing from this first read.
        val top = TestSupport.texts(list(main))
        // Scrolls to the last position, e.g. 4 when the adapter holds five items; this throws if
        // no adapter has been set yet.
        list(main).scrollToPosition(list(main).adapter!!.itemCount - 1)
        // The scroll lays out the new rows only once the main looper runs.
        MainScreen.settle()
        // Rows seen in both reads appear twice, which is harmless because callers only use
        // contains and containsAll.
        return top + TestSupport.texts(list(main))
    }

    /** The method row (icon and text) that shows this text, in the part of the list on screen. */
    private fun method(main: MainActivity, text: String): View {
        // Rows without a contact_methods_container, such as text-only rows, give null and are
        // dropped by mapNotNull.
        val containers = (0 until list(main).childCount)
            .mapNotNull { list(main).getChildAt(it).findViewById<ViewGroup>(R.id.contact_methods_container) }
        // Each direct child of a container is one method row; first throws NoSuchElementException
        // when no on-screen row shows the text, which is why tests scroll the row into view
        // beforehand.
        return containers.flatMap { c -> (0 until c.childCount).map { c.getChildAt(it) } }
            .first { TestSupport.texts(it).contains(text) }
    }

    private fun tap(main: MainActivity, text: String): Intent {
        method(main, text).performClick()
        // nextStartedActivity removes the intent from the shadow's queue, so each tap reads only
        // the intent its own click started.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun theContactTabListsTheMembersContactsEachRowStartsItsIntentAndRefreshSignsInAgain() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        // As on a device where no trip has been opened yet.
        DataRepository.lastOpenedTripId = -1
        // Cleared so the list is built from the member's general contacts and not from a trip
        // opened in an earlier test.
        UserRepository.contactUsForTrip = null
        MainScreen.tapTab(main, R.id.contact_nav_item)
        val shown = listTexts(main)
        assertTrue(shown.containsAll(listOf("Our travel team is here day and night.", "ValnoZo Travel 24/7",
            "Changes, cancellations and emergencies", "+44 20 7946 0321", "help@valnozo.example", "Online", "Web portal")))

        // Scrolling back to the top lays out the phone and email rows again so that method() can
        // find them.
        list(main).scrollToPosition(0)
        MainScreen.settle()
        tap(main, "+44 20 7946 0321").let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            // Parsed URIs are compared, so the spaces in the number must match exactly.
            assertEquals(Uri.parse("tel:+44 20 7946 0321"), it.data)
        }
        // A second phone row dials its own number rather than the first one's.
        assertEquals(Uri.parse("tel:+44 7700 900999"), tap(main, "+44 7700 900999").data)
        tap(main, "help@valnozo.example").let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto", it.data!!.scheme)
            assertEquals("help@valnozo.example", it.data!!.schemeSpecificPart)
        }
        // Position 2 brings the row holding the web portal and chat methods on screen.
        list(main).scrollToPosition(2)
        MainScreen.settle()
        tap(main, "Web portal").let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals(Uri.parse("https://portal.travel-api.example"), it.data)
        }
        // The chat row opens the app's own pre-chat screen instead of an outside intent.
        assertEquals(PreChat2Activity::class.java.name, tap(main, "Chat with an agent").component!!.className)

        // Keeps the current adapter so the wait below ends only when the refreshed list has
        // replaced it.
        val before = list(main).adapter
        main.findViewById<View>(R.id.refresh_circle).performClick()
        // idleUntil fails after its 30-second default if the refresh never delivers a new adapter.
        TestSupport.idleUntil { list(main).adapter !== before }
        assertTrue(listTexts(main).containsAll(listOf("ValnoZo Travel 24/7", "Online")))
    }

    @Test
    fun afterATripIsOpenedTheContactTabShowsThatTripsContacts() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        UserRepository.contactUsForTrip = null
        // For this member the home page's left action opens the current trip, which loads that
        // trip's contacts.
        main.findViewById<View>(R.id.leftAction).performClick()
        // The trip contacts arrive asynchronously, so the test waits for the repository to be
        // filled before opening the tab.
        TestSupport.idleUntil { UserRepository.contactUsForTrip != null }
        MainScreen.tapTab(main, R.id.contact_nav_item)
        // first throws if no row starts with "Questions about", i.e. if general contacts were
        // shown instead.
        val blurb = TestSupport.texts(list(main)).first { it.startsWith("Questions about") }
        assertTrue(blurb.contains("Paris client visit"))

        val before = list(main).adapter
        main.findViewById<View>(R.id.refresh_circle).performClick()
        TestSupport.idleUntil { list(main).adapter !== before }
        // After a refresh the same trip blurb is still shown, so refreshing keeps the opened trip
        // as its source.
        assertTrue(TestSupport.texts(list(main)).contains(blurb))
    }

    @Test
    fun aChatFromItsQuadratUsesTheTypedNamesAndEndsWithNoAgentAvailable() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        // Closes the trip alert that may open with the screen, so the only dialog read at the end
        // is the chat result.
        TestSupport.latestDialog()?.dismiss()
        // Tiles are built through the adapter's getView, so the chat tile is found whatever the
        // grid's height.
        val grid = main.findViewById<android.widget.GridView>(R.id.quadrats_gridview)
        (0 until grid.adapter.count).map { grid.adapter.getView(it, null, grid) }
            .first { TestSupport.texts(it).contains("Live chat") }
            .findViewById<View>(R.id.q_container).performClick()

        // The started intent carries the member's first and last names, which prefill the form
        // below.
        val preChat = Robolectric.buildActivity(PreChat2Activity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        assertEquals("Olivia", preChat.findViewById<EditText>(R.id.chat_first_name_et).text.toString())
        assertEquals("Grant", preChat.findViewById<EditText>(R.id.chat_last_name_et).text.toString())
        assertEquals("New booking", preChat.findViewById<ValnoZoSpinner>(R.id.reason_spinner).getSelectedValue())
        // The country spinner defaults to the member's country code.
        assertEquals("GB", preChat.findViewById<ValnoZoSpinner>(R.id.country_spinner).getSelectedValue())
        preChat.findViewById<EditText>(R.id.chat_first_name_et).setText("Liv")
        preChat.findViewById<EditText>(R.id.chat_last_name_et).setText("Grant-Hale")
        // The names typed here replace the prefilled ones before the chat is started.
        preChat.findViewById<View>(R.id.chat_btn).performClick()
        assertTrue(preChat.isFinishing)
        // The chat delegate kept in DataRepository holds the typed names "Liv" and "Grant-Hale",
        // not the names from the intent.
        DataRepository.getChat2Delegate()!!.let { assertEquals("Liv" to "Grant-Hale", it.firstName to it.lastName) }

        // The chat request answers on another thread, so the test waits for the main screen's
        // dialog to show.
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().containsAll(listOf(main.getString(R.string.alert_title_Sorry), main.getString(R.string.chat_no_agents))))
    }

    @Test
    fun aChatFromTheContactRowCanBeCancelledBeforeItStarts() {
        val main = MainScreen.open(MainScreen.OLIVIA)
        MainScreen.tapTab(main, R.id.contact_nav_item)
        list(main).scrollToPosition(2)
        MainScreen.settle()
        // The pre-chat screen is built from the intent the contact row started, as Android would
        // start it.
        val preChat = Robolectric.buildActivity(PreChat2Activity::class.java, tap(main, "Chat with an agent")).setup().get()
        preChat.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(preChat.isFinishing)
        // Closing before the chat starts finishes the screen and shows the "chat ended by user"
        // toast.
        assertEquals(main.getString(R.string.chat_ended_user), ShadowToast.getTextOfLatestToast())
    }
}
