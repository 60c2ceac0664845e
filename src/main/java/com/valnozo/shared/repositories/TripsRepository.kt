/*
 * Wraps the remote trip API and arranges cached trip data for the trip screens. The instance
 * methods use an injected interface and each returns that interface's Observable. Several of them
 * first encrypt numeric IDs with SecurityRepository, sending "" when encryption yields null, and
 * add a bearer header built from DataRepository.userUid. getTripDetails answers from
 * CacheRepository when the trip's cache is active. The companion object needs no instance: it
 * reads cached trip lists, narrowing them in offline mode to trips whose details are saved in
 * preferences, derives a travel status, sends a tapped trip tile to the matching screen, and
 * arranges a segment's sub-items into up to three display groups.
 */
package com.valnozo.shared.repositories

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import com.google.gson.Gson
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.delegates.Chat2Delegate
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.entities.Member
import com.valnozo.shared.entities.RequestEmail
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.entities.api.GetTripData
import com.valnozo.shared.entities.api.ItinerarySubItem
import com.valnozo.shared.entities.api.Reminder
import com.valnozo.shared.entities.api.ResponseAddEditTrip
import com.valnozo.shared.entities.api.ResponseAddLatLng
import com.valnozo.shared.entities.api.ResponseAddParkingReminder
import com.valnozo.shared.entities.api.ResponseAgencyGuide
import com.valnozo.shared.entities.api.ResponseAirportGuide
import com.valnozo.shared.entities.api.ResponseAirportsLike
import com.valnozo.shared.entities.api.ResponseAllCountries
import com.valnozo.shared.entities.api.ResponseAlternativeFlights
import com.valnozo.shared.entities.api.ResponseCityLike
import com.valnozo.shared.entities.api.ResponseContactUs
import com.valnozo.shared.entities.api.ResponseDarwinArrivalBoard
import com.valnozo.shared.entities.api.ResponseDarwinDepartureBoard
import com.valnozo.shared.entities.api.ResponseDarwinStationDetails
import com.valnozo.shared.entities.api.ResponseDarwinTrainStatusCRSCodes
import com.valnozo.shared.entities.api.ResponseDeleteSegment
import com.valnozo.shared.entities.api.ResponseGetFlight
import com.valnozo.shared.entities.api.ResponseGetTrip
import com.valnozo.shared.entities.api.ResponseGoogleDirections
import com.valnozo.shared.entities.api.ResponseGoogleGeocode
import com.valnozo.shared.entities.api.ResponseGooglePOIDetails
import com.valnozo.shared.entities.api.ResponseGooglePOIs
import com.valnozo.shared.entities.api.ResponseMemoAddEdit
import com.valnozo.shared.entities.api.ResponseReportLocation
import com.valnozo.shared.entities.api.ResponseSendEmail
import com.valnozo.shared.entities.api.ResponseServiceNumbers
import com.valnozo.shared.entities.api.ResponseShareTrip
import com.valnozo.shared.entities.api.ResponseSignIn
import com.valnozo.shared.entities.api.ResponseTravelAdvisory
import com.valnozo.shared.entities.api.ResponseTripBrief
import com.valnozo.shared.entities.api.ResponseTripNotifications
import com.valnozo.shared.entities.api.ResponseWeather
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.entities.api.conferma.CardImage
import com.valnozo.shared.entities.api.conferma.ConfermaTrip
import com.valnozo.shared.entities.api.conferma.ContactMethods
import com.valnozo.shared.entities.api.conferma.PaymentAuthorisation
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.WebViewActivity
import com.valnozo.shared.ui.mytrips.TravelAdviseActivity
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.ItinerarySubItemsCategory
import com.valnozo.shared.ui.mytrips.tripActions.AddToCalendarActivity
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.AirportGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.AlternativeFlightsActivity
import com.valnozo.shared.ui.mytrips.tripActions.CurrencyConverterActivity
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.DestinationGuideUSActivity
import com.valnozo.shared.ui.mytrips.tripActions.MemoActivity
import com.valnozo.shared.ui.mytrips.tripActions.ParkingReminderActivity
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity
import com.valnozo.shared.ui.mytrips.tripActions.WeatherActivity
import com.valnozo.shared.ui.mytrips.tripActions.expenses.ExpensesOverviewActivity
import com.valnozo.shared.ui.mytrips.tripActions.invoice.InvoiceListActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ValnoZoAPI
import com.orhanobut.logger.Logger
import io.reactivex.Observable
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * This repository is for Trips related requests and data calculations
 */
class TripsRepository @Inject
/**
 * Each call names its own values; every other field takes the ValnoZoInterface default.
 */
constructor(private val api: ValnoZoAPI.ValnoZoInterface) {

    // Returns a cached or a network response through the same Observable type, so callers
    // subscribe the same way. The cached path is taken only when the cache for this ID is active
    // and holds a trip; it emits one ResponseGetTrip built from null and the cached trip, then
    // completes. Otherwise the trip ID is encrypted and sent to getLastOpenedTripDetails with
    // isTripShared false. This method writes nothing back to the cache.
    fun getTripDetails(tripID: Long): Observable<ResponseGetTrip> {

        val response: Observable<ResponseGetTrip>
        // Serve the trip from the cache while it is still valid
        if (CacheRepository.isTripCacheActive(tripID) && CacheRepository.getCachedTrip(tripID) != null) {
            // Observable.just emits as soon as a subscriber attaches, with no network call;
            // getCachedTrip is read a second time here to fill the response.
            response = Observable.just(ResponseGetTrip(null, CacheRepository.getCachedTrip(tripID)))
        } else {
            // Log output only; nothing here changes which path is taken or what is returned.
            DebugUtils.print("zebra","ValnoZoApplication.requestedByBooker = " + ValnoZoApplication.requestedByBooker)

            // The header is built from DataRepository.userUid at call time, so a change of user
            // between calls changes the header.
            val token = "Bearer ${DataRepository.userUid}"
            val tripIdEnc = SecurityRepository.encrypt(tripID.toString())

            // A null result from encrypt is sent as an empty trip ID rather than stopping the
            // call.
            response = api.getLastOpenedTripDetails(authHeader = token, tripId = tripIdEnc ?: "",
                isTripShared = false)
        }
        return response
    }

    // Always goes to the network, even when getTripDetails would hit the cache, and uses the
    // interface's getTripDetails endpoint rather than getLastOpenedTripDetails. The same bearer
    // header applies, and "" is sent when encryption returns null.
    fun refreshTripDetails(tripID: Long): Observable<ResponseGetTrip> {
        val tripIDEnc = SecurityRepository.encrypt(tripID.toString())
        return api.getTripDetails(authHeader = "Bearer ${DataRepository.userUid}", tripId = tripIDEnc ?:"",
            isTripShared = false)
    }

    // tripID is sent unchanged, without encryption.
    fun getWeather(tripID: String): Observable<ResponseWeather> {
        return api.getTripWeather(tripId = tripID)
    }

    // Both IDs are encrypted separately; either one that encrypts to null is sent as "", and the
    // request still goes out with the other ID intact.
    fun getFlight(tripId: Long, tripFlightId: Long): Observable<ResponseGetFlight> {
        val tripIdEnc = SecurityRepository.encrypt(tripId.toString())?:""
        val tripFlightIdEnc = SecurityRepository.encrypt(tripFlightId.toString())?:""
        return api.getFlightDetails(authHeader = "Bearer ${DataRepository.userUid}", tripFlightId = tripFlightIdEnc, tripId = tripIdEnc)
    }

    fun deleteTrip(tripID: String): Observable<ResponseSignIn> {
        // tripID is sent unchanged.
        return api.deleteTrip(tripId = tripID)
    }

    // Both values pass through unchanged; the trip ID here is a String that the caller has already
    // prepared.
    fun getAgencyGuide(tripId: String, appInAppCode: String): Observable<ResponseAgencyGuide> {
        return api.getAgencyGuide(tripId = tripId, appInAppCode = appInAppCode)
    }

    // terminalId stays a Long and is not encrypted, unlike the itinerary item IDs below.
    fun getAirportGuide(terminalId: Long, direction: String, tripId: String): Observable<ResponseAirportGuide> {
        return api.getAirportGuide(tripId = tripId, direction = direction, terminalId = terminalId)
    }

    fun getAlternativeFlights(tripId: String, flightId: String): Observable<ResponseAlternativeFlights> {
        return api.getAlternativeFlights(tripId = tripId, flightId = flightId)
    }

    // The caller supplies the ID in the form the endpoint expects; nothing is encrypted here.
    fun getContactUsForTrip(tripIdEncrypted: String): Observable<ResponseContactUs> {
        return api.getContactUsForTrip(tripIdEncrypted = tripIdEncrypted)
    }

    // Only the itinerary item ID is encrypted. Latitude and longitude go out as Doubles, and an ID
    // that encrypts to null is sent as "".
    fun addLatLng(itineraryItemId: Long, latitude: Double, longitude: Double): Observable<ResponseAddLatLng> {
        val itineraryItemIdEnc = SecurityRepository.encrypt(itineraryItemId.toString())
        return api.addLatLng(itineraryItemId = itineraryItemIdEnc?:"", latitude = latitude, longitude = longitude)
    }

    // Same ID rule as addLatLng: the Long becomes a String, is encrypted, and is sent as "" if
    // encryption returns null.
    fun deleteSegment(itineraryItemId: Long): Observable<ResponseDeleteSegment> {
        val itineraryItemIdEnc = SecurityRepository.encrypt(itineraryItemId.toString())
        return api.deleteSegment(itineraryItemId = itineraryItemIdEnc?:"")
    }

    // location is passed as a preformatted String and radius as an Int; no unit conversion or
    // formatting happens here.
    fun getPOIs(location: String, radius: Int, type: String): Observable<ResponseGooglePOIs> {
        return api.getPOIs(location = location, radius = radius, type = type)
    }

    // like is partial text passed as it is; the matching is done by the endpoint.
    fun getAirportsLike(like: String): Observable<ResponseAirportsLike> {
        return api.getAirportsLike(like = like)
    }

    // The date and both airport codes are forwarded as Strings, with no formatting or validation
    // here.
    fun getServiceNumber(date: String, fromIATA: String, toIATA: String): Observable<ResponseServiceNumbers> {
        return api.getServiceNumbers(date = date, fromIATA = fromIATA, toIATA = toIATA)
    }

    // Takes no input; the whole country list comes from the endpoint.
    fun getCountries(): Observable<ResponseAllCountries> {
        return api.getCountries()
    }

    // countryId narrows the search and is forwarded unchanged with the partial text.
    fun getCitiesLike(like: String, countryId: Long): Observable<ResponseCityLike> {
        return api.getCitiesLike(like = like, countryId = countryId)
    }

    // Takes an ID that is already encrypted, plus city and country IDs as Strings, and forwards
    // all three.
    fun getTripBrief(tripIdEnc: String, cityId: String, countryId: String): Observable<ResponseTripBrief> {
        return api.getTripBrief(tripIdEnc = tripIdEnc, cityId = cityId, countryId = countryId)
    }

    // Sends the deployment ID twice, once encrypted and once plain. If encryption returns null,
    // the encrypted field is "" while the plain one still carries the value. The next three
    // methods repeat this pattern.
    fun getCardImage(deploymentID: String, confermaReference: String, auditDescription: String, auditUserName: String): Observable<CardImage> {
        val deploymentIdEnc = SecurityRepository.encrypt(deploymentID)?:""
        return api.getConfermaCardImage(encDeploymentId = deploymentIdEnc, deploymentId = deploymentID, confermaReference = confermaReference, auditUserName = auditUserName, auditDescription = auditDescription)
    }

    // Same deployment ID handling as getCardImage; only the endpoint and the response type differ.
    fun getContactMethods(deploymentID: String, confermaReference: String, auditDescription: String, auditUserName: String): Observable<ContactMethods> {
        val deploymentIdEnc = SecurityRepository.encrypt(deploymentID)?:""
        return api.getConfermaContactMethods(encDeploymentId = deploymentIdEnc, deploymentId = deploymentID, confermaReference = confermaReference, auditUserName = auditUserName, auditDescription = auditDescription)
    }

    // Same deployment ID handling as getCardImage, for the trip tied to the given reference.
    fun getConfermaTrip(deploymentID: String, confermaReference: String, auditDescription: String, auditUserName: String): Observable<ConfermaTrip> {
        val deploymentIdEnc = SecurityRepository.encrypt(deploymentID)?:""
        return api.getConfermaTrip(encDeploymentId = deploymentIdEnc, deploymentId = deploymentID, confermaReference = confermaReference, auditUserName = auditUserName, auditDescription = auditDescription)
    }

    // Adds the fax number, transmission type and override flag to the shared deployment ID and
    // audit fields. The Int and the Boolean go out as given, with no range check here.
    fun sendPaymentAuthorisation(
        deploymentID: String, confermaReference: String,
        faxNumber: String,
        transmissionType: Int,
        useOverride: Boolean,
        auditDescription: String,
        auditUserName: String): Observable<PaymentAuthorisation> {
        val deploymentIdEnc = SecurityRepository.encrypt(deploymentID)?:""
        return api.confermaSendPayment(encDeploymentId = deploymentIdEnc, deploymentId = deploymentID, confermaReference = confermaReference,
            auditUserName = auditUserName, auditDescription = auditDescription, faxNumber = faxNumber, transmissionType = transmissionType, useOverride = useOverride)
    }

    // Both endpoints are logged before the request is built, then forwarded unchanged as origin
    // and destination.
    fun getDirections(from: String, to: String): Observable<ResponseGoogleDirections>{
        DebugUtils.print("zebra","from = $from")
        DebugUtils.print("zebra","to = $to")
        return api.getDirections(origin = from, destination = to)
    }

    // The address text is forwarded unchanged for lookup.
    fun getLocationForAddress(address: String): Observable<ResponseGoogleGeocode>{
        return api.getLocationForAddress(address = address)
    }

    // One endpoint serves all three memo actions: the delete flag chooses, and content is still
    // sent when delete is true.
    fun addEditDeleteMemo(tripId: String, content: String, delete: Boolean): Observable<ResponseMemoAddEdit>{
        return api.addEditDeleteMemo(tripId = tripId, content = content, delete = delete)
    }

    fun addParkingReminder(carParkName: String, bayName: String, latitude: Double?, longitude: Double?): Observable<ResponseAddParkingReminder>{
        // latitude and longitude may be null and are forwarded as they are.
        return api.addParkingReminder(carParkName = carParkName, bayName = bayName, latitude = latitude, longitude = longitude)
    }

    // placeId is forwarded unchanged.
    fun getPOIDetails(placeId: String): Observable<ResponseGooglePOIDetails>{
        return api.getPOIDetails(placeId = placeId)
    }

    // Sends only a name and an email; no trip ID is passed from here.
    fun shareTrip(name: String, email: String): Observable<ResponseShareTrip>{
        return api.shareTrip(name = name, email = email)
    }

    // The trip ID String is forwarded unchanged, as in getTripNotifications below.
    fun getTravelAdvisory(tripId: String): Observable<ResponseTravelAdvisory>{
        return api.getTravelAdvisory(tripId = tripId)
    }

    fun getTripNotifications(tripId: String): Observable<ResponseTripNotifications>{
        return api.getTripNotifications(tripId = tripId)
    }

    // Coordinates are Strings here, unlike addLatLng and addParkingReminder, which take Doubles.
    fun reportLocation(longitude: String, latitude: String, address: String): Observable<ResponseReportLocation>{
        return api.reportLocation(longitude = longitude, latitude = latitude, address = address)
    }

    // The body is sent as it is; building and validating it is left to the caller.
    fun submitTrip(trip: CreateEditTripPostBody): Observable<ResponseAddEditTrip>{
        return api.addEditTrip(trip)
    }

    // The query String is passed positionally to the matching endpoint, as in the next three
    // methods.
    fun getStationDetails(query: String): Observable<ResponseDarwinStationDetails>{
        return api.getStationDetails(query)
    }

    fun getDepartureBoard(query: String): Observable<ResponseDarwinDepartureBoard>{
        return api.getDepartureBoard(query)
    }

    fun getArrivalBoard(query: String): Observable<ResponseDarwinArrivalBoard>{
        return api.getArrivalBoard(query)
    }

    fun getTrainStatusFromCSRCodes(query: String): Observable<ResponseDarwinTrainStatusCRSCodes>{
        return api.getTrainStatusFromCSRCodes(query)
    }

    // The caller supplies the full target URL as well as the body, and both go positionally to the
    // interface call.
    fun sendEmail(url: String, emailRequestBody: RequestEmail): Observable<ResponseSendEmail>{
        return api.sendEmail(url, emailRequestBody)
    }



    //////////////////////////////////////////////////////////////////////////////////////////////

    companion object {

        /**
         * Each trip category carries an Int code, from CURRENT at 0 to FOR_OTHERS at 3.
         */
        enum class TripType(val type: Int) {
            CURRENT(0), PAST(1), SHARED(2), FOR_OTHERS(3)
        }

        /**
         * Online, returns CacheRepository's current list as it stands. Offline, walks the IDs of
         * trips whose details are saved in preferences and keeps the first cached current trip
         * with each ID, dropping IDs with no match. The result is a new list in saved-ID order
         * rather than cache order. Example: saved IDs 7 and 9 with cached current trips 9 and 12
         * give a list holding only trip 9. CacheRepository.getCurrentTrips is called once per
         * saved ID.
         */
        fun getCurrentTrips(): ArrayList<ManticTrip> {
            return if (DataRepository.offlineMode)
                getAllSavedTripIDs()
                    .map { CacheRepository.getCurrentTrips().firstOrNull { t -> t.id == it } }
                    .filterNotNull()
                    .toCollection(ArrayList<ManticTrip>())
            else CacheRepository.getCurrentTrips()
        }
        /**
         * A computed property: each read calls getCurrentTrips again, so offline reads rescan
         * preferences every time. JvmName renames its getter so that it does not clash on the JVM
         * with the getCurrentTrips function.
         */
        @get:JvmName("currentTripsValue") val currentTrips get() = getCurrentTrips()

        /**
         * Same offline narrowing as getCurrentTrips, applied to the cached past trips.
         */
        fun getPastTrips(): ArrayList<ManticTrip> {
            return if (DataRepository.offlineMode)
                getAllSavedTripIDs()
                    .map { CacheRepository.getPastTrips().firstOrNull { t -> t.id == it } }
                    .filterNotNull()
                    .toCollection(ArrayList<ManticTrip>())
            else CacheRepository.getPastTrips()
        }
        /**
         * Recomputed on every read, with a renamed JVM getter for the same reason as currentTrips.
         */
        @get:JvmName("pastTripsValue") val pastTrips get() = getPastTrips()

        /**
         * Same offline narrowing as getCurrentTrips, applied to the cached shared trips.
         */
        fun getSharedTrips(): ArrayList<ManticTrip> {
            return if (DataRepository.offlineMode)
                getAllSavedTripIDs()
                    .map { CacheRepository.getSharedTrips().firstOrNull { t -> t.id == it } }
                    .filterNotNull()
                    .toCollection(ArrayList<ManticTrip>())
            else CacheRepository.getSharedTrips()
        }
        @get:JvmName("sharedTripsValue") val sharedTrips get() = getSharedTrips()

        /**
         * Same offline narrowing as getCurrentTrips, applied to the cached trips booked for
         * others.
         */
        fun getForOthersTrips(): ArrayList<ManticTrip> {
            return if (DataRepository.offlineMode)
                getAllSavedTripIDs()
                    .map { CacheRepository.getForOthersTrips().firstOrNull { t -> t.id == it } }
                    .filterNotNull()
                    .toCollection(ArrayList<ManticTrip>())
            else CacheRepository.getForOthersTrips()
        }
        @get:JvmName("forOthersTripsValue") val forOthersTrips get() = getForOthersTrips()

        /**
         * Counts the for-others trips whose inpast flag is false, after any offline narrowing.
         * Example: three for-others trips, one of them in the past, give 2.
         */
        fun getForOthersCurrentTripsCount(): Int {
            return getForOthersTrips().filter { !it.inpast }.size
        }
        /**
         * Recomputed on every read, so it reflects the offline flag and cache contents at that
         * moment.
         */
        @get:JvmName("forOthersCurrentTripsCountValue") val forOthersCurrentTripsCount get() = getForOthersCurrentTripsCount()

        /**
         * Status codes returned by getTravelStatus; each constant carries a fixed Int.
         */
        enum class TravelStatus(val type: Int) {
            CURRENT_TRIPS_EXIST(0), SHARED(2), NO_TRIPS(3), BOOKER(4)
        }

        /**
         * Checks in a fixed order and stops at the first match. A member who is a booker gets
         * BOOKER whatever trips exist; otherwise any current trip gives CURRENT_TRIPS_EXIST, then
         * any shared trip gives SHARED, and otherwise the result is NO_TRIPS. A null member skips
         * the booker check. Past and for-others trips never affect the result. Example: a
         * non-booker with no current trips and one shared trip gets SHARED.
         */
        fun getTravelStatus(): TravelStatus {
            val member: Member? = UserRepository.getMember()
            if (member != null && member.isBooker)
                return TravelStatus.BOOKER
            if (getCurrentTrips().isNotEmpty())
                return TravelStatus.CURRENT_TRIPS_EXIST
            else if (getSharedTrips().isNotEmpty())
                return TravelStatus.SHARED
            return TravelStatus.NO_TRIPS
        }
        @get:JvmName("travelStatusValue") val travelStatus get() = getTravelStatus()

        /**
         * Searches current, past, shared, then for-others trips, and returns the first trip with
         * the ID or null if none has it. A trip that appears in more than one list is returned
         * from the earliest list in that order. Each list is built anew, so in offline mode the
         * saved IDs are rescanned for every list the search reaches.
         */
        fun findTripById(id: Long): ManticTrip?{
            return getCurrentTrips().find{it.id == id}
                        ?: getPastTrips().find{it.id == id}
                            ?: getSharedTrips().find{it.id == id}
                                 ?: getForOthersTrips().find{it.id == id}
        }

        /**
         * Narrows the search by flags. rbb true searches only for-others trips and ignores rbs.
         * rbb false with rbs false searches current then past trips. rbb false with rbs true
         * searches only shared trips. Example: rbb false, rbs false, and an ID found only among
         * shared trips give null.
         */
        fun findTripById(id: Long, rbb: Boolean, rbs: Boolean): ManticTrip?{
            return if (rbb)
                getForOthersTrips().find{it.id == id}
            else if (!rbs)
                getCurrentTrips().find{it.id == id} ?: getPastTrips().find{it.id == id}
            else getSharedTrips().find{it.id == id}
        }

        /**
         * Opens the screen or external target for a tapped tile by matching tile.action against
         * fixed strings. Most branches start an activity with extras under literal keys such as
         * "TRIP_ID", so those keys must match what each target activity reads. Some branches show
         * a dialog, open a web page or set up chat instead, and an unmatched action is only
         * logged.
         */
        fun tripActionClicked(activity: Activity, tile: TripTile, tripID: Long){
            when(tile.action){
                "TRIP_BRIEF" -> {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    val details = tile.TRIP_BRIEF_DETAILS
                    // TRIP_ID is stored as a Long extra, so the receiver must read it as a Long.
                    intent.putExtra("TRIP_ID", tripID)
                    intent.putExtra("CITY_ID", details?.cityId ?: "")
                    // When details or countryId is null, COUNTRY_ID falls back to "", as CITY_ID
                    // does.
                    intent.putExtra("COUNTRY_ID", details?.countryId?.toString() ?: "")
                    activity.startActivity(intent)
                }
                "AIRPORT_GUIDE" -> {
                    val intent = Intent(activity, AirportGuideActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    // The whole tile is serialized to JSON with Gson, and the receiving screen
                    // must parse it back into the same shape.
                    intent.putExtra("TILE", Gson().toJson(tile))

                    activity.startActivity(intent)
                }
                "TRAVEL_GUIDE" -> {
                    // The brand check only picks the target class; both classes receive the same
                    // two extras.
                    val intent = if (GeneralUtils.isUSBrandSubBrand()) Intent(activity, DestinationGuideUSActivity::class.java)
                    else Intent(activity, DestinationGuideActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    // Only the travel guide details are serialized, not the whole tile; Gson
                    // writes a null value as the JSON text null.
                    intent.putExtra("TRAVEL_GUIDE_DETAILS", Gson().toJson(tile.TRAVEL_GUIDE_DETAILS))
                    activity.startActivity(intent)
                }
                "WEATHER" -> {
                    val intent = Intent(activity, WeatherActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "AGENCY_GUIDE" -> {
                    val intent = Intent(activity, AgencyGuideActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    // When the tile has no agency guide details, CODE is put with a null String
                    // value.
                    intent.putExtra("CODE", tile.AGENCY_GUIDE_DETAILS?.code)
                    activity.startActivity(intent)
                }
                "REPORT_LOCATION" -> {
                    // No trip ID is passed; this screen and the currency screen below start with
                    // no extras.
                    val intent = Intent(activity, ReportLocationActivity::class.java)
                    activity.startActivity(intent)
                }
                "CURRENCY" -> {
                    val intent = Intent(activity, CurrencyConverterActivity::class.java)
                    activity.startActivity(intent)
                }
                "ADD_TO_CALENDAR" -> {
                    val intent = Intent(activity, AddToCalendarActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "CUSTOM_URL" -> {
                    // The custom URL value is used as an app package name. The analytics event is
                    // recorded before the launch attempt, with "" when the details are missing.
                    val product = tile.CUSTOM_URL_DETAILS?.url2 ?: ""
                    AnalyticsRepository.trackEvent(AnalyticsEvent.ExternalWebsite, param = Pair("URL", product))

                    try {
                        // getPackageInfo throws NameNotFoundException when the package is not
                        // installed. A package with no launch intent is turned into the same
                        // exception, so both cases end in the dialog below.
                        activity.packageManager.getPackageInfo(tile.CUSTOM_URL_DETAILS!!.url2, PackageManager.GET_ACTIVITIES)
                        activity.startActivity(activity.packageManager.getLaunchIntentForPackage(tile.CUSTOM_URL_DETAILS.url2)
                            ?: throw PackageManager.NameNotFoundException(tile.CUSTOM_URL_DETAILS.url2))
                    } catch (e: PackageManager.NameNotFoundException) {
                        // The dialog offers an alternative-website button and a download button
                        // whose label joins the download word and the tile title with a space. The
                        // choice is handled by TripActionClickListener.
                        val alternativeWebsite = activity.getString(R.string.button_alternative_website)
                        val download = activity.getString(R.string.word_download) + " " + tile.title
                        val alert = ValnoZoAlertDialog.alertWithTwoActions(activity,
                                activity.getString(R.string.alert_title_Error), tile.CUSTOM_URL_DETAILS?.failureText
                                ?: "", alternativeWebsite, download,
                                false, TripActionClickListener(tile, activity))
                        // Shown only after the exception; when the app launches, no dialog
                        // appears.
                        alert.show()
                    }
                }
                "PARKING_REMINDER" -> {
                    // First do we already have one set for this trip?
                    val reminders = tile.PARKING_REMINDER_DETAILS?.reminders
                    // With saved reminders, the user picks from a list or taps a new-reminder
                    // button; with none, the flow goes straight to creating one. titles and
                    // hasCoords are filled together, so index i in both refers to the same
                    // reminder.
                    if (!reminders.isNullOrEmpty()) {
                        val titles = ArrayList<String>()
                        val hasCoords = ArrayList<Boolean>()
                        for (item: Reminder in reminders) {
                            // A reminder counts as having coordinates only when both values are
                            // non-zero. Example: latitude 51.5 with longitude 0.0 gives false.
                            hasCoords.add(item.longitude != 0.0 && item.latitude != 0.0)
                            titles.add(item.value)
                        }
                        // The holder exists before the dialog, so the click listener, built in the
                        // same call that creates the dialog, can keep the holder and reach the
                        // dialog through element once this line assigns it.
                        val alert  = Ref.ObjectRef<AlertDialog>()
                        alert.element = ValnoZoAlertDialog.alertListAndAction(activity, activity.getString(R.string.title_Parking_reminder),
                                activity.getString(R.string.instruction_Parking_reminder_choose), titles, hasCoords, activity.getString(R.string.button_new_reminder),
                                TripActionItemsClickListener(alert, tile, activity))
                        alert.element?.show()
                    } else {
                        // Create a new one
                        val intent = Intent(activity, ParkingReminderActivity::class.java)
                        // The new reminder uses the last opened trip ID from DataRepository, not
                        // the tripID argument.
                        intent.putExtra("TRIP_ID", DataRepository.getLastOpenedTripId())
                        activity.startActivity(intent)
                    }
                }
                "TRAVEL_ADVISORY" -> {
                    val intent = Intent(activity, TravelAdviseActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "INVOICE" -> {
                    val intent = Intent(activity, InvoiceListActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    // As with the airport guide, the full tile goes as JSON. CODE comes from the
                    // agency guide details and is null when they are absent.
                    intent.putExtra("TILE", Gson().toJson(tile))
                    intent.putExtra("CODE", tile.AGENCY_GUIDE_DETAILS?.code)

                    activity.startActivity(intent)
                }
                "MEMO" -> {
                    val intent = Intent(activity, MemoActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "EXPENSES" -> {
                    val intent = Intent(activity, ExpensesOverviewActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "URL" -> {
                    // Analytics receives "" when the URL is missing; the link itself opens in a
                    // Custom Tab rather than in a screen of this app.
                    val product = tile.URL_DETAILS?.url ?: ""
                    AnalyticsRepository.trackEvent(AnalyticsEvent.ExternalWebsite, param = Pair("URL", product))

                    val builder = CustomTabsIntent.Builder()
                    // The builder is used with its default settings.
                    val customTabsIntent = builder.build()
                    customTabsIntent.launchUrl(activity, Uri.parse(tile.URL_DETAILS?.url))
                }
                "EDIT_TRIP" -> {
                    val intent = Intent(activity, AddEditTripBaseActivity::class.java)
                    // TRIP_STARTED is always true from this path and travels with the trip ID.
                    intent.putExtra("TRIP_STARTED", true)
                    intent.putExtra("TRIP_ID", tripID)
                    activity.startActivity(intent)
                }
                "SALESFORCE_CHAT" -> {
                    // Builds the chat setup object field by field from the tile's chat details.
                    // With org.json, putting a null value removes the key, so any missing detail
                    // or member field is simply absent from the object.
                    val jsonObject = JSONObject()
                    jsonObject.put("liveAgentPod", tile.SALESFORCE_CHAT_DETAILS?.liveAgentPod)
                    jsonObject.put("orgId", tile.SALESFORCE_CHAT_DETAILS?.orgId)
                    jsonObject.put("deploymentId", tile.SALESFORCE_CHAT_DETAILS?.deploymentId)
                    jsonObject.put("buttonId", tile.SALESFORCE_CHAT_DETAILS?.buttonId)
                    jsonObject.put("fullName", tile.SALESFORCE_CHAT_DETAILS?.member?.fullName)
                    jsonObject.put("email", tile.SALESFORCE_CHAT_DETAILS?.member?.email)
                    jsonObject.put("account", tile.SALESFORCE_CHAT_DETAILS?.member?.account)
                    jsonObject.put("locator", tile.SALESFORCE_CHAT_DETAILS?.member?.locator)
                    jsonObject.put("pcc", tile.SALESFORCE_CHAT_DETAILS?.member?.pcc)
                    jsonObject.put("givenName", tile.SALESFORCE_CHAT_DETAILS?.member?.givenName)
                    jsonObject.put("familyName", tile.SALESFORCE_CHAT_DETAILS?.member?.familyName)
                    jsonObject.put("mobile", tile.SALESFORCE_CHAT_DETAILS?.member?.mobile)
                    jsonObject.put("vip", tile.SALESFORCE_CHAT_DETAILS?.member?.vip)
                    jsonObject.put("salesforceId", tile.SALESFORCE_CHAT_DETAILS?.salesforceId)
                    // A new delegate is created on every tap, even when the activity check below
                    // fails.
                    val chat2Delegate = Chat2Delegate()

                    // Chat is set up only from a ValnoZoBaseActivity; from any other activity
                    // this action does nothing. After setUp, the delegate is stored in
                    // DataRepository.
                    if (activity is ValnoZoBaseActivity) {
                        // The smart cast from the is check passes the activity as a
                        // ValnoZoBaseActivity; the country list may be null.
                        chat2Delegate.setUp(jsonObject, activity, tile.SALESFORCE_CHAT_DETAILS?.countries)
                        DataRepository.setChat2Delegate(chat2Delegate)
                    }
                }
                "ALTERNATIVE_FLIGHTS" -> {
                    val intent = Intent(activity, AlternativeFlightsActivity::class.java)
                    intent.putExtra("TRIP_ID", tripID)
                    // TFI comes from the tile's alternative-flights details and is placed next to
                    // the trip ID.
                    intent.putExtra("TFI", tile.ALTERNATIVE_FLIGHTS_DETAILS!!.tfi)
                    activity.startActivity(intent)
                }
                else -> Logger.d("TRIP ACTION -> " + tile.action)
            }
        }

        /**
         * Arranges a segment's sub-items into up to three categories: a top group, a second group
         * and a group for everything else. They are returned in that order, and empty groups are
         * left out. The segment's own sub-item list is sorted and trimmed in place, and its
         * footnotes have their subType overwritten, so a second call starts from the already
         * trimmed list. Each segment type picks items by subType_plain and strips them with
         * removeIf, and what remains goes to the third group.
         */
        fun getSegmentExtraInfoDetailGroups(segment: TripSegment): ArrayList<ItinerarySubItemsCategory>{
            val details = segment.itinerarySubItems
            // Sort the sub items, then drop the ones that are not shown
            details.sortWith(SubTypeComparator<ItinerarySubItem>())
            // Items matching the latitude and longitude predicates are dropped for every segment
            // type before any grouping.
            details.removeIf { SubTypeIsLatitude(it) }
            details.removeIf { SubTypeIsLongitude(it) }

            // Every footnote gets the same subType before being appended at the very end, so
            // footnotes skip the empty-item filter, the de-duplication and the sorting below.
            segment.footnotes.forEach { it.subType = "NO_TITLE"}

            val groups = ArrayList<ItinerarySubItemsCategory>()
            val group1 = ArrayList<ItinerarySubItem>()
            val group2 = ArrayList<ItinerarySubItem>()
            val group3 = ArrayList<ItinerarySubItem>()

            // The lookups below take the first match in the already sorted list, so when several
            // items share a subType_plain the comparator decides which one is picked.
            when(segment.type){
                "cruise" -> {
                    // Date, time and departure at the top, arrival below
                    val departure = details.firstOrNull { it.subType_plain == "departure" }
                    val arrival = details.firstOrNull { it.subType_plain == "arrival" }
                    details.removeIf { SubTypeIsDeparture(it) }
                    details.removeIf { SubTypeIsArrival(it) }

                    // The label joins the localized Date and Time strings with " & ", and the
                    // value joins the segment's day, date and time fields with single spaces. This
                    // made-up item goes first in group1. Taxi, tour, event, restaurant and meeting
                    // repeat the pattern.
                    val departsLabel = ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val departsValue = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }
                    group1.add(ItinerarySubItem("", 0.toLong(), departsLabel, departsValue, ""))

                    // Departure joins the date item at the top, and arrival alone forms the second
                    // group; neither is added when absent.
                    departure?.let{ group1.add(it) }
                    arrival?.let { group2.add(it) }
                    group3.addAll(details)
                }
                "hotel" -> {
                    // Check-in details at the top
                    val checkIn = details.firstOrNull { it.subType_plain == "checkIn" }
                    val checkOut = details.firstOrNull { it.subType_plain == "checkOut" }

                    // At this stage check-in alone fills group1 and check-out alone fills group2;
                    // the name, address and phone are moved into group1 later in the method.
                    details.removeIf { SubTypeIsCheckIn(it) }
                    details.removeIf { SubTypeIsCheckOut(it) }

                    checkIn?.let{ group1.add(it) }
                    checkOut?.let{ group2.add(it) }
                    group3.addAll(details)
                }
                "parking" -> {
                    // Drop off details, address and contact details first, pickup details below
                    val pickUp = details.firstOrNull { it.subType_plain == "pickup" }
                    // These comparisons are case-sensitive. Parking looks for "pickupTime", while
                    // car hire below looks for "pickUpTime", so each string must match
                    // subType_plain exactly.
                    val pickUpTime = details.firstOrNull { it.subType_plain == "pickupTime" }
                    val leave = details.firstOrNull { it.subType_plain == "dropOff" }
                    val leaveTime = details.firstOrNull { it.subType_plain == "dropOffTime" }
                    val address = details.firstOrNull { it.subType_plain == "address" }
                    val phone = details.firstOrNull { it.subType_plain == "telephone" }
                    val email = details.firstOrNull { it.subType_plain == "vendor" }
                    val reference = details.firstOrNull { it.subType_plain == "reference" }
                    val map = details.firstOrNull { it.subType_plain == "mapLink" }

                    details.removeIf { SubTypeIsPickup(it) }
                    details.removeIf { SubTypeIsPickupTime(it) }
                    details.removeIf { SubTypeIsDropOff(it) }
                    details.removeIf { SubTypeIsDropOffTime(it) }
                    details.removeIf { SubTypeIsAddress(it) }
                    details.removeIf { SubTypeIsTelephone(it) }
                    details.removeIf { SubTypeIsVendor(it) }
                    details.removeIf { SubTypeIsReference(it) }
                    details.removeIf { SubTypeIsMapLink(it) }

                    // Drop-off, drop-off time, address, phone, vendor, reference and map link make
                    // up group1, and pickup with its time makes up group2; the order added here
                    // matters only for items the later sort ranks equal.
                    leave?.let{ group1.add(it) }
                    leaveTime?.let{group1.add(it)}
                    address?.let{group1.add(it)}
                    phone?.let{ group1.add(it) }
                    email?.let{ group1.add(it) }
                    reference?.let{ group1.add(it) }
                    map?.let{ group1.add(it) }
                    pickUp?.let{ group2.add(it) }
                    pickUpTime?.let{ group2.add(it) }
                    group3.addAll(details)

                }
                "car_hire" -> {
                    // Pickup details at the top
                    val pickupLocDash = details.firstOrNull { it.subType_plain == "pickup" }
                    // Both "pickUpTime" and "pickUpDateTime" are looked up, and each one found
                    // goes into group1 after the pickup location.
                    val pickupTimeLabel = details.firstOrNull { it.subType_plain == "pickUpTime" }
                    val pickupTime = details.firstOrNull { it.subType_plain == "pickUpDateTime" }
                    val returnLocDash = details.firstOrNull { it.subType_plain == "dropOff" }
                    val returnTimeLabel = details.firstOrNull { it.subType_plain == "dropOffTime" }

                    details.removeIf { SubTypeIsPickup(it) }
                    details.removeIf { SubTypePlainIsPickUpTime(it) }
                    details.removeIf { SubTypeIsPickUpDateTime(it) }
                    details.removeIf { SubTypeIsDropOff(it) }
                    details.removeIf { SubTypeIsDropOffTime(it) }

                    pickupLocDash?.let{ group1.add(it) }
                    pickupTimeLabel?.let{ group1.add(it) }
                    pickupTime?.let{ group1.add(it) }
                    returnLocDash?.let{ group2.add(it) }
                    returnTimeLabel?.let{ group2.add(it) }

                    group3.addAll(details)
                }
                "taxi" -> {
                    // Date, time, pickup and from first, then to and drop off
                    val from = details.firstOrNull { it.subType_plain == "from" }
                    val to = details.firstOrNull { it.subType_plain == "to" }

                    // These two compare lowercased text in the default locale, so "pickUp",
                    // "Pickup" and "PICKUP" all match, while from and to above are exact matches.
                    val pickup = details.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "pickup" }
                    val dropOff = details.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "dropoff" }

                    details.removeIf { SubTypeIsFrom(it) }
                    details.removeIf { SubTypeIsTo(it) }
                    details.removeIf { SubTypeIsPickupIgnoringCase(it) }
                    details.removeIf { SubTypeIsDropoffIgnoringCase(it) }

                    val label =  ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val value = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }
                    // A made-up date and time item heads group1, followed by pickup and from; to
                    // and drop-off make up group2.
                    group1.add(ItinerarySubItem("", 0.toLong(), label, value, ""))
                    pickup?.let{ group1.add(it) }
                    from?.let{group1.add(it)}

                    to?.let{group2.add(it)}
                    dropOff?.let{ group2.add(it) }

                    group3.addAll(details)
                }
                "limo" -> {
                    // Pickup datetime, then pick up address and dropoff address
                    val pickup = details.firstOrNull { it.subType_plain == "pickup" }
                    val pickupDateTime = details.firstOrNull { it.subType_plain == "pickUpDateTime" }
                    val dropoff = details.firstOrNull { it.subType_plain == "dropOff" }
                    // Only three items are picked out, so anything else, such as a drop-off time
                    // item, stays in the third group.
                    details.removeIf { SubTypeIsPickup(it) }
                    details.removeIf { SubTypeIsPickUpDateTime(it) }
                    details.removeIf { SubTypeIsDropOff(it) }

                    pickup?.let{ group1.add(it) }
                    pickupDateTime?.let{ group1.add(it) }
                    dropoff?.let{group2.add(it)}

                    group3.addAll(details)
                }
                "bus" -> {
                    // Departure details at the top, arrival details below
                    val departDate = details.firstOrNull { it.subType_plain == "departureDate" }
                    // Bus items pair up by side: each from item goes to group1 and its to
                    // counterpart to group2, each only when found.
                    val arrivalDate = details.firstOrNull { it.subType_plain == "arrivalDate" }

                    val from = details.firstOrNull { it.subType_plain == "from" }
                    val to = details.firstOrNull { it.subType_plain == "to" }

                    val fromCity = details.firstOrNull { it.subType_plain == "fromCityCode" }
                    val toCity = details.firstOrNull { it.subType_plain == "toCityCode" }

                    val fromCountry = details.firstOrNull { it.subType_plain == "fromCountry" }
                    val toCountry = details.firstOrNull { it.subType_plain == "toCountry" }

                    // fromIATA and toIATA are exact matches here, while the train branch compares
                    // them lowercased.
                    val fromIATA  = details.firstOrNull { it.subType_plain == "fromIATA" }
                    val toIATA  = details.firstOrNull { it.subType_plain == "toIATA" }

                    details.removeIf { SubTypeIsDepartureDate(it) }
                    details.removeIf { SubTypeIsArrivalDate(it) }
                    details.removeIf { SubTypeIsFrom(it) }
                    details.removeIf { SubTypeIsTo(it) }
                    details.removeIf { SubTypeIsFromCityCode(it) }
                    details.removeIf { SubTypeIsToCityCode(it) }
                    details.removeIf { SubTypeIsFromCountry(it) }
                    details.removeIf { SubTypeIsToCountry(it) }
                    details.removeIf { SubTypeIsFromIATA(it) }
                    details.removeIf { SubTypeIsToIATA(it) }

                    departDate?.let{ group1.add(it) }
                    from?.let{ group1.add(it) }
                    fromCity?.let{ group1.add(it) }
                    fromCountry?.let{ group1.add(it) }
                    fromIATA?.let{ group1.add(it) }

                    arrivalDate?.let{ group2.add(it) }
                    to?.let{ group2.add(it) }
                    toCity?.let{ group2.add(it) }
                    toCountry?.let{ group2.add(it) }
                    toIATA?.let{ group2.add(it) }

                    group3.addAll(details)
                }
                "train" -> {
                    // Departure details at the top, arrival details below
                    details.removeIf { SubTypeIsFromCityCode(it) }
                    details.removeIf { SubTypeIsToCityCode(it) }

                    // Unlike the other types, the two city-code filters run before these lookups, so
                    // anything they remove can never be picked out for group1 or group2.
                    val departLabel = details.firstOrNull { it.subType_plain == "departureDate" }
                    val departTimeLabel = details.firstOrNull { it.subType_plain == "departureTime" }
                    val arrivalLabel  = details.firstOrNull { it.subType_plain == "arrivalDate" }

                    val localDeparture = details.firstOrNull { it.subType_plain == "from" }
                    val localArrival = details.firstOrNull { it.subType_plain == "to" }

                    val countryDeparture = details.firstOrNull { it.subType_plain == "fromCountryCode" }
                    val countryArrival = details.firstOrNull { it.subType_plain == "toCountryCode" }

                    // CRS codes sit beside the IATA codes on each side, and each is added only
                    // when present.
                    val fromCRS = details.firstOrNull { it.subType_plain == "fromCRS" }
                    val toCRS = details.firstOrNull { it.subType_plain == "toCRS" }

                    // The lowercased comparison accepts "fromIATA", "fromIata" and any other
                    // casing.
                    val fromIATA  = details.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "fromiata" }
                    val toIATA  = details.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "toiata" }

                    details.removeIf { SubTypeIsDepartureDate(it) }
                    details.removeIf { SubTypeIsDepartureTime(it) }
                    details.removeIf { SubTypeIsArrivalDate(it) }
                    details.removeIf { SubTypeIsFrom(it) }
                    details.removeIf { SubTypeIsTo(it) }
                    details.removeIf { SubTypeIsFromCountryCode(it) }
                    details.removeIf { SubTypeIsToCountryCode(it) }
                    details.removeIf { SubTypeIsFromCRS(it) }
                    details.removeIf { SubTypeIsToCRS(it) }
                    details.removeIf { SubTypeLowerIsFromIata(it) }
                    details.removeIf { SubTypeLowerIsToIata(it) }

                    departLabel?.let{group1.add(it)}
                    departTimeLabel?.let{group1.add(it)}
                    localDeparture?.let{group1.add(it)}
                    countryDeparture?.let{group1.add(it)}
                    fromCRS?.let{group1.add(it)}
                    fromIATA?.let{group1.add(it)}

                    arrivalLabel?.let{group2.add(it)}
                    localArrival?.let{group2.add(it)}
                    countryArrival?.let{group2.add(it)}
                    toCRS?.let{group2.add(it)}
                    toIATA?.let{group2.add(it)}

                    group3.addAll(details)
                }
                "trainEvolvi" -> {
                    // Departure details at the top, arrival details below
                    val departLabel = details.firstOrNull { it.subType_plain == "departureDate" }
                    val departTimeLabel = details.firstOrNull { it.subType_plain == "departureTime" }
                    val arrivalLabel  = details.firstOrNull { it.subType_plain == "arrivalDate" }

                    val localDeparture = details.firstOrNull { it.subType_plain == "from" }
                    val localArrival = details.firstOrNull { it.subType_plain == "to" }

                    // Same layout as the train branch, but without country codes or the early
                    // city-code removal, and with exact-case IATA matching.
                    val fromIATA = details.firstOrNull { it.subType_plain == "fromIATA" }
                    val toIATA = details.firstOrNull { it.subType_plain == "toIATA" }

                    val fromCRS = details.firstOrNull { it.subType_plain == "fromCRS" }
                    val toCRS = details.firstOrNull { it.subType_plain == "toCRS" }

                    details.removeIf { SubTypeIsDepartureDate(it) }
                    details.removeIf { SubTypeIsDepartureTime(it) }
                    details.removeIf { SubTypeIsArrivalDate(it) }
                    details.removeIf { SubTypeIsFrom(it) }
                    details.removeIf { SubTypeIsTo(it) }
                    details.removeIf { SubTypeIsFromIATA(it) }
                    details.removeIf { SubTypeIsToIATA(it) }
                    details.removeIf { SubTypeIsFromCRS(it) }
                    details.removeIf { SubTypeIsToCRS(it) }

                    departLabel?.let{group1.add(it)}
                    departTimeLabel?.let{group1.add(it)}
                    localDeparture?.let{group1.add(it)}
                    fromIATA?.let { group1.add(it) }
                    fromCRS?.let{group1.add(it)}

                    arrivalLabel?.let{group2.add(it)}
                    localArrival?.let{group2.add(it)}
                    toIATA?.let{group2.add(it)}
                    toCRS?.let{group2.add(it)}

                    group3.addAll(details)
                }
                "ferry" -> {
                    // Origin and departure at the top, destination and arrival below
                    val depCity = details.firstOrNull { it.subType_plain == "origin" }
                    val depPort = details.firstOrNull { it.subType_plain == "departure" }
                    // Both the origin and departure items and the plain from item can appear;
                    // every one found is kept in group1, and their destination and to counterparts
                    // go to group2.
                    val depDate = details.firstOrNull{it.subType_plain == "departureDate"}

                    val from = details.firstOrNull { it.subType_plain == "from" }
                    val destinationCity = details.firstOrNull { it.subType_plain == "destination" }
                    val destinationPort  = details.firstOrNull { it.subType_plain == "arrival" }
                    val arrivalDate = details.firstOrNull { it.subType_plain == "arrivalDate" }
                    val to = details.firstOrNull { it.subType_plain == "to" }

                    details.removeIf { SubTypeIsOrigin(it) }
                    details.removeIf { SubTypeIsDestination(it) }
                    details.removeIf { SubTypeIsDeparture(it) }
                    details.removeIf { SubTypeIsArrival(it) }
                    details.removeIf { SubTypeIsDepartureDate(it) }
                    details.removeIf { SubTypeIsArrivalDate(it) }
                    details.removeIf { SubTypeIsFrom(it) }
                    details.removeIf { SubTypeIsTo(it) }

                    depCity?.let{group1.add(it)}
                    depPort?.let{group1.add(it)}
                    depDate?.let{group1.add(it)}
                    from?.let{group1.add(it)}

                    destinationCity?.let{group2.add(it)}
                    destinationPort?.let{group2.add(it)}
                    arrivalDate?.let{group2.add(it)}
                    to?.let{group2.add(it)}

                    group3.addAll(details)
                }
                "tour" -> {
                    // Tours add the date item and the departure only. The remaining details are
                    // never placed in any group, so the third group can hold only footnotes, and
                    // the name lookup below finds nothing.
                    val label = ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val value = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }
                    group1.add(ItinerarySubItem("", 0.toLong(), label, value, ""))
                    // Date, time and departure only
                    val departure = details.firstOrNull { it.subType_plain == "departure" }
                    details.removeIf { SubTypeIsDeparture(it) }

                    departure?.let{group1.add(it)}
                }
                "event" -> {
                    // Events, restaurants and meetings pick nothing out: after the date item in
                    // group1, every remaining detail goes to group3.
                    val label = ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val value = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }
                    group1.add(ItinerarySubItem("", 0.toLong(), label, value, ""))

                    group3.addAll(details)
                }
                "restaurant" -> {
                    val label = ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val value = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }

                    group1.add(ItinerarySubItem("", 0.toLong(), label, value, ""))
                    group3.addAll(details)
                }
                "meeting" -> {
                    val label = ValnoZoApplication.instance.getString(R.string.label_Date) + " & " + ValnoZoApplication.instance.getString(R.string.label_Time)
                    val value = segment.run { "$depDayOnly $depDateOnly $depTimeOnly" }
                    group1.add(ItinerarySubItem("", 0.toLong(), label, value, ""))
                    group3.addAll(details)
                }
                "travel_insurance" -> {
                    // The item with subType_plain "date" is the only item picked for group1.
                    val departureLabel = details.firstOrNull { it.subType_plain == "date" }
                    details.removeIf { SubTypePlainIsDate(it) }

                    departureLabel?.let{group1.add(it)}
                    group3.addAll(details)
                }
                else -> group1.addAll(details)
            }

            // The same filter runs on each group before de-duplication, so an item it removes
            // cannot take a subType slot.
            group1.removeIf { ValueOrSubTypeEmpty(it) }
            group2.removeIf { ValueOrSubTypeEmpty(it) }
            group3.removeIf { ValueOrSubTypeEmpty(it) }

            // Keep one item per subtype in each group
            val group1Set = group1.distinctBy { segmentInfo -> segmentInfo.subType }
            // distinctBy keeps the first item for each subType in insertion order. Example: if
            // group1 holds two items with subType X, the one added first survives.
            val group2Set = group2.distinctBy { segmentInfo -> segmentInfo.subType }
            val group3Set = group3.distinctBy { segmentInfo -> segmentInfo.subType }

            // Copies the de-duplicated read-only lists into ArrayLists, so the inserts and
            // removals below can change them.
            val group1List = ArrayList<ItinerarySubItem>(group1Set)
            val group2List = ArrayList<ItinerarySubItem>(group2Set)
            val group3List = ArrayList<ItinerarySubItem>(group3Set)

            // List sorting is stable, so after this point each group is in the comparator's order,
            // and the insertion order above decides only among items the comparator ranks equal.
            group1List.sortWith(SubTypeComparator<ItinerarySubItem>())
            group2List.sortWith(SubTypeComparator<ItinerarySubItem>())
            group3List.sortWith(SubTypeComparator<ItinerarySubItem>())

            // The name goes first: in the first group for hotels and parking, otherwise in the third group
            val name = group3List.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "name" }
            // Remove name from 3rd category
            group3List.removeIf { SubTypeLowerIsName(it) }

            // Only a name found in the third group is moved. For hotel and parking it goes to the
            // head of group1, otherwise back to the head of group3; in both cases it sits ahead of
            // the sorted order. A name already in group1 stays where sorting put it.
            name?.let {
                if (segment.type == "hotel" || segment.type == "parking") group1List.add(0, it)
                else group3List.add(0, it)
            }

            if (segment.type == "hotel"){
                // Move hotel address and phone to group1
                val address = group3List.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "address" }
                // Address and phone are looked up only in group3, after the name move.
                group3List.removeIf { SubTypeLowerIsAddress(it) }
                // The address goes to position 1 and the phone to position 2, or to the end of
                // group1List when it is shorter than that. With a name at 0 and
                // nothing else at those positions, the order becomes name, address, phone, then
                // the sorted rest.
                address?.let { group1List.add(minOf(1, group1List.size), it) }

                // Example: with group1List empty, the address goes to index 0 and the phone to
                // index min(2, 1) = 1.
                val phone = group3List.firstOrNull { it.subType_plain?.lowercase(Locale.getDefault()) == "telephone" }
                group3List.removeIf { SubTypeLowerIsTelephone(it) }
                phone?.let { group1List.add(minOf(2, group1List.size), it) }
            }

            // Move the remarks to the end
            val remarks = group3List.firstOrNull { it.subType?.trim()?.lowercase(Locale.getDefault()) == "remarks" }
            group3List.removeIf { SubTypeTrimmedLowerIsRemarks(it) }
            remarks?.let { group3List.add(it) }

            // Finally add footnotes to segment details below anything thats left
            if (segment.footnotes.isNotEmpty()) group3List.addAll(segment.footnotes)

            // Each category carries an empty title. Because empty groups are skipped, a category's
            // position in the result is not fixed: a hotel with nothing in group1 returns the
            // check-out group first.
            val cat1 = ItinerarySubItemsCategory("", group1List)
            val cat2 = ItinerarySubItemsCategory("", group2List)
            val cat3 = ItinerarySubItemsCategory("", group3List)

            if (group1List.isNotEmpty()) groups.add(cat1)
            if (group2List.isNotEmpty()) groups.add(cat2)
            if (group3List.isNotEmpty()) groups.add(cat3)

            return groups
        }

        /**
         * Collects trip IDs from every preference key containing "_TRIP_DETAILS". Each stored
         * value is decrypted, blank results are skipped, and the rest are parsed with Gson as
         * GetTripData to read abstract.id. The order follows the map that prefs.all returns, with
         * no sorting. Two keys holding the same trip give its ID twice, and the offline trip lists
         * then show that trip twice.
         */
        private fun getAllSavedTripIDs(): ArrayList<Long>{
            val returnMe = ArrayList<Long>()

            val prefsMap = CacheRepository.prefs.all
            for (entry in prefsMap.filterKeys{ it.contains("_TRIP_DETAILS") }){
                val json: String? = CacheRepository.prefs.getString(entry.key, "")
                val decryptedJson = SecurityRepository.decrypt(json)
                if (decryptedJson.isNullOrBlank()) continue
                val trip = Gson().fromJson(decryptedJson, GetTripData::class.java)
                returnMe.add(trip.abstract.id)
            }

            return returnMe
        }
    }
}
