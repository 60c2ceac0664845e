/*
 * List click callback; long-press handling defaults to doing nothing unless overridden.
 */
package com.valnozo.shared.interfaces

interface SimpleListClickListener {
    fun onItemClicked(position: Int)

    fun onItemLongClick(position: Int) {

    }

}
