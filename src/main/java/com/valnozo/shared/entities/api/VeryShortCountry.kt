/*
 * Same id-and-name shape as VeryShortCity, yet a separate type, so the two never compare equal.
 */
package com.valnozo.shared.entities.api

data class VeryShortCountry(
  val id: Long,
  val name:String
)
