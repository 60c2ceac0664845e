/*
 * Drives the push listener service under Robolectric with messages built by push, then reads what
 * the service posted through the shadow NotificationManager and what it stored in CacheRepository.
 * The first test follows one background push through its channel, its title and the intent the
 * notification opens, then hands the service a new token. The second test checks two partial
 * pushes: one with no title gets a fixed fallback title, and one with no body still posts a
 * notification.
 */
package com.valnozo.shared.push

import android.app.NotificationManager
import android.content.Context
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

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    @Test
    fun pushInTheBackgroundPostsANotificationThatOpensSignIn() {
        val service = Robolectric.setupService(ValnoZoGCMListener::class.java)
        service.onMessageReceived(push("Gate change", "Your flight now leaves from gate 12"))

        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted, so a second post from the
        // same message also fails the test.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("VALNOZO", notification.channelId)
        assertEquals("Gate change", shadowOf(notification).contentTitle.toString())
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(SignInActivity::class.java.name, opens.component!!.className)
        // Only the start of the cached text is checked, up to a newline after the body; anything
        // stored after that newline is not pinned.
        assertTrue(CacheRepository.latestPush.startsWith("Your flight now leaves from gate 12\n"))

        service.onNewToken("token-from-firebase")
        assertEquals("token-from-firebase", CacheRepository.firebaseToken)
    }

    @Test
    fun aPushWithATitleOrABodyAloneStillPostsANotification() {
        val service = Robolectric.setupService(ValnoZoGCMListener::class.java)
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.onMessageReceived(push(null, "Your hotel is confirmed"))
        assertEquals("ValnoZo Push Notification", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle.toString())
        // Clearing the posted notifications lets the next single() see only the second push's
        // notification.
        manager.cancelAll()
        service.onMessageReceived(push("Boarding now", null))
        assertEquals("Boarding now", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle.toString())
    }
}
