/*
 * Wraps a single departure board under the field getDepartureBoard.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class DarwinDepartureBoardParent(val getDepartureBoard: DepartureArrivalBoard)
