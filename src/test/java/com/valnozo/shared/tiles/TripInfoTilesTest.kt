/*
 * Opens one trip's details page, taps each read-only information tile, and checks what the started
 * screen shows once its backend content has loaded. TripTiles.started takes the intent that the
 * tile launched from the shadow main activity and builds that screen with it.
 * TestSupport.idleUntil waits for the loaded text before the assertions run. Tiles that leave the
 * app are checked by their intents instead. A web link starts a view intent, and the partner taxi
 * tile either opens an installed app's launcher activity or, when none can be launched, shows a
 * dialog offering the partner's website.
 */
package com.valnozo.shared.tiles

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.widget.TextView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.customViews.WebViewActivity
import com.valnozo.shared.ui.mytrips.TravelAdviseActivity
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.AirportGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.AlternativeFlightsActivity
import com.valnozo.shared.ui.mytrips.tripActions.CurrencyConverterActivity
import com.valnozo.shared.ui.mytrips.tripActions.GuideDetailsActivity
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Tiles that show what the backend knows about Olivia's Paris trip; none of them changes data. */
@RunWith(RobolectricTestRunner::class)
class TripInfoTilesTest {

    /**
     * Signs in and opens the trip lazily inside each test. The partner-app tests change the
     * package manager after this point but before the tile is tapped.
     */
    private val main by lazy { TripTiles.openTrip("olivia.grant@valnozo.example", "Voyage2024!", 7001) }

    private fun screenTexts(activity: android.app.Activity) = TestSupport.texts(activity.window.decorView)

    @Test
    fun tripBriefShowsTheDestinationsBrief() {
        TripTiles.tap(main, "Trip brief")
        val brief = TripTiles.started(main, WebViewActivity::class.java)
        TestSupport.idleUntil { brief.binding.pageTitle.text.isNotEmpty() }
        assertEquals("Paris, France", brief.binding.pageTitle.text.toString())
        // The brief is loaded as an HTML string, not a URL, so its content is checked through the
        // shadow web view's last loadDataWithBaseURL call.
        assertTrue(shadowOf(brief.binding.webview).lastLoadDataWithBaseURL.data.contains("Emergency number: 112"))
    }

    @Test
    fun weatherShowsEachCityOfTheTrip() {
        TripTiles.tap(main, "Weather")
        val weather = TripTiles.started(main, WeatherActivity::class.java)
        // City names are compared ignoring case, so the check holds whatever case the screen uses.
        TestSupport.idleUntil { screenTexts(weather).any { it.equals("Paris", true) } }
        assertTrue(screenTexts(weather).any { it.equals("London", true) })
        assertTrue(weather.binding.day0WeatherTitle.text.isNotEmpty())
        // The first day's temperature is shown in Fahrenheit with the degree sign.
        assertEquals("54°F", weather.binding.day0Weather.text.toString())
    }

    @Test
    fun airportGuideShowsTheTerminalsSections() {
        TripTiles.tap(main, "Airport guide")
        val guide = TripTiles.started(main, AirportGuideActivity::class.java)
        TestSupport.idleUntil { screenTexts(guide).contains("Heathrow information") }
        assertTrue(screenTexts(guide).contains("Check-in"))
    }

    @Test
    fun agencyGuideShowsTheAgencysCategories() {
        TripTiles.tap(main, "Agency guide")
        val guide = TripTiles.started(main, AgencyGuideActivity::class.java)
        TestSupport.idleUntil { screenTexts(guide).contains("Before you go") }
        assertEquals("ValnoZo Travel", guide.binding.pageTitle.text.toString())
        // Tapping a category lists its entries on the same screen. Tapping an entry then starts a
        // separate details screen.
        TripTiles.clickText(guide.window.decorView, "Before you go")
        TestSupport.idleUntil { screenTexts(guide).contains("Visas") }
        TripTiles.clickText(guide.window.decorView, "Visas")
        val details = TripTiles.started(guide, GuideDetailsActivity::class.java)
        TestSupport.idleUntil { screenTexts(details).contains("Visas") }
    }

    @Test
    fun currencyConverterConvertsWithTheSignInRates() {
        TripTiles.tap(main, "Currency")
        val converter = TripTiles.started(main, CurrencyConverterActivity::class.java)
        converter.binding.c1Et.setText("92")
        // Typing into the first field updates the result without any wait. The result text is
        // passed as the failure message.
        assertTrue(converter.binding.c2Result.text.toString(), converter.binding.c2Result.text.contains("100"))
        // Tapping the second currency's code opens a picker dialog. After a choice, the code field
        // shows the chosen currency's code.
        TripTiles.clickText(converter.window.decorView, "USD")
        TripTiles.animate()
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, "British Pound")
        assertEquals("GBP", converter.binding.c2Code.text.toString())
    }

    @Test
    fun travelAdvisoryShowsTheCountrysAdvice() {
        TripTiles.tap(main, "Travel advisory")
        val advisory = TripTiles.started(main, TravelAdviseActivity::class.java)
        // Waits until HTML has been loaded into the web view, then checks that it mentions the
        // trip's country.
        TestSupport.idleUntil { shadowOf(advisory.binding.dataWebview).lastLoadDataWithBaseURL != null }
        assertTrue(shadowOf(advisory.binding.dataWebview).lastLoadDataWithBaseURL.data.contains("France"))
    }

    @Test
    fun alternativeFlightsListsOtherFlightsOnTheRoute() {
        TripTiles.tap(main, "Alternative flights")
        val flights = TripTiles.started(main, AlternativeFlightsActivity::class.java)
        TestSupport.idleUntil { screenTexts(flights).any { it.contains("AF1381") } }
        assertTrue(screenTexts(flights).any { it.contains("BA318") })
    }

    @Test
    fun webLinkOpensTheTilesPage() {
        TripTiles.tap(main, "Entry rules")
        // The tile opens an outside page, so the test checks the action and URL of the started
        // view intent rather than an in-app screen.
        TestSupport.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://travel-rules.example/fr", intent.dataString)
    }

    @Test
    fun partnerAppInstalledIsOpened() {
        val taxi = ComponentName("com.example.taxi", "com.example.taxi.BookingActivity")
        // Registering an activity with a MAIN/LAUNCHER filter makes the partner app look installed
        // and launchable to the shadow package manager.
        shadowOf(main.packageManager).addActivityIfNotPresent(taxi)
        shadowOf(main.packageManager).addIntentFilterForActivity(taxi,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        TripTiles.tap(main, "Taxi")
        TestSupport.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        // The started intent points directly at the registered launcher activity.
        assertEquals(taxi, shadowOf(main).nextStartedActivity.component)
    }

    @Test
    fun partnerAppWithNoLauncherOffersItsWebsite() {
        // The package is installed but has no launcher activity. The tile treats this the same as
        // a missing app.
        shadowOf(main.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.taxi" })
        TripTiles.tap(main, "Taxi")
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().contains("The taxi app is not installed on this phone."))
    }

    @Test
    fun partnerAppMissingOffersItsWebsite() {
        TripTiles.tap(main, "Taxi")
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().contains("The taxi app is not installed on this phone."))
        // The dialog's alternative-website button starts a view of the partner's web address.
        TripTiles.clickText(TestSupport.latestDialog()!!.window!!.decorView, main.getString(R.string.button_alternative_website))
        assertEquals("https://taxi.app.example/android", shadowOf(main).nextStartedActivity.dataString)
    }
}
