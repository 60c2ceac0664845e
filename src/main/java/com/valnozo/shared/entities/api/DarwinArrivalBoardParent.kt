/*
 * Wraps a single arrival board under the field getArrivalBoard.
 */
package com.valnozo.shared.entities.api

import androidx.annotation.Keep

@Keep
data class DarwinArrivalBoardParent(val getArrivalBoard: DepartureArrivalBoard)
