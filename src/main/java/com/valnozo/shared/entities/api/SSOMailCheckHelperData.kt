/*
 * Holds one optional ssoUrl that defaults to null, allowing construction without arguments.
 */
package com.valnozo.shared.entities.api

data class SSOMailCheckHelperData(val ssoUrl: String? = null)
