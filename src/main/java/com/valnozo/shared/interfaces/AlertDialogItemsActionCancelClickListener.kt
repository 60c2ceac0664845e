/*
 * Callback for a dialog with an indexed item list, an action and cancel.
 */
package com.valnozo.shared.interfaces

interface AlertDialogItemsActionCancelClickListener {
    fun onItemClicked(item: Int)
    fun onActionClicked()
    fun onCancelClicked()
}
