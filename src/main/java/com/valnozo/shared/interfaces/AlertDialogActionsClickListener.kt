/*
 * Callback contract for a dialog with a positive and a negative action.
 */
package com.valnozo.shared.interfaces

interface AlertDialogActionsClickListener {
    fun onActionClicked()
    fun onNegativeActionClicked()
}
