/*
 * Guide entry nesting child entries for a multi-level list; level must be numeric text, parsed by
 * toInt at construction.
 */
package com.valnozo.shared.entities.api

import com.multilevelview.models.RecyclerViewItem
import kotlin.jvm.Transient

data class GuideItem(
    @Transient private val level:String,
    val openHours: String? = null,
    val category: String,
    val desc : String,
    val categories : ArrayList<GuideItem>?=null,
    val telephone: String? = null,
    val mainImage : String? = null
): RecyclerViewItem(level.toInt()) {
    /**
     * Public read access to the private level string.
     */
    val level_2: String
        get() = level
}
