/*
 * Carries one service's status at a location: required text fields, nullable platform,
 * cancellation, delay and alert details, and a required list of subsequent calling points.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ServiceDetails(
    val generatedAt: String,
    val crs: String,
    val locationName: String,
    val serviceType: String,
    val operator: String,
    val platform: String?,
    val isCancelled: Boolean?,
    val cancelReason: String?,
    val delayReason: String?,
    val adhocAlerts: ArrayList<String>?,
    val subsequentCallingPoints: ArrayList<DarwinCallingPoint>,
)
