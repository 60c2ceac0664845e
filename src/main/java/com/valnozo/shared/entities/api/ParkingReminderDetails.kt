/*
 * Pairs non-null ArrayLists of City and Reminder entries in one value.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ParkingReminderDetails(
        val cities: ArrayList<City>, val reminders: ArrayList<Reminder>)
