/*
 * Callback reporting a view and its checked state when ticked or unticked.
 */
package com.valnozo.shared.interfaces

import android.view.View

interface CheckMarkListener {
    fun onTick(view: View, checked: Boolean)
    fun onUnTick(view: View, checked: Boolean)
}
