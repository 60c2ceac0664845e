/*
 * Describes one tile on a trip screen: its title, ordering priority, action code, icon settings
 * and optional detail payloads for the screen the tile opens. The icon can come from either of two
 * sources. `iconUrl` builds a remote PNG address from `image`, and `getImageDrawableResource`
 * (also exposed as the `imageDrawableResource` property) maps the same name to a bundled drawable.
 * `availableOffline` decides from `action` alone whether the tile can be shown without a
 * connection.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.R
import com.valnozo.shared.entities.ManticWeather

/**
 * Only title, priority, action, okToTintIcon and image must be given; every uppercase detail field
 * defaults to null and the three image flags default to true, so a tile can be built with just the
 * payload its screen reads.
 */
data class TripTile(
    val title: String,
    val priority: Int,
    val action: String,
    val okToTintIcon: Boolean,
    val image: String?,
    val imageIsFullPath: Boolean = true,
    val imageIsLocalOnly: Boolean = true,
    val imageIsShared: Boolean = true,
    val INVOICE_DETAILS: TicketingData? = null,
    val TRIP_BRIEF_DETAILS: TripBriefDetails? = null,
    val TRAVEL_GUIDE_DETAILS: TravelGuideDetails? = null,
    val WEATHER_DETAILS: ManticWeather? = null,
    val CHECK_IN_DETAILS: CheckInDetails? = null,
    val TRAVEL_ADVISORY_DETAILS: TravelAdvisoryDetails? = null,
    val CURRENCY_CONVERTOR_DETAILS: String? = null,
    val CUSTOM_URL_DETAILS: CustomUrlDetails? = null,
    val URL_DETAILS: UrlDetails? = null,
    val AGENCY_GUIDE_DETAILS: AgencyGuideDetails? = null,
    val PARKING_REMINDER_DETAILS: ParkingReminderDetails? = null,
    val AIRPORT_GUIDE_DETAILS: AirportGuideDetails? = null,
    val REPORT_LOCATION_DETAILS: String? = null,
    val MEMO_DETAILS: MemoDetails? = null,
    val ALTERNATIVE_FLIGHTS_DETAILS: AlternativeFlightDetails? = null,
    val TRAFFIC_DETAILS: TrafficDetails? = null,
    val EDIT_TRIP_DETAILS: EditTripDetails? = null,
    val ADD_TO_CALENDAR_DETAILS: String? = null,
    val SALESFORCE_CHAT_DETAILS: SalesforceChatDetails? = null
) {
    val iconUrl: String
        get() = "https://cms.app-resources.example/app/resources" + (if (imageIsShared) "/shared" else "/16/0") + "/$image@3x.png"

    // Maps the tile's image name to a bundled drawable, or null when none matches
    fun getImageDrawableResource() = when(image) {
        "btn_phone" -> R.drawable.btn_phone
        "btn_invoice" -> R.drawable.btn_invoice
        "btn_hotel" -> R.drawable.btn_hotel
        "btn_trip_brief" -> R.drawable.btn_trip_brief
        "btn_details" -> R.drawable.btn_details
        "btn_weather" -> R.drawable.btn_weather
        "btn_check_in" -> R.drawable.btn_check_in
        "btn_uber" -> R.drawable.btn_uber
        "btn_map" -> R.drawable.btn_map
        "btn_feedback" -> R.drawable.btn_feedback
        "btn_chat" -> R.drawable.btn_chat
        "btn_promo" -> R.drawable.btn_promo
        "btn_travel_guide" -> R.drawable.btn_travel_guide
        "btn_terms" -> R.drawable.btn_terms
        "btn_calendar" -> R.drawable.btn_calendar
        "btn_trips" -> R.drawable.btn_trips
        "btn_currency" -> R.drawable.btn_currency
        "btn_alt_flights" -> R.drawable.btn_alt_flights
        "btn_travel_advisory" -> R.drawable.btn_travel_advisory
        "btn_agency_guide" -> R.drawable.btn_agency_guide
        "btn_parking" -> R.drawable.btn_parking
        "btn_report_location" -> R.drawable.btn_report_location
        "btn_airport_guide" -> R.drawable.btn_airport_guide
        "btn_about" -> R.drawable.btn_about
        "btn_waze" -> R.drawable.btn_waze
        "btn_more" -> R.drawable.btn_more
        "btn_events" -> R.drawable.btn_events
        "btn_analytics" -> R.drawable.btn_analytics
        "btn_cab" -> R.drawable.btn_cab
        "btn_contact" -> R.drawable.btn_contact
        "btn_wallet" -> R.drawable.btn_wallet
        "btn_train" -> R.drawable.btn_train
        "btn_expenses" -> R.drawable.btn_expenses
        "btn_corona" -> R.drawable.btn_corona
        "btn_delete" -> R.drawable.btn_delete
        "btn_traffic" -> R.drawable.btn_traffic
        "btn_edit" -> R.drawable.btn_edit
        "btn_other" -> R.drawable.btn_other
        "nav_close" -> R.drawable.nav_close
        "btn_memo" -> R.drawable.btn_memo
        else -> null
    }
    /**
     * The JvmName renames the getter because a plain property getter would compile to
     * getImageDrawableResource(), the same JVM signature as the function above. The value is the
     * same nullable drawable id, null for unmatched or null image names.
     */
    @get:JvmName("imageDrawableResourceValue") val imageDrawableResource get() = getImageDrawableResource()

    // Tiles whose screens work from saved data, without a connection
    val availableOffline: Boolean
        get() = action in listOf("TRIP_BRIEF", "AGENCY_GUIDE", "TRAVEL_ADVISORY", "CURRENCY", "ADD_TO_CALENDAR")
}
