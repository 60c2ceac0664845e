/*
 * Wraps a Resources object so color lookups can be overridden by hex values from
 * UserRepository.appInApp. Whenever no override applies, the normal resource color is returned.
 */
package com.valnozo.shared.utils

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import com.valnozo.shared.R
import com.valnozo.shared.repositories.UserRepository

class ValnoZoResources(original: Resources) : Resources(
    original.assets,
    original.displayMetrics,
    original.configuration) {

    private val ALL_RED_MODE = false


    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        val isInNightMode = configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES



        // With this flag on, every id resolves to black in night mode and to red otherwise.
        if (ALL_RED_MODE) {
            return if (isInNightMode) {
                Color.BLACK
            } else {
                Color.RED
            }
        }
        // The override is keyed by the entry name, such as actionColor, and by night mode. A
        // doubled ## prefix is reduced to # before parsing, and a missing or unparsable hex falls
        // back to the resource color.
        val colorId = getResourceEntryName(id)
        val hex = UserRepository.appInApp?.getHEXColorForName(colorId, isInNightMode)
        return if (hex != null) try {
            val color =
                Color.parseColor(hex.replace("##", "#"))
            color
        } catch (_: IllegalArgumentException) {
            super.getColor(id, theme)
        } else super.getColor(id, theme)
    }


    fun getColor(name: String): Int {
        // Always asks for the night-mode value and falls back to actionColor.
        val hex = UserRepository.appInApp?.getHEXColorForName(name, true)
        return if (hex != null) try {
            Color.parseColor(hex.replace("##", "#"))
        } catch (_: IllegalArgumentException) {
            super.getColor(R.color.actionColor, null)
        } else {
            super.getColor(R.color.actionColor, null)
        }
    }
}
