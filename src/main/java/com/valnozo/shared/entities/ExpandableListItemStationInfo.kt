package com.valnozo.shared.entities

import com.multilevelview.models.RecyclerViewItem

/**
 * An entry of station information shown in a multi-level list.
 *
 * @param text         The text shown for the entry.
 * @param available    Whether the entry is available.
 * @param lvl          The level for the item.
 */

data class ExpandableListItemStationInfo(val text: String, val available: Boolean, val lvl: Int) : RecyclerViewItem(lvl) {}
