/*
 * Wraps an AlertDialog so callers can show, hide or dismiss it, and can change its title and
 * message through TextViews attached after construction. Until those views are set, text changes
 * do nothing and reading message returns an empty string.
 */
package com.valnozo.shared.entities

import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A wrapper class holding a reference to an AlertDialog
 * and methods to manipulate it.
 *
 */
class ManticAlertDialog constructor(var alertDialog: AlertDialog) {

    var titleView: TextView? = null
    var messageView: TextView? = null
    /**
     * JvmName keeps these explicit setters from clashing with the setters generated for the
     * properties.
     */
    @JvmName("titleViewWrite") fun setTitleView(value: TextView?) { titleView = value }
    @JvmName("messageViewWrite") fun setMessageView(value: TextView?) { messageView = value }


    fun setTitle(title: String) {
        titleView?.setText(title)
    }

    fun setMessage(message: String) {
        messageView?.setText(message)
    }
    var message: String
        @JvmName("messageRead") get() = messageView?.text?.toString() ?: ""
        @JvmName("messageWrite") set(value) = setMessage(value)

    fun show() {
        alertDialog.show()
    }

    fun hide() {
        alertDialog.hide()
    }

    fun dismiss() {
        alertDialog.dismiss()
    }

}
