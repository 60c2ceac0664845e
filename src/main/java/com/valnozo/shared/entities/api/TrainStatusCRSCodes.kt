/*
 * Immutable value linking a service ID, std and etd strings, destinations and a ServiceDetails
 * object; unlike TrainService, no field here accepts null.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TrainStatusCRSCodes(
    val serviceID: String,
    val std: String,
    val etd: String,
    val destination: ArrayList<DarwinDestination>,
    val serviceDetails: ServiceDetails
)
