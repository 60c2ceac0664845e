/*
 * Holds one notification record with its text, position, status and metadata, and maps its type
 * label to an Android drawable resource id for display.
 */
package com.valnozo.shared.entities

import com.valnozo.shared.R

data class ManticNotification (
    val timestamp:Long,
    val message:String,
    val id:Long,
    val status:Int,
    val contentType: String,
    val date:String,
    val type:String,
    val summary:String?,
    val severity:String?,
    val category:String?,
    val longitude:Double,
    val latitude:Double,
    val inbound:Boolean,
    val identifier: String?
) {
    fun getTypeIcon(): Int {
        // Matching is exact and case-sensitive: push, message and text types share one icon, both
        // memo kinds share another, and an unknown label such as "message" gets the question icon.
        return when (type) {
            "Android push notification" -> R.drawable.message_from
            "Message" -> R.drawable.message_from
            "Reported location" -> R.drawable.noti_location
            "Memo" -> R.drawable.btn_memo
            "Email" -> R.drawable.ic_email
            "Risk alert" -> R.drawable.red_alert
            "Apple push notification" -> R.drawable.message_from
            "Text message" -> R.drawable.message_from
            "Reply to memo" -> R.drawable.btn_memo
            else -> R.drawable.tb_question_fill
        }

    }
    /**
     * JvmName gives this getter a distinct JVM name so it doesn't clash with getTypeIcon.
     */
    @get:JvmName("typeIconValue") val typeIcon get() = getTypeIcon()
}
