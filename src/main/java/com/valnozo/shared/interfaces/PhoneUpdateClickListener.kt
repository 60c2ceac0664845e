/*
 * Callback that delivers an updated Phone to its implementer.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.sureware.Phone

interface PhoneUpdateClickListener {
    fun onPhoneUpdated(phone: Phone)
}
