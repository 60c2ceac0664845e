/*
 * Stores app settings, per-user preferences and per-trip cached data in one SharedPreferences
 * file, with Gson turning objects into JSON. Most values go through SecurityRepository.encrypt
 * when written and SecurityRepository.decrypt when read, and each getter supplies a default when
 * decrypt returns null. Some keys are global, while others start with the current userEmail and
 * "_", so userEmail must be set before those per-user settings are read or written. Session timing
 * lives in CacheRepository.prefs instead. Conferma details, the chat delegate and firstTime exist
 * only in memory and are lost when the process ends.
 */
package com.valnozo.shared.repositories

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.delegates.Chat2Delegate
import com.valnozo.shared.entities.ConfermaDetails
import com.valnozo.shared.entities.TripExpense
import com.valnozo.shared.entities.api.AgencyGuideData
import com.valnozo.shared.entities.api.CurrencyRatesData
import com.valnozo.shared.entities.api.ResponseTripBriefData
import com.valnozo.shared.entities.api.TravelAdvisoryData
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * A repository for persisted app and user data
 *
 */
object DataRepository {
    /**
     * Keys under which values are stored; renaming a string makes earlier stored values
     * unreachable. The three ending in "_" are prefixes joined to a trip id, so trip 42 uses
     * "AGENCY_GUIDE_42".
     */
    private const val AGENCY_GUIDE = "AGENCY_GUIDE_"
    private const val TRAVEL_ADVISORY = "TRAVEL_ADVISORY_"
    private const val TRIP_BRIEF = "TRIP_BRIEF_"
    private const val USER_UID = "USER_UID"
    private const val USER_ID = "USER_ID"
    private const val LAST_OPENED_TRIP_ID = "LAST_OPENED_TRIP_ID"
    private const val DISTANCE_UNITS = "DISTANCE_UNITS"
    private const val USER_EMAIL = "USER_EMAIL"
    private const val USER_EMAIL_FOR_BIO = "USER_EMAIL_FOR_BIO"
    private const val TEMPERATURE_SCALE = "TEMPERATURE_SCALE"
    private const val BIO_SETUP_COMPLETE = "BIO_SETUP_COMPLETE"
    private const val ALLOW_ANALYTICS = "ALLOW_ANALYTICS"
    private const val OFFLINE_MODE = "OFFLINE_MODE"
    private const val TIME_FORMAT = "TIME_FORMAT"
    private const val CURRENCY_RATES = "CURRENCY_RATES"
    private const val SUB_BRAND = "SUB_BRAND"
    private const val USE_SUREWARE = "USE_SUREWARE"
    private const val AUTH_TYPE = "AUTHENTICATION_TYPE"
    private const val ABOUT_US = "ABOUT_US"
    private const val PRIVACY = "PRIVACY"
    private const val TERMS_OF_USAGE = "TERMS_OF_USAGE"
    private const val LOCATION_PERMISSION_DISPLAYED_TIMES = "LOCATION_PERMISSION_DISPLAYED_TIMES"
    private const val CALENDAR_PERMISSION_DISPLAYED_TIMES = "CALENDAR_PERMISSION_DISPLAYED_TIMES"
    private const val VIEWED_NOTIFICATIONS = "VIEWED_NOTIFICATIONS"
    /**
     * The key string is "VIEWED_TRIP_ALERTS" even though the constant is BLOCKED_TRIP_ALERTS;
     * changing it would drop existing blocked alerts.
     */
    private const val BLOCKED_TRIP_ALERTS = "VIEWED_TRIP_ALERTS"
    private const val LOGOUT_ON_CLOSE = "LOGOUT_ON_CLOSE"
    private const val REMEMBER_USERNAME = "REMEMBER_USERNAME"
    /**
     * A suffix, not a prefix: trip 42's expenses are stored under "42_TRIP_EXPENSES".
     */
    private const val TRIP_EXPENSES = "_TRIP_EXPENSES"

    /**
     * Changing this name points prefs at a different file, so all earlier values are no longer
     * read.
     */
    private const val PREFS_FILENAME = "encrypted_valnozo_16:0.prefs"
    /**
     * Mode 0 is Context.MODE_PRIVATE. This runs on first access to the object, so
     * ValnoZoApplication.instance must already be set by then.
     */
    private val prefs: SharedPreferences = ValnoZoApplication.instance.getSharedPreferences(PREFS_FILENAME, 0)

    /**
     * Stored as the encrypted decimal text of the id, so 42 is written as encrypt("42") and read
     * back through toLong. Returns -1 when decrypt returns null.
     */
    var lastOpenedTripId: Long
        get() {
            val tripId = SecurityRepository.decrypt(prefs.getString(LAST_OPENED_TRIP_ID, ""))
            if (tripId != null) {
                return tripId.toLong()
            }
            return -1
        }
        set(value) {
            prefs.edit().putString(LAST_OPENED_TRIP_ID, SecurityRepository.encrypt(value.toString())).apply()
        }

    var userEmail: String
        get() {
            return SecurityRepository.decrypt(prefs.getString(USER_EMAIL, "")) ?: ""
        }
        set(value) {
            prefs.edit().putString(USER_EMAIL, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * Falls back to userEmail while no biometric email has been stored (null or blank), so the two
     * match until this setter is first called.
     */
    var userEmailForBio: String
        get() {
            val encryptedEmail = prefs.getString(USER_EMAIL_FOR_BIO, "")
            return if (encryptedEmail.isNullOrBlank()) {
                userEmail
            } else {
                SecurityRepository.decrypt(encryptedEmail) ?: ""
            }
        }
        set(value) {
            prefs.edit().putString(
                USER_EMAIL_FOR_BIO,
                SecurityRepository.encrypt(value)
            ).apply()
        }

    var userId: String
        get() {
            // The inner elvis turns a null from getString into an empty string before it reaches
            // decrypt.
            return SecurityRepository.decrypt(prefs.getString(USER_ID, "") ?: "") ?: ""
        }
        set(value) {
            prefs.edit().putString(USER_ID, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * The getter removes every "Bearer " it finds, so a stored "Bearer abc123" is returned as
     * "abc123". The setter stores the value exactly as given.
     */
    var userUid: String
        get() {
            val userUid = SecurityRepository.decrypt(prefs.getString(USER_UID, "") ?: "") ?: ""
            return if (userUid.contains("Bearer "))
                userUid.replace("Bearer ", "")
            else
                userUid
        }
        set(value) {
            prefs.edit().putString(USER_UID, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * The getter returns an absolute expiry time in epoch milliseconds, or -1 if none is stored.
     * The setter takes a length of time instead, so a value read here must not be written back.
     * Setting 6,600,000 stores now + 6,600,000 and sets sessionExpiryLengthMinutes to 110.
     */
    var sessionExpiresMillis: Long
        get() {
            val milliseconds = CacheRepository.prefs.getLong("SESSION_EXPIRES", -1)
            return milliseconds
        }
        set(value) {
            // Integer division drops partial minutes, so 90,000 ms records a length of 1 minute.
            val minutes = (value / 60000).toInt()
            sessionExpiryLengthMinutes = minutes
            val new = Calendar.getInstance()
            // Written unencrypted to CacheRepository.prefs, not to this object's prefs.
            CacheRepository.prefs.edit().putLong("SESSION_EXPIRES", new.timeInMillis + value).apply()
        }

    var sessionExpiryLengthMinutes: Int
        get() {
            // Defaults to 110 minutes
            val minutes = CacheRepository.prefs.getInt("SESSION_EXPIRY_LENGTH", 110)
            return minutes
        }
        set(value) {
            // Only sessionExpiresMillis's setter updates this from inside this object; writing it
            // directly does not move the stored expiry time.
            CacheRepository.prefs.edit().putInt("SESSION_EXPIRY_LENGTH", value).apply()
        }

    // Returns the remaining time in whole minutes, or -1 once the session has expired
    var sessionExpiresMinutesFromNow: Int
        get() {
            // Whole minutes, truncated: an expiry 150,000 ms away gives 2, and one 30,000 ms away
            // gives 0, not -1.
            val expires = sessionExpiresMillis
            val now = Calendar.getInstance().timeInMillis
            if (expires > now) {
                return ((expires - now) / 60000).toInt()
            }
            return -1
        }
        set(value) {
            // Treated as a length from now. Setting 30 passes 1,800,000 ms to
            // sessionExpiresMillis, which also sets the length to 30 minutes.
            val minutesInMilliseconds = value * 60000
            sessionExpiresMillis = minutesInMilliseconds.toLong()
        }

    /**
     * Stored as the encrypted text of the count. An empty stored string gives 0 without calling
     * decrypt, and a null from decrypt also gives 0.
     */
    var locationPermissionDisplayedTimes: Int
        get() {
            val times = prefs.getString(LOCATION_PERMISSION_DISPLAYED_TIMES, "")
            return if (times == "") 0 else SecurityRepository.decrypt(times)?.toInt() ?: 0
        }
        set(value) {
            prefs.edit().putString(LOCATION_PERMISSION_DISPLAYED_TIMES, SecurityRepository.encrypt(value.toString()))
                .apply()
        }

    var calendarPermissionDisplayedTimes: Int
        get() {
            val times = prefs.getString(CALENDAR_PERMISSION_DISPLAYED_TIMES, "")
            return if (times == "") 0 else SecurityRepository.decrypt(times)?.toInt() ?: 0
        }
        set(value) {
            prefs.edit().putString(CALENDAR_PERMISSION_DISPLAYED_TIMES, SecurityRepository.encrypt(value.toString()))
                .apply()
        }

    /**
     * This and the other settings keyed with userEmail + "_" are kept separately for each user, so
     * changing userEmail changes which values these properties read and write. When decrypt
     * returns null, the default is "F".
     */
    var temperatureScale: String
        get() {
            val scale = SecurityRepository.decrypt(prefs.getString(userEmail + "_" + TEMPERATURE_SCALE, ""))
            return scale ?: "F"
        }
        set(value) {
            prefs.edit().putString(userEmail + "_" + TEMPERATURE_SCALE, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * A plain, unencrypted boolean stored per user; when nothing is stored yet, the default comes
     * from the build configuration.
     */
    var logMeOutOnClose: Boolean
        get() {
            return prefs.getBoolean(userEmail + "_" + LOGOUT_ON_CLOSE, BuildConfig.LOG_OUT_ON_CLOSE)
        }
        set(value) {
            prefs.edit().putBoolean(userEmail + "_" + LOGOUT_ON_CLOSE, value).apply()
        }

    var rememberUsername: Boolean
        get() {
            return prefs.getBoolean(userEmail + "_" + REMEMBER_USERNAME, BuildConfig.REMEMBER_USERNAME)
        }
        set(value) {
            prefs.edit().putBoolean(userEmail + "_" + REMEMBER_USERNAME, value).apply()
        }

    var distanceUnits: String
        get() {
            val units = prefs.getString(userEmail + "_" + DISTANCE_UNITS, "")
            return SecurityRepository.decrypt(units) ?: "miles"
        }
        set(value) {
            prefs.edit().putString(userEmail + "_" + DISTANCE_UNITS, SecurityRepository.encrypt(value)).apply()
        }

    var authenticationType: String
        get() {
            val type = prefs.getString(userEmail + "_" + AUTH_TYPE, "")
            return SecurityRepository.decrypt(type) ?: "username/password"
        }
        set(value) {
            prefs.edit().putString(userEmail + "_" + AUTH_TYPE, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * Only in memory, never written to prefs; it is true again each time the process starts.
     */
    var firstTime: Boolean = true

    /**
     * Global and unencrypted, defaulting to true.
     */
    var allowAnalytics: Boolean
        get() {
            return prefs.getBoolean(ALLOW_ANALYTICS, true)
        }
        set(value) {
            prefs.edit().putBoolean(ALLOW_ANALYTICS, value).apply()
        }

    var timeFormat: String
        get() {
            val format = SecurityRepository.decrypt(prefs.getString(userEmail + "_" + TIME_FORMAT, ""))
            return format ?: "am/pm"
        }
        set(value) {
            prefs.edit().putString(userEmail + "_" + TIME_FORMAT, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * Global, not per user; returns an empty string when decrypt returns null.
     */
    var termsOfusage: String
        get() {
            return (SecurityRepository.decrypt(prefs.getString(TERMS_OF_USAGE, "")) ?: "")
        }
        set(value) {
            prefs.edit().putString(TERMS_OF_USAGE, SecurityRepository.encrypt(value)).apply()
        }

    var aboutUs: String
        get() {
            return (SecurityRepository.decrypt(prefs.getString(ABOUT_US, "")) ?: "")
        }
        set(value) {
            prefs.edit().putString(ABOUT_US, SecurityRepository.encrypt(value)).apply()
        }

    var privacy: String
        get() {
            return (SecurityRepository.decrypt(prefs.getString(PRIVACY, "")) ?: "")
        }
        set(value) {
            prefs.edit().putString(PRIVACY, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * Global and unencrypted, defaulting to false.
     */
    var useSureware: Boolean
        get() {
            return prefs.getBoolean(USE_SUREWARE, false)
        }
        set(value) {
            prefs.edit().putBoolean(USE_SUREWARE, value).apply()
        }

    var offlineMode: Boolean
        get() {
            val offline = prefs.getString(userEmail + "_" + OFFLINE_MODE, "")
            // Only the text "true" (in any letter case) decrypts to true. An empty stored value
            // and a null from decrypt both give false.
            return if (offline == "") false else SecurityRepository.decrypt(offline)?.toBoolean() ?: false
        }
        set(value) {
            prefs.edit().putString(userEmail + "_" + OFFLINE_MODE, SecurityRepository.encrypt(value.toString())).apply()
        }

    var currencyRates: CurrencyRatesData
        get() {
            val rates = prefs.getString(CURRENCY_RATES, "") ?: ""
            val decrypted = SecurityRepository.decrypt(rates)
            // When decrypt returns null, the getter parses the built-in JSON snapshot below, so
            // callers always get a rates object. Each call builds a new object, so changes to it
            // are kept only if it is passed back to the setter.
            return if (decrypted == null)
                Gson().fromJson(
                    """{"cProvider":"Currency rates provided by CurrencyLayer","cDisclaimer":"The rates shown are indicative spot rates and may differ from those available from high street, airport and online travel money providers.","cLastUpdate":"Aug 29, 2023 23:26 UTC","currencies":[{"code":"DZD","rate":136.78252,"name":"Algerian dinar"},{"code":"ARS","rate":349.9284,"name":"Argentine peso"},{"code":"AUD","rate":1.543435,"name":"Australian dollars"},{"code":"BSD","rate":0.999801,"name":"Bahamian dollar"},{"code":"BDT","rate":109.42581,"name":"Bangladeshi taka"},{"code":"BBD","rate":2.01866,"name":"Barbadian dollars"},{"code":"BYN","rate":2.52351,"name":"Belarusian ruble"},{"code":"BMD","rate":1,"name":"Bermudian dollars"},{"code":"BRL","rate":4.852802,"name":"Brazilian real"},{"code":"GBP","rate":0.790845,"name":"British pounds"},{"code":"BGN","rate":1.795962,"name":"Bulgarian lev"},{"code":"CAD","rate":1.35555,"name":"Canadian dollars"},{"code":"CLP","rate":856.44977,"name":"Chilean pesos"},{"code":"CNY","rate":7.280601,"name":"Chinese yuan"},{"code":"HRK","rate":6.8828,"name":"Croatian kune"},{"code":"CZK","rate":22.162601,"name":"Czech koruny"},{"code":"DKK","rate":6.852402,"name":"Danish kroner"},{"code":"EGP","rate":30.954811,"name":"Egyptian pounds"},{"code":"ETB","rate":55.22673,"name":"Ethiopian birr"},{"code":"EUR","rate":0.919365,"name":"Euros"},{"code":"GIP","rate":0.7943,"name":"Gibraltan pounds"},{"code":"HKD","rate":7.84685,"name":"Hong Kong dollars"},{"code":"HUF","rate":350.42004,"name":"Hungarian forint"},{"code":"ISK","rate":130.64034,"name":"Icelandic krona"},{"code":"INR","rate":82.57715,"name":"Indian rupees"},{"code":"IDR","rate":15202.2,"name":"Indonesian rupiah"},{"code":"IRR","rate":42275,"name":"Iranian rial"},{"code":"ILS","rate":3.80023,"name":"Israeli shekels"},{"code":"JPY","rate":145.9215,"name":"Japanese yen"},{"code":"JOD","rate":0.708201,"name":"Jordanian dollars"},{"code":"KES","rate":145.29543,"name":"Kenyan shillings"},{"code":"LBP","rate":15006.776,"name":"Lebanese pounds"},{"code":"MYR","rate":4.645497,"name":"Malaysian ringgit"},{"code":"MVR","rate":15.40433,"name":"Maldivian rufiyaa"},{"code":"MXN","rate":16.743843,"name":"Mexican pesos"},{"code":"MAD","rate":10.139464,"name":"Moroccan dirham"},{"code":"NZD","rate":1.674675,"name":"New Zealand dollars"},{"code":"NOK","rate":10.57551,"name":"Norwegian kroner"},{"code":"OMR","rate":0.385001,"name":"Omani rial"},{"code":"PEN","rate":3.696926,"name":"Peruvian sol"},{"code":"PLN","rate":4.10559,"name":"Polish zloty"},{"code":"RON","rate":4.542402,"name":"Romanian new leu"},{"code":"RUB","rate":95.424965,"name":"Russian rubles"},{"code":"SAR","rate":3.751263,"name":"Saudi riyal"},{"code":"RSD","rate":107.817024,"name":"Serbian dinar"},{"code":"SGD","rate":1.34961,"name":"Singapore dollars"},{"code":"ZAR","rate":18.475899,"name":"South African rands"},{"code":"KRW","rate":1321.7596,"name":"South Korean won"},{"code":"LKR","rate":321.4499,"name":"Sri Lankan rupee"},{"code":"SEK","rate":10.86681,"name":"Swedish kronor"},{"code":"CHF","rate":0.8786,"name":"Swiss francs"},{"code":"THB","rate":35.039753,"name":"Thai baht"},{"code":"TND","rate":3.092503,"name":"Tunisian dinar"},{"code":"TRY","rate":26.551401,"name":"Turkish liras"},{"code":"UAH","rate":36.925594,"name":"Ukrainian Hryvnia"},{"code":"AED","rate":3.672977,"name":"UAE dirhams"},{"code":"USD","rate":1.000268,"name":"US dollar"}]}""",
                    CurrencyRatesData::class.java
                )
            else
                Gson().fromJson(decrypted, CurrencyRatesData::class.java)
        }
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(CURRENCY_RATES, SecurityRepository.encrypt(json)).apply()
        }

    /**
     * Stored as a plain long under the BIO_SETUP_COMPLETE key. getLong throws if that key holds a
     * different type, and the catch turns that into -1, the same value returned when nothing is
     * stored.
     */
    var memberIdForBio: Long
        get() {
            return try {
                prefs.getLong(BIO_SETUP_COMPLETE, -1)
            } catch (ex: java.lang.Exception) {
                -1
            }
        }
        set(value) {
            prefs.edit().putLong(BIO_SETUP_COMPLETE, value).apply()
        }

    var subBrand: String
        get() {
            val subBrand = SecurityRepository.decrypt(prefs.getString(SUB_BRAND, ""))
            // Returns the text "0" when decrypt returns null.
            return subBrand ?: "0"
        }
        set(value) {
            prefs.edit().putString(SUB_BRAND, SecurityRepository.encrypt(value)).apply()
        }

    /**
     * Held in memory only, not in prefs, and keyed by the same integer passed to
     * getConfermaDetails and setConfermaDetails.
     */
    private val confermaDetailsMap = HashMap<Int, ConfermaDetails>()
    /**
     * Overwrites any guide saved earlier for the same trip; getSavedAgencyGuideData reads it back
     * with the same prefix and id.
     */
    fun saveAgencyGuide(
        data: AgencyGuideData,
        tripId: Long
    ) {
        val json = Gson().toJson(data)
        prefs.edit().putString(AGENCY_GUIDE + tripId, SecurityRepository.encrypt(json)).apply()
    }

    /**
     * Returns null when decrypt returns null, so callers must handle a trip with nothing saved.
     */
    fun getSavedAgencyGuideData(tripId: Long): AgencyGuideData? {
        val data = prefs.getString(AGENCY_GUIDE + tripId, "")
        val decrypted = SecurityRepository.decrypt(data)
        return if (decrypted == null)
            null
        else
            Gson().fromJson(decrypted, AgencyGuideData::class.java)
    }

    /**
     * Same save scheme as saveAgencyGuide, with the TRAVEL_ADVISORY prefix.
     */
    fun saveTravelAdvisory(
        data: TravelAdvisoryData,
        tripId: Long
    ) {
        val json = Gson().toJson(data)
        prefs.edit().putString(TRAVEL_ADVISORY + tripId, SecurityRepository.encrypt(json)).apply()
    }

    fun getSavedTravelAdvisory(tripId: Long): TravelAdvisoryData? {
        val data = prefs.getString(TRAVEL_ADVISORY + tripId, "")
        val decrypted = SecurityRepository.decrypt(data)
        return if (decrypted == null)
            null
        else
            Gson().fromJson(decrypted, TravelAdvisoryData::class.java)
    }

    /**
     * Same save scheme as saveAgencyGuide, with the TRIP_BRIEF prefix.
     */
    fun saveTripBrief(
        data: ResponseTripBriefData,
        tripId: Long
    ) {
        val json = Gson().toJson(data)
        prefs.edit().putString(TRIP_BRIEF + tripId, SecurityRepository.encrypt(json)).apply()
    }

    fun getSavedTripBrief(tripId: Long): ResponseTripBriefData? {
        val data = prefs.getString(TRIP_BRIEF + tripId, "")
        val decrypted = SecurityRepository.decrypt(data)
        return if (decrypted == null)
            null
        else
            Gson().fromJson(decrypted, ResponseTripBriefData::class.java)
    }

    /**
     * Never returns null: an empty list stands in when decrypt returns null or when Gson parses
     * the text to null.
     */
    fun getTripExpenses(tripId: Long): java.util.ArrayList<TripExpense> {
        val expenses = prefs.getString(tripId.toString() + TRIP_EXPENSES, "")
        val decrypted = SecurityRepository.decrypt(expenses)
        return if (decrypted == null)
            arrayListOf()
        else {
            val gson = Gson()
            // The TypeToken keeps the generic element type, which is otherwise lost at runtime, so
            // Gson builds TripExpense objects rather than maps.
            val itemType = object : TypeToken<ArrayList<TripExpense?>?>() {}.type
            val list: java.util.ArrayList<TripExpense> =
                gson.fromJson(decrypted, itemType) ?: arrayListOf()
            list
        }
    }

    /**
     * Replaces the whole stored list for the trip, so callers pass the complete list and not only
     * new items.
     */
    fun saveTripExpenses(
        data: ArrayList<TripExpense>,
        tripId: Long
    ) {
        val json = Gson().toJson(data)
        prefs.edit().putString(tripId.toString() + TRIP_EXPENSES, SecurityRepository.encrypt(json)).apply()
    }

    /**
     * Each get parses a new list, so adding an id to the returned list saves nothing until the
     * changed list is assigned back through the setter.
     */
    var viewedNotifications: ArrayList<Long>
        get() {
            val viewedNotifications = prefs.getString(VIEWED_NOTIFICATIONS, "")
            val decrypted = SecurityRepository.decrypt(viewedNotifications)
            return if (decrypted == null)
                arrayListOf()
            else {
                val gson = Gson()
                val itemType = object : TypeToken<ArrayList<Long?>?>() {}.type
                val list: java.util.ArrayList<Long> =
                    gson.fromJson(decrypted, itemType) ?: arrayListOf()
                list
            }
        }
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(VIEWED_NOTIFICATIONS, SecurityRepository.encrypt(json)).apply()
        }

    /**
     * Read and saved the same way as viewedNotifications, with the same rule that the list must be
     * assigned back to be kept.
     */
    var blockedTripAlerts: ArrayList<Long>
        get() {
            val blockedTripAlerts = prefs.getString(BLOCKED_TRIP_ALERTS, "")
            val decrypted = SecurityRepository.decrypt(blockedTripAlerts)
            return if (decrypted == null)
                arrayListOf()
            else {
                val gson = Gson()
                val itemType = object : TypeToken<ArrayList<Long?>?>() {}.type
                val list: java.util.ArrayList<Long> =
                    gson.fromJson(decrypted, itemType) ?: arrayListOf()
                list
            }
        }
        set(value) {
            val json = Gson().toJson(value)
            prefs.edit().putString(
                BLOCKED_TRIP_ALERTS,
                SecurityRepository.encrypt(json)
            ).apply()
        }

    /**
     * When nothing is stored for which, the getter returns a new ConfermaDetails(which) without
     * adding it to the map, so changes to it are lost unless setConfermaDetails is called.
     */
    fun getConfermaDetails(which: Int): ConfermaDetails {
        return if (confermaDetailsMap[which] == null) {
            ConfermaDetails(which)
        } else
            confermaDetailsMap[which]!!
    }

    /**
     * Replaces any earlier entry stored under the same key.
     */
    fun setConfermaDetails(which: Int, confermaDetails: ConfermaDetails) {
            confermaDetailsMap[which] = confermaDetails
    }

    /**
     * Kept only in memory; getChat2Delegate returns null until this is called.
     */
    fun setChat2Delegate(chat2Delegate: Chat2Delegate) {
        this.chat2Delegate = chat2Delegate
    }

    fun getChat2Delegate(): Chat2Delegate? {
        return chat2Delegate
    }

    private var chat2Delegate: Chat2Delegate? = null

    // Getter and setter forms that callers use for the properties above
    @JvmName("currencyRatesRead") fun getCurrencyRates() = currencyRates
    /**
     * Each function calls its property's getter. The JVM name is changed because the property
     * getter already takes the plain get... name, and two methods with the same signature would
     * clash.
     */
    @JvmName("distanceUnitsRead") fun getDistanceUnits() = distanceUnits
    @JvmName("lastOpenedTripIdRead") fun getLastOpenedTripId() = lastOpenedTripId
    @JvmName("offlineModeRead") fun getOfflineMode() = offlineMode
    @JvmName("subBrandRead") fun getSubBrand() = subBrand
    @JvmName("timeFormatRead") fun getTimeFormat() = timeFormat
    @JvmName("userEmailRead") fun getUserEmail() = userEmail
    @JvmName("userIdRead") fun getUserId() = userId
    @JvmName("userUidRead") fun getUserUid() = userUid
}
