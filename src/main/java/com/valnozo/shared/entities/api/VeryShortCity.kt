/*
 * Minimal id-and-name pair; two instances are equal when both fields match.
 */
package com.valnozo.shared.entities.api

data class VeryShortCity(
  val id: Long,
  val name:String
)
