/*
 * Adds a trip alert id to the blocked list when the dont-show box is checked.
 */
package com.valnozo.shared.ui.mytrips

import com.valnozo.shared.interfaces.AlertDialogActionDontShowClickListener
import com.valnozo.shared.repositories.DataRepository

class TripAlertDontShowListener : AlertDialogActionDontShowClickListener {
    override fun onActionClicked(dontShowChecked: Boolean, id: Long) {
        if (dontShowChecked) {
            // A clone is extended and reassigned through the setter; if the clone is not an
            // ArrayList the id is dropped, and duplicate ids are not checked.
            DataRepository.blockedTripAlerts.clone().let { it as? ArrayList<Long> }?.let {
                it.add(id)
                DataRepository.blockedTripAlerts = it
            }
        }
    }
}
