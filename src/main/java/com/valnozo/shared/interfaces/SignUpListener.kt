/*
 * Sign-up result callback: SignUpData on success, NetworkError when the request fails.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.NetworkError
import com.valnozo.shared.entities.api.SignUpData

interface SignUpListener {
    fun onSignUpSuccess(data: SignUpData)
    fun onSignUpError(error: NetworkError)
}
