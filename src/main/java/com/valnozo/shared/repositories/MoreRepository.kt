package com.valnozo.shared.repositories

import com.valnozo.shared.entities.api.ResponseDeleteAccount
import com.valnozo.shared.entities.api.ResponseFeedback
import com.valnozo.shared.entities.api.ResponseSetupBio
import com.valnozo.shared.entities.api.ResponseUpdateDetails
import com.valnozo.shared.entities.api.sureware.ResponseSurewarePrefs
import com.valnozo.shared.entities.api.sureware.SurewarePrefsPostBody
import com.valnozo.shared.entities.api.sureware.SurewareUpdatePreferencesPostBody
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAPI
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class MoreRepository @Inject constructor(private val api: ValnoZoAPI.ValnoZoInterface) {

    //get the About text, from the cache when available
    fun getAboutText(brand: String, subbrand: String): Observable<ResponseBody> {
        // Cached text is wrapped with no content type, so both branches yield a ResponseBody, but
        // the cached one carries no media type.
        return if(CacheRepository.isAboutCached()) {
            Observable.just(DataRepository.aboutUs.toResponseBody(contentType = null))
        } else {
            api.getAboutText(
                brand = brand,
                subBrand = subbrand
            )
        }
    }

    //get Privacy Policy
    fun getPrivacyHTML(): Observable<ResponseBody> {
        // The privacy page is checked against its own cache flag, separate from About.
        return if(CacheRepository.isPrivacyCached()) {
            Observable.just(DataRepository.privacy.toResponseBody(contentType = null))
        } else {
            api.getPrivacyHTML()
        }
    }

    //get Terms of usage
    fun getTermsText(brand: String, subbrand: String): Observable<ResponseBody> {
        // Terms of usage are checked against their own cache flag, separate from About.
        return if(CacheRepository.isATermsOfUsageCached()) {
            Observable.just(DataRepository.termsOfusage.toResponseBody(contentType = null))
        } else {
            api.getTermsOfUsageText(
                brand = brand,
                subBrand = subbrand
            )
        }
    }

    //update details
    fun updateValnozoDetails(familyName: String, givenName: String, mobileNumber: String,
                                 newEmail: String, company: String?): Observable<ResponseUpdateDetails> {
        // company may be null and is forwarded as null.
        return api.updateDetails(
            familyName = familyName,
            givenName = givenName,
            mobileNumber = mobileNumber,
            newEmail = newEmail,
            company = company
        )
    }

    //deleteAccount
    fun deleteAccount(): Observable<ResponseDeleteAccount> {
        return api.deleteAccount()
    }

    //Submit feedback
    fun submitFeedback(email: String, name: String, details: String): Observable<ResponseFeedback> {
        return api.submitFeedback(
            email = email,
            name = name,
            details = details
        )
    }

    //register this device for biometric sign in
    fun setupBioAuth(userId: String, androidUniqueID: String, androidCheck: String, authHeader: String): Observable<ResponseSetupBio> {
        // authHeader is passed unchanged, as in the Sureware calls.
        return api.setupBioAuth(
            userId = userId,
            androidUniqueID = androidUniqueID,
            androidCheck = androidCheck,
            authHeader = authHeader
        )
    }

    //surewareGetPreferences
    fun getSurewarePrefs(user: SurewarePrefsPostBody, bearerHeader: String): Observable<ResponseSurewarePrefs> {
        DebugUtils.print("zebra",user)
        // bearerHeader is the whole Authorization value, "Bearer <token>", and is passed unchanged.
        return api.getSurewarePreferences(
                user = user,
                bearerHeader = bearerHeader
        )
    }

    //surewareUpdateNotificationPreferences
    fun updateSurewarePrefs(updateBody: SurewareUpdatePreferencesPostBody, bearerHeader: String): Observable<ResponseBody> {
        // This call expects the same whole value as getSurewarePrefs. The response is returned as a
        // raw ResponseBody rather than a parsed type.
        return api.updateSurewarePreferences(
                updateBody = updateBody,
                bearerHeader = bearerHeader
        )
    }
}
