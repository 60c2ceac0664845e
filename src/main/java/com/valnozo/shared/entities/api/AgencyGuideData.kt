/*
 * Groups agent code, name, image flags and a nested TravelAgentGuide, all nullable, so any may be
 * absent.
 */
package com.valnozo.shared.entities.api

data class AgencyGuideData(
    val imageIsFullPath: Boolean?,
    val travelAgentCode: String?,
    val name: String?,
    val image: String?,
    val travelAgentLogos: Boolean?,
    val imageBig: String?,
    val travelAgentGuide: TravelAgentGuide?
)
