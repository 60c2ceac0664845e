/*
 * Carries a TFA choice reply whose fields may all be null.
 */
package com.valnozo.shared.entities.api

data class TFAChoiceData(
    val success: Boolean?,
    val message: String?,
    val tfaType: String?,
    val repeatTimeAuthenticator: Boolean?
)
