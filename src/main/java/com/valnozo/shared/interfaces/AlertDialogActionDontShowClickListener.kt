/*
 * Callback delivering a dialog action with a boolean flag and Long id.
 */
package com.valnozo.shared.interfaces

interface AlertDialogActionDontShowClickListener {
    fun onActionClicked(dontShowChecked: Boolean, id: Long)
}
