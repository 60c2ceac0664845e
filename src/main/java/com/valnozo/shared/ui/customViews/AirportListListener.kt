package com.valnozo.shared.ui.customViews

import androidx.appcompat.app.AlertDialog
import com.valnozo.shared.interfaces.HomeAirportClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener

internal class AirportListListener(
    private val listener: HomeAirportClickListener?,
    private val currentItems: ArrayList<String>,
    private val dialog: () -> AlertDialog?
): SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        if (listener != null) {
            // The position is looked up in the shared filtered list, which must match what the
            // adapter currently shows.
            val i = currentItems[position]
            listener.onHomeAirportClicked(i)
        }
        // The dialog is hidden even when no listener is set.
        dialog()?.hide()
    }
}
