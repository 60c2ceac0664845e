/*
 * Holds seven true-or-false accessibility flags for a station as an immutable value compared field
 * by field.
 */
package com.valnozo.shared.entities.api

data class StationAccessibility(
    val accessibleTicketMachines: Boolean,
    val heightAdjustedTicketOfficeCounter: Boolean,
    val impairedMobilitySetDown: Boolean,
    val inductionLoop: Boolean,
    val nationalKeyToilets: Boolean,
    val rampForTrainAccess: Boolean,
    val wheelchairsAvailable: Boolean,
)
