/*
 * Holds one serializable contact method entry, with its type code and two flags.
 */
package com.valnozo.shared.entities

import java.io.Serializable

class ConfermaContactMethod constructor(
    var address : String = "",
    var contactMethodType : Int = 0,
    var overrideOrNot : Boolean = false,
    var ticked : Boolean = false
) : Serializable {
}
