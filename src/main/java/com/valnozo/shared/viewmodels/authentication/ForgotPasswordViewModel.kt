/*
 * Sends a forgot-password request for an email and reports loading, success or error through a
 * single LiveData. The email is encrypted with SecurityRepository before AuthenticationRepository
 * receives it. The Rx call runs on a new thread and its result is posted from the main thread. The
 * Resource is filled from the server error's description, the returned data, or a fixed
 * can't-connect string. The subscription is kept in a CompositeDisposable that is cleared in
 * onCleared.
 */
package com.valnozo.shared.viewmodels.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.ForgotPasswordData
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ForgotPasswordViewModel @Inject constructor(private val authenticationRepository: AuthenticationRepository) : ViewModel() {
    private val forgotPasswordData = MutableLiveData<Resource<ForgotPasswordData>>()
    private val compositeDisposable = CompositeDisposable()

    fun getForgotPasswordData(): MutableLiveData<Resource<ForgotPasswordData>>
    {
        return forgotPasswordData
    }

    /**
     * Returns the same LiveData every call, so one observer sees each request's states in turn.
     */
    fun forgotPassword(email: String): LiveData<Resource<ForgotPasswordData>> {
        forgotPasswordData.postValue(Resource.loading(null))

        compositeDisposable.add(
            authenticationRepository.forgotPassword(SecurityRepository.encrypt(email) ?: "")
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { password ->
                                if(password.error != null){
                                    // A server error takes precedence; data is only read when
                                    // error is null.
                                    getForgotPasswordData().postValue(Resource.error(password.error!!.desc, null))
                                }else{
                                    getForgotPasswordData().postValue(Resource.success(password.data!!))
                                }
                            },{
                                // Any thrown failure maps to the can't-connect alert text, and the
                                // throwable itself is not reported.
                                getForgotPasswordData().postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
                            }
                    )
        )

        return forgotPasswordData
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any pending request so nothing posts after the ViewModel is gone.
        compositeDisposable.clear()
    }
}
