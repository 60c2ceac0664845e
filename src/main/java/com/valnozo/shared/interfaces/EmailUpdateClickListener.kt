/*
 * Callback that delivers an updated EmailAddress to its implementer.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.sureware.EmailAddress

interface EmailUpdateClickListener {
    fun onEmailUpdated(email: EmailAddress)
}
