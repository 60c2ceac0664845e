/*
 * Carries status and HasReachedMantic flags plus an ip string, all non-null.
 */
package com.valnozo.shared.entities.api

data class ReportLocationData(
        val status: Boolean,
        val HasReachedMantic: Boolean,
        val ip: String)
