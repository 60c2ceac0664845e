/*
 * Wrapper whose single getTrainStatusFromCRSCodes property carries the TrainStatusCRSCodes
 * payload.
 */
package com.valnozo.shared.entities.api

data class DarwinTrainStatusCRSCodesParent(
    val getTrainStatusFromCRSCodes: TrainStatusCRSCodes
)
