/*
 * Callback handing four entered text fields to the caller, or reporting cancel.
 */
package com.valnozo.shared.interfaces

interface Chat2DialogListener {
    fun onChatButtonClicked(firstName: String, lastName: String,
                            reason: String, country: String)
    fun onCancelClicked()
}
