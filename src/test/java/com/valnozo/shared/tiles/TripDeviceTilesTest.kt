/*
 * Opens trips through TripTiles and exercises tiles that reach device services through Robolectric
 * shadows. Calendar inserts are read back from the shadow ContentResolver, and expenses are read
 * from DataRepository. The exported PDF is read from the app's external files directory, started
 * intents come from the shadow activity, and the map is a host-side shadow reached through
 * HostShadowMaps. ExpensesOverviewActivity is started through a controller so the test can pause
 * and resume it after each ExpenseDetailsActivity save, before it checks the overview. Location
 * comes from granting the permission and setting a last known GPS fix on the shadow
 * LocationManager.
 */
package com.valnozo.shared.tiles

import android.location.LocationManager
import android.os.Looper
import android.location.Location
import android.content.Context
import android.Manifest
import android.content.Intent
import android.provider.MediaStore
import com.valnozo.shared.repositories.DataRepository
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.valnozo.shared.ui.customViews.PdfViewerActivity
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.mytrips.tripActions.AddToCalendarActivity
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity
import com.valnozo.shared.ui.mytrips.tripActions.expenses.ExpenseDetailsActivity
import com.valnozo.shared.ui.mytrips.tripActions.expenses.ExpensesOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.valnozo.shared.ui.mytrips.tripActions.POIDetailsActivity
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideActivity
import com.valnozo.shared.dev.HostShadowMaps
import com.google.android.gms.maps.SupportMapFragment
import org.robolectric.Shadows.shadowOf

/** Tiles that work with the device: the calendar, the expense store and its PDF, location and maps. */
@RunWith(RobolectricTestRunner::class)
class TripDeviceTilesTest {

    /**
     * Created lazily on first use inside a test. Tests that need a different trip open it
     * directly.
     */
    private val ines by lazy { TripTiles.openTrip("ines.moreau@valnozo.example", "Tiles2024!", 7007) }

    @Test
    fun addToCalendarAddsEverySegment() {
        // Both calendar permissions are granted on the application before the tile is tapped, so
        // the test does not have to get past a runtime permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        TripTiles.tap(ines, "Add to calendar")
        val calendar = TripTiles.started(ines, AddToCalendarActivity::class.java)
        calendar.binding.addAllSegmentsBtn.performClick()
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, calendar.getString(R.string.word_yes))
        // The test waits for a dialog to show after the yes answer, then reads the inserts
        // recorded up to that point.
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        val titles = shadowOf(calendar.contentResolver).insertStatements.map { it.contentValues.getAsString("title") }
        // The title list is passed as the failure message. Titles are matched by prefix, so any
        // text after the segment name does not matter.
        assertTrue(titles.toString(), titles.any { it.startsWith("Hotel Saone") } && titles.any { it.startsWith("Plant audit") })
    }

    @Test
    fun expenseIsAddedEditedAndExportedAsPdf() {
        TripTiles.tap(ines, "Expenses")
        val controller = TripTiles.startedController(ines, ExpensesOverviewActivity::class.java)
        val overview = controller.get()
        overview.binding.addExpenseFab.performClick()
        val details = TripTiles.started(overview, ExpenseDetailsActivity::class.java)
        details.binding.merchantNameMet.cvBinding.editText.setText("Brasserie Georges")
        details.binding.currencyAmountMet.cvBinding.editText.setText("48.50")
        details.binding.saveBtn.performClick()
        // Saving finishes the details screen at once. The test then pauses and resumes the
        // overview before looking for the new expense in its list.
        assertTrue(details.isFinishing)
        controller.pause().resume()
        TestSupport.idleUntil { TestSupport.texts(overview.window.decorView).contains("Brasserie Georges") }
        overview.binding.addExpenseFab.performClick()
        val second = TripTiles.started(overview, ExpenseDetailsActivity::class.java)
        second.binding.merchantNameMet.cvBinding.editText.setText("Taxi Lyon")
        // A second expense, with only a merchant name, is saved so the ordering check below has
        // two entries.
        second.binding.saveBtn.performClick()
        controller.pause().resume()
        TripTiles.clickText(overview.window.decorView, "Brasserie Georges")
        val edit = TripTiles.started(overview, ExpenseDetailsActivity::class.java)
        assertEquals("48.50", edit.binding.currencyAmountMet.cvBinding.editText.text.toString())
        edit.binding.addImgBtn.performClick()
        // Adding a picture launches the system photo picker for a result. Only the intent's action
        // is checked, and no image is returned.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, shadowOf(edit).nextStartedActivityForResult.intent.action)
        edit.binding.currencyAmountMet.cvBinding.editText.setText("52.00")
        edit.binding.saveBtn.performClick()
        controller.pause().resume()
        val saved = DataRepository.getTripExpenses(7007)
        // Three saves give only two names, so editing the first expense updated it in place rather
        // than adding a record. The expected order puts the second expense first and the edited
        // one last.
        assertEquals(listOf("Taxi Lyon", "Brasserie Georges"), saved.map { it.merchantName })
        assertEquals("52.00", saved.last().currencyAmount)
        // The "expenses for" title becomes the PDF's file name with its space turned into a
        // hyphen: "Lyon audit" gives Lyon-audit.pdf.
        overview.binding.expensesForMet.cvBinding.editText.setText("Lyon audit")
        overview.binding.shareBtn.performClick()
        TestSupport.idleUntil { shadowOf(overview).peekNextStartedActivity() != null }
        val share = shadowOf(overview).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val pdf = java.io.File(overview.getExternalFilesDir(null), "Lyon-audit.pdf").readText(Charsets.ISO_8859_1)
        // The file is read as ISO-8859-1 so every byte maps to one char. It must begin with the
        // PDF header and contain a page count of one.
        assertTrue(pdf.startsWith("%PDF") && pdf.contains("/Count 1"))
        overview.binding.previewPdfBtn.performClick()
        val viewer = TripTiles.started(overview, PdfViewerActivity::class.java)
        // The viewer is expected to render the single page as one ImageView; images counts every
        // ImageView in the view tree.
        assertEquals(1, images(viewer.window.decorView))
    }

    /** A title with a slash in it still names one PDF file, which is shared. */
    @Test
    fun expensesTitledWithASlashAreSharedAsPdf() {
        val olivia = TripTiles.openTrip("olivia.grant@valnozo.example", "Voyage2024!", 7001)
        TripTiles.tap(olivia, "Expenses")
        val controller = TripTiles.startedController(olivia, ExpensesOverviewActivity::class.java)
        val overview = controller.get()
        overview.binding.addExpenseFab.performClick()
        val details = TripTiles.started(overview, ExpenseDetailsActivity::class.java)
        details.binding.merchantNameMet.cvBinding.editText.setText("Taxi Lyon")
        details.binding.saveBtn.performClick()
        controller.pause().resume()
        // A slash cannot appear in a file name. The expected file shows it replaced by a hyphen,
        // so "Lyon/Paris" gives Lyon-Paris.pdf.
        overview.binding.expensesForMet.cvBinding.editText.setText("Lyon/Paris")
        overview.binding.shareBtn.performClick()
        TestSupport.idleUntil { shadowOf(overview).peekNextStartedActivity() != null }
        assertEquals(Intent.ACTION_SEND, shadowOf(overview).nextStartedActivity.action)
        assertTrue(java.io.File(overview.getExternalFilesDir(null), "Lyon-Paris.pdf").exists())
    }

    /** The guide pins the trip city's places of the chosen kind; a pin's details dial the place. */
    @Test
    fun destinationGuidePinsPlacesAndShowsTheirDetails() {
        val olivia = TripTiles.openTrip("olivia.grant@valnozo.example", "Voyage2024!", 7001)
        TripTiles.tap(olivia, "Travel guide")
        val guide = TripTiles.started(olivia, DestinationGuideActivity::class.java)
        val fragment = guide.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // Waits until the shadow map exists and the bottom sheet shows a message, so the guide has
        // finished its first load before a kind of place is chosen.
        TestSupport.idleUntil { HostShadowMaps.mapOf(fragment) != null && guide.binding.dgBottomSheet.messageTv.text.isNotEmpty() }
        TripTiles.clickText(guide.window.decorView, guide.getString(R.string.poi_type_restaurant))
        // At the default range no restaurants are found, so the sheet shows the two no-places
        // strings joined by one space.
        TestSupport.idleUntil { guide.binding.dgBottomSheet.messageTv.text.toString() ==
            guide.getString(R.string.alert_no_places) + " " + guide.getString(R.string.alert_no_places_2) }
        // the slider shows only once the range selector's label is tapped
        assertFalse(guide.binding.dgContent.rangeSeekbar.isShown)
        TripTiles.clickText(guide.window.decorView, guide.binding.dgContent.rangeTv.text.toString())
        TripTiles.animate()
        assertTrue(guide.binding.dgContent.rangeSeekbar.isShown)
        // The search range is widened before it is applied. After that, the map is expected to pin
        // exactly one place.
        guide.binding.dgContent.rangeSeekbar.progress = 3000
        guide.binding.dgContent.rangeBtn.performClick()
        // Non-null here, because the earlier wait already saw the map.
        val map = HostShadowMaps.mapOf(fragment)!!
        TestSupport.idleUntil { map.titles().isNotEmpty() }
        assertEquals(listOf("Bistro Scribe"), map.titles())
        map.tap("Bistro Scribe")
        // Tapping a pin opens a dialog whose Details button starts the place's details screen.
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, guide.getString(R.string.label_Details))
        val details = TripTiles.started(guide, POIDetailsActivity::class.java)
        TestSupport.idleUntil { details.binding.poiAddress.text.isNotEmpty() }
        assertEquals("10 Rue Scribe, 75009 Paris", details.binding.poiAddress.text.toString())
        details.binding.poiPhone.performClick()
        val dial = shadowOf(details).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The phone number goes into the dial intent exactly as shown, spaces included.
        assertEquals("tel:+33 1 47 42 00 00", dial.dataString)
    }

    /** Without a device fix (Play services' location is not in the host) the screen says so. */
    @Test
    fun reportLocationSendsWhereTheMemberIs() {
        TripTiles.tap(ines, "Report location")
        val report = TripTiles.started(ines, ReportLocationActivity::class.java)
        report.binding.actionBtn.performClick()
        // With no fix yet, tapping the action button only raises this toast.
        assertEquals("No location", ShadowToast.getTextOfLatestToast())

        // Granting the permission and setting a last known GPS location on the shadow manager
        // gives the screen a fix when my-location is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = report.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 45.7606; longitude = 4.8593 })
        report.binding.myLocationBtn.performClick()
        // Runs the queued main-looper work so the location result is applied before the action
        // button is pressed again.
        shadowOf(Looper.getMainLooper()).idle()
        report.binding.actionBtn.performClick()
        // The report dialog's non-empty texts must be, in order, exactly its title, the cancel
        // button and the report button.
        assertEquals(listOf(report.getString(R.string.title_Report_your_location), report.getString(R.string.button_Cancel),
            report.getString(R.string.button_Report)), TestSupport.dialogTexts().filter { it.isNotEmpty() })
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, report.getString(R.string.button_Report))
        TestSupport.idleUntil { TestSupport.dialogTexts().contains(report.getString(R.string.alert_Report_location)) }
    }

    /**
     * Counts ImageViews depth first. An ImageView adds one, a group adds the sum of its children's
     * counts, and any other view adds nothing. Given an ImageView inside a layout next to a text,
     * the layout gives 1.
     */
    private fun images(view: View): Int = when (view) {
        is ImageView -> 1
        is ViewGroup -> (0 until view.childCount).sumOf { images(view.getChildAt(it)) }
        else -> 0
    }
}
