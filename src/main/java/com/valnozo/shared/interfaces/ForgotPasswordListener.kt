/*
 * Result callback for a forgot-password request: ForgotPasswordData on success, NetworkError on
 * failure.
 */
package com.valnozo.shared.interfaces

import com.valnozo.shared.entities.api.ForgotPasswordData
import com.valnozo.shared.entities.api.NetworkError

interface ForgotPasswordListener {
    fun onForgotPasswordSuccess(data: ForgotPasswordData)
    fun onForgotPasswordFail(error: NetworkError)
}
