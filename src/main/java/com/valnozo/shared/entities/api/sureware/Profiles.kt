/*
 * Wraps the Profiles object; profile is null when the Profile key is absent.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class Profiles(
    @SerializedName("Profile") val profile: SurewareProfile?
)
