/*
 * Feeds a push message to the FCM listener service while the sign-in screen is showing, then
 * checks that it becomes an in-app dialog rather than a system notification. Choosing remind-later
 * stores the push in CacheRepository for later.
 */
package com.valnozo.shared.push

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.utils.ValnoZoGCMListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Alone in its class: the process lifecycle follows the first application a test JVM makes. */
@RunWith(RobolectricTestRunner::class)
class InAppPushTest {

    @Test
    fun pushWhileAScreenShowsIsAnInAppAlertThatCanRemindLater() {
        // Cleared so that a push cached by an earlier test cannot be shown in this dialog's place.
        CacheRepository.latestPush = ""
        // A created sign-in screen gives the push a screen to show on.
        Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val service = Robolectric.setupService(ValnoZoGCMListener::class.java)
        service.onMessageReceived(push("Delay", "Your train is 10 minutes late"))
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().contains("Your train is 10 minutes late"))

        // The cancel button is the remind-later choice, which stores the push's text followed by a
        // newline in latestPush.
        TestSupport.latestDialog()!!.findViewById<TextView>(R.id.alert_cancel_button).performClick()
        assertTrue(CacheRepository.latestPush.startsWith("Your train is 10 minutes late\n"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Reminding later posts no system notification.
        assertTrue(shadowOf(manager).allNotifications.isEmpty())
    }
}
