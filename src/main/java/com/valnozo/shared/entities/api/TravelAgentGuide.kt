/*
 * Guide record where name and port_id may be null, but both lists must be present.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class TravelAgentGuide(
    val name: String?,
    val port_id: Int?,
    val categories: ArrayList<GuideItem>,
    val usefulNumbers: ArrayList<UsefulNumber>
)
