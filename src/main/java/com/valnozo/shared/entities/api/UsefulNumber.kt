/*
 * Pairs a phone string with a name; equality compares both fields.
 */
package com.valnozo.shared.entities.api

data class UsefulNumber(
  val phone:String,
  val name:String
)
