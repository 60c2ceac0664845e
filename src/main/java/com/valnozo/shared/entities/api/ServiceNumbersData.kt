/*
 * Carries origin and destination codes, several date strings and two service-number lists; the
 * ArrayList fields stay mutable even though they are val.
 */
package com.valnozo.shared.entities.api

data class ServiceNumbersData(
    val parseableDate: String,
    val dateUni: String,
    val dateUS: String,
    val parseableDateFmt: String,
    val fromIATA: String,
    val carries: ArrayList<String>,
    val date: String,
    val toIATA: String,
    val serviceNumbers_plus: ArrayList<ServiceNumber>,
    val serviceNumbers: ArrayList<String>
)
