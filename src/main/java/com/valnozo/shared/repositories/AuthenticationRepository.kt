/*
 * Wraps the authentication endpoints of the injected API as RxJava Observables, and keeps a set of
 * shared helpers in the companion object. Most instance methods pass their arguments straight
 * through. A few first encrypt fields through SecurityRepository, and fall back to the plain value
 * when encryption returns null. The companion helpers decide whether biometric sign-in applies
 * from values held in DataRepository. They also show the system biometric prompt and report its
 * outcome to a BioAuthPromptListener. Finally, they check a password against the rules switched on
 * in BuildConfig and return any failure messages.
 */
package com.valnozo.shared.repositories

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.ResponseChangePassword
import com.valnozo.shared.entities.api.ResponseCurrencyRates
import com.valnozo.shared.entities.api.ResponseForgotPassword
import com.valnozo.shared.entities.api.ResponseResendEmail
import com.valnozo.shared.entities.api.ResponseSSOMailCheck
import com.valnozo.shared.entities.api.ResponseSSOToken
import com.valnozo.shared.entities.api.ResponseSignIn
import com.valnozo.shared.entities.api.ResponseSignUp
import com.valnozo.shared.entities.api.ResponseTFAChoice
import com.valnozo.shared.entities.api.ResponseTFAResend
import com.valnozo.shared.entities.api.SSOMailCheckData
import com.valnozo.shared.interfaces.BioAuthPromptListener
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAPI
import io.reactivex.Observable
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Each instance method returns the Observable produced by the api, with no schedulers, retries or
 * error mapping applied here, so callers must handle threading and errors.
 */
class AuthenticationRepository @Inject constructor(private val api: ValnoZoAPI.ValnoZoInterface) {

    companion object {
        var tempStopLogin = false
        /**
         * A Kotlin var already produces a JVM setter named setTempStopLogin(Boolean), so this
         * function is renamed with JvmName to avoid a signature clash with it.
         */
        @JvmName("tempStopLoginWrite") fun setTempStopLogin(value: Boolean) { tempStopLogin = value }

        //check if we are to show the biometrics screen on open
        fun shouldLoginWithBio() : Boolean {
            // Biometric sign-in applies only when all three stored values agree. For example, type
            // "biometric", a non-blank email and member id 0 give true, while the same values with
            // id -1 give false.
            val userType = DataRepository.authenticationType
            val userEmail = DataRepository.userEmailForBio
            val userId = DataRepository.memberIdForBio

            if(userType == "biometric" && userEmail.isNotBlank() && userId > -1) {
                return true
            }
            // On a false result only DataRepository.userId is blanked; the stored biometric type,
            // email and member id are left as they were.
            clearUserData()
            return false
        }

        //clear the stored user id
        fun clearUserData() {
            DataRepository.userId = ""
        }

        //launch the biometric screen
        fun showBioAuth(activity: FragmentActivity, listener: BioAuthPromptListener) {
            // The main executor makes the callbacks below run on the main thread, so the listener
            // can update the UI directly.
            val executor = ContextCompat.getMainExecutor(activity)
            val biometricPrompt = BiometricPrompt(
                activity,
                executor,
                object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        // Error codes and text from BiometricPrompt are passed through unchanged,
                        // with the CharSequence converted to a String.
                        listener.onLocalBioAuthenticationError(errorCode, errString.toString())
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        listener.onLocalBioAuthenticationSuccess()
                    }
                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        // BiometricPrompt calls this when a biometric is not recognised, while the
                        // prompt stays open. The listener can therefore receive several (-1, "")
                        // errors before a final success or error.
                        listener.onLocalBioAuthenticationError(-1, "")
                    }
                })

            // Negative button text is required when device-credential fallback is not allowed;
            // build() throws without it.
            val promptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(activity.getString(R.string.app_name))
                .setSubtitle(activity.getString(R.string.signin_bio_message))
                .setNegativeButtonText(activity.getString(R.string.signin_bio_negative_btn))
                .build()

            biometricPrompt.authenticate(promptInfo)
        }

        //check if password is valid according to PASSWORD_MIN_LENGTH, PASSWORD_INCLUDE_NUMBER, and PASSWORD_INCLUDE_UPPER_LOWER_CASE
        fun isPasswordValid(password: String): String {
            // The two lookaheads need at least one ASCII lowercase and one ASCII uppercase letter
            // anywhere in the string. Because "." does not match line breaks here, a password
            // containing a newline fails this pattern.
            val upperLowerCasePattern = Pattern.compile("^(?=.*[a-z])(?=.*[A-Z]).+$")
            val digitCasePattern = Pattern.compile(".*\\d.*")

            //check for pass length
            val passStringBuilder = java.lang.StringBuilder()
            if (password.length < BuildConfig.PASSWORD_MIN_LENGTH) {
                // The "~REPLACE~" placeholder in the resource text is swapped for the configured
                // minimum length, matched case-insensitively.
                passStringBuilder.append(ValnoZoApplication.instance.getString(
                        R.string.password_min_characters).replace("~REPLACE~", BuildConfig.PASSWORD_MIN_LENGTH.toString(), true))
            }

            if(BuildConfig.PASSWORD_INCLUDE_UPPER_LOWER_CASE) {
                if (!upperLowerCasePattern.matcher(password).matches()) {
                    passStringBuilder.append("\n")
                    passStringBuilder.append(ValnoZoApplication.instance.getString(R.string.password_uppercase))
                }
            }

            if(BuildConfig.PASSWORD_INCLUDE_NUMBER) {
                if (!digitCasePattern.matcher(password).matches()) {
                    passStringBuilder.append("\n")
                    passStringBuilder.append(ValnoZoApplication.instance.getString(R.string.password_number))
                }
            }
            return passStringBuilder.toString()
        }
    }

    //return an observable for currency rates
    fun getCurrencyRates(): Observable<ResponseCurrencyRates> {
        return api.getCurrencyRates()
    }

    //sign in with a password
    fun signInWithPassword(username: String, password: String): Observable<ResponseSignIn> {
        // The last two-factor value cached for this username is sent with the sign-in, and
        // "notset" is sent when nothing is cached.
        var l2fa = CacheRepository.getLast2FA(username)
        l2fa = l2fa ?: "notset"
        DebugUtils.print("l2fa",l2fa)

        return api.signIn(
                l2fa = l2fa,
                username = username,
                password = password
        )
    }

    //make a TFA choice call
    fun tfaChoice(uuid: String, tfaType: String): Observable<ResponseTFAChoice> {
        return api.tfaChoice(
            uuid = uuid,
            tfaType = tfaType
        )
    }

    //make a TFA resend call
    fun tfaResend(uuid: String, email: String): Observable<ResponseTFAResend> {
        // The email is encrypted before sending; if encrypt returns null, the plain email is sent
        // instead.
        return api.tfaResend(
            uuid = uuid,
            emailEnc = SecurityRepository.encrypt(email) ?: email
        )
    }

    //submit TFA code
    fun tfaSubmit(map_uuid: String, username: String, code: String, tfaType: String): Observable<ResponseSignIn> {
        // The uuid identifies the pending two-factor session started by the sign-in, and the
        // username is sent encrypted under the emailEnc field.
        return api.tfaSubmit(
                uuid = map_uuid,
                tfaType = tfaType,
                code = code,
                emailEnc = SecurityRepository.encrypt(username) ?: username
        )
    }

    //check whether the email signs in through SSO
    fun ssoEmailCheck(email: String): Observable<ResponseSSOMailCheck> {
        return api.ssoEmailCheck(
                email = email
        )
    }

    //Obtain the tokens with the code into the ssoMailCheckData.tokenEndpoint
    fun obtainSSOToken(ssoMailCheckData: SSOMailCheckData, code: String):Observable<ResponseSSOToken> {
        // The !! operators throw NullPointerException immediately, before any Observable exists,
        // if tokenEndpoint or redirectURI is null. A client id or secret that fails to decrypt is
        // sent as an empty string.
        return api.ssoObtainToken(
            url = ssoMailCheckData.tokenEndpoint!!,
            code = code,
            clientId = SecurityRepository.decrypt(ssoMailCheckData.clientId) ?: String(),
            clientSecret = SecurityRepository.decrypt(ssoMailCheckData.clientSecret) ?: String(),
            redirectUri = ssoMailCheckData.redirectURI!!
        )
    }

    //sign in with an SSO id token
    fun signInWithSSO(idToken: String, nonce: String, nonceSeed: String, ssoSB: String): Observable<ResponseSignIn> {
        return api.ssoSignIn(
            idToken = idToken,
            nonce = nonce,
            nonceSeed = nonceSeed,
            ssoSB = ssoSB
        )
    }

    //sign in using an id, android ID, and a check value
    fun signInWithID(userId: String, androidUI: String, androidCheck: String): Observable<ResponseSignIn> {
        return api.signInWithID(
            userId = userId,
            androidUniqueID = androidUI,
            androidCheck = androidCheck
        )
    }

    //sign in with an encrypted user id and an encrypted email
    fun signInWithIDAndSessionId(userIdEnc: String, memberEmailEnc: String): Observable<ResponseSignIn> {
        return api.signInWithIDAndSessionId(
            userIdEnc = userIdEnc,
            memberEmailEnc = memberEmailEnc
        )
    }

    //resend email
    fun resendEmail(memberEmailEnc: String): Observable<ResponseResendEmail> {
        return api.resendEmail(
            emailEnc = memberEmailEnc
        )
    }

    //create a sign up call
    fun signUp(
        username: String,
        password: String,
        familyName: String,
        givenName: String,
        mobileNumber: String,
        subBrand: String,
        company: String
    ): Observable<ResponseSignUp> {
        // Only username and password are encrypted, each falling back to its plain value on a null
        // result. The company argument is sent as accountName.
        return api.signUp(
            subBrand = subBrand,
            username = SecurityRepository.encrypt(username) ?: username,
            password = SecurityRepository.encrypt(password) ?: password,
            familyName = familyName,
            givenName = givenName,
            mobileNumber = mobileNumber,
            accountName = company
        )
    }

    //Forgot password api call
    fun forgotPassword(email: String): Observable<ResponseForgotPassword> {
        return api.forgotPassword(
            username = email
        )
    }

    //change password
    fun changePassword(oldPassword: String, newPassword: String): Observable<ResponseChangePassword> {
        // Both passwords are passed exactly as given, unlike signUp, which encrypts its password
        // first.
        return api.updatePassword(
            oldPassword = oldPassword,
            newPassword = newPassword
        )
    }

    //sign in with a temporary id
    fun signInWithTemporaryID(userId: String, memberEmail: String): Observable<ResponseSignIn> {
        return api.signInWithTemporaryID(
            userId = userId,
            memberEmail = memberEmail
        )
    }
}
