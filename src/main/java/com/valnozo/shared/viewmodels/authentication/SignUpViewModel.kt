/*
 * Drives two sign-up flows and exposes each as a LiveData of Resource: a plain account sign-up,
 * and an SSO email check that turns the server's encrypted client data into an authorization URL.
 * Each call posts loading, runs the repository request on a new thread, and posts success or error
 * from the main thread. Each flow has its own CompositeDisposable, so either can be cancelled
 * alone, and onCleared cancels both.
 */
package com.valnozo.shared.viewmodels.authentication

import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.Nonce
import com.valnozo.shared.entities.api.ResponseSSOMailCheck
import com.valnozo.shared.entities.api.ResponseSignUp
import com.valnozo.shared.entities.api.SSOMailCheckHelperData
import com.valnozo.shared.entities.api.SignUpData
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.ResourceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class SignUpViewModel @Inject constructor(
        private val authenticationRepository: AuthenticationRepository
) : ViewModel() {
    /**
     * Kept apart from the SSO container so disposeSignUp cancels a pending sign-up without
     * touching an email check, and vice versa.
     */
    private val compositeDisposableSignUp = CompositeDisposable()
    private val compositeDisposableSSO = CompositeDisposable()

    val signUpData = MutableLiveData<Resource<SignUpData>>()
    val ssoMailCheckData = MutableLiveData<Resource<SSOMailCheckHelperData>>()

    fun signUp(username: String, password: String, familyName: String, givenName: String, mobileNumber: String, subBrand: String, company: String): LiveData<Resource<SignUpData>> {
        signUpData.postValue(Resource.loading(null))

        compositeDisposableSignUp.add(authenticationRepository.signUp(username, password, familyName, givenName, mobileNumber, subBrand, company)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: ResponseSignUp ->
                    if (data.error != null)
                        signUpData.postValue(Resource.error(data.error!!.desc, null))
                    else
                        signUpData.postValue(Resource.success(data.data))
                }, {
                    // Any thrown failure, such as no connection, is reported with one fixed string
                    // resource, and the throwable's own detail is dropped.
                    signUpData.postValue(Resource.error(ValnoZoApplication.instance.getString(R.string.alert_Cant_connect), null))
                })
        )

        return signUpData
    }

    fun ssoEmailCheck(email: String): LiveData<Resource<SSOMailCheckHelperData>> {
        ssoMailCheckData.postValue(Resource.loading(null))

        // The email is encrypted before sending; if encrypt yields null, an empty string is sent
        // instead.
        compositeDisposableSSO.add(authenticationRepository.ssoEmailCheck(SecurityRepository.encrypt(email) ?: "")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data: ResponseSSOMailCheck ->
                    if (data.error == null && data.data?.status == 1) {
                        CacheRepository.ssoMailCheckData = data.data //Cache for future use

                        val clientID = SecurityRepository.decrypt(data.data!!.clientId)
                        SecurityRepository.decrypt(data.data!!.clientSecret)
                        val rand6 = ResourceUtils.generateRandomString(4) //Random string of 4 characters
                        var final = rand6 + data.data!!.nonceSeed
                        // Worked case: 4 random characters plus a 10-character seed give 14 bytes,
                        // which encode to 20 URL-safe Base64 characters ending in one "=" pad.
                        final = Base64.encodeToString(final.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                        // Pad and query delimiter characters become "Z" so the nonce can sit in
                        // the query string; in the example the trailing "=" turns into "Z".
                        final = final.replace("?", "Z").replace("=", "Z").replace("&", "Z")
                        // The same 4-character prefix is appended again after 20 random
                        // characters, so in the example the nonce is 20 + 20 + 4 = 44 characters.
                        final += ResourceUtils.generateRandomString(20) + rand6
                        var state = ResourceUtils.generateRandomString(10, data.data!!.nonceSeed)
                        state += ResourceUtils.generateRandomString(34)

                        // The nonce and its seed are cached so they outlive this callback; the
                        // seed must be non-null here or this line throws.
                        val nonce = Nonce(final, data.data!!.nonceSeed!!)
                        CacheRepository.nonce = nonce

                        val ssoURL = "${data.data!!.authorizationEndpoint}?nonce=$final&response_type=code&scope=${data.data!!.scopes}&redirect_uri=${data.data!!.redirectURI}&client_id=$clientID&state=$state"
                        ssoMailCheckData.postValue(Resource.success(SSOMailCheckHelperData(ssoURL)))
                        return@subscribe
                    }

                    ssoMailCheckData.postValue(Resource.error("Invalid_SSO_Email", null))
                }, {
                    ssoMailCheckData.postValue(Resource.error(it.localizedMessage ?: "", null))
                }))

        return ssoMailCheckData
    }

    /**
     * Lets a screen cancel a pending email check; clear keeps the container usable for the next
     * call.
     */
    fun disposeSSOMail() {
        compositeDisposableSSO.clear()
    }

    fun disposeSignUp() {
        compositeDisposableSignUp.clear()
    }

    override fun onCleared() {
        compositeDisposableSignUp.clear()
        compositeDisposableSSO.clear()
        super.onCleared()
    }
}
