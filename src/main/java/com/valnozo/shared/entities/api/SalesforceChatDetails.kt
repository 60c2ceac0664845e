/*
 * Holds a set of identifiers, an optional array of countries and one member record. Equals and
 * hashCode are written by hand because a data class compares array fields by reference, so any
 * field added later must be added to both methods to keep them in step.
 */
package com.valnozo.shared.entities.api

data class SalesforceChatDetails(
    val liveAgentPod: String?,
    val orgId: String?,
    val deploymentId: String?,
    val buttonId: String,
    val salesforceId: String?,
    val countries: Array<String>?,
    val member: SalesforceChatDetailsMember,
) {
    // Compares countries by content rather than by array reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SalesforceChatDetails

        if (liveAgentPod != other.liveAgentPod) return false
        if (orgId != other.orgId) return false
        if (deploymentId != other.deploymentId) return false
        if (buttonId != other.buttonId) return false
        if (salesforceId != other.salesforceId) return false
        // Two null arrays count as equal, a null on only one side makes them unequal, and
        // otherwise the elements must match in order.
        if (countries != null) {
            if (other.countries == null) return false
            if (!countries.contentEquals(other.countries)) return false
        } else if (other.countries != null) return false
        if (member != other.member) return false

        return true
    }

    override fun hashCode(): Int {
        var result = liveAgentPod?.hashCode() ?: 0
        result = 31 * result + (orgId?.hashCode() ?: 0)
        result = 31 * result + (deploymentId?.hashCode() ?: 0)
        result = 31 * result + buttonId.hashCode()
        result = 31 * result + (salesforceId?.hashCode() ?: 0)
        // contentHashCode agrees with the contentEquals check in equals, so equal instances get
        // the same hash; a null array adds 0.
        result = 31 * result + (countries?.contentHashCode() ?: 0)
        result = 31 * result + member.hashCode()
        return result
    }
}
