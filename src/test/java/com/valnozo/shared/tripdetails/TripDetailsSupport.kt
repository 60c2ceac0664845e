package com.valnozo.shared.tripdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.utils.ValnoZoConstants
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Signs in on the sign-in screen, opens a trip's page in MainActivity and reaches its rows. */
object TripDetailsSupport {

    const val NOAH = "noah.bennett@valnozo.example"
    const val NOAH_PASSWORD = "Itinerary2024!"
    const val MADRID_TRIP = 7080L

    fun signIn(email: String = NOAH, password: String = NOAH_PASSWORD): MainActivity = TestSupport.signIn(email, password)

    /** Opens the trip as the trips list does and waits until its itinerary shows [shown]. */
    fun openTrip(main: MainActivity, tripId: Long = MADRID_TRIP, shown: String = "IB3167"): RecyclerView {
        main.switchPage(ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS, bundle = Bundle().apply { putLong("tripId", tripId) })
        settleUntil { TestSupport.texts(main.findViewById(R.id.trip_details_rv)).contains(shown) }
        val list = main.findViewById<RecyclerView>(R.id.trip_details_rv)
        return list
    }

    /** The itinerary row that shows [text]. */
    fun row(list: RecyclerView, text: String): View {
        settleUntil { (0 until list.childCount).any { TestSupport.texts(list.getChildAt(it)).contains(text) } }
        return (0 until list.childCount).map { list.getChildAt(it) }.first { TestSupport.texts(it).contains(text) }
    }

    /** Like TestSupport.idleUntil, with the clock moving on so that layout passes and animations run. */
    fun settleUntil(condition: () -> Boolean) = TestSupport.idleUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    /** The activity that [from] started, of the class expected, built and shown. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T {
        TestSupport.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        return activity
    }
}
