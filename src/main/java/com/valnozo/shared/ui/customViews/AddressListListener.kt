package com.valnozo.shared.ui.customViews

import com.valnozo.shared.interfaces.SimpleListClickListener

/**
 * Passes item clicks through unchanged; does nothing when the listener is null.
 */
internal class AddressListListener(
    private val listener: SimpleListClickListener?
): SimpleListClickListener {
    override fun onItemClicked(position: Int) {
        listener?.onItemClicked(position)
    }
}
