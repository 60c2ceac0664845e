/*
 * Sends events to Firebase Analytics and non-crash errors to Bugsnag, all gated on
 * DataRepository.allowAnalytics. Each event carries a fixed brand, the API subrand and the
 * member's last agency and account, which may be null.
 */
package com.valnozo.shared.repositories

import android.os.Bundle
import com.bugsnag.android.Bugsnag
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valnozo.shared.utils.ValnoZoAPI

object AnalyticsRepository {

    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun trackEvent(event: AnalyticsEvent, parameters: Array<Pair<String, String>> = arrayOf(),
    param: Pair<String, String>? = null) {
        // Returns before reading any user state, so nothing is built or logged when analytics is
        // off.
        if (!DataRepository.allowAnalytics) return

        val subrand = ValnoZoAPI.subrand
        val lastAgency = UserRepository.member?.lastAgency
        val lastAccount = UserRepository.member?.lastAccount

        // The single param is written after the fixed keys, so a param named BRAND or SUBBRAND
        // replaces them.
        val bundle = Bundle().apply {
            putString("BRAND", "16")
            putString("SUBBRAND", subrand)
            putString("LAST_AGENCY", lastAgency)
            putString("LAST_ACCOUNT", lastAccount)
            if (param != null) putString(param.first, param.second)
            // These are applied last, so on duplicate keys they overwrite param and the fixed
            // BRAND, SUBBRAND and LAST_* values.
            parameters.forEach { putString(it.first, it.second) }
        }
        firebaseAnalytics.logEvent(event.eventName, bundle)
    }

    /**
     * Wraps the message in an Exception, whose stack trace is captured here.
     */
    fun nonCrashError(errorMsg: String) {
        if (!DataRepository.allowAnalytics) return

        Bugsnag.notify(Exception(errorMsg))
    }

    fun nonCrashError(error: Exception) {
        if (!DataRepository.allowAnalytics) return

        Bugsnag.notify(error)
    }

}
