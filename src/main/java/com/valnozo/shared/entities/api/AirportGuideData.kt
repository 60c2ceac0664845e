/*
 * Immutable record pairing an airport code and terminal logo fields with a TravelAgentGuide.
 */
package com.valnozo.shared.entities.api

data class AirportGuideData(
    val iata: String,
    val terminalLogosNum: Int,
    val direction: String,
    val tId: String,
    val terminalLogos: String,
    val terminalGuide: TravelAgentGuide
)
