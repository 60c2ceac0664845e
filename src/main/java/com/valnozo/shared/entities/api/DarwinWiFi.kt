/*
 * Wi-Fi availability flag with free-text note lines, the same shape as DarwinShops but a separate
 * type.
 */
package com.valnozo.shared.entities.api

data class DarwinWiFi(
    val available: Boolean,
    val note: ArrayList<String>
)
