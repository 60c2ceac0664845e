/*
 * Builds the one Retrofit client the app uses for its backend and a few outside services, and
 * hands it to Dagger as ValnoZoInterface. Most methods are form-encoded POSTs to the single path
 * mp/refreshjson and are told apart by the "a" action code taken from the constants below. The
 * rest use absolute URLs for HTML pages, payment and preference services, a GraphQL train endpoint
 * and Google Maps web services. Kotlin default arguments read brand, sub-brand, language, device,
 * encrypted user identifiers and the bearer header from the repositories at call time, so those
 * stores must be filled before a call that relies on its defaults.
 */
package com.valnozo.shared.utils

import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.RequestEmail
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.entities.api.ResponseAddEditTrip
import com.valnozo.shared.entities.api.ResponseAddLatLng
import com.valnozo.shared.entities.api.ResponseAddParkingReminder
import com.valnozo.shared.entities.api.ResponseAgencyGuide
import com.valnozo.shared.entities.api.ResponseAirportGuide
import com.valnozo.shared.entities.api.ResponseAirportsLike
import com.valnozo.shared.entities.api.ResponseAllCountries
import com.valnozo.shared.entities.api.ResponseAlternativeFlights
import com.valnozo.shared.entities.api.ResponseChangePassword
import com.valnozo.shared.entities.api.ResponseCityLike
import com.valnozo.shared.entities.api.ResponseContactUs
import com.valnozo.shared.entities.api.ResponseCurrencyRates
import com.valnozo.shared.entities.api.ResponseDarwinArrivalBoard
import com.valnozo.shared.entities.api.ResponseDarwinDepartureBoard
import com.valnozo.shared.entities.api.ResponseDarwinStationDetails
import com.valnozo.shared.entities.api.ResponseDarwinTrainStatusCRSCodes
import com.valnozo.shared.entities.api.ResponseDeleteAccount
import com.valnozo.shared.entities.api.ResponseDeleteSegment
import com.valnozo.shared.entities.api.ResponseFeedback
import com.valnozo.shared.entities.api.ResponseForgotPassword
import com.valnozo.shared.entities.api.ResponseGetFlight
import com.valnozo.shared.entities.api.ResponseGetTrip
import com.valnozo.shared.entities.api.ResponseGoogleDirections
import com.valnozo.shared.entities.api.ResponseGoogleGeocode
import com.valnozo.shared.entities.api.ResponseGooglePOIDetails
import com.valnozo.shared.entities.api.ResponseGooglePOIs
import com.valnozo.shared.entities.api.ResponseMemoAddEdit
import com.valnozo.shared.entities.api.ResponseReportLocation
import com.valnozo.shared.entities.api.ResponseResendEmail
import com.valnozo.shared.entities.api.ResponseSSOMailCheck
import com.valnozo.shared.entities.api.ResponseSSOToken
import com.valnozo.shared.entities.api.ResponseSendEmail
import com.valnozo.shared.entities.api.ResponseServiceNumbers
import com.valnozo.shared.entities.api.ResponseSetupBio
import com.valnozo.shared.entities.api.ResponseShareTrip
import com.valnozo.shared.entities.api.ResponseSignIn
import com.valnozo.shared.entities.api.ResponseSignUp
import com.valnozo.shared.entities.api.ResponseTFAChoice
import com.valnozo.shared.entities.api.ResponseTFAResend
import com.valnozo.shared.entities.api.ResponseTravelAdvisory
import com.valnozo.shared.entities.api.ResponseTripBrief
import com.valnozo.shared.entities.api.ResponseTripNotifications
import com.valnozo.shared.entities.api.ResponseUpdateDetails
import com.valnozo.shared.entities.api.ResponseWeather
import com.valnozo.shared.entities.api.conferma.CardImage
import com.valnozo.shared.entities.api.conferma.ConfermaTrip
import com.valnozo.shared.entities.api.conferma.ContactMethods
import com.valnozo.shared.entities.api.conferma.PaymentAuthorisation
import com.valnozo.shared.entities.api.sureware.ResponseSurewarePrefs
import com.valnozo.shared.entities.api.sureware.SurewarePrefsPostBody
import com.valnozo.shared.entities.api.sureware.SurewareUpdatePreferencesPostBody
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.KeysRepository
import com.valnozo.shared.repositories.SecurityRepository
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import kotlin.random.Random
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import java.util.concurrent.TimeUnit

@Module
object ValnoZoAPI {
    private const val TAG = "ValnoZoAPI"
    private const val BASE_API_URL = "https://mobile.travel-api.example/"
    /**
     * This has no trailing slash, so every path built from it begins with '/'. The About, Terms
     * and privacy requests put it into their annotations as absolute URLs, and Retrofit then uses
     * that host instead of BASE_API_URL.
     */
    private const val BASE_IMAGE_URL = "https://cms.travel-api.example"
    /**
     * This is a const val built by a string template from another const, so it is still a
     * compile-time constant. That is needed because getPrivacyHTML uses it as an annotation
     * argument, and annotation arguments accept only constants.
     */
    private const val PRIVACY_URL = "$BASE_IMAGE_URL/app/certify/privacy.html"
    /**
     * This is applied on its own to connect, read and write. Each phase may take up to 90 seconds,
     * so a slow call can run longer than 90 seconds in total before OkHttp gives up.
     */
    private const val NETWORK_TIMEOUT_SECONDS = 90L
    /**
     * Each of these action codes is sent as the "a" form field. Nearly every call goes to the same
     * mp/refreshjson path, so this code is what makes one request differ from another. Methods
     * that share a code reach the same action: all four sign-in variants send ACTION_SIGN_IN. The
     * values are strings and are sent exactly as written, so "01" keeps its leading zero.
     */
    private const val ACTION_SIGN_IN = "01"
    /**
     * Both getTripDetails and getLastOpenedTripDetails send this code. They differ in where the
     * "t" trip id comes from: the first takes it from the caller, and the second defaults it to
     * the encrypted last-opened trip id.
     */
    private const val ACTION_GET_TRIP = "02"
    private const val ACTION_GET_FLIGHT = "05"
    private const val ACTION_SIGN_UP = "06"
    /**
     * Unlike the other codes, this one is public, so code outside this object can read it.
     * addEditTrip sends a JSON body and no "a" form field of its own, so its request carries only
     * what CreateEditTripPostBody serializes.
     */
    const val ACTION_ADD_EDIT_TRIP = "08"
    private const val ACTION_DELETE_TRIP = "30"
    /**
     * tfaChoice sends this code. tfaResend sends ACTION_AUTHENTICATOR_EMAIL instead, and tfaSubmit
     * sends ACTION_GET_MEMBER_AND_TRIPS_AFTER_TFA.
     */
    private const val ACTION_SEND_TFA_CODE = "31"
    private const val ACTION_ADD_LAT_LNG = "105"
    private const val ACTION_GET_TRIP_WEATHER = "15"
    private const val ACTION_UPDATE_DETAILS = "32"
    private const val ACTION_UPDATE_PASSWORD = "85"
    private const val ACTION_FORGOT_PASSWORD = "71"
    private const val ACTION_CONTACT_US="104"
    private const val ACTION_GET_CURRENCY_RATES="37"
    private const val ACTION_DELETE_ACCOUNT="111"
    private const val ACTION_SSO_SIGN_IN="21"
    private const val ACTION_SSO_EMAIL_CHECK="22"
    private const val ACTION_REPORT_LOCATION="78"
    private const val ACTION_TRAVEL_ADVISORY="79"
    private const val ACTION_COUNTRIES="82"
    private const val ACTION_SETUP_BIO="107"
    /**
     * tfaSubmit sends this code, and its response is parsed into ResponseSignIn. That is the same
     * type the sign-in methods return.
     */
    private const val ACTION_GET_MEMBER_AND_TRIPS_AFTER_TFA="101"
    private const val ACTION_AIRPORTS_LIKE="10"
    private const val ACTION_SERVICE_NUMBERS="11"
    private const val ACTION_GET_AIRPORT_GUIDE="17"
    private const val ACTION_ALTERNATIVE_FLIGHTS="26"
    private const val ACTION_SUBMIT_FEEDBACK="28"
    private const val ACTION_DELETE_SEGMENT="29"
    private const val ACTION_RESEND_EMAIL="72"
    private const val ACTION_GET_AGENCY_GUIDE="46"
    private const val ACTION_ADD_PARKING_REMINDER="20"
    private const val ACTION_TRIP_BRIEF="81"
    private const val ACTION_MEMO="103"
    private const val ACTION_CITIES_LIKE="83"
    private const val ACTION_SHARE_TRIP="86"
    private const val ACTION_GET_TRIP_NOTIFICATIONS="88"
    private const val ACTION_AUTHENTICATOR_EMAIL="131"//TFA Resend Code

    /**
     * This reads DataRepository on each call and keeps nothing. A change to the stored sub-brand
     * therefore shows up in the next request without rebuilding the client. Most methods use it as
     * the "sb" default. signUp makes the caller pass "sb", while ssoSignIn and the Conferma calls
     * send a fixed "0".
     */
    fun getSubrand()=DataRepository.getSubBrand()
    /**
     * A property named subrand would get a JVM getter called getSubrand(). That would clash with
     * the function above, so JvmName renames the getter to subrandValue. Kotlin callers still
     * write subrand, and the value is read fresh on every access.
     */
    @get:JvmName("subrandValue") val subrand get() = getSubrand()
    /**
     * This reads the string resource on every call, so the value follows whichever resource
     * qualifier the app's current configuration selects. ValnoZoApplication.instance must already
     * be set, or the call fails before any request is built.
     */
    fun getLanguage(): String = ValnoZoApplication.instance.getString(R.string.language)

    // Four random letters followed by the current time in millis, encrypted
    fun getCts(): String {
        // This is a List<Char> of 52 letters, lower case then upper case. Digits are left out, so
        // the four-letter prefix can never run into the digits of the timestamp that follows it.
        val letters = ('a'..'z') + ('A'..'Z')
        // This makes four independent draws with Kotlin's default Random, so letters may repeat.
        // For example, the draws q, Z, q, A join into "qZqA".
        val prefix = List(4) { letters.random() }.joinToString("")
        // The prefix is joined directly to the millisecond clock, so "qZqA" is followed by the
        // millisecond digits with no separator. If SecurityRepository.encrypt returns null, the
        // "cts" field is sent as an empty string rather than the call failing. Because getCts is a
        // default argument, each call to a sign-in method gets a new value.
        return SecurityRepository.encrypt(prefix + System.currentTimeMillis()) ?: ""
    }

    /**
     * This single client is shared by every request made through this Retrofit instance, including
     * calls to other hosts. Each request therefore passes through ManticInterceptor and uses the
     * same three timeouts.
     */
    private val valnozoClient = OkHttpClient.Builder()
        .connectTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .readTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .writeTimeout(NETWORK_TIMEOUT_SECONDS, TimeUnit.SECONDS)
        .addInterceptor(ManticInterceptor())
        .build()

    /**
     * Call adapter and converters are registered once here. RxJava2CallAdapterFactory lets each
     * method return an RxJava 2 Observable, which is cold: nothing is sent until it is subscribed.
     * Methods that return ResponseBody get the raw body through Retrofit's built-in handling, and
     * the other response types go through the registered converters.
     */
    private val retrofit = Retrofit.Builder().client(valnozoClient)
        .baseUrl(BASE_API_URL)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//To use rxJavaObservables
        .addConverterFactory(GsonConverterFactory.create())
        .addConverterFactory(ScalarsConverterFactory.create())// plain text responses
        .build()

    /**
     * This has no scope annotation, so Dagger calls it each time a ValnoZoInterface is injected.
     * Every injected instance still goes through the one retrofit field, and with it the shared
     * OkHttp client.
     */
    @Provides
    fun provideApi(): ValnoZoInterface {
        // Retrofit checks the interface's annotations and returns a dynamic proxy. An error in an
        // annotation, such as a @Field used without @FormUrlEncoded, is reported when that method
        // is first called, not here.
        return retrofit.create(ValnoZoInterface::class.java)
    }

    // Common form fields: a=action, b=brand, sb=sub-brand, an=phone OS, lang=language, v=version,
    // rand=random number, shV=shared code version, ampm=12-hour time format,
    // rbs=requested by shared, rbb=requested by booker
    interface ValnoZoInterface {
        /**
         * The annotation holds a full URL, so the request goes to the BASE_IMAGE_URL host. Brand
         * and subBrand fill the {b} and {sb} path segments and are percent-encoded by Retrofit.
         * The HTML comes back as a raw ResponseBody, which the caller reads.
         */
        @GET("$BASE_IMAGE_URL/app/resources/{b}/{sb}/About.html")
        fun getAboutText(@Path("b") brand:String,@Path("sb") subBrand:String):Observable<ResponseBody>

        /**
         * This works like getAboutText but fetches Terms.html from the same brand and sub-brand
         * folder.
         */
        @GET("$BASE_IMAGE_URL/app/resources/{b}/{sb}/Terms.html")
        fun getTermsOfUsageText(@Path("b") brand:String,@Path("sb") subBrand:String):Observable<ResponseBody>


        /**
         * Parameters with no default sit after ones that have defaults, so callers pass them by
         * name, for example signIn(l2fa = x, username = y, password = z). Only signIn builds
         * "device" through "" + if, which yields "Tablet" when the isTablet resource is true and
         * "Phone" otherwise. Unlike the other sign-in variants, it sends no "cts" and no
         * Authorization header. All three credential fields go out exactly as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun signIn(
            @Field("a") action: String = ACTION_SIGN_IN,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String="" + if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                                                    "Tablet"
                                                else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean= ValnoZoApplication.requestedByBooker,

            //login stuff
            @Field("l2fa") l2fa: String,
            @Field("me") username: String,
            @Field("pw") password: String,

            //firebase stuff
             @Field("c2dmAK") firebaseToken: String= CacheRepository.getFirebaseToken(),//Firebasetoken
             @Field("c2dmON") notificationsEnabled: Boolean= true,
             @Field("fcm") firebaseCloudMessaging: Boolean= true

        ): Observable<ResponseSignIn>

        /**
         * The caller supplies "m", "androidUI" and "androidCheck". setupBioAuth sends the same
         * three field names. This variant adds the "cts" value from getCts but no Authorization
         * header, and it does not encrypt anything itself.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun signInWithID(
            @Field("a") action: String = ACTION_SIGN_IN,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean= ValnoZoApplication.requestedByBooker,
            @Field("cts") epochTime: String = getCts(),

            @Field("m") userId: String,
            @Field("androidUI") androidUniqueID: String,
            @Field("androidCheck") androidCheck: String
        ): Observable<ResponseSignIn>

        /**
         * This sends the same action as signIn but adds an Authorization header built from the
         * stored user uid; a uid of "abc" gives "Bearer abc". "m" and "me" are sent exactly as
         * passed, since this method encrypts nothing, unlike the "me" and "m" defaults of
         * getTripDetails.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun signInWithIDAndSessionId(
            @Field("a") action: String = ACTION_SIGN_IN,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean= ValnoZoApplication.requestedByBooker,
            @Field("cts") epochTime: String = getCts(),
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid(),

            @Field("m") userIdEnc: String,
            @Field("me") memberEmailEnc: String
        ): Observable<ResponseSignIn>

        /**
         * Its form fields and header match signInWithIDAndSessionId one for one; only the
         * parameter names differ. Both send ACTION_SIGN_IN, and "m" and "me" are again sent
         * exactly as the caller passes them.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun signInWithTemporaryID(
            @Field("a") action: String = ACTION_SIGN_IN,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean= ValnoZoApplication.requestedByBooker,
            @Field("cts") epochTime: String = getCts(),
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid(),

            @Field("m") userId: String,
            @Field("me") memberEmail: String
        ): Observable<ResponseSignIn>

        /**
         * authHeader has no default, so the caller builds the whole header value, including any
         * "Bearer " prefix. "rbs" comes from the caller's isTripShared, not from
         * ValnoZoApplication.requestedByShared. "me" and "m" are encrypted from DataRepository
         * at call time, and a failed encryption sends "". tripId is sent as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getTripDetails(
            @Field("a") action: String = ACTION_GET_TRIP,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String,

            //trip details
            @Field("t") tripId: String,
            @Field("c2dmAK") firebaseToken: String= CacheRepository.getFirebaseToken(),//Firebasetoken
            @Field("c2dmON") notificationsEnabled: Boolean= true,
            @Field("rbs") isTripShared: Boolean
        ): Observable<ResponseGetTrip>

        /**
         * "t" defaults to the encrypted string form of DataRepository.getLastOpenedTripId(). A
         * stored id of 42 is encrypted as the text "42", and an encryption failure sends an empty
         * value. authHeader and isTripShared have no defaults and must be passed by name. In every
         * other respect the request matches getTripDetails.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getLastOpenedTripDetails(
            @Field("a") action: String = ACTION_GET_TRIP,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String,

            //trip details
            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",
            @Field("c2dmAK") firebaseToken: String= CacheRepository.getFirebaseToken(),//Firebasetoken
            @Field("c2dmON") notificationsEnabled: Boolean= true,
            @Field("rbs") isTripShared: Boolean
        ): Observable<ResponseGetTrip>

        /**
         * This sends "uuid" (the encrypted user uid) in place of "me", while the Authorization
         * header carries the same uid in plain form. Latitude and longitude are Doubles turned
         * into text with toString(), so 51.5 becomes "51.5". Very small values switch to exponent
         * form, so 0.0005 becomes "5.0E-4".
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun addLatLng(
            @Field("a") action: String = ACTION_ADD_LAT_LNG,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("uuid") uuid: String = SecurityRepository.encrypt(DataRepository.getUserUid())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",
            @Field("iiId") itineraryItemId: String,
            @Field("latitude") latitude: Double,
            @Field("longitude") longitude: Double,
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker
        ): Observable<ResponseAddLatLng>

        /**
         * Add, edit and delete all use ACTION_MEMO and are told apart by the "delete" field, sent
         * as "true" or "false". "content" has no default, so a caller must still pass some string
         * when deleting. "t" is sent as passed, not taken from the last opened trip.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun addEditDeleteMemo(
            @Field("a") action: String = ACTION_MEMO,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),

            //MemoLine
            @Field("t") tripId: String,
            @Field("content") content: String,
            @Field("delete") delete: Boolean
        ): Observable<ResponseMemoAddEdit>

        /**
         * This carries the full common field set plus the encrypted "me" and "m". Only "t" comes
         * from the caller, and it is sent unchanged, so the caller decides whether it is
         * encrypted.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getTripWeather(
            @Field("a") action: String = ACTION_GET_TRIP_WEATHER,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),

            @Field("t") tripId: String
        ): Observable<ResponseWeather>

        /**
         * authHeader has no default here, as in getTripDetails, so the caller builds the whole
         * header value. Both "tfid" and "t" are sent exactly as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getFlightDetails(
            @Field("a") action: String = ACTION_GET_FLIGHT,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String,

            //flight Details
            @Field("tfid") tripFlightId: String,
            @Field("t") tripId: String
        ): Observable<ResponseGetFlight>

        @FormUrlEncoded @POST("mp/refreshjson")
        fun addParkingReminder(
            @Field("a") action: String = ACTION_ADD_PARKING_REMINDER,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),

            //parkingSERVICE
            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",
            @Field("name") carParkName: String,
            @Field("ps") bayName: String,
            @Field("latitude") latitude: Double?,
            @Field("longitude") longitude: Double?
        ): Observable<ResponseAddParkingReminder>

        /**
         * The annotation holds a full URL on the same host as BASE_API_URL but under a different
         * path. The request carries no "a" action field, user field or Authorization header. "b"
         * and "sb" are fixed at "16" and "0" rather than read from DataRepository.
         * transmissionType is sent as decimal text, and useOverride as "true" or "false".
         */
        @FormUrlEncoded @POST("https://mobile.travel-api.example/conferma/send_payment")
        fun confermaSendPayment(
            @Header("Content-Type") ctHeader: String = "application/x-www-form-urlencoded",
            @Field("b") b: String = "16",
            @Field("sb") sb: String = "0",

            @Field("encDeploymentId") encDeploymentId: String,
            @Field("deploymentId") deploymentId: String,
            @Field("confermaReference") confermaReference: String,
            @Field("auditUserName") auditUserName: String,
            @Field("auditDescription") auditDescription: String,
            @Field("faxNumber") faxNumber: String,
            @Field("transmissionType") transmissionType: Int,
            @Field("useOverride") useOverride: Boolean
        ): Observable<PaymentAuthorisation>

        /**
         * This takes the same five caller fields as confermaSendPayment but without the fax,
         * transmission and override fields. The response is parsed into ConfermaTrip.
         */
        @FormUrlEncoded @POST("https://mobile.travel-api.example/conferma/get_trip")
        fun getConfermaTrip(
            @Header("Content-Type") ctHeader: String = "application/x-www-form-urlencoded",
            @Field("b") b: String = "16",
            @Field("sb") sb: String = "0",

            @Field("encDeploymentId") encDeploymentId: String,
            @Field("deploymentId") deploymentId: String,
            @Field("confermaReference") confermaReference: String,
            @Field("auditUserName") auditUserName: String,
            @Field("auditDescription") auditDescription: String
        ): Observable<ConfermaTrip>

        /**
         * The request has exactly the same shape as getConfermaTrip; only the path and the
         * response type, ContactMethods, differ.
         */
        @FormUrlEncoded @POST("https://mobile.travel-api.example/conferma/contact_methods")
        fun getConfermaContactMethods(
            @Header("Content-Type") ctHeader: String = "application/x-www-form-urlencoded",
            @Field("b") b: String = "16",
            @Field("sb") sb: String = "0",

            @Field("encDeploymentId") encDeploymentId: String,
            @Field("deploymentId") deploymentId: String,
            @Field("confermaReference") confermaReference: String,
            @Field("auditUserName") auditUserName: String,
            @Field("auditDescription") auditDescription: String
        ): Observable<ContactMethods>

        /**
         * This also matches getConfermaTrip field for field, differing in the cards path and in
         * parsing the response into CardImage.
         */
        @FormUrlEncoded @POST("https://mobile.travel-api.example/conferma/cards")
        fun getConfermaCardImage(
            @Header("Content-Type") ctHeader: String = "application/x-www-form-urlencoded",
            @Field("b") b: String = "16",
            @Field("sb") sb: String = "0",

            @Field("encDeploymentId") encDeploymentId: String,
            @Field("deploymentId") deploymentId: String,
            @Field("confermaReference") confermaReference: String,
            @Field("auditUserName") auditUserName: String,
            @Field("auditDescription") auditDescription: String
        ): Observable<CardImage>

        /*----------------------------------------------------------------------------------------*/
        /*                                     Reference Calls                                    */
        /*----------------------------------------------------------------------------------------*/

        @FormUrlEncoded @POST("mp/refreshjson")
        fun getCurrencyRates(
            @Field("a") action: String = ACTION_GET_CURRENCY_RATES,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("lang") language: String = getLanguage(),
            @Field("sb") subBrand: String = getSubrand(),
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseCurrencyRates>

        /**
         * The request carries no user, trip or version fields, only action, OS, brand, language,
         * sub-brand and the bearer header. Two calls with the same stored sub-brand and language
         * therefore send identical bodies.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getCountries(
            @Field("a") action: String = ACTION_COUNTRIES,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("lang") language: String = getLanguage(),
            @Field("sb") subBrand: String = getSubrand(),
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseAllCountries>

        /**
         * "like" is the search text as typed, and Retrofit percent-encodes it in the form body, so
         * "São" is sent as "S%C3%A3o". countryId is a Long and is sent as decimal text.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getCitiesLike(
            @Field("a") action: String = ACTION_CITIES_LIKE,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("lang") language: String = getLanguage(),

            //Cities Like
            @Field("like") like: String,
            @Field("countryId") countryId: Long,

            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseCityLike>

        /**
         * This is the same short reference shape as getCitiesLike, without a country filter; only
         * "like" comes from the caller.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getAirportsLike(
            @Field("a") action: String = ACTION_AIRPORTS_LIKE,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("lang") language: String = getLanguage(),
            @Field("like") like: String,
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseAirportsLike>

        /*----------------------------------------------------------------------------------------*/
        /*                                      Contact Calls                                     */
        /*----------------------------------------------------------------------------------------*/

        @FormUrlEncoded @POST("mp/refreshjson")
        fun getContactUsForTrip(
            @Field("a") action: String = ACTION_CONTACT_US,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,

            //Contact Us for Trip
            @Field("t") tripIdEncrypted: String,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:""
        ): Observable<ResponseContactUs>

        /*----------------------------------------------------------------------------------------*/
        /*                                      Account Calls                                     */
        /*----------------------------------------------------------------------------------------*/

        @FormUrlEncoded @POST("mp/refreshjson")
        fun deleteAccount(
            @Field("a") action: String = ACTION_DELETE_ACCOUNT,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseDeleteAccount>


        /**
         * This sends the full common field set plus "t" exactly as passed. The response is parsed
         * into ResponseSignIn, the same type returned by the sign-in methods and tfaSubmit.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun deleteTrip(
            @Field("a") action: String = ACTION_DELETE_TRIP,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String
        ): Observable<ResponseSignIn>

        /**
         * Like addLatLng, this sends "uuid" instead of "me". "t" defaults to the encrypted
         * last-opened trip id, so a call from a screen showing a different trip must pass tripId
         * explicitly. Only itineraryItemId is required.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun deleteSegment(
            @Field("a") action: String = ACTION_DELETE_SEGMENT,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String= Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String= ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("uuid") uuid: String = SecurityRepository.encrypt(DataRepository.getUserUid())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid(),

            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",//encrypted
            @Field("iiId") itineraryItemId: String,
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker
        ): Observable<ResponseDeleteSegment>

        /**
         * "sb" has no default here, so the sub-brand comes from the caller rather than from
         * DataRepository. The request carries no "m" and no Authorization header. Every personal
         * field, including "pw" and "me", is sent exactly as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun signUp(
            @Field("a") action: String = ACTION_SIGN_UP,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String,
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String= Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String= ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("fn") familyName: String,
            @Field("gn") givenName: String,
            @Field("mn") mobileNumber: String,
            @Field("pw") password: String,
            @Field("accName") accountName: String,
            @Field("me") username: String
        ): Observable<ResponseSignUp>

        @FormUrlEncoded @POST("mp/refreshjson")
        fun updateDetails(
            @Field("a") action: String = ACTION_UPDATE_DETAILS,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid(),

            @Field("fn") familyName: String,
            @Field("gn") givenName: String,
            @Field("mn") mobileNumber: String,
            @Field("ne") newEmail: String,
            @Field("accName") company: String? = null,
        ): Observable<ResponseUpdateDetails>

        /**
         * "oP" and "nP" go out exactly as passed. The user is identified by the encrypted "me" and
         * "m" defaults together with the bearer header.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun updatePassword(
            @Field("a") action: String = ACTION_UPDATE_PASSWORD,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean = ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String = "Bearer " + DataRepository.getUserUid(),
            @Field("oP") oldPassword: String,
            @Field("nP") newPassword: String
        ): Observable<ResponseChangePassword>

        @POST("mp/refreshjson")
        fun addEditTrip(
            @Body trip: CreateEditTripPostBody,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseAddEditTrip>

        @POST
        fun sendEmail(
            @Url url: String,
            @Body emailRequestBody: RequestEmail,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseSendEmail>

        /**
         * This has no Authorization header and no "m", "rbs" or "rbb" fields. The user is named
         * only by "me", which is sent exactly as the caller passes it.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun resendEmail(
            @Field("a") action: String = ACTION_RESEND_EMAIL,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",

            @Field("me") emailEnc: String
        ): Observable<ResponseResendEmail>

        /**
         * uuid is a required parameter here, not the encrypted default used by addLatLng, so it is
         * sent exactly as passed. tfaSubmit later sends the same "uuid" and "tfaType" fields along
         * with the code.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun tfaChoice(
            @Field("a") action: String = ACTION_SEND_TFA_CODE,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,

            @Field("uuid") uuid: String,
            @Field("tfaType") tfaType: String
        ): Observable<ResponseTFAChoice>

        /**
         * This uses ACTION_AUTHENTICATOR_EMAIL, not ACTION_SEND_TFA_CODE. Both "uuid" and "me"
         * come from the caller unchanged.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun tfaResend(
            @Field("a") action: String = ACTION_AUTHENTICATOR_EMAIL,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,

            @Field("uuid") uuid: String,
            @Field("me") emailEnc: String
        ): Observable<ResponseTFAResend>

        /**
         * This combines the caller's uuid, tfaType, code and "me" in one request with no
         * Authorization header. The response is parsed into ResponseSignIn, the same type returned
         * by the sign-in methods.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun tfaSubmit(
            @Field("a") action: String = ACTION_GET_MEMBER_AND_TRIPS_AFTER_TFA,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,

            @Field("uuid") uuid: String,
            @Field("tfaType") tfaType: String,
            @Field("code") code: String,
            @Field("me") emailEnc: String
        ): Observable<ResponseSignIn>

        /**
         * authHeader is required and placed last, so it must be passed by name. There are no
         * language or version fields, and the "m", "androidUI" and "androidCheck" values go out as
         * passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun setupBioAuth(
            @Field("a") action: String = ACTION_SETUP_BIO,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),

            @Field("m") userId: String,
            @Field("androidUI") androidUniqueID: String,
            @Field("androidCheck") androidCheck: String,

            @Header("Authorization") authHeader: String
        ): Observable<ResponseSetupBio>

        /**
         * The address is sent in a field named "email", not "me", and is not encrypted. "sb" still
         * comes from getSubrand.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun ssoEmailCheck(
            @Field("a") action: String = ACTION_SSO_EMAIL_CHECK,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),

            @Field("email") email: String
        ): Observable<ResponseSSOMailCheck>

        /**
         * grant_type defaults to "authorization_code", which is the OAuth 2.0 code exchange. In
         * that exchange, code must be the authorization code just received and redirect_uri must
         * match the one used to obtain it. url, client_id and client_secret come from the caller.
         * This request also carries an extra "an" field.
         */
        @FormUrlEncoded @POST
        fun ssoObtainToken(
            @Url url: String,
            @Field("an") phoneOS: String = "android",
            @Field("code") code: String,
            @Field("grant_type") grantType: String = "authorization_code",
            @Field("client_id") clientId: String,
            @Field("client_secret") clientSecret: String,
            @Field("redirect_uri") redirectUri: String
        ): Observable<ResponseSSOToken>

        /**
         * "sb" is fixed at "0" here, while a separate "ssoSB" field carries a value from the
         * caller. idToken, nonce and nSeed are sent unchanged, and the request has no language
         * field and no Authorization header.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun ssoSignIn(
            @Field("a") action: String = ACTION_SSO_SIGN_IN,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = "0",

            @Field("idToken") idToken: String,
            @Field("nonce") nonce: String,
            @Field("nSeed") nonceSeed: String,
            @Field("ssoSB") ssoSB: String
        ): Observable<ResponseSignIn>

        /**
         * "me" has no default here and is sent exactly as passed, whereas most other calls default
         * it to the encrypted stored email.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun forgotPassword(
            @Field("a") action: String = ACTION_FORGOT_PASSWORD,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean= ValnoZoApplication.requestedByBooker,

            @Field("me") username: String
        ): Observable<ResponseForgotPassword>

        /*----------------------------------------------------------------------------------------*/
        /*                                       Info Pages                                       */
        /*----------------------------------------------------------------------------------------*/

        @GET(PRIVACY_URL)
        fun getPrivacyHTML(): Observable<ResponseBody>

        /*----------------------------------------------------------------------------------------*/
        /*                                      Travel Calls                                      */
        /*----------------------------------------------------------------------------------------*/

        @FormUrlEncoded @POST("mp/refreshjson")
        fun getAirportGuide(
            @Field("a") action: String = ACTION_GET_AIRPORT_GUIDE,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            
            //airport guide parameters
            @Field("t") tripId: String,
            @Field("direction") direction: String,
            @Field("ti") terminalId: Long,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseAirportGuide>
        
        /**
         * This is a short reference-style request. Only "t" is required, and the encrypted "m" and
         * the bearer header are filled from DataRepository.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getTravelAdvisory(
            @Field("a") action: String = ACTION_TRAVEL_ADVISORY,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("lang") language: String = getLanguage(),

            @Field("t") tripId: String,
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseTravelAdvisory>

        /**
         * cityId and countryId are Strings here, while getCitiesLike takes countryId as a Long.
         * Both end up as text in the form body. "t" is sent exactly as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getTripBrief(
            @Field("a") action: String = ACTION_TRIP_BRIEF,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("lang") language: String = getLanguage(),

            @Field("t") tripIdEnc: String,
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Field("cityId") cityId: String,
            @Field("countryId") countryId: String,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseTripBrief>

        /**
         * This carries the full common field set with the encrypted "me" and "m". Only "t" comes
         * from the caller, unchanged.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getTripNotifications(
            @Field("a") action: String = ACTION_GET_TRIP_NOTIFICATIONS,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),

            //trip details
            @Field("t") tripId: String
        ): Observable<ResponseTripNotifications>

        /**
         * "dfmt" describes how "d" is written, so a caller changing one must change the other.
         * With the default "yyyy-MM-dd", "d" holds a four-digit year, a two-digit month and a
         * two-digit day joined by hyphens. "fi" and "ti" carry the origin and destination codes.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getServiceNumbers(
            @Field("a") action: String = ACTION_SERVICE_NUMBERS,
            @Field("an") phoneOS: String = "android",
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("dfmt") dateFormat: String= "yyyy-MM-dd",//date format
            @Field("lang") language: String = getLanguage(),

            @Field("d") date: String,
            @Field("fi") fromIATA: String,
            @Field("ti") toIATA: String,
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseServiceNumbers>


        /**
         * "aac" defaults to a fixed code string that callers can override. "t" is required and
         * sent as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getAgencyGuide(
            @Field("a") action: String = ACTION_GET_AGENCY_GUIDE,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("t") tripId: String,
            @Field("aac") appInAppCode: String= "WONDERFULWORLD",
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid()
        ): Observable<ResponseAgencyGuide>

        /**
         * flightId is sent under "tfid", the same key getFlightDetails uses for tripFlightId, and
         * "t" goes out as passed.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun getAlternativeFlights(
            @Field("a") action: String = ACTION_ALTERNATIVE_FLIGHTS,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String,
            @Field("tfid") flightId: String,
        ): Observable<ResponseAlternativeFlights>

        /**
         * The key "fn" here carries a display name, while in signUp and updateDetails it carries a
         * family name. Keys mean different things under different action codes. "t" defaults to
         * the encrypted last-opened trip id.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun submitFeedback(
            @Field("a") action: String = ACTION_SUBMIT_FEEDBACK,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",

            //feedback details
            @Field("fe") email: String,
            @Field("fn") name: String,
            @Field("fd") details: String
        ): Observable<ResponseFeedback>


        /**
         * "t" is nullable and has no ?: "" fallback. If encryption returns null, the field is left
         * out of the body entirely instead of being sent empty. Longitude and latitude are Strings
         * here, so the caller controls their formatting, unlike addLatLng's Doubles.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun reportLocation(
            @Field("a") action: String = ACTION_REPORT_LOCATION,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String? = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString()),

            @Field("longitude") longitude: String,
            @Field("latitude") latitude: String,
            @Field("address") address: String
        ): Observable<ResponseReportLocation>

        /**
         * "name" and "email" describe the person the trip is shared with and are sent as passed.
         * "t" defaults to the encrypted last-opened trip id.
         */
        @FormUrlEncoded @POST("mp/refreshjson")
        fun shareTrip(
            @Field("a") action: String = ACTION_SHARE_TRIP,
            @Field("b") brand: String = "16",
            @Field("sb") subBrand: String = getSubrand(),
            @Field("an") phoneOS: String = "android",
            @Field("lang") language: String = getLanguage(),
            @Field("v") subBrandVersion: String = "221",
            @Field("rand") randomNumber: String = Random.nextInt(10000).toString(),
            @Field("shV") sharedCodeVersion: String = ValnoZoConstants.SHARED_CODE_VERSION,
            @Field("ampm") isAmPm: Boolean = DataRepository.getTimeFormat() == "am/pm",
            @Field("tj") isTicketingInfoRequired: Boolean = true,
            @Field("iix") shouldReturnWarnings: Boolean = true,
            @Field("device") deviceType: String = if (ValnoZoApplication.instance.resources.getBoolean(R.bool.isTablet))
                "Tablet"
            else "Phone",
            @Field("rbs") requestedByShared: Boolean= ValnoZoApplication.requestedByShared,
            @Field("rbb") requestedByBooker: Boolean = ValnoZoApplication.requestedByBooker,
            @Field("me") username: String = SecurityRepository.encrypt(DataRepository.getUserEmail())?:"",
            @Field("m") userId: String = SecurityRepository.encrypt(DataRepository.getUserId())?:"",
            @Header("Authorization") authHeader: String= "Bearer " + DataRepository.getUserUid(),
            @Field("t") tripId: String = SecurityRepository.encrypt(DataRepository.getLastOpenedTripId().toString())?:"",

            @Field("name") name: String,
            @Field("email") email: String
        ): Observable<ResponseShareTrip>

        /*----------------------------------------------------------------------------------------*/
        /*                                     Sureware Calls                                     */
        /*----------------------------------------------------------------------------------------*/

        @POST("https://api.travel-api.example/us/sureware_profile")
        fun getSurewarePreferences(
            @Body user: SurewarePrefsPostBody,
            @Header("Authorization") bearerHeader: String
        ): Observable<ResponseSurewarePrefs>

        /**
         * This posts a JSON body to a different host from BASE_API_URL, with the caller building
         * the whole Authorization value. The reply comes back as a raw ResponseBody rather than
         * being parsed.
         */
        @POST("https://api.travel-api.example/us/sureware_update")
        fun updateSurewarePreferences(
            @Body updateBody: SurewareUpdatePreferencesPostBody,
            @Header("Authorization") bearerHeader: String
        ): Observable<ResponseBody>

        /*----------------------------------------------------------------------------------------*/
        /*                                      Train Line Calls                                  */
        /*----------------------------------------------------------------------------------------*/

        @GET("https://gql.travel-api.example/graphql")
        fun getArrivalBoard(
            @Query(value = "query", encoded = true)
            query: String
        ): Observable<ResponseDarwinArrivalBoard>

        /**
         * The GraphQL query goes in the URL query string. Because encoded is true, Retrofit does
         * not percent-encode it again: a caller's %7B stays %7B rather than becoming %257B. So the
         * caller must pass text that is already encoded.
         */
        @GET("https://gql.travel-api.example/graphql")
        fun getDepartureBoard(
            @Query(value = "query", encoded = true)
            query: String
        ): Observable<ResponseDarwinDepartureBoard>

        /**
         * This uses the same endpoint and parameter as getDepartureBoard. What comes back depends
         * only on the query text, and the method only decides which response type it is parsed
         * into.
         */
        @GET("https://gql.travel-api.example/graphql")
        fun getStationDetails(
            @Query(value = "query", encoded = true)
            query: String
        ): Observable<ResponseDarwinStationDetails>

        /**
         * This again uses the shared GraphQL endpoint, with the result parsed into
         * ResponseDarwinTrainStatusCRSCodes, so the query must request fields that fit that type.
         */
        @GET("https://gql.travel-api.example/graphql")
        fun getTrainStatusFromCSRCodes(
            @Query(value = "query", encoded = true)
            query: String
        ): Observable<ResponseDarwinTrainStatusCRSCodes>

        /*----------------------------------------------------------------------------------------*/
        /*                                     Google Calls                                       */
        /*----------------------------------------------------------------------------------------*/

        @GET("https://maps.googleapis.com/maps/api/geocode/json")
        fun getLocationForAddress(
            @Header("X-Android-Package") applicationId: String ="YOUR_ANDROID_PACKAGE_NAME",
            @Header("X-Android-Cert") cert: String ="YOUR_SIGNING_CERT_SHA1".replace(":",""),
            @Query("key", encoded = true) googleKey: String = KeysRepository.getAndroidKey(),
            @Query("address") address:String): Observable<ResponseGoogleGeocode>

        /**
         * The X-Android-Package and X-Android-Cert headers identify the calling app to the Google
         * service that checks the key. Colons are removed from the cert value on each call, so a
         * fingerprint written as AB:CD is sent as ABCD. The key is inserted without further
         * encoding. Units follow DataRepository.getDistanceUnits().
         */
        @GET("https://maps.googleapis.com/maps/api/directions/json")
        fun getDirections(
            @Header("X-Android-Package") applicationId: String ="YOUR_ANDROID_PACKAGE_NAME",
            @Header("X-Android-Cert") cert: String ="YOUR_SIGNING_CERT_SHA1".replace(":",""),
            @Query("key", encoded = true) googleKey: String = KeysRepository.getAndroidKey(),
            @Query("origin") origin: String,
            @Query("destination") destination: String,
            @Query("mode") mode: String ="driving",
            @Query("units") units: String =DataRepository.getDistanceUnits(),
            @Query("language") language: String =getLanguage(),): Observable<ResponseGoogleDirections>

        /**
         * The identifying headers and key are the same as in getDirections. "placeid" comes from
         * the caller, and the response language follows getLanguage().
         */
        @GET("https://maps.googleapis.com/maps/api/place/details/json")
        fun getPOIDetails(
            @Header("X-Android-Package") applicationId: String ="YOUR_ANDROID_PACKAGE_NAME",
            @Header("X-Android-Cert") cert: String ="YOUR_SIGNING_CERT_SHA1".replace(":",""),
            @Query("key", encoded = true) googleKey: String = KeysRepository.getAndroidKey(),
            @Query("placeid") placeId: String,
            @Query("language") language: String = getLanguage(),
            ): Observable<ResponseGooglePOIDetails>

        /**
         * "location" is the centre as one string, and "radius" is always sent because it is a
         * non-null Int. Google rejects a nearby search that sends rankby=distance together with
         * radius, so overriding rankBy to "distance" needs a signature that can leave radius out.
         */
        @GET("https://maps.googleapis.com/maps/api/place/nearbysearch/json")
        fun getPOIs(
            @Header("X-Android-Package") applicationId: String ="YOUR_ANDROID_PACKAGE_NAME",
            @Header("X-Android-Cert") cert: String ="YOUR_SIGNING_CERT_SHA1".replace(":",""),
            @Query("key", encoded = true) googleKey: String = KeysRepository.getAndroidKey(),
            @Query("location") location: String ,
            @Query("radius") radius: Int ,
            @Query("type") type: String,
            @Query("rankby") rankBy:String="prominence",
            @Query("sensor") sensor:Boolean=true,
            @Query("language") language: String =getLanguage(),): Observable<ResponseGooglePOIs>

    }

}
