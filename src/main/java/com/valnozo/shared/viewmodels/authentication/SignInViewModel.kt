/*
 * Runs the sign-in flows: each public method posts a loading Resource to one of the LiveData
 * fields, subscribes to the matching AuthenticationRepository Rx stream on a new thread, posts
 * success or error from the main thread, and returns that same field for the caller to observe.
 * Credentials and identifiers are encrypted through SecurityRepository before they are sent, and
 * each successful sign-in path calls cacheImportantData, which copies the reply into
 * DataRepository, UserRepository and CacheRepository. SSO needs an order of calls: ssoEmailCheck
 * builds the authorization URL and stores a Nonce in CacheRepository, obtainSSOToken is called
 * with a code and checks for an id_token, and signInWithSSO reads and then clears that stored
 * nonce. All subscriptions go into one CompositeDisposable that only clear() releases.
 */
package com.valnozo.shared.viewmodels.authentication

import android.provider.Settings
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bugsnag.android.Bugsnag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.Nonce
import com.valnozo.shared.entities.api.ResendData
import com.valnozo.shared.entities.api.ResponseCurrencyRates
import com.valnozo.shared.entities.api.ResponseSSOToken
import com.valnozo.shared.entities.api.ResponseTFAChoice
import com.valnozo.shared.entities.api.SSOMailCheckData
import com.valnozo.shared.entities.api.SSOMailCheckHelperData
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.entities.api.TFAResendData
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.ResourceUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * Each method returns the field it posts to rather than a new LiveData, so an observer of one call
 * also sees the results of later calls that use the same field, and when two calls overlap,
 * whichever reply arrives last is the value left in the field.
 */
class SignInViewModel @Inject constructor(private val authenticationRepository: AuthenticationRepository) : ViewModel() {

    /**
     * Shared by submitTFACode and all five sign-in methods, so a single observer sees the outcome
     * of whichever of these flows ran most recently.
     */
    val signInData = MutableLiveData<Resource<SignInData>>()

    val ssoMailCheckData = MutableLiveData<Resource<SSOMailCheckHelperData>>()
    val ssoTokenData = MutableLiveData<Resource<ResponseSSOToken>>()
    val dataCurrency = MutableLiveData<Resource<ResponseCurrencyRates>>()
    val resendData = MutableLiveData<Resource<ResendData>>()

    val tfaResendData = MutableLiveData<Resource<TFAResendData>>()
    val tfaChoiceResponse = MutableLiveData<Resource<ResponseTFAChoice>>()

    /**
     * Holds every subscription these methods start, so clear() can cut off replies that arrive
     * after the screen is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Forwards the whole response on success without checking any error field inside it; only a
     * stream failure becomes an error Resource, carrying the throwable's message or an empty
     * string when that message is null.
     */
    fun getCurrencyRates() :LiveData<Resource<ResponseCurrencyRates>> {
        dataCurrency.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.getCurrencyRates()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   dataCurrency.postValue(Resource.success(result))
               },{
                   // error block
                   dataCurrency.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return dataCurrency
    }

    /**
     * Like getCurrencyRates, the reply is passed through unchanged on success, so the observer
     * must inspect it for a server-side error itself.
     */
    fun makeTFAChoice(uuid: String, tfaType: String) : LiveData<Resource<ResponseTFAChoice>> {
        tfaChoiceResponse.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.tfaChoice(uuid, tfaType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   tfaChoiceResponse.postValue(Resource.success(result))
               },{
                   // error block
                   tfaChoiceResponse.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return tfaChoiceResponse
    }

    /**
     * A reply with an error field is turned into an error Resource with that error's desc, so
     * observers never receive a success holding a server error.
     */
    fun  resendAuthenticatorEmail(uuid: String, emailAddress: String) : LiveData<Resource<TFAResendData>> {
        tfaResendData.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.tfaResend(uuid, emailAddress)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   // Only the data part is forwarded when the reply carries no error.
                   if (result.error != null) {
                       // server responded with error
                       tfaResendData.postValue(Resource.error(result.error!!.desc, null))
                   } else {
                       tfaResendData.postValue(Resource.success(result.data))
                   }
               },{
                   // error block
                   tfaResendData.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return tfaResendData
    }

    /**
     * On success this follows the same steps as signInWithPassword, including caching the login
     * data, marking the sign-in as not SSO and tracking the event with TYPE PASSWORD; a transport
     * failure posts the throwable's message instead of the fixed connection alert.
     */
    fun submitTFACode(code: String, email: String, uuid: String, tfaType: String) : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.tfaSubmit(uuid,email, code, tfaType)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   if (result.error != null) {
                       DebugUtils.print("TFA CODE: " + result.error)
                       // server responded with error
                       signInData.postValue(Resource.error(result.error!!.desc, null))
                   } else {
                       AnalyticsRepository.trackEvent(AnalyticsEvent.SignIn, param = Pair("TYPE", "PASSWORD"))
                       // The data field is assumed present whenever the error field is null.
                       val loginData = result.data!!
                       // cache important data
                       cacheImportantData(loginData)
                       CacheRepository.lastSignInWasSSO = false
                       signInData.postValue(Resource.success(result.data))
                   }
               },{
                   // error block
                   signInData.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return signInData
    }

    fun signInWithPassword(username: String, password: String) : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))
        val usernameTemp = SecurityRepository.encrypt(username.trim())
        val passwordTemp = SecurityRepository.encrypt(password.trim())
        compositeDisposable.add(authenticationRepository.signInWithPassword(usernameTemp ?: "", passwordTemp ?: "")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(90, TimeUnit.SECONDS)
            .subscribe({
                   // success block
                   val result = it
                   if (result.error != null) {
                       DebugUtils.print("SIGN IN ERROR: " + result.error)
                       // server responded with error
                       signInData.postValue(Resource.error(result.error!!.desc, null))
                   } else {
                       AnalyticsRepository.trackEvent(AnalyticsEvent.SignIn, param = Pair("TYPE", "PASSWORD"))
                       val loginData = result.data!!
                       // cache important data
                       cacheImportantData(loginData)
                       CacheRepository.lastSignInWasSSO = false
                       signInData.postValue(Resource.success(result.data))
                   }
               },{
                   // error block
                   signInData.postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
               }))
        return signInData
    }

    /**
     * Requires ssoEmailCheck to have succeeded first, because the nonce and seed are read from
     * CacheRepository.nonce and dereferenced with !!.
     */
    fun signInWithSSO(idToken: String, ssoSB: String) : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))
        // Passes the nonce value and its seed separately, matching the Nonce that ssoEmailCheck
        // built from nonceSeed.
        compositeDisposable.add(authenticationRepository.signInWithSSO(idToken, CacheRepository.nonce!!.nonce, CacheRepository.nonce!!.seed, ssoSB)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   CacheRepository.nonce = null
                   // The nonce and the mail-check data are dropped on both success and failure, so
                   // every new SSO attempt has to run ssoEmailCheck again.
                   CacheRepository.ssoMailCheckData = null
                   val result = it
                   if (result.error != null) {
                       signInData.postValue(Resource.error(result.error!!.desc, null))
                       DebugUtils.print("sso " + result.error!!.desc)
                   } else {
                       DebugUtils.print("sso success")
                       AnalyticsRepository.trackEvent(AnalyticsEvent.SignIn, param = Pair("TYPE", "SSO"))
                       val loginData = result.data!!
                       // cache important data
                       cacheImportantData(loginData)
                       CacheRepository.lastSignInWasSSO = true
                       // Only the SSO path sets sessionTimeoutMinutes, and it sets it to 1.
                       CacheRepository.sessionTimeoutMinutes = 1
                       signInData.postValue(Resource.success(result.data))
                   }
               },{
                   CacheRepository.nonce = null
                   CacheRepository.ssoMailCheckData = null
                   signInData.postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
               }))
        return signInData
    }

    /**
     * Signs in from stored values instead of user input: the member id kept for biometrics, the
     * device's ANDROID_ID from Settings.Secure and a code built from that id and the stored email,
     * each encrypted before it is sent.
     */
    fun signInWithID() : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))

        val userIdTemp = SecurityRepository.encrypt(DataRepository.memberIdForBio.toString())
        val androidIdTemp = SecurityRepository.encrypt(
                Settings.Secure.getString(
                    ValnoZoApplication.getInstance().getContentResolver(),
                    Settings.Secure.ANDROID_ID
                ).toString()
            )
        val verCodeTemp = SecurityRepository.encrypt(DataRepository.memberIdForBio.toString() + DataRepository.userEmail)
        val userIdEncrypted = userIdTemp ?: ""
        val androidIdEncrypted = androidIdTemp ?: ""
        val verCodeEncrypted = verCodeTemp.toString()
        compositeDisposable.add(authenticationRepository.signInWithID(userIdEncrypted, androidIdEncrypted, verCodeEncrypted)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // success block
                val result = it
                if (result.error != null) {
                    // server responded with error
                    signInData.postValue(Resource.error(result.error!!.desc, null))
                } else {
                    // Tracked with TYPE BIO, the same tag that signInWithIDAndSessionId uses.
                    AnalyticsRepository.trackEvent(AnalyticsEvent.SignIn, param = Pair("TYPE", "BIO"))
                    val loginData = result.data!!
                    // cache important data
                    cacheImportantData(loginData)
                    CacheRepository.lastSignInWasSSO = false
                    signInData.postValue(Resource.success(result.data))
                }
            },{
                // On a transport failure, the stored email and user id are encrypted again and
                // logged to Crashlytics with the throwable, while the observer receives only the
                // generic connection alert.
                val emailTemp = SecurityRepository.encrypt(DataRepository.userEmail)
                val userIdTemp = SecurityRepository.encrypt(DataRepository.userId)
                FirebaseCrashlytics.getInstance().log("SIGN IN FAILED $it\nUSERNAME: $emailTemp\nUSERID: $userIdTemp")
                signInData.postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
            }))
        return signInData
    }

    /**
     * The address is encrypted before sending, and a null encryption result is sent as an empty
     * string; the data part of the reply is forwarded only when its error field is null.
     */
    fun resendEmail(emailAddress: String) : LiveData<Resource<ResendData>> {
        resendData.postValue(Resource.loading(null))
        val usernameTemp = SecurityRepository.encrypt(emailAddress)
        val emailEncrypted = usernameTemp ?: ""
        compositeDisposable.add(authenticationRepository.resendEmail(emailEncrypted)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   if (result.error != null) {
                       // server responded with error
                       resendData.postValue(Resource.error(result.error!!.desc, null))
                   } else {
                       resendData.postValue(Resource.success(result.data))
                   }
               },{
                   // error block
                   resendData.postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
               }))
        return resendData
    }

    /**
     * Uses the stored userId and userEmail from DataRepository, so it only makes sense after an
     * earlier sign-in has run cacheImportantData and filled them.
     */
    fun signInWithIDAndSessionId() : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))
        val userIdTemp = SecurityRepository.encrypt(DataRepository.userId)
        val userIdEncrypted = userIdTemp ?: ""
        val emailTemp = SecurityRepository.encrypt(DataRepository.userEmail)
        val emailEncrypted = emailTemp ?: ""
        DebugUtils.print("zebra", "signInWithIDAndSessionId")
        compositeDisposable.add(authenticationRepository.signInWithIDAndSessionId(userIdEncrypted, emailEncrypted)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // success block
                val result = it
                if (result.error != null) {
                    // server responded with error
                    signInData.postValue(Resource.error(result.error!!.desc, null))
                } else {
                    AnalyticsRepository.trackEvent(AnalyticsEvent.SignIn, param = Pair("TYPE", "BIO"))
                    val loginData = result.data!!
                    // cache important data
                    cacheImportantData(loginData)
                    CacheRepository.lastSignInWasSSO = false
                    signInData.postValue(Resource.success(result.data))
                }
            },{
                val emailTemp = SecurityRepository.encrypt(DataRepository.userEmail)
                val userIdTemp = SecurityRepository.encrypt(DataRepository.userId)
                FirebaseCrashlytics.getInstance().log("SIGN IN FAILED $it\nUSERNAME: $emailTemp\nUSERID: $userIdTemp")
                signInData.postValue(Resource.error(ValnoZoApplication.getInstance().getString(R.string.alert_Cant_connect), null))
            }))
        return signInData
    }

    /**
     * Posts the fixed text Invalid_SSO_Email for any rejection: an error field, a missing data
     * part or a status other than 1. Transport failures post the throwable's message instead.
     */
    fun ssoEmailCheck(email: String) : LiveData<Resource<SSOMailCheckHelperData>> {
        ssoMailCheckData.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.ssoEmailCheck(SecurityRepository.encrypt(email)?:"")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   if (result.error != null || result.data == null || result.data!!.status != 1) {
                       // check failed
                       ssoMailCheckData.postValue(Resource.error("Invalid_SSO_Email", null))
                   } else {
                       // Stored before the URL is built; signInWithSSO later clears it together
                       // with the nonce.
                       CacheRepository.ssoMailCheckData = result.data
                       val mailData = result.data!!
                       val clientId =  SecurityRepository.decrypt(mailData.clientId)
                       // The same state string appears twice in the nonce: it is part of the
                       // Base64-encoded prefix and is also appended at the end.
                       val state = ResourceUtils.generateRandomString(4)
                       var sbStringValue = state + mailData.nonceSeed
                       // URL_SAFE with NO_WRAP gives one line with no plus or slash characters,
                       // but padding is kept; for example, if state plus seed is 5 bytes, the
                       // output is 8 characters ending in one equals sign.
                       var sbBase64Encoded = Base64.encodeToString(sbStringValue.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
                       // Question marks, equals signs and ampersands are each replaced with Z, so
                       // the value can be placed in the query string below without breaking how
                       // the parameters are split.
                       sbBase64Encoded = sbBase64Encoded.replace("?", "Z")
                       sbBase64Encoded = sbBase64Encoded.replace("=", "Z")
                       sbBase64Encoded = sbBase64Encoded.replace("&", "Z")
                       // The final nonce is the cleaned prefix, followed by 20 more random
                       // characters, followed by the state string.
                       sbStringValue = sbBase64Encoded + ResourceUtils.generateRandomString(20) + state
                       // Built from two random strings, the first of which is generated with
                       // nonceSeed; this value is sent only as the state parameter in the URL and
                       // is not stored.
                       val stateParam = ResourceUtils.generateRandomString(10, mailData.nonceSeed) + ResourceUtils.generateRandomString(34)

                       // This Nonce is what signInWithSSO later sends back to the server, so the
                       // nonce in the URL and the one used at sign-in are the same string.
                       CacheRepository.nonce = Nonce(sbStringValue, mailData.nonceSeed!!)
                       // The query values are joined as they are, without URL encoding, so scopes
                       // and redirectURI must already be in a form that is valid inside a URL.
                       val signinURL = mailData.authorizationEndpoint + "?nonce=" + sbStringValue + "&" +
                               "response_type=" + "code" + "&" +
                               "scope=" + mailData.scopes + "&" +
                               "redirect_uri=" + mailData.redirectURI + "&" +
                               "client_id=" + clientId + "&" +
                               "state=" + stateParam
                       // Observers get only the built URL wrapped in SSOMailCheckHelperData; the
                       // raw mail-check reply is kept in CacheRepository.
                       ssoMailCheckData.postValue(Resource.success(SSOMailCheckHelperData(signinURL)))
                   }
               },{
                   // error block
                   ssoMailCheckData.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return ssoMailCheckData
    }

    /**
     * Success requires all three conditions: no error, no error_description and a non-null
     * id_token. Any other reply is posted as an error that still carries the full result, so
     * observers can read its fields.
     */
    fun obtainSSOToken(ssoMailCheckData: SSOMailCheckData, code: String) : LiveData<Resource<ResponseSSOToken>> {
        ssoTokenData.postValue(Resource.loading(null))
        compositeDisposable.add(authenticationRepository.obtainSSOToken(ssoMailCheckData, code)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                   // success block
                   val result = it
                   if (result.error == null && result.error_description == null && result.id_token != null) {
                       ssoTokenData.postValue(Resource.success(result))
                   } else {
                       // server responded with error
                       ssoTokenData.postValue(Resource.error(result.error_description ?: "", result))
                   }
               },{
                   // error block
                   ssoTokenData.postValue(Resource.error(it.localizedMessage ?: "", null))
               }))
        return ssoTokenData
    }

    /**
     * Does nothing when member is null, yet every caller still posts success afterwards, so in
     * that case no repository is updated even though a success is reported.
     */
    private fun cacheImportantData(loginData: SignInData) {
        if (loginData.member != null) {
            DataRepository.userEmail = loginData.member!!.email
            DataRepository.userId = loginData.member!!.id.toString()
            DataRepository.subBrand = loginData.member!!.subBrand.toString()
            // A null sureware flag is treated as false.
            DataRepository.useSureware = if (loginData.sureware != null) loginData.sureware!! else false

            UserRepository.appInApp = loginData.appInApp
            UserRepository.welcomeLogoPath = loginData.welcomeLogoPath
            UserRepository.tripListLogoPath = loginData.tripListLogoPath
            // This branch assigns alert either way, so a sign-in with no alert clears any alert
            // left over from an earlier session.
            if (loginData.alert != null) {
                UserRepository.messageAlert = loginData.alert
            } else {
                UserRepository.messageAlert = null
            }
            // When the server gives no uuidExpiresMS, the fallback is 110 * 60000 = 6,600,000
            // milliseconds.
            if (loginData.member!!.uuidExpiresMS != null) {
                DataRepository.sessionExpiresMillis = loginData.member!!.uuidExpiresMS!!
            } else {
                DataRepository.sessionExpiresMillis = 110 * 60000L
            }

            val currentTime = DateTime.now()
            // Stores the time of this sign-in in milliseconds, or -1 if no time is available.
            CacheRepository.latestLogin = currentTime?.millis ?: -1
            // Resets the shared tempStopLogin flag, so that any flag set earlier does not carry
            // over into the new session.
            AuthenticationRepository.tempStopLogin = false

            // Each trip list is copied into a new ArrayList, and a null list becomes an empty one,
            // so the cache never holds null lists.
            CacheRepository.currentTrips = ArrayList(loginData.tripsCurrent ?: ArrayList())
            CacheRepository.pastTrips =  ArrayList(loginData.tripsPast ?: ArrayList())
            CacheRepository.sharedTrips =  ArrayList(loginData.tripsShared ?: ArrayList())
            CacheRepository.forOthersTrips =  ArrayList(loginData.trips4booker ?: ArrayList())
            UserRepository.member = loginData.member
            // The last 2FA value is stored per email only when the server sends one; an absent
            // l2fa leaves any earlier stored value unchanged.
            if (loginData.member!!.l2fa != null) {
                DebugUtils.print("l2fa from server", loginData.member!!.l2fa)
                CacheRepository.setLast2FA(loginData.member!!.email, loginData.member!!.l2fa!!)
            } else {
                DebugUtils.print("l2fa from server", "non-existant")
            }
            UserRepository.updates = ArrayList(loginData.updates ?: ArrayList())
            UserRepository.quadrats = ArrayList(loginData.quadrats ?: ArrayList())
            UserRepository.contactUs = loginData.contactUs

            // Attaches the member's email to Bugsnag metadata under account.
            Bugsnag.addMetadata("account", "Username", loginData.member!!.email)
        }
    }

    /**
     * Unlike the other sign-in methods, this one treats the presence of data as success rather
     * than the absence of an error, and it does not track an analytics event.
     */
    fun signInWithTemporaryID() : LiveData<Resource<SignInData>> {
        signInData.postValue(Resource.loading(null))
        val userIdTemp = SecurityRepository.encrypt(DataRepository.userId)
        val userIdEncrypted = userIdTemp ?: ""
        val emailTemp = SecurityRepository.encrypt(DataRepository.userEmail)
        val emailEncrypted = emailTemp ?: ""
        compositeDisposable.add(authenticationRepository.signInWithTemporaryID(userIdEncrypted, emailEncrypted)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // success block
                val result = it
                if (result.data != null) {
                    cacheImportantData(result.data!!)
                    CacheRepository.lastSignInWasSSO = false
                    signInData.postValue(Resource.success(result.data))
                } else {
                    // server responded with error
                    signInData.postValue(Resource.error(result.error?.desc ?: "", null))
                }
            },{
                // The error posted to the observer is a diagnostic string that holds the throwable
                // and the encrypted email and user id, not the localized connection alert used by
                // the other sign-in methods.
                val emailTemp = SecurityRepository.encrypt(DataRepository.userEmail)
                val userIdTemp = SecurityRepository.encrypt(DataRepository.userId)
                val errorDesc = "TEMP SIGN IN FAILED $it\nUSERNAME: $emailTemp\nUSERID: $userIdTemp"
                signInData.postValue(Resource.error(errorDesc, null))
            }))
        return signInData
    }

    /**
     * clear() cancels pending work but keeps the container open for new calls; the class does not
     * override onCleared, so this is the only place where subscriptions are released, and the
     * owner must call it.
     */
    fun clear() {
        compositeDisposable.clear()
    }
}
