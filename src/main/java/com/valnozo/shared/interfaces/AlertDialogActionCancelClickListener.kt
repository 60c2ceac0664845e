/*
 * Callback contract for a dialog returning two text inputs, or cancel.
 */
package com.valnozo.shared.interfaces

interface AlertDialogActionCancelClickListener {
    fun onActionClicked(input1: String, input2: String)
    fun onCancelClicked()
}
