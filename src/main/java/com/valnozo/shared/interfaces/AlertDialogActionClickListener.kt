/*
 * Single-method callback fired when a dialog's only action is pressed.
 */
package com.valnozo.shared.interfaces

interface AlertDialogActionClickListener {
    fun onActionClicked()
}
