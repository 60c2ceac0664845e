/*
 * Pairs a nullable list of error strings with nullable AddEditTripMetadata.
 */
package com.valnozo.shared.entities.api

import java.util.ArrayList

data class ResponseAddEditTrip(val errors: ArrayList<String>?, val metadata: AddEditTripMetadata?)
