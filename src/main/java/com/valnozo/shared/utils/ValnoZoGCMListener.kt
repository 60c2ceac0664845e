/*
 * Receives Firebase Cloud Messaging tokens and messages. A new token is stored in CacheRepository.
 * An incoming message has its title and body resolved; if the process lifecycle is RESUMED, it is
 * sent to the running app as a local broadcast, and otherwise it is posted as a system
 * notification through sendNotification. The service registers itself as a process lifecycle
 * observer in onCreate and removes itself in onDestroy.
 */
package com.valnozo.shared.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.valnozo.shared.R
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import org.json.JSONObject

class ValnoZoGCMListener: FirebaseMessagingService(), LifecycleObserver  {
    override fun onCreate() {
        super.onCreate()
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onDestroy() {
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        super.onDestroy()
    }

    /**
     *  Returns the name of the process lifecycle's current state, e.g. RESUMED.
     */
    fun isActivityVisible(): String {
        return ProcessLifecycleOwner.get().lifecycle.currentState.name
    }

    override fun onNewToken(token: String) {
        DebugUtils.print("onNewToken", token)
        super.onNewToken(token)
        CacheRepository.firebaseToken = token
    }


    override fun onMessageReceived(p0: RemoteMessage) {
        super.onMessageReceived(p0)
        DebugUtils.print("testPush", Gson().toJson(p0))
        DebugUtils.print("testPush p0.data[\"title\"]", p0.data["title"])
        DebugUtils.print("testPush p0.data[\"body\"]", p0.data["body"])
        DebugUtils.print("testPush IS ACTIVITY VISIBLE: ${isActivityVisible()}")


        // Serializes the message with Gson and reads its bundle and mMap objects to find
        // notification fields; the as? casts turn a non-object value into null, while
        // JSONObject.get throws when the bundle key is absent.
        val bundle = JSONObject(Gson().toJson(p0)).get("bundle") as? JSONObject
        val mMap = bundle?.get("mMap") as? JSONObject
        // Preference order is the data payload, then the notification fields in mMap, then a fixed
        // default; the body's last fallback is an empty string.
        val title = p0.data["title"] ?: mMap?.opt("gcm.notification.title") as? String ?: "ValnoZo Push Notification"
        val body = p0.data["body"] ?:  mMap?.opt("gcm.notification.body") as? String ?: ""

        DebugUtils.print("testPush title", title)
        DebugUtils.print("testPush body", body)

        // Compares the state name, so STARTED or any lower state is treated as background.
        if (isActivityVisible() == "RESUMED") {
            DebugUtils.print("testPush", "RESUMED")
            // App is in the foreground, hand the push to it through a local broadcast
            val intent = Intent("PUSH_NOTIFICATION_RECEIVED")
            // Receivers of this action read the TITLE and BODY extras.
            intent.putExtra("TITLE", title)
            intent.putExtra("BODY", body)
            androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(intent)
        } else {
            DebugUtils.print("testPush", "not resumed")
            // App is in the background or not visible, show notification
            sendNotification(this, title, body)
        }
    }

    companion object {
        fun sendNotification(context: Context, title: String?, messageBody: String?) {
            DebugUtils.print("testPush sendNotification -> $title $messageBody")
            val intent = Intent(context, SignInActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // Stores the body for later reads and replaces any earlier push; a null body is kept
            // as an empty string.
            CacheRepository.latestPush = messageBody ?: ""
            // Request code 0 and the same intent on every call mean all notifications share one
            // PendingIntent, which FLAG_UPDATE_CURRENT refreshes.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(context)
                .setContentTitle(title)
                .setSmallIcon(R.drawable.ic_flight)
                .setContentText(messageBody)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
                .setAutoCancel(true)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The millisecond clock truncated to Int gives each call its own id, so new
            // notifications stack instead of replacing one another.
            val notificationId = System.currentTimeMillis().toInt()

            val channelId = "VALNOZO"
            val channelName = "Travel Alerts"
            val channel = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH)
            notificationBuilder.setChannelId(channelId)
            // Creating a channel whose id already exists does not add a second channel, so this
            // can run on every notification.
            notificationManager.createNotificationChannel(channel)
            notificationManager.notify(notificationId, notificationBuilder.build())
        }
    }

}
