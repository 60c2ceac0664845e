/*
 * Carries one trip entry's fields, using -1 or "-1" for unset values and null for optional ones.
 */
package com.valnozo.shared.entities.api

import kotlin.random.Random

data class AddEditTripItem(
    var endDateDisplay: String = "-1",
    var cityId: Long = -1,
    var reference: String = "-1",
    var cityName: String = "-1",
    var cityIdDest: Long = -1,
    var cityNameDest: String? = null,
    val rand: Int = Random.nextInt(from = 0, until = 100000),
    var name: String = "-1",
    var startDateServer: String = "-1",
    var address: String? = null,
    var endDateServer: String = "-1",
    var type: String,
    var startDateDisplay: String = "-1",
    var telephone: String? = null,
    var details: String = "-1",
    var from: String? = null,
    var to: String? = null
)
