/*
 * Sign-in result callback: SignInData on success, NetworkError when the request fails.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.NetworkError
import com.valnozo.shared.entities.api.SignInData

interface SignInListener {
    fun onSignInSuccess(data: SignInData)
    fun onSignInFail(error: NetworkError)
}
