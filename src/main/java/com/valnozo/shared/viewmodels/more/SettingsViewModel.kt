/*
 * Requests biometric-login setup from the more repository and reports progress through a single
 * LiveData. setupBioAuth posts a loading state and encrypts three values: the user id, the device
 * ANDROID_ID, and the user id joined with the email. It sends them with a bearer string built from
 * userUid, then posts success or error. Subscriptions are collected in a CompositeDisposable that
 * onCleared disposes, so replies that arrive afterwards are dropped.
 */
package com.valnozo.shared.viewmodels.more

import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.entities.api.ResponseSetupBio
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.MoreRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SettingsViewModel @Inject constructor(private val moreRepository: MoreRepository) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val dataSetupBioAuth: MutableLiveData<Resource<ResponseSetupBio>> = MutableLiveData()

    fun setupBioAuth(): LiveData<Resource<ResponseSetupBio>> {
        // This is posted first so observers see loading before the request starts, and postValue
        // allows it from any thread.
        dataSetupBioAuth.postValue(Resource.loading(null))

        // When encryption returns null, the empty string is sent in its place, and the same holds
        // for the two values below.
        val bSecret: String = SecurityRepository.encrypt(DataRepository.userId) ?: ""
        val deviceId: String = SecurityRepository.encrypt(Settings.Secure.getString(ValnoZoApplication.instance.contentResolver, Settings.Secure.ANDROID_ID).toString()) ?: ""
        val nick = SecurityRepository.encrypt(DataRepository.userId + DataRepository.userEmail) ?: ""
        // The call runs on a new thread and delivers on the main thread. Each call adds another
        // subscription to the same composite and returns the same LiveData.
        compositeDisposable.add(moreRepository.setupBioAuth(bSecret, deviceId, nick, "Bearer ${DataRepository.userUid}")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                dataSetupBioAuth.postValue(Resource.success(response))
            }, { error ->
                dataSetupBioAuth.postValue(Resource.error(error.localizedMessage ?: "", null))
            }))
        return dataSetupBioAuth
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
