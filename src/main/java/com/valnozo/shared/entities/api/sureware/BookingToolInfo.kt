/*
 * Holds a user name, site name, booking tool ID and name, and password, which Gson reads from the
 * JSON keys named in each annotation.
 */
package com.valnozo.shared.entities.api.sureware

import com.google.gson.annotations.SerializedName

data class BookingToolInfo (

    @SerializedName("User_Name"
    ) val user_Name : String,
    @SerializedName("Site_Name"
    ) val site_Name : String,
    @SerializedName("BookingToolID"
    ) val bookingToolID : String,
    @SerializedName("BookingTool"
    ) val bookingTool : String,
    @SerializedName("Password"
    ) val password : String,

    )
