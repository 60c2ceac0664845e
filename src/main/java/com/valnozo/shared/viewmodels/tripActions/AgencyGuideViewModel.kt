/*
 * Fetches the agency guide for a trip and exposes its progress through one shared LiveData,
 * sending the trip id encrypted by SecurityRepository. Every retrieveAgencyGuide call posts
 * loading and then success or error into the same dataAgencyGuide, so observers see the outcome of
 * each request in turn. Subscriptions are kept in a CompositeDisposable that onCleared disposes.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseAgencyGuide
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AgencyGuideViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) : ViewModel(){
    private val compositeDisposable = CompositeDisposable()

    val dataAgencyGuide = MutableLiveData<Resource<ResponseAgencyGuide>>()

    fun retrieveAgencyGuide(tripId:Long, appInAppCode:String): LiveData<Resource<ResponseAgencyGuide>> {
        dataAgencyGuide.postValue(Resource.loading(null))
        // The id is turned into text before encryption, so 42 becomes "42". If encrypt returns
        // null, an empty string is sent instead.
        val encTripId = SecurityRepository.encrypt(tripId.toString()) ?: ""

        compositeDisposable.add(tripsRepository
            .getAgencyGuide(encTripId, appInAppCode)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataAgencyGuide.postValue(Resource.success(it))
                    }, {
                    dataAgencyGuide.postValue(Resource.error(it.localizedMessage?:"", null))
                })
        )

        return dataAgencyGuide
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
