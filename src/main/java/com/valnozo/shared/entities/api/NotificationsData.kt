/*
 * Wraps a mutable ArrayList of ManticNotification entries in one value type.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.entities.ManticNotification
import java.util.ArrayList

data class NotificationsData(val notifications: ArrayList<ManticNotification>)
