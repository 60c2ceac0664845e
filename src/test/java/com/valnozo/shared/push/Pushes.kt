package com.valnozo.shared.push

import android.content.Intent
import android.os.Parcel
import com.google.firebase.messaging.RemoteMessage

/**
 * A push as Firebase hands it to the service: the intent comes across a process boundary, Firebase
 * reads its message id, and the message wraps the intent's extras.
 */
fun push(title: String?, body: String?): RemoteMessage {
    val sent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("google.message_id", "0:$title")
        .putExtra("title", title).putExtra("body", body)
    val parcel = Parcel.obtain()
    sent.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    val received = Intent.CREATOR.createFromParcel(parcel)
    parcel.recycle()
    received.getStringExtra("google.message_id")
    return RemoteMessage(received.extras!!)
}
