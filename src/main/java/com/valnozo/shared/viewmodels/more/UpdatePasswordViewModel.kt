/*
 * Changes the user's password through the authentication repository and reports the result through
 * dataUpdatePassword. updatePassword encrypts both passwords, posts loading and maps the reply. A
 * reply carrying an error object becomes an error state with its description, and any other reply
 * becomes success. Transport failures become an error with the exception message. The three
 * password vars hold form input and are set through the explicit setters, but updatePassword takes
 * its passwords as arguments instead.
 */
package com.valnozo.shared.viewmodels.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseChangePassword
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UpdatePasswordViewModel @Inject constructor(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    var currentPassword = ""
    var newPassword = ""
    var confirmNewPassword = ""

    private val compositeDisposable = CompositeDisposable()
    val dataUpdatePassword: MutableLiveData<Resource<ResponseChangePassword>> = MutableLiveData()

    fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<ResponseChangePassword>> {
        dataUpdatePassword.postValue(Resource.loading(null))
        // If encryption returns null for either password, the empty string is sent in its place.
        compositeDisposable.add(authenticationRepository.changePassword(SecurityRepository.encrypt(oldPassword) ?: "", SecurityRepository.encrypt(newPassword) ?: "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response.error != null) {
                        // A reply can succeed at the transport level yet still carry an error
                        // object. The null check just above is what keeps the !! here from
                        // throwing.
                        dataUpdatePassword.postValue(Resource.error(response.error!!.desc, null))
                    } else {
                        dataUpdatePassword.postValue(Resource.success(response))
                    }
                }, { error ->
                    dataUpdatePassword.postValue(Resource.error(error.localizedMessage ?: "", null))
                }))
        return dataUpdatePassword
    }

    // Getter and setter forms that callers use for the properties above
    @JvmName("currentPasswordWrite") fun setCurrentPassword(value: String) { currentPassword = value }
    /**
     * Each JvmName gives its function a JVM name apart from the setter Kotlin generates for the
     * matching var, which would otherwise have the same signature.
     */
    @JvmName("newPasswordWrite") fun setNewPassword(value: String) { newPassword = value }
    @JvmName("confirmNewPasswordWrite") fun setConfirmNewPassword(value: String) { confirmNewPassword = value }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
