/*
 * Bundles a Member with an update-success flag, an optional message and an ip string.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.entities.Member

data class UpdateDetailsData(
  val member: Member,
  val updateSuccessful: Boolean,
  val HasReachedMantic: Boolean,
  val message: String?,
  val ip: String
)
