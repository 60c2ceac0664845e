/*
 * Carries one arranger's name, phone, email, login and update details, which Gson reads from the
 * JSON keys named in the SerializedName annotations.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds the object without a constructor call, and a missing
 * key leaves its non-null field null.
 */
data class ArrangerAssignments (

    @SerializedName("ArrangerID"
    ) val arrangerID : Int,
    @SerializedName("UpdatedBy"
    ) val updatedBy : String,
    @SerializedName("Email"
    ) val email : String,
    @SerializedName("Updated"
    ) val updated : String,
    @SerializedName("FirstName"
    ) val firstName : String,
    @SerializedName("CellPhone"
    ) val cellPhone : String,
    @SerializedName("BusinessPhone"
    ) val businessPhone : String,
    @SerializedName("LastName"
    ) val lastName : String,
    @SerializedName("ArrangerLogin"
    ) val arrangerLogin : String,

)
