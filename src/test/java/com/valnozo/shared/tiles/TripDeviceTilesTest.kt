package com.valnozo.shared.tiles

import android.Manifest
import android.content.Intent
import android.view.View
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.mytrips.tripActions.AddToCalendarActivity
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity
import com.valnozo.shared.ui.mytrips.tripActions.expenses.ExpenseDetailsActivity
import com.valnozo.shared.ui.mytrips.tripActions.expenses.ExpensesOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Tiles that work with the device: the calendar, the expense store and its PDF, location and maps. */
@RunWith(RobolectricTestRunner::class)
class TripDeviceTilesTest {

    private val noah by lazy { TripTiles.openTrip("noah.bennett@valnozo.example", "Tiles2024!", 7007) }

    @Test
    fun addToCalendarAddsEverySegment() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        TripTiles.tap(noah, "Add to calendar")
        val calendar = TripTiles.started(noah, AddToCalendarActivity::class.java)
        calendar.binding.addAllSegmentsBtn.performClick()
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, calendar.getString(R.string.word_yes))
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        val titles = shadowOf(calendar.contentResolver).insertStatements.map { it.contentValues.getAsString("title") }
        assertTrue(titles.toString(), titles.any { it.startsWith("Hotel Saone") } && titles.any { it.startsWith("Plant audit") })
    }

    @Test
    fun expenseIsAddedAndExportedAsPdf() {
        TripTiles.tap(noah, "Expenses")
        val controller = TripTiles.startedController(noah, ExpensesOverviewActivity::class.java)
        val overview = controller.get()
        overview.binding.addExpenseFab.performClick()
        val details = TripTiles.started(overview, ExpenseDetailsActivity::class.java)
        details.binding.merchantNameMet.cvBinding.editText.setText("Brasserie Georges")
        details.binding.currencyAmountMet.cvBinding.editText.setText("48.50")
        details.binding.saveBtn.performClick()
        assertTrue(details.isFinishing)
        controller.pause().resume()
        TestSupport.idleUntil { TestSupport.texts(overview.window.decorView).contains("Brasserie Georges") }
        overview.binding.expensesForMet.cvBinding.editText.setText("Lyon audit")
        overview.binding.shareBtn.performClick()
        TestSupport.idleUntil { shadowOf(overview).peekNextStartedActivity() != null }
        val share = shadowOf(overview).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
    }

    @Test
    fun travelGuideOpensOnTheTripsCity() {
        val olivia = TripTiles.openTrip("olivia.grant@valnozo.example", "Voyage2024!", 7001)
        TripTiles.tap(olivia, "Travel guide")
        val guide = TripTiles.started(olivia, DestinationGuideActivity::class.java)
        TestSupport.idleUntil { TestSupport.texts(guide.window.decorView).contains("Paris") }
    }

    @Test
    fun reportLocationOpensTheMap() {
        TripTiles.tap(noah, "Report location")
        val report = TripTiles.started(noah, ReportLocationActivity::class.java)
        report.binding.actionBtn.performClick()
        TripTiles.animate(1)
    }
}
