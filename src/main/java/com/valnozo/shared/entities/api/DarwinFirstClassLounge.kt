/*
 * Lounge availability flag, note strings and an opening-times list that may be null.
 */
package com.valnozo.shared.entities.api

data class DarwinFirstClassLounge(
    val available: Boolean,
    val note: ArrayList<String>,
    val open: ArrayList<DarwinFirstClassLoungeOpenTime>?
)
