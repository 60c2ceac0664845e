/*
 * Describes a station's facilities: eleven true-or-false flags plus five richer fields for lounge,
 * shops, telephones, toilets and Wi-Fi.
 */
package com.valnozo.shared.entities.api

/**
 * Data-class equality and copy cover all sixteen fields.
 */
data class StationFacilities(
    val atmMachine: Boolean,
    val babyChange: Boolean,
    val bureauDeChange: Boolean,
    val postBox: Boolean,
    val seatedArea: Boolean,
    val showers: Boolean,
    val stationBuffet: Boolean,
    val touristInformation: Boolean,
    val trolleys: Boolean,
    val waitingRoom: Boolean,
    val webKiosk: Boolean,
    val firstClassLounge: DarwinFirstClassLounge,
    val shops: DarwinShops,
    val telephones: DarwinTelephones,
    val toilets: DarwinToilets,
    val wiFi: DarwinWiFi,
)
