/*
 * Holds the same error-plus-data shape, where error and data are both nullable and each needs
 * checking.
 */
package com.valnozo.shared.entities.api

data class ResponseSetupBio(val error: NetworkError?, val data: SetupBioData?)
