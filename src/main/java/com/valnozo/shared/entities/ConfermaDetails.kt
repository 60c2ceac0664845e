/*
 * Groups the serializable data for one trip segment's card-loading record, including its list of
 * ConfermaContactMethod entries.
 */
package com.valnozo.shared.entities

import java.io.Serializable
import java.util.ArrayList

/**
 * tripSegmentId defaults to -1 when no segment is given.
 */
class ConfermaDetails constructor(
        var tripSegmentId : Int = -1,
        var deploymentID : String = "",
        var confermaReference : String = "",
        var auditDescription : String = "Card loaded for access with hotel booking",
        var auditUserName : String = "",
        var hotelAddress : String = "",
        var confermaContactMethods : ArrayList<ConfermaContactMethod> = ArrayList(),
        val confermaURL : String = "https://app.service.example/"
) : Serializable {
}
