/*
 * A destination's location name and crs code, each of which may be null.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class DarwinDestination(val locationName: String?, val crs: String?)
