package com.valnozo.shared.ui.customViews

import com.valnozo.shared.interfaces.AlertDialogItemsActionCancelClickListener
import com.valnozo.shared.interfaces.ParkingReminderClickListener

/**
 * Turns a parking reminder click into a generic item click by position; a null listener drops it.
 */
internal class AlertListActionListener(
    private val listener: AlertDialogItemsActionCancelClickListener?
): ParkingReminderClickListener {
    override fun onParkingReminderClicked(pos: Int) {
        listener?.onItemClicked(pos)
    }
}
