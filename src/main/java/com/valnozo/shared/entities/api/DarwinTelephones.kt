/*
 * Telephone presence flag, with the usage type kept as a plain string.
 */
package com.valnozo.shared.entities.api

data class DarwinTelephones(
    val exists: Boolean,
    val usageType: String
)
