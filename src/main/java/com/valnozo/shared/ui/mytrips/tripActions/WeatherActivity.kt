package com.valnozo.shared.ui.mytrips.tripActions

/**
 * Private to this file, so other files cannot use these IDs.
 */
private const val CITY_TITLE_TEMP_ID = 5
private const val CITY_CIRCLE_TEMP_ID = 6
