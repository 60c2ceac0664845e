/*
 * Callback reporting the list position of a tapped parking reminder.
 */
package com.valnozo.shared.interfaces

interface ParkingReminderClickListener {
    fun onParkingReminderClicked(pos: Int)
}
