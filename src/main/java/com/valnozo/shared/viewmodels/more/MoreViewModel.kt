/*
 * Loads and edits a Sureware traveller profile and updates or deletes the signed-in user's account
 * through MoreRepository. Every call starts an RxJava request on a new thread and observes it on
 * the Android main thread. Each result is published as a loading, success or error Resource into
 * one of three MutableLiveData fields, and the method returns that field. All Sureware edits share
 * surewarePrefs: each posts a loading state, sends a preferences body stamped with the user's id,
 * email and subrand, and on success calls getSurewareProfile, so the same LiveData ends with the
 * refreshed profile.
 */
package com.valnozo.shared.viewmodels.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.entities.api.ResponseDeleteAccount
import com.valnozo.shared.entities.api.ResponseUpdateDetails
import com.valnozo.shared.entities.api.sureware.EmailAddress
import com.valnozo.shared.entities.api.sureware.Membership
import com.valnozo.shared.entities.api.sureware.Phone
import com.valnozo.shared.entities.api.sureware.SurewarePrefsPostBody
import com.valnozo.shared.entities.api.sureware.SurewareProfile
import com.valnozo.shared.entities.api.sureware.SurewareUpdatePreferencesPostBody
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.MoreRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.Status
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The ViewModel keeps no user identity of its own. Id, email and uid are read from DataRepository
 * at the moment each request is built, so a change there only affects later calls.
 */
class MoreViewModel @Inject constructor(private val moreRepository: MoreRepository) : ViewModel() {

    /**
     * Collects every request subscription so that onCleared can dispose those still running, which
     * stops them posting into LiveData after the ViewModel is gone.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The fetch and all Sureware update methods share this field. An observer of the LiveData
     * returned by any one of them also sees every later state produced by the others.
     */
    val surewarePrefs = MutableLiveData<Resource<SurewareProfile>>()
    /**
     * Receives the outcome of updateValnoZoDetails; a success wraps the whole response object.
     */
    val valnozoDetails = MutableLiveData<Resource<ResponseUpdateDetails>>()
    /**
     * Receives the outcome of deleteAccount, built the same way as valnozoDetails.
     */
    val deleteAccountDetails = MutableLiveData<Resource<ResponseDeleteAccount>>()

    /**
     * Fetches the profile only when both the runtime flag and the build flag are set; otherwise it
     * posts the SUREWARE_NOT_USED error at once. The LiveData is returned before the request
     * completes.
     */
    fun getSurewareProfile(): LiveData<Resource<SurewareProfile>> {

        if(DataRepository.useSureware && BuildConfig.USE_SUREWARE) {

            // A Sureware update leaves the value in LOADING and then calls this method to refresh.
            // In that case no second loading state is emitted.
            if (surewarePrefs.value?.status != Status.LOADING)
                surewarePrefs.postValue(Resource.loading(null))

            val subrand = ValnoZoAPI.subrand
            val m = DataRepository.userId
            val me = DataRepository.userEmail
            // The body carries the user id, the email, the fixed b value "16" and the subrand, in
            // the constructor's argument order.
            val b = "16"
            val postBody = SurewarePrefsPostBody(m, me, b, subrand)

            // The token is rebuilt from DataRepository.userUid on each call, so the header follows
            // whichever user is current at that moment.
            val authorisation = "Bearer " + DataRepository.userUid

            // newThread gives each request its own thread; callbacks then run on the main thread.
            val disposable = moreRepository.getSurewarePrefs(postBody, authorisation)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        DebugUtils.print("zebra", it)
                        // A response with no data or with a null profile ends as the SUREWARE
                        // PROFILE NOT FOUND error rather than as a success holding null.
                        if (it.data != null && it.data.sureResponse.sureMessage.response.profiles.profile != null) {
                            // The profile is cached before observers are told of success, so a
                            // screen reacting to the success can already read it from
                            // CacheRepository.
                            CacheRepository.setSurewareProfile(it.data.sureResponse.sureMessage.response.profiles.profile)
                            surewarePrefs.postValue(
                                Resource.success(
                                    it.data.sureResponse.sureMessage.response.profiles.profile
                                )
                            )
                        } else
                            surewarePrefs.postValue(
                                Resource.error("SUREWARE PROFILE NOT FOUND", null)
                            )
                    },
                    {
                        // Request failures land here. A throwable without a localized message
                        // gives an error whose message is empty.
                        surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                    }
                )
            compositeDisposable.add(disposable)
        }else{
            surewarePrefs.postValue(Resource.error("SUREWARE_NOT_USED", null))
        }
        return surewarePrefs
    }

    /**
     * The membership's typeID, supplierCode and code go into m511s, m512s and m513s. Other body
     * fields are left as the no-argument constructor sets them.
     */
    fun updateSurewareMembership(login: String, membership: Membership): LiveData<Resource<SurewareProfile>>{
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.m511s = membership.typeID
        profile.m512s = membership.supplierCode
        profile.m513s = membership.code
        return updateSurewarePreferences(profile)
    }

    /**
     * Sends only the phone type and number alongside the login answers.
     */
    fun updateSurewarePhone(login: String, phone: Phone): LiveData<Resource<SurewareProfile>>{
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.phoneTypeID = phone.typeID
        profile.phoneNumber = phone.number
        return updateSurewarePreferences(profile)
    }

    /**
     * Sends only the email type and address alongside the login answers.
     */
    fun updateSurewareEmail(login: String, emailAddress: EmailAddress): LiveData<Resource<SurewareProfile>>{
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.emailTypeID = emailAddress.typeID
        profile.emailAddress = emailAddress.emailAddressText
        return updateSurewarePreferences(profile)
    }

    /**
     * Sets b, sb, m and me on the caller's body, overwriting any values already there. A
     * successful update does not read the reply. It calls getSurewareProfile, so observers go from
     * loading to the refreshed profile, or to SUREWARE_NOT_USED if either Sureware flag is off.
     */
    fun updateSurewarePreferences(updatedPreferencesPostBody: SurewareUpdatePreferencesPostBody): LiveData<Resource<SurewareProfile>> {

        // Posted unconditionally, unlike the guarded loading post in getSurewareProfile.
        surewarePrefs.postValue(Resource.loading(null))

        updatedPreferencesPostBody.b = "16"
        updatedPreferencesPostBody.sb = ValnoZoAPI.subrand
        updatedPreferencesPostBody.m = DataRepository.userId
        updatedPreferencesPostBody.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(updatedPreferencesPostBody, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs
    }

    /**
     * Unlike the Sureware methods, this posts no loading state first, so the first value observers
     * receive is the outcome.
     */
    fun updateValnoZoDetails(
        familyName: String,
        givenName: String,
        mobileNumber: String,
        newEmail: String,
        company: String?
    ): LiveData<Resource<ResponseUpdateDetails>> {
        val disposable = moreRepository.updateValnozoDetails(familyName, givenName, mobileNumber, newEmail, company)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A response without data becomes an error carrying its error description, or
                    // an empty message when the response has no error object.
                    if(it.data != null)
                        valnozoDetails.postValue(Resource.success(it))
                    else
                        valnozoDetails.postValue(Resource.error(it.error?.desc ?: "", null))
                },
                {
                    valnozoDetails.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return valnozoDetails
    }

    /**
     * Follows the same pattern as updateValnoZoDetails, publishing into deleteAccountDetails. The
     * repository call receives no arguments from this class.
     */
    fun deleteAccount(): LiveData<Resource<ResponseDeleteAccount>>{
        val disposable = moreRepository.deleteAccount()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    if(it.data != null)
                        deleteAccountDetails.postValue(Resource.success(it))
                    else
                        deleteAccountDetails.postValue(Resource.error(it.error?.desc ?: "", null))
                },
                {
                    deleteAccountDetails.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return deleteAccountDetails
    }

    /**
     * Sends name, relationship, email and phone in one body. The name and relationship are paired
     * with passportType "Passport", and the body uses the fixed email type "8" and phone type
     * "15". The common fields are set here directly with the same values updateSurewarePreferences
     * would use.
     */
    fun updateSurewareEmergencyContact(login: String,
                                       name: String,
                                       relationship: String,
                                       email: String,
                                       number: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))

        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.passportType = "Passport"
        profile.emergencyContact = name
        profile.emergencyRelationship = relationship
        profile.emailTypeID = "8"
        profile.emailAddress = email
        profile.phoneTypeID = "15"
        profile.phoneNumber = number

        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * Sends only the emergency phone. The name, relationship and email fields are not assigned in
     * this body.
     */
    fun updateSurewareEmergencyContactPhone(login: String,
                                       number: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))
        val profile = SurewareUpdatePreferencesPostBody()
        profile.phoneTypeID = "15" //Emergency
        profile.phoneNumber = number

        profile.answers = login
        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * The email counterpart of the phone-only method, using email type "8" and assigning nothing
     * else besides the common fields.
     */
    fun updateSurewareEmergencyContactEmail(login: String,
                                            email: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))
        val profile = SurewareUpdatePreferencesPostBody()
        profile.emailTypeID = "8"
        profile.emailAddress = email

        profile.answers = login
        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * A name-only edit. Like the combined method, it sets passportType to "Passport" alongside the
     * contact name.
     */
    fun updateSurewareEmergencyContactName(login: String,
                                      name: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.passportType = "Passport"
        profile.emergencyContact = name

        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * A relationship-only edit that carries the same "Passport" passportType value.
     */
    fun updateSurewareEmergencyContactRelationship(login: String,
                                           relationship: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.passportType = "Passport"
        profile.emergencyRelationship = relationship

        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * Birth, issue and expiry dates are nullable and are copied as given, so a null reaches the
     * body unchanged. The other strings, including middleName and redress, are non-null in the
     * signature.
     */
    fun updateSurewarePassport(login: String,
                                    firstName: String,
                                    middleName: String,
                                    lastName: String,
                                    birthdate: String?,
                                    gender: String,
                                    nationality: String,
                                    passportNum: String,
                                    issueDate: String?,
                                    expiryDate: String?,
                                    issuingAuthority: String,
                                    redress: String): LiveData<Resource<SurewareProfile>> {

        surewarePrefs.postValue(Resource.loading(null))
        val profile = SurewareUpdatePreferencesPostBody()
        profile.answers = login
        profile.passportType = "Passport"
        profile.firstName = firstName
        profile.middleName = middleName
        profile.lastName = lastName
        profile.birthDate = birthdate
        profile.gender = gender
        profile.nationality = nationality
        profile.passportID = passportNum
        profile.issueDate = issueDate
        profile.expirationDate = expiryDate
        profile.issuedBy = issuingAuthority
        profile.redress = redress

        profile.b = "16"
        profile.sb = ValnoZoAPI.subrand
        profile.m = DataRepository.userId
        profile.me = DataRepository.userEmail

        val authorisation = "Bearer " + DataRepository.userUid

        val disposable = moreRepository
            .updateSurewarePrefs(profile, authorisation)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    getSurewareProfile()
                },
                {
                    surewarePrefs.postValue(Resource.error(it.localizedMessage ?: "", null))
                }
            )
        compositeDisposable.add(disposable)
        return surewarePrefs

    }

    /**
     * clear disposes every collected subscription but leaves the container usable. It runs before
     * the superclass cleanup.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
