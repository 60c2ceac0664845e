package com.valnozo.shared.ui.customViews

import androidx.appcompat.app.AlertDialog
import com.valnozo.shared.interfaces.HomeAirportClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import kotlin.jvm.internal.Ref

internal class AirportFinderAdapterListener(
    private val listener: HomeAirportClickListener?,
    private val currentItems: Ref.ObjectRef<ArrayList<String>>,
    private val dialog: Ref.ObjectRef<AlertDialog?>
): SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        if (listener != null) {
            // The position is looked up in the shared filtered list, which must match what the
            // adapter currently shows.
            val i = currentItems.element!![position]
            listener.onHomeAirportClicked(i)
        }
        // The dialog is hidden even when no listener is set.
        dialog.element?.hide()
    }
}
