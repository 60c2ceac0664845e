/*
 * Holds one trip segment as parsed from the API and derives two display values from it.
 * getConfermaDetails merges the repository's saved Conferma record for this segment with any
 * conferma data the segment carries. getCarHireIcon maps the free-text value to a rental-brand
 * drawable. The confermaDetails and carHireIcon properties call those methods on every read, so
 * nothing is cached and each confermaDetails read queries DataRepository again.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.R
import com.valnozo.shared.entities.ConfermaDetails
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import java.util.Locale

/**
 * Only latLngLookedUp, longitude and latitude are var. Because data-class equals, hashCode and
 * copy use every constructor property, updating coordinates after a lookup changes equality and
 * hashing of the instance.
 */
data class TripSegment(
    var latLngLookedUp: Boolean = false,
    val min: Int,
    val hr: Int,
    val day: Int,
    val month: Int,
    val year: Int,
    val depDayOnly: String?,
    val depDateOnly: String?,
    val depTimeOnly: String,
    val depTimeEst: Long?,
    val arrDateOnly: String?,
    val arrTimeOnly: String?,
    val timestamp: Long,
    val end_timestamp: Long?,
    val timeframe: String?,
    val date: String?,
    val time: String,
    val dateUni: String?,
    val est_timestamp: Long,
    val destinationCity: City?,
    val itinerarySubItems: ArrayList<ItinerarySubItem>,
    val friendlyName: String?,
    val equipments: String?,
    val type: String,
    val darwinEligible: Boolean,
    val city: City?,
    val id: Long,
    val tiles: ArrayList<TripTile>,
    val graphQLURL: String,
    val name: String?,
    val value: String,
    var longitude: Double,
    var latitude: Double,
    val warnings: ArrayList<ManticWarning>,
    val origin: String?,
    val member: String?,
    val evolvi: String?,
    val footnotes: ArrayList<ItinerarySubItem>,
    val destination: String?,
    val flight: Flight?,
    val duration: String?,
    val createdBy: String?,
    val dayOfTrip: Int,
    val address: String?,
    val company: String?,
    val auto: Boolean,
    val number: String?,
    val reference: String?,
    val conferma: Conferma?

){

    /**
     * The object to return comes from DataRepository keyed by id.toInt(); an id outside Int range
     * keeps only its low 32 bits, so two such ids can share one key. Results are written onto
     * whatever object the repository hands back.
     */
    fun getConfermaDetails(): ConfermaDetails{

        val savedConfermaDetails = DataRepository.getConfermaDetails(id.toInt())
        if(conferma != null){
            // A null field in conferma leaves the saved value in place; only non-null incoming
            // values overwrite.
            savedConfermaDetails.auditDescription = conferma.auditDescription ?: savedConfermaDetails.auditDescription
            savedConfermaDetails.auditUserName = conferma.auditUserName ?: savedConfermaDetails.auditUserName
            // deploymentID changes only when an encrypted value is present and decrypt returns
            // non-null, so a failed decryption keeps the saved ID.
            if(conferma.deploymentIDEnc != null){
                SecurityRepository.decrypt(conferma.deploymentIDEnc)?.let {
                    savedConfermaDetails.deploymentID = it
                }
            }
            savedConfermaDetails.confermaReference = conferma.confermaRef ?: savedConfermaDetails.confermaReference
        }

        // These two assignments run whether or not conferma is present. A null address is stored
        // as the literal text "no address".
        savedConfermaDetails.tripSegmentId = id.toInt()
        savedConfermaDetails.hotelAddress = address ?: "no address"

        return savedConfermaDetails
    }
    /**
     * The JvmName keeps the property getter from clashing on the JVM with the explicit
     * getConfermaDetails() method, which has the same signature.
     */
    @get:JvmName("confermaDetailsValue") val confermaDetails get() = getConfermaDetails()

    fun getCarHireIcon():Int{
        return when {
            (value == "ace" || value.contains("Ace ") || value.lowercase(Locale.getDefault()).contains("(ace)")) -> {
                R.drawable.carhire_ace
            }
            value.lowercase(Locale.getDefault()) == "advantage" || value.contains("Advantage ")  || value.lowercase(Locale.getDefault()).contains("(advantage)") -> {
                R.drawable.carhire_advantage
            }
            value.lowercase(Locale.getDefault()) == "alamo" || value.lowercase(Locale.getDefault()).contains("alamo ")  || value.lowercase(Locale.getDefault()).contains("(alamo)") -> {
                R.drawable.carhire_alamo
            }
            // This runs before the Europcar tests, so "Auto Europe" resolves here and never
            // reaches them.
            value.lowercase(Locale.getDefault()).contains("autoeurope") || value.lowercase(Locale.getDefault()).contains("auto europe")  -> {
                R.drawable.carhire_auto_europe
            }
            value.lowercase(Locale.getDefault()) == "avis" || value.lowercase(Locale.getDefault()).contains("avis ")  || value.lowercase(Locale.getDefault()).contains("(avis)") -> {
                R.drawable.carhire_avis
            }
            value.lowercase(Locale.getDefault()) == "bidvest" || value.lowercase(Locale.getDefault()).contains("bidvest ") -> {
                R.drawable.carhire_bidvest
            }
            // Britz matches the capitalised word anywhere, with no trailing space or parentheses
            // needed.
            value.lowercase(Locale.getDefault()) == "britz" || value.contains("Britz") -> {
                R.drawable.carhire_britz
            }
            // "Budget " counts only at the start of the value, while "(Budget)" counts anywhere
            // but only in that casing.
            value.lowercase(Locale.getDefault()) == "budget" || value.startsWith("Budget ") || value.contains("(Budget)") -> {
                R.drawable.carhire_budget
            }
            value.lowercase(Locale.getDefault()) == "dollar" || value.startsWith("Dollar ") || value.contains("(Dollar)")  -> {
                R.drawable.carhire_dollar
            }
            value.lowercase(Locale.getDefault()) == "enterprise" || value.contains("Enterprise ") || value.lowercase(Locale.getDefault()).contains("(enterprise)") -> {
                R.drawable.carhire_enterprise
            }
            // contains("europ ") needs a following space, so the bare value "europ" is caught by
            // the next branch instead.
            value.lowercase(Locale.getDefault()) == "europcar" || value.lowercase(Locale.getDefault()).contains("europ ") -> {
                R.drawable.carhire_europcar
            }
            value.lowercase(Locale.getDefault()) == "europ" -> {
                R.drawable.carhire_europcar
            }
            value.lowercase(Locale.getDefault()) == "ez" || value.lowercase(Locale.getDefault()).startsWith("ez ") || value.lowercase(Locale.getDefault()).contains("e-z ") -> {
                R.drawable.carhire_ez
            }
            value.lowercase(Locale.getDefault()) == "fox" || value.contains("Fox ") -> {
                R.drawable.carhire_fox
            }
            value.lowercase(Locale.getDefault()) == "hertz" || value.lowercase(Locale.getDefault()).contains("hertz ") || value.lowercase(Locale.getDefault()).contains("(budget)") -> {
                R.drawable.carhire_hertz
            }
            value.lowercase(Locale.getDefault()) == "midway" || value.lowercase(Locale.getDefault()).contains("midway ") -> {
                R.drawable.carhire_midway
            }
            value.lowercase(Locale.getDefault()).contains("rent-a-wreck") || value.lowercase(Locale.getDefault()).contains("rent a wreck") || value.lowercase(Locale.getDefault()).contains("rentawreck") -> {
                R.drawable.carhire_rentawreck
            }
            value.lowercase(Locale.getDefault()).contains("silvercar") || value.lowercase(Locale.getDefault()).contains("silver car") -> {
                R.drawable.carhire_silver
            }
            value.lowercase(Locale.getDefault()) == "sixt" || value.lowercase(Locale.getDefault()).contains("sixt ") || value.lowercase(Locale.getDefault()).contains("(sixt)") -> {
                R.drawable.carhire_sixt
            }
            // Any value whose lowercase form begins with "routes" matches, including longer words
            // that start with it.
            value.lowercase(Locale.getDefault()).startsWith("routes") -> {
                R.drawable.carhire_routes
            }
            value.lowercase(Locale.getDefault()) == "star" || value.lowercase(Locale.getDefault()).startsWith("star ") -> {
                R.drawable.carhire_star
            }
            value.lowercase(Locale.getDefault()).contains("sunny cars") || value.lowercase(Locale.getDefault()).contains("sunnycars") -> {
                R.drawable.carhire_sunnycars
            }
            value.lowercase(Locale.getDefault()) == "thrifty" || value.contains("Thrifty ") || value.lowercase(Locale.getDefault()).contains("(thrifty)") -> {
                R.drawable.carhire_thrifty
            }
            // Turo followed by a space is accepted in two casings only, "Turo " and "TURO ".
            value.lowercase(Locale.getDefault()) == "turo" || value.contains("Turo ") || value.contains("TURO ") -> {
                R.drawable.carhire_turo
            }
            // The contains("next car") test already covers the exact-match case.
            value.lowercase(Locale.getDefault()) == "next car" || value.lowercase(Locale.getDefault()).contains("nextcar ") || value.lowercase(Locale.getDefault()).contains("next car") -> {
                R.drawable.carhire_next_car
            }
            else -> {
                // Values that match no brand, including an empty string, get the generic icon.
                R.drawable.carhire_generic
            }
        }
    }
    /**
     * Uses the same JvmName approach as confermaDetails and re-runs the full match on every
     * access.
     */
    @get:JvmName("carHireIconValue") val carHireIcon get() = getCarHireIcon()

}
