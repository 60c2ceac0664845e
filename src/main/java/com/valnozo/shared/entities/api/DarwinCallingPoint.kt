/*
 * One calling point: location name, crs code, times, length and nullable flags.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class DarwinCallingPoint(
    val locationName: String,
    val crs: String,
    val st: String,
    val et: String,
    val at: String?,
    val isCancelled: Boolean?,
    val length: Int,
    val detachFront: Boolean?,
    val DEV_ADDED_platform: String? = null,
)
