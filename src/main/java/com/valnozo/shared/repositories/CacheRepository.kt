/*
 * Keeps the app's cached state in one SharedPreferences file: trip lists and details, the country
 * list, login and consent timestamps, a push token and several API objects. Most values are turned
 * into strings (numbers with toString, objects as Gson JSON), passed through
 * SecurityRepository.encrypt and written with apply. Reads reverse this and fall back to a default
 * (-1L, "", false, an empty list or null) when the key is missing or decrypts to blank. Freshness
 * is kept as separate encrypted millisecond timestamps, which the is...Cached and is...Active
 * checks compare against fixed windows. Invalidation overwrites those timestamps instead of
 * deleting entries.
 */
package com.valnozo.shared.repositories

import android.content.SharedPreferences
import com.google.gson.Gson
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.entities.Nonce
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.entities.api.GetTripData
import com.valnozo.shared.entities.api.SSOMailCheckData
import com.valnozo.shared.entities.api.VeryShortCountry
import com.valnozo.shared.entities.api.sureware.SurewareProfile
import com.valnozo.shared.utils.DebugUtils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.joda.time.DateTime

object CacheRepository {
    private const val PREFS_FILENAME = "encrypted_valnozo_16:0_cache.prefs"
    /**
     * Mode 0 is Context.MODE_PRIVATE. The application instance must already exist when this object
     * is first touched, because the field is set up at that point.
     */
    val prefs: SharedPreferences =
        ValnoZoApplication.getInstance().getSharedPreferences(PREFS_FILENAME, 0)

    private const val NONCE = "NONCE"
    private const val CURRENT_TRIPS = "CURRENT_TRIPS"
    private const val PAST_TRIPS = "PAST_TRIPS"
    private const val SHARED_TRIPS = "SHARED_TRIPS"
    private const val FOR_OTHERS_TRIPS = "FOR_OTHERS_TRIPS"
    private const val LATEST_LOGIN = "LATEST_LOGIN"
    private const val LATEST_CACHE = "LATEST_CACHE"
    private const val LATEST_PRIVACY = "LATEST_PRIVACY"
    private const val LATEST_TOU = "LATEST_TOU"
    private const val FIREBASE_TOKEN = "FIREBASE_TOKEN"
    private const val ADD_EDIT_TRIP_CACHE = "ADD_EDIT_TRIP_CACHE"
    private const val TERMS_OF_USAGE_CACHE_MINS = 30
    private const val ABOUT_CACHE_MINS = 30
    private const val LAST_SIGNIN_SSO = "LAST_SIGIN_SSO"
    private const val LAST_2FA = "LAST_2FA"
    private const val SSO_MAIL_CHECK_DATA = "SSO_MAIL_CHECK_DATA"
    /**
     * Suffix for the per-trip key, which is formed as the trip id followed by this text.
     * invalidateAllTrips also uses it as a substring to find every cached trip entry.
     */
    const val TRIP_DETAILS = "_TRIP_DETAILS"
    /**
     * Suffix for each trip's save time in epoch milliseconds. A stored "-1" marks the trip as
     * stale.
     */
    private const val TRIP_SAVED_TIMESTAMP = "_TRIP_SAVED_TIMESTAMP"
    private const val ALL_COUNTRIES = "ALL_COUNTRIES"
    private const val ALL_COUNTRIES_TIMESTAMP = "ALL_COUNTRIES_TIMESTAMP"
    private const val SUREWARE_PREFS = "SUREWARE_PREFS"
    private const val SESSION_TIMEOUT = "SESSION_TIMEOUT"
    private const val LAST_POPUP = "LAST_POPUP"
    private const val LATEST_PUSH = "LATEST_PUSH"

    /**
     * The key is prefixed with DataRepository.userEmail, so every user keeps a separate timeout
     * and a user change reads a different entry. A missing or blank value means 60 minutes.
     */
    var sessionTimeoutMinutes: Int
        get() {
            val string = prefs.getString(DataRepository.userEmail + "_" + SESSION_TIMEOUT, "")
            return if (string.isNullOrBlank()) {
                60
            } else {
                val decrypted = SecurityRepository.decrypt(string)
                if (decrypted.isNullOrBlank()) 60
                else (decrypted.toInt())
            }
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(DataRepository.userEmail + "_" + SESSION_TIMEOUT, encrypted)
                .apply()
        }

    /**
     * Epoch milliseconds of the last login, or -1L when none is stored. isSessionActive treats -1L
     * as logged out.
     */
    var latestLogin: Long
        get() {
            val string = prefs.getString(LATEST_LOGIN, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) -1L else (decr.toLong())
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LATEST_LOGIN, encrypted).apply()
        }

    /**
     * Takes the email in encrypted form, decrypts it, uppercases it and encrypts it again to build
     * the key. setLast2FA builds the same key from the plain email, so this read only finds that
     * entry if encrypt gives the same output for the same input. The result is "notset" when the
     * email can't be decrypted and "" when nothing is stored.
     */
    fun getLast2FA(encryptedEmail:String): String? {
        val email = SecurityRepository.decrypt(encryptedEmail)
        if (email!=null)
        {
            val encr = SecurityRepository.encrypt(email.uppercase())
            val l2fa = prefs.getString(LAST_2FA+encr, "")
            DebugUtils.print("got l2fa",l2fa?:"notset2")
            return l2fa
        }
        return "notset"
    }

    /**
     * The key is LAST_2FA plus the encrypted, uppercased email, so emails that differ only in case
     * share one entry. The l2fa value itself is stored as given.
     */
    fun setLast2FA(email:String, l2fa:String) {
        val encr = SecurityRepository.encrypt(email.uppercase())
        DebugUtils.print("setting l2fa for $email", l2fa)
        prefs.edit().putString(LAST_2FA+encr, l2fa).apply()
    }

    /**
     * Read by isAboutCached. -1L means never fetched.
     */
    var latestAbout: Long
        get() {
            val string = prefs.getString(LATEST_CACHE, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) -1L else (decr.toLong())
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LATEST_CACHE, encrypted).apply()
        }

    var latestPrivacy: Long
        get() {
            val string = prefs.getString(LATEST_PRIVACY, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) -1L else (decr.toLong())
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LATEST_PRIVACY, encrypted).apply()
        }

    /**
     * Unlike the other timestamp getters, this one checks for a blank raw string before
     * decrypting. Both paths give -1L when nothing usable is stored.
     */
    var notificationPopupLastShown: Long
        get() {
            val string = prefs.getString(LAST_POPUP, "")
            return if (string.isNullOrBlank()) -1L else (SecurityRepository.decrypt(string)
                .let { if (it.isNullOrBlank()) -1L else it.toLong() })
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LAST_POPUP, encrypted).apply()
        }

    var latestToU: Long
        get() {
            val string = prefs.getString(LATEST_TOU, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) -1L else (decr.toLong())
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LATEST_TOU, encrypted).apply()
        }

    var firebaseToken: String
        get() {
            val string = prefs.getString(FIREBASE_TOKEN, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) "" else decr
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value)
            prefs.edit().putString(FIREBASE_TOKEN, encrypted).apply()
        }

    /**
     * toBoolean yields true only for "true" in any letter case, so any other stored text reads as
     * false.
     */
    var lastSignInWasSSO: Boolean
        get() {
            val string = prefs.getString(LAST_SIGNIN_SSO, "")
            val decr = SecurityRepository.decrypt(string)
            return if (decr.isNullOrBlank()) false else decr.toBoolean()
        }
        set(value) {
            val encrypted = SecurityRepository.encrypt(value.toString())
            prefs.edit().putString(LAST_SIGNIN_SSO, encrypted).apply()
        }

    /**
     * Writes the JSON and the current epoch-millis timestamp in two separate edits under the
     * trip-id keys. The stored time is what isTripCacheActive checks later.
     */
    fun cacheTrip(trip: GetTripData) {
        val jsonString = Gson().toJson(trip)
        val encrypted = SecurityRepository.encrypt(jsonString)
        val encryptedTimestamp = SecurityRepository.encrypt(DateTime.now().millis.toString())
        prefs.edit().putString(trip.abstract.id.toString() + TRIP_DETAILS, encrypted).apply()
        prefs.edit().putString(trip.abstract.id.toString() + TRIP_SAVED_TIMESTAMP, encryptedTimestamp)
            .apply()
    }

    /**
     * The getter returns null when nothing is stored or when the saved timestamp is more than four
     * months old. Setting null stores Gson's "null", which reads back as null.
     */
    var allCountries: ArrayList<VeryShortCountry>?
        get() {
            val string = prefs.getString(ALL_COUNTRIES, "")
            return if (string.isNullOrBlank() || !isAllCountriesCacheActive()) null else {
                val decrypted = SecurityRepository.decrypt(string)
                val obj = Gson().fromJson(decrypted, Array<VeryShortCountry>::class.java)
                obj?.asList()?.let { ArrayList(it) }
            }
        }
        set(value) {
            val jsonString = Gson().toJson(value)
            val encrypted = SecurityRepository.encrypt(jsonString)
            val encryptedTimestamp = SecurityRepository.encrypt(DateTime.now().millis.toString())
            prefs.edit().putString(ALL_COUNTRIES, encrypted).apply()
            prefs.edit().putString(ALL_COUNTRIES_TIMESTAMP, encryptedTimestamp).apply()
        }

    /**
     * Does not check freshness. Callers pair this with isTripCacheActive to decide whether the
     * copy is recent enough.
     */
    fun getCachedTrip(tripId: Long): GetTripData? {
        val string = prefs.getString(tripId.toString() + TRIP_DETAILS, "")
        return if (string.isNullOrBlank()) null
        else Gson().fromJson(SecurityRepository.decrypt(string), GetTripData::class.java)
    }

    var ssoMailCheckData: SSOMailCheckData?
        get() {
            val string = prefs.getString(SSO_MAIL_CHECK_DATA, "")
            return if (string.isNullOrBlank()) null
            else Gson().fromJson(SecurityRepository.decrypt(string), SSOMailCheckData::class.java)
        }
        set(value) {
            val toEnc = SecurityRepository.encrypt(Gson().toJson(value))
            prefs.edit().putString(SSO_MAIL_CHECK_DATA, toEnc).apply()
        }

    /**
     * The four trip-list properties share one pattern: a missing or unparsable entry gives a new
     * empty list. The getter returns a fresh ArrayList on every read, so changing it does not
     * change the cache unless the list is assigned back.
     */
    var currentTrips: ArrayList<ManticTrip>
        get() {
            val string = prefs.getString(CURRENT_TRIPS, "")
            return if (string.isNullOrBlank()) ArrayList() else {
                val decrypted = SecurityRepository.decrypt(string)
                val obj = Gson().fromJson(decrypted, Array<ManticTrip>::class.java)
                obj?.asList()?.let { ArrayList(it) } ?: ArrayList()
            }
        }
        set(value) {
            // If serialising or encrypting runs out of memory, the error is caught and the earlier
            // stored list stays as it was.
            try {
                val jsonString = Gson().toJson(value)
                val encrypted = SecurityRepository.encrypt(jsonString)
                prefs.edit().putString(CURRENT_TRIPS, encrypted).apply()
            } catch (e: OutOfMemoryError){

            }
        }

    var pastTrips: ArrayList<ManticTrip>
        get() {
            val string = prefs.getString(PAST_TRIPS, "")
            return if (string.isNullOrBlank()) ArrayList() else {
                val decrypted = SecurityRepository.decrypt(string)
                val obj = Gson().fromJson(decrypted, Array<ManticTrip>::class.java)
                obj?.asList()?.let { ArrayList(it) } ?: ArrayList()
            }
        }
        set(value) {
            try {
                val jsonString = Gson().toJson(value)
                val encrypted = SecurityRepository.encrypt(jsonString)
                prefs.edit().putString(PAST_TRIPS, encrypted).apply()
            } catch (e: OutOfMemoryError){

            }
        }

    var sharedTrips: ArrayList<ManticTrip>
        get() {
            val string = prefs.getString(SHARED_TRIPS, "")
            return if (string.isNullOrBlank()) ArrayList() else {
                val decrypted = SecurityRepository.decrypt(string)
                val obj = Gson().fromJson(decrypted, Array<ManticTrip>::class.java)
                obj?.asList()?.let { ArrayList(it) } ?: ArrayList()
            }
        }
        set(value) {
            try {
                val jsonString = Gson().toJson(value)
                val encrypted = SecurityRepository.encrypt(jsonString)
                prefs.edit().putString(SHARED_TRIPS, encrypted).apply()
            } catch(e: OutOfMemoryError){

            }
        }

    var forOthersTrips: ArrayList<ManticTrip>
        get() {
            val string = prefs.getString(FOR_OTHERS_TRIPS, "")
            return if (string.isNullOrBlank()) ArrayList() else {
                val decrypted = SecurityRepository.decrypt(string)
                val obj = Gson().fromJson(decrypted, Array<ManticTrip>::class.java)
                obj?.asList()?.let { ArrayList(it) } ?: ArrayList()
            }
        }
        set(value) {
            try{
                val jsonString = Gson().toJson(value)
                val encrypted = SecurityRepository.encrypt(jsonString)
                prefs.edit().putString(FOR_OTHERS_TRIPS, encrypted).apply()
            } catch (e:OutOfMemoryError){

            }
        }

    var nonce: Nonce?
        get() {
            val string = prefs.getString(NONCE, "")
            return if (string.isNullOrBlank()) null
            else Gson().fromJson(SecurityRepository.decrypt(string), Nonce::class.java)
        }
        set(value) {
            val toEnc = SecurityRepository.encrypt(Gson().toJson(value))
            prefs.edit().putString(NONCE, toEnc).apply()
        }

    var addEditTripCache: CreateEditTripPostBody?
        get() {
            val string = prefs.getString(ADD_EDIT_TRIP_CACHE, "")
            return if (string.isNullOrBlank()) null
            else Gson().fromJson(SecurityRepository.decrypt(string), CreateEditTripPostBody::class.java)
        }
        set(value) {
            val toEnc = SecurityRepository.encrypt(Gson().toJson(value))
            prefs.edit().putString(ADD_EDIT_TRIP_CACHE, toEnc).apply()
        }

    var surewareProfile: SurewareProfile?
        get() {
            val string = prefs.getString(SUREWARE_PREFS, "")
            if (string.isNullOrBlank()) return null
            val profStr = SecurityRepository.decrypt(string)
            if (profStr.isNullOrBlank()) return null
            // Strip an empty "Memberships" string entry before parsing
            val profStrMod = profStr.replace("\"Memberships\" : \"\",", "")
            return Gson().fromJson(profStrMod, SurewareProfile::class.java)
        }
        set(value) {
            val toEnc = SecurityRepository.encrypt(Gson().toJson(value))
            prefs.edit().putString(SUREWARE_PREFS, toEnc).apply()
        }

    /**
     * The getter returns the whole accumulated log as one string, newest entry first.
     */
    var latestPush: String
        get() {
            val string = prefs.getString(LATEST_PUSH, "")
            return if (string.isNullOrBlank()) "" else {
                SecurityRepository.decrypt(string).let { if (it.isNullOrBlank()) "" else it } }
        }
        set(value) {
            // A blank value clears the log. Any other value is prepended: setting "Hi" when "Old"
            // is stored gives "Hi", a newline, the current time in 12-hour form with AM/PM, a
            // blank line, then "Old".
            if(value.isNullOrBlank()) prefs.edit().remove(LATEST_PUSH).apply()
            else {
                var valToSet = value + "\n" + LocalDateTime.now().format(
                    DateTimeFormatter.ofPattern("yyyy, MMM dd hh:mm a"))
                val getExisting = prefs.getString(LATEST_PUSH, "")
                if (!getExisting.isNullOrBlank()){
                    val decrypt = SecurityRepository.decrypt(getExisting)
                    if (decrypt != null)
                        valToSet += "\n\n" + decrypt
                }
                val encrypted = SecurityRepository.encrypt(valToSet)
                prefs.edit().putString(LATEST_PUSH, encrypted).apply() }
        }

    /**
     * Only the timestamp changes. The trip JSON remains, so getCachedTrip still returns it while
     * isTripCacheActive reports false.
     */
    fun invalidateTrip(tripId: Long){
        val encryptedTimestamp = SecurityRepository.encrypt("-1")
        prefs.edit().putString(tripId.toString() + TRIP_SAVED_TIMESTAMP, encryptedTimestamp)
            .apply()
    }
    /**
     * Scans every key in the file. Trip detail entries are overwritten with encrypted empty text
     * and trip timestamps with encrypted "-1"; keys are kept, not removed.
     */
    fun invalidateAllTrips(){
        val allPrefs = prefs.all
        for (pair in allPrefs){
            // Both values are encrypted again for each key, including keys that match neither
            // suffix.
            val encryptedString = SecurityRepository.encrypt("")
            val encryptedTimestamp = SecurityRepository.encrypt("-1")
            if (pair.key.contains(TRIP_DETAILS)){ prefs.edit().putString(pair.key, encryptedString).apply() }
            else if (pair.key.contains(TRIP_SAVED_TIMESTAMP)){ prefs.edit().putString(pair.key, encryptedTimestamp).apply() }
        }
    }

    /**
     * Offline mode always reports the cache as usable. Otherwise a trip saved at T stays active
     * until T plus 10 minutes. A missing or "-1" timestamp gives a time just before the epoch,
     * which is already past, so the result is false.
     */
    fun isTripCacheActive(tripId: Long): Boolean {
        if (DataRepository.offlineMode) return true
        val string = prefs.getString(tripId.toString() + TRIP_SAVED_TIMESTAMP, "")
        return DateTime((if (string == "") -1L else SecurityRepository.decrypt(string)?.toLong() ?: -1L)).plusMinutes(10).isAfterNow
    }

    /**
     * Same scheme as trips but with a four-month window. An absent timestamp turns the
     * allCountries getter into null.
     */
    private fun isAllCountriesCacheActive(): Boolean {
        val string = prefs.getString(ALL_COUNTRIES_TIMESTAMP, "")
        return DateTime((if (string == "") -1L else SecurityRepository.decrypt(string)?.toLong() ?:
            -1L)).plusMonths(4).isAfterNow
    }

    /**
     * Two conditions must both hold. First, the login time plus sessionTimeoutMinutes must still
     * be ahead. Second, the server-side expiry must be at least 10 minutes away. A login 30
     * minutes ago with a 60-minute timeout still fails if sessionExpiresMinutesFromNow is 9.
     */
    fun isSessionActive(): Boolean {
        if (latestLogin == -1L) { return false }
        var canGo = DateTime(latestLogin).plusMinutes(sessionTimeoutMinutes).isAfterNow
        if (DataRepository.sessionExpiresMinutesFromNow < 10) canGo = false
        return canGo
    }

    /**
     * True only within ABOUT_CACHE_MINS (30) of the last stored fetch time. An unset time gives
     * false.
     */
    fun isAboutCached() : Boolean{
        return if (latestAbout != -1L) DateTime(latestAbout).plusMinutes(ABOUT_CACHE_MINS).isAfterNow
        else false
    }

    /**
     * Uses ABOUT_CACHE_MINS for its 30-minute window as well.
     */
    fun isPrivacyCached() : Boolean{
        return if (latestPrivacy != -1L) DateTime(latestPrivacy).plusMinutes(ABOUT_CACHE_MINS).isAfterNow
        else false
    }

    /**
     * Same 30-minute check against latestToU.
     */
    fun isATermsOfUsageCached() : Boolean{
        return if (latestToU != -1L) DateTime(latestToU).plusMinutes(TERMS_OF_USAGE_CACHE_MINS).isAfterNow
        else false
    }

    // Getter and setter forms that callers use for the properties above
    @JvmName("addEditTripCacheRead") fun getAddEditTripCache() = addEditTripCache
    /**
     * The JvmName renames are needed because Kotlin already generates JVM methods named
     * getAllCountries, setCurrentTrips and so on for the properties. Without them these functions
     * would clash with those accessor signatures.
     */
    @JvmName("allCountriesRead") fun getAllCountries() = allCountries
    @JvmName("currentTripsRead") fun getCurrentTrips() = currentTrips
    @JvmName("pastTripsRead") fun getPastTrips() = pastTrips
    @JvmName("sharedTripsRead") fun getSharedTrips() = sharedTrips
    @JvmName("forOthersTripsRead") fun getForOthersTrips() = forOthersTrips
    @JvmName("firebaseTokenRead") fun getFirebaseToken() = firebaseToken
    @JvmName("surewareProfileRead") fun getSurewareProfile() = surewareProfile
    @JvmName("allCountriesWrite") fun setAllCountries(value: ArrayList<VeryShortCountry>?) { allCountries = value }
    @JvmName("currentTripsWrite") fun setCurrentTrips(value: ArrayList<ManticTrip>) { currentTrips = value }
    @JvmName("pastTripsWrite") fun setPastTrips(value: ArrayList<ManticTrip>) { pastTrips = value }
    @JvmName("sharedTripsWrite") fun setSharedTrips(value: ArrayList<ManticTrip>) { sharedTrips = value }
    @JvmName("forOthersTripsWrite") fun setForOthersTrips(value: ArrayList<ManticTrip>) { forOthersTrips = value }
    @JvmName("firebaseTokenWrite") fun setFirebaseToken(value: String) { firebaseToken = value }
    @JvmName("surewareProfileWrite") fun setSurewareProfile(value: SurewareProfile?) { surewareProfile = value }
    @JvmName("latestPushWrite") fun setLatestPush(value: String) { latestPush = value }
    @JvmName("nonceWrite") fun setNonce(value: Nonce?) { nonce = value }
}
