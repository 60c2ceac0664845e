/*
 * Mutable menu entry linking a label to a target page and an optional icon, ordered by label after
 * lowercasing and StringUtils.flattenToAscii.
 */
package com.valnozo.shared.entities

import android.graphics.drawable.Drawable
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.StringUtils

/**
 * The defaults let MenuItem() build an entry for HOME with empty text and no icon.
 */
data class MenuItem (
    var text: String = "",
    var page: ValnoZoConstants.VALNOZO_PAGE = ValnoZoConstants.VALNOZO_PAGE.HOME,
    var icon: Drawable? = null
) : Comparable<MenuItem> {

    /**
     * A null flatten result counts as an empty string, so it sorts before any non-empty label.
     */
    override fun compareTo(other: MenuItem): Int {
        return StringUtils.flattenToAscii(text.lowercase()).orEmpty()
            .compareTo(StringUtils.flattenToAscii(other.text.lowercase()).orEmpty())
    }
}
