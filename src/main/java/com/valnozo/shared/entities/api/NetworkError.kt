package com.valnozo.shared.entities.api

/**
 * If type is -1 (the default), there is no error. Any other value identifies an error.
 */
data class NetworkError(val desc: String = "", val type: Int = -1)
