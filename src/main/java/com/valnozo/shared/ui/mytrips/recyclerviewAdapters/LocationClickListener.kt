/*
 * Callback that reports a clicked location by its list position.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

interface LocationClickListener {
    fun onLocationClicked(pos: Int)
}
