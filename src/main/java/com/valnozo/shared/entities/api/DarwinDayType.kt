/*
 * Three nullable flags for mondayToFriday, saturday and sunday; null is distinct from false.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class DarwinDayType(val mondayToFriday: Boolean?, val saturday: Boolean?, val sunday: Boolean?)
