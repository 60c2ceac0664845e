/*
 * Clock time split into Int fields; positional construction takes nano before second, so
 * DarwinTime(9, 30, 0, 15) is 09:30:15.
 */
package com.valnozo.shared.entities.api

data class DarwinTime(
    val hour: Int,
    val minute: Int,
    val nano: Int,
    val second: Int
)
