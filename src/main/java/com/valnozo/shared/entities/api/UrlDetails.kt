/*
 * Groups a country's numeric id, name, flag, code and url as one value.
 */
package com.valnozo.shared.entities.api

data class UrlDetails(
  val countryId: Long,
  val countryName:String,
  val flag:String,
  val countryCode:String,
  val url:String
)
