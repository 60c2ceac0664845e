package com.valnozo.shared

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Steps the trip tests share: sign in on the sign-in screen, open the trips tab, read and tap list rows. */
object TripsTestSupport {

    fun signIn(email: String, password: String): MainActivity = TestSupport.signIn(email, password)

    /** The screen the activity started, created as Android would create it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity): T {
        TestSupport.idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
    }

    fun openTrips(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.trips_nav_item).findViewById<View>(R.id.page_container).performClick()
        TestSupport.idleUntil { main.findViewById<RecyclerView>(R.id.trips_rv) != null }
        return main.findViewById(R.id.trips_rv)
    }

    /** The rows the list shows, laid out on a tall screen. */
    fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        if (list.visibility != View.VISIBLE) return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    fun titles(list: RecyclerView): List<String> =
        rows(list).map { it.findViewById<TextView>(R.id.trip_title_tv).text.toString() }

    fun row(list: RecyclerView, text: String): View {
        TestSupport.idleUntil { rows(list).any { TestSupport.texts(it).contains(text) } }
        return rows(list).first { TestSupport.texts(it).contains(text) }
    }

    fun type(activity: Activity, field: Int, text: String) =
        activity.findViewById<ValnoZoEditText>(field).cvBinding.editText.setText(text)
}
