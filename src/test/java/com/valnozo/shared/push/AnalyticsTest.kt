/*
 * Checks that AnalyticsRepository.nonCrashError sends a report to Bugsnag only while
 * DataRepository.allowAnalytics is true.
 */
package com.valnozo.shared.push

import com.bugsnag.android.Bugsnag
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun errorReportsFollowTheAnalyticsSetting() {
        val reported = mutableListOf<String?>()
        // Keeps what reaches Bugsnag here, instead of sending it anywhere.
        Bugsnag.addOnError { event -> reported.add(event.errors.first().errorMessage); false }

        DataRepository.allowAnalytics = false
        AnalyticsRepository.nonCrashError("while analytics is off")
        DataRepository.allowAnalytics = true
        AnalyticsRepository.nonCrashError("while analytics is on")

        // The callback returns false, so neither report is sent; the list holds only the message
        // from while analytics was on.
        assertEquals(listOf("while analytics is on"), reported)
    }
}
