/*
 * Holds two Long trip bounds and a source string, compared by value.
 */
package com.valnozo.shared.entities.api

data class TripMetaData(
  val tripStartDatems: Long,
  val tripEndDatems: Long,
  val apiSrc: String
)
