/*
 * Holds one tile's display text, links, action and chat details, and resolves its icon in two
 * ways: as a remote PNG address built from the image key, or as a bundled drawable looked up from
 * that same key.
 */
package com.valnozo.shared.entities

import android.content.Context
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.SalesforceChatDetails
import com.valnozo.shared.utils.GeneralUtils

data class Quadrat(val failureText: String?, val altIOSLink: String?, val altAndroidLink: String?, val subTitle: String, val title: String, val url2: String?, val okToTintIcon: Boolean, val action: String, private val image: String, private val imageIsShared: Boolean, val url: String?, val buttonText: String?, val jsonString: String?, val SALESFORCE_CHAT_DETAILS: SalesforceChatDetails) {

    /**
     * Joins the base path, "/shared" or "/16/0" depending on imageIsShared, then the image key,
     * the size suffix from GeneralUtils and ".png"; a shared "q_book" gives ".../shared/q_book" +
     * suffix + ".png".
     */
    fun iconUrl(context: Context): String {
        return "https://cms.vendor.example/app/resources" + (if (imageIsShared) "/shared" else "/16/0") + "/" + image + GeneralUtils.imageSize(context) + ".png"
    }
    /**
     * Returns null for any key not listed; "q_report_location" maps to the q_support drawable.
     */
    fun getIconResource(): Int? {
        when(image) {
            "q_report_location" -> return R.drawable.q_support
            "q_book" -> return R.drawable.q_book
            "q_chat" -> return R.drawable.q_chat
            "q_lyft" -> return R.drawable.q_lyft
            "q_uber" -> return R.drawable.q_uber
            "q_calendar" -> return R.drawable.q_calendar
            "q_last_trip" -> return R.drawable.q_last_trip
            "q_generic" -> return R.drawable.q_generic
            "q_guide" -> return R.drawable.q_guide
            "q_hotel" -> return R.drawable.q_hotel
            "q_terms" -> return R.drawable.q_terms
            "q_train" -> return R.drawable.q_train
            "q_contact" -> return R.drawable.q_contact
            "q_trip_list" -> return R.drawable.q_trip_list
            "q_boarding_pass" -> return R.drawable.q_boarding_pass
            "q_wallet" -> return R.drawable.q_wallet
            "q_iamhere" -> return R.drawable.q_iamhere
            else -> return null
        }
    }
    /**
     * The JvmName keeps this getter from clashing with the JVM signature of getIconResource().
     */
    @get:JvmName("iconResourceValue") val iconResource get() = getIconResource()
}
