/*
 * Callback that delivers an updated Membership to its implementer.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.sureware.Membership

interface MembershipUpdateClickListener {
    fun onMembershipUpdated(membership: Membership)
}
