/*
 * Shared integer constants for list view types and departure hours.
 */
package com.valnozo.shared.constants

object ManticConstants {

    const val VIEW_TYPE_HEADER = 1
    const val VIEW_TYPE_ITEM = 2
    const val DARWIN_HOURS_BEFORE_DEPARTURE = 2
}
