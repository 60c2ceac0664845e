package com.valnozo.shared.tiles

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.utils.ValnoZoConstants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Reaches a trip's action tiles the way a member does: sign in, open the trip, tap the tile. */
object TripTiles {

    fun signIn(email: String, password: String): MainActivity = TestSupport.signIn(email, password)

    /** Signs in and opens the trip's details page; returns once its tiles show. */
    fun openTrip(email: String, password: String, tripId: Long): MainActivity {
        val main = signIn(email, password)
        main.switchPage(ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS, bundle = Bundle().apply { putLong("tripId", tripId) })
        TestSupport.idleUntil { main.findViewById<TextView>(R.id.action_text_1_tv)?.text?.isNotEmpty() == true }
        return main
    }

    /** Taps the tile with this title, on the details page or in its More list. */
    fun tap(main: MainActivity, title: String) {
        val top = listOf(R.id.action_1_container to R.id.action_text_1_tv, R.id.action_2_container to R.id.action_text_2_tv,
            R.id.action_3_container to R.id.action_text_3_tv)
        val slot = top.firstOrNull { main.findViewById<TextView>(it.second).text.toString() == title }
        if (slot != null) {
            main.findViewById<View>(slot.first).performClick()
        } else {
            main.findViewById<View>(R.id.action_4_container).performClick()
            animate()
            rowWithText(main.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView(), title)!!.performClick()
            animate()
        }
    }

    /** Opens the activity the tile started, taken from the activity that started it. */
    fun <T : Activity> started(from: Activity, type: Class<T>): T = startedController(from, type).get()

    fun <T : Activity> startedController(from: Activity, type: Class<T>): ActivityController<T> {
        TestSupport.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(from).nextStartedActivity
        org.junit.Assert.assertEquals(type.name, intent.component?.className)
        return Robolectric.buildActivity(type, intent).setup()
    }

    /** Runs the main looper's clock on, so animations end. */
    fun animate(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Taps the view that shows this text, or the nearest view around it that listens for taps. */
    fun clickText(root: View, text: String) {
        var view: View = textView(root, text)!!
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> if (view.text.toString() == text) view else null
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    private fun rowWithText(view: View, text: String): View? {
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                if (child is TextView && child.text.toString() == text) return view
                rowWithText(child, text)?.let { return it }
            }
        }
        return null
    }
}
