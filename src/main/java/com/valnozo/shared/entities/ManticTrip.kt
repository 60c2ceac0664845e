/*
 * Holds one trip's data and derives display values from it: an image URL, a day-count label,
 * notification flags and a count of extra travellers. Each derived value is recomputed on every
 * read. The day label reads strings from the application singleton. The unread check compares this
 * trip's notification ids with the shared DataRepository.viewedNotifications.
 */
package com.valnozo.shared.entities

import android.content.Context

import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.MessageAlert
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils

data class ManticTrip(val brandingId: String, val tripEndDatems: Long, val date: String, val agencyId: String, val apiSrc: String, val id: Long, val tripName: String, val name: String, val memberName: String, val rbb: Boolean, val dateUni: String, val userTripName: String, val bookingRef: String, val userTripNameGenerated: Boolean, val image: String, val dateUniNoYear: String, val tws: Boolean, val rbs: Boolean, val agencyName: String, val destination: String, val shares: List<ManticTripShare>?, val imageXL: String, val daysToGo: Int, val tripStartDatems: Long, val bookingName: String, val bookingNames: String?, val memberNames: String?, val numTravellers: Int?, val imageIsShared: Boolean, val inpast: Boolean, val notifications: List<ManticNotification>?, val weather: ManticWeather?, val notificationsRequested: Boolean, val messageAlert: MessageAlert?) {

    fun tripImageUrl(context: Context): String {
        // The path uses "/shared" when imageIsShared, otherwise "/16/0", then imageXL, a size
        // suffix from GeneralUtils.imageSize and ".png".
        return "https://cms.app-content.example/app/resources" + (if (imageIsShared) "/shared" else "/16/0") + "/" + imageXL + GeneralUtils.imageSize(context) + ".png"
    }

    /**
     * Falls back to 0 when there is no weather.
     */
    val weatherImage: Int
        get() = weather?.weatherImage ?: 0

    val daysToGoDescription: String
        get() {
            val app: ValnoZoApplication = ValnoZoApplication.Companion.getInstance()
            return if (daysToGo == 0) {
                app.getString(R.string.label_soon)
            } else if (daysToGo == -1) {
                app.getString(R.string.label_yesterday)
            } else if (daysToGo == 1) {
                app.getString(R.string.text_x_day_to_go, daysToGo.toFloat())
            } else if (daysToGo > 1) {
                app.getString(R.string.label_days_to_go, daysToGo.toFloat())
            } else {
                // Values below -1 become a day number of -daysToGo + 1, so -2 gives 3.
                app.getString(R.string.label_day_num, -daysToGo.toFloat() + 1)
            }
        }
    @JvmName("daysToGoDescriptionRead") fun getDaysToGoDescription() = daysToGoDescription

    // Trips whose notifications haven't been requested yet are treated as having some
    fun getHasNotifications(): Boolean {
        var hasNotifications = true
        if (notificationsRequested) {
            // Once requested, this is true only for a non-null, non-empty list.
            hasNotifications = notifications != null && !notifications!!.isEmpty()
        }
        return hasNotifications
    }
    @get:JvmName("hasNotificationsValue") val hasNotifications get() = getHasNotifications()

    fun getHasUnreadNotifications(): Boolean {
        val ids: MutableList<Long> = ArrayList()
        if (notifications == null) {
            DebugUtils.print("notifications", "notifications is null when it shouldn't be")
        }
        if (notifications != null && !notifications!!.isEmpty()) {
            for (notification in notifications!!) {
                ids.add(notification.id)
            }
        }
        // This is false when viewedNotifications is null. With no ids, containsAll is true, so a
        // not-yet-requested trip with no notifications reads as having none unread. Otherwise it
        // is true if at least one id is missing from the viewed set.
        return getHasNotifications() && DataRepository.viewedNotifications != null && !DataRepository.viewedNotifications!!.containsAll(ids)
    }
    @get:JvmName("hasUnreadNotificationsValue") val hasUnreadNotifications get() = getHasUnreadNotifications()

    val additionalTravellers: Int
        get() = if (numTravellers != null && numTravellers!! > 0) {
            // Excludes the first traveller: 3 travellers gives 2, and null or 0 gives 0.
            numTravellers!! - 1
        } else {
            0
        }
}
