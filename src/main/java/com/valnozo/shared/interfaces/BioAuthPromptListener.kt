/*
 * Callback receiving biometric prompt success, or its error code and message.
 */
package com.valnozo.shared.interfaces

interface BioAuthPromptListener {
    fun onLocalBioAuthenticationSuccess()
    fun onLocalBioAuthenticationError(errorCode: Int, errorString: String)
}
