/*
 * Signs a member in, opens a trip's details page through TripTiles and exercises the tiles whose
 * actions send data to the backend: saving and deleting a memo, a failed forecast, parking
 * reminders and sharing invoices. Backend replies arrive asynchronously, so steps that depend on
 * them wait through TestSupport.idleUntil for a dialog or view state. A change made on one screen
 * is checked by reloading the trip with reloadTrip and opening the tile again, so the data is read
 * back from the backend and not only from the screen that set it.
 */
package com.valnozo.shared.tiles

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.mytrips.tripActions.MemoActivity
import com.valnozo.shared.ui.mytrips.tripActions.ParkingReminderActivity
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceEmailActivity
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceListActivity
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceSendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tiles that send something to the backend: Ines's Lyon trip is theirs alone; invoices go out from Olivia's Berlin trip. */
@RunWith(RobolectricTestRunner::class)
class TripDataTilesTest {

    /**
     * Lazy, so the sign-in and the opening of the trip happen on first use inside a test, after
     * Robolectric has set up the environment. JUnit makes a new instance for each test, so each
     * test opens the trip again.
     */
    private val ines by lazy { TripTiles.openTrip("ines.moreau@valnozo.example", "Tiles2024!", 7007) }

    /**
     * True only while the newest dialog is showing and one of its texts contains the given text as
     * a substring. A dismissed dialog holding the same text does not count.
     */
    private fun showsDialogWith(text: String): Boolean =
        TestSupport.latestDialog()?.isShowing == true && TestSupport.dialogTexts().any { it.contains(text) }

    /** Refreshes the trip from the backend, as the details page's refresh button does. */
    private fun reloadTrip() {
        ines.findViewById<View>(R.id.refresh_trip_btn).performClick()
        // Waits for the swipe layout's spinner to stop, which marks the end of the reload. The
        // following animate call then runs one second of looper time so the page's transitions
        // settle.
        TestSupport.idleUntil { !ines.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_trip).isRefreshing }
        TripTiles.animate(1)
    }

    @Test
    fun memoIsSavedComesBackWithTheTripAndIsDeleted() {
        TripTiles.tap(ines, ines.getString(R.string.title_Memo))
        val memo = TripTiles.started(ines, MemoActivity::class.java)
        memo.binding.memoEt.setText("Safety boots for the plant floor.")
        TripTiles.clickText(memo.window.decorView, memo.getString(R.string.button_Send))
        // Waiting for the confirmation dialog before reloading keeps the save and the reload in
        // that order.
        TestSupport.idleUntil { showsDialogWith("Memo saved.") }
        reloadTrip()
        TripTiles.tap(ines, ines.getString(R.string.title_Memo))
        val again = TripTiles.started(ines, MemoActivity::class.java)
        assertTrue(again.binding.memoInstruction.text.contains("Safety boots for the plant floor."))
        again.binding.deleteContainer.performClick()
        TestSupport.idleUntil { showsDialogWith("Memo deleted.") }
        assertEquals(View.GONE, again.binding.memoHistoryContainer.visibility)
        assertFalse(again.binding.memoInstruction.text.contains("Safety boots"))
    }

    @Test
    fun emptyMemoIsNotSent() {
        TripTiles.tap(ines, ines.getString(R.string.title_Memo))
        val memo = TripTiles.started(ines, MemoActivity::class.java)
        // The memo is whitespace only. The test expects no dialog afterwards, so a blank memo
        // sends nothing and gets no confirmation.
        memo.binding.memoEt.setText("   ")
        memo.binding.sendContainer.performClick()
        // One second of looper time gives any request or dialog a chance to appear before the
        // check that none did.
        TripTiles.animate(1)
        assertFalse(TestSupport.latestDialog()?.isShowing == true)
    }

    @Test
    fun weatherWithNoForecastShowsTheAppsError() {
        TripTiles.tap(ines, "Weather")
        val weather = TripTiles.started(ines, WeatherActivity::class.java)
        // For this trip the weather request yields no forecast, and the screen is expected to show
        // the app's default error message.
        TestSupport.idleUntil { showsDialogWith(weather.getString(R.string.default_error_msg)) }
    }

    @Test
    fun parkingRemindersAreAddedAndOpenInMaps() {
        TripTiles.tap(ines, "Parking")
        // The parking tile opens a dialog listing the trip's saved reminders. This reminder exists
        // before the test adds anything.
        TestSupport.idleUntil { showsDialogWith("Gare Part-Dieu - C3") }
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, ines.getString(R.string.button_new_reminder))
        val parking = TripTiles.started(ines, ParkingReminderActivity::class.java)
        parking.binding.carParkNameMet.cvBinding.editText.setText("Part-Dieu P2")
        parking.binding.parkingBayMet.cvBinding.editText.setText("B14")
        parking.binding.submitBtn.performClick()
        // The new reminder is listed as the car park name and the bay joined by " - ".
        TestSupport.idleUntil { showsDialogWith("Part-Dieu P2 - B14") }
        reloadTrip()
        TripTiles.tap(ines, "Parking")
        TestSupport.idleUntil { showsDialogWith("Part-Dieu P2 - B14") }
        // Tapping an existing reminder launches a maps intent that carries the reminder's
        // coordinates as a geo URI and targets the Google Maps package.
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, "Gare Part-Dieu - C3")
        val maps = shadowOf(ines).nextStartedActivity
        assertEquals("geo:45.7606,4.8593", maps.dataString)
        assertEquals("com.google.android.apps.maps", maps.`package`)
    }

    @Test
    fun invoicesAreSentToMeAndToAnotherAddress() {
        // Invoices are tested on another member's trip. That trip is opened here directly rather
        // than through the lazy property.
        val olivia = TripTiles.openTrip("olivia.grant@valnozo.example", "Voyage2024!", 7002)
        TripTiles.tap(olivia, "Invoices")
        val list = TripTiles.started(olivia, InvoiceListActivity::class.java)
        assertTrue(TestSupport.texts(list.window.decorView).contains("Flight LHR-BER"))
        list.binding.shareBtn.performClick()
        val send = TripTiles.started(list, InvoiceSendActivity::class.java)
        send.binding.shareToMeBtn.performClick()
        // Sending to the member's own address needs no extra screen. The success dialog is
        // dismissed so that later dialog lookups find the dialogs that follow.
        TestSupport.idleUntil { showsDialogWith(send.getString(R.string.alert_invoice_sent)) }
        TestSupport.latestDialog()!!.dismiss()
        send.binding.nameMet.cvBinding.editText.setText("Ana Lopez")
        send.binding.emailMet.cvBinding.editText.setText("ana.lopez@northwind.example")
        send.binding.shareBtn.performClick()
        // Sharing with another person first asks for confirmation. OK leads on to the email
        // screen.
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, send.getString(R.string.button_OK))
        val email = TripTiles.started(send, InvoiceEmailActivity::class.java)
        email.binding.sendBtn.performClick()
        // The expected text is the shared-alert string with its placeholder token replaced by the
        // recipient's name.
        TestSupport.idleUntil { showsDialogWith(email.getString(R.string.alert_invoice_shared).replace("~REPLACE~", "Ana Lopez")) }
    }
}
