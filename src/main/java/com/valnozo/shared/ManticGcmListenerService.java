/*
 * Receives Firebase Cloud Messaging data messages, turns each one with a non-empty body into a
 * system notification, and records new registration tokens in AppController. createNotification
 * checks whether this app's task is on top of the stack. When it is and AppController holds a
 * current intent, ActivityNotification is started at once and also attached to the notification;
 * otherwise a tap opens MainActivity. A static counter supplies each request code and notification
 * id.
 */
package com.valnozo.shared;

import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public class ManticGcmListenerService extends FirebaseMessagingService {

    /**
     * Shared by all messages in the process and reset to 0 only when the process restarts. For the
     * first message the PendingIntent uses request code 0, then the counter becomes 1, which is
     * used as the notification id and badge number.
     */
    private static int MESSAGE_NOTIFICATION_ID = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        message.getFrom();
        Map<String, String> payload = message.getData();

        // Only the data payload's body, title and channelId keys are read.
        String messageStr = payload.get("body");
        String titleStr = null;
        try {
        	titleStr = payload.get("title");
        } catch (Exception e) {}
        String channelId = null;
        try {
        	channelId = payload.get("channelId");
        } catch (Exception e) {}

		// A missing or empty body drops the message, so no notification appears.
		if (messageStr != null && !messageStr.equals(""))
			createNotification(messageStr, titleStr, channelId);

    }


    // Creates notification based on title and body received
    private void createNotification(String messageBody, String messageTitle, String channelId) {

            // On Android 8 and later the notification appears only if a channel with this id has
            // been registered.
            if (channelId == null)
            	channelId = "default";


    		Context ctx = AppController.getContext();
    		boolean isInForeground = false;
    		// This fallback title is used when no context is available to read the localized one.
    		String notificationBox = "Notification";

            try {
        		if (ctx != null) {
            		notificationBox = ctx.getString(R.string.title_Notification);
            		ActivityManager am = (android.app.ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
    				// The first task in the list is the one on top; the app counts as in the
    				// foreground when that task's top activity is in this package. A
    				// SecurityException is logged and leaves the app treated as in the background.
    				List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
    				if (!tasks.isEmpty()) {
    				ComponentName componentInfo = tasks.get(0).topActivity;
    				String appName = ctx.getPackageName().toString();

            		isInForeground = componentInfo.getPackageName().toString().equalsIgnoreCase(appName);
    				}
                }
            } catch (SecurityException se){
            	Utils.error("ManticGcmListener","Fell over in seeing if running", se);
            }

            if (messageTitle == null)
            	messageTitle = notificationBox;

            PendingIntent pendingIntent = null;

            Bundle extras = new Bundle();
            // Both launch paths carry the same extras: a fixed passedMessage code and the message
            // body.
            extras.putInt("passedMessage", 407);
            extras.putString("passedNotification", messageBody);
       	    Intent currentIntent = null;

    		// The stored current intent is used only to decide the path; when the app is in the
    		// background the notification always leads to MainActivity.
    		if (ctx != null && isInForeground && AppController.sharedInstance().currentIntent != null) {
    			try {
    				currentIntent = AppController.sharedInstance().currentIntent;
				} catch (Exception e) {
					Utils.error("ManticGcmListener","Fell over in using current intent", e);
				}
			}

     	    if (currentIntent == null) {
     	    	Intent intent = new Intent(AppController.getContext(), MainActivity.class);
		        intent.putExtras(extras);
		        // NEW_TASK is needed because the activity is started from a non-activity context.
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        // FLAG_ONE_SHOT lets the pending intent fire only once, and the changing request
		        // code keeps it from matching earlier notifications.
		        pendingIntent = PendingIntent.getActivity(AppController.getContext(), MESSAGE_NOTIFICATION_ID,
		        		intent,  PendingIntent.FLAG_ONE_SHOT);
     	    } else {
     	    	// In the foreground the message is shown at once by starting one intent, while a
     	    	// second identical intent backs the notification so tapping it shows the message
     	    	// again.
     	    	Intent intent = new Intent(this, ActivityNotification.class);
	    		intent.putExtras(extras);
		        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     	    	Intent intent1 = new Intent(this, ActivityNotification.class);
	    		intent1.putExtras(extras);
		        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		        AppController.getContext().startActivity(intent);
		        pendingIntent = PendingIntent.getActivity(AppController.getContext(), MESSAGE_NOTIFICATION_ID,
		        		intent1,  PendingIntent.FLAG_ONE_SHOT);

     	    }


            MESSAGE_NOTIFICATION_ID++;

            if (pendingIntent != null) {
	            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
	            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(AppController.getContext(), channelId)
	                    .setContentTitle(messageTitle)
	                    .setContentText(messageBody)
	                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
	                    .setStyle(new NotificationCompat.BigTextStyle())
	                    .setSound(soundUri)
	                    .setAutoCancel(true)
	                    .setSmallIcon(R.drawable.notify)
	                    .setContentIntent(pendingIntent)
	                    .setNumber(MESSAGE_NOTIFICATION_ID);

	            if (ctx != null) {
		            int iconColor = ctx.getResources().getColor(R.color.iconTintColor);
		            int ignoreColor = ctx.getResources().getColor(R.color.ignoreColor);

		            // An icon tint equal to the ignore color or to white is replaced by the app
		            // tint color before it is used as the notification accent.
		            if (iconColor == ignoreColor || iconColor == Color.WHITE)
		            	iconColor = ctx.getResources().getColor(R.color.appTintColor);

		            notificationBuilder.setColor(iconColor);
	             }

	            NotificationManager notificationManager =
	                    (NotificationManager) AppController.getContext().getSystemService(Context.NOTIFICATION_SERVICE);

	            notificationManager.notify(MESSAGE_NOTIFICATION_ID /* ID of notification */, notificationBuilder.build());
           }

            // The intents already copied these values in putExtras, so clearing the local bundle
            // does not affect them.
            extras.clear();

    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }


@Override
	public void onNewToken(String s)
	{
		super.onNewToken(s);
		// A new token marks push messaging as on and stores the token in AppController.
		AppController.sharedInstance().setC2DMOn(true);
		AppController.sharedInstance().setMC2dmKey(s);
	}
}
