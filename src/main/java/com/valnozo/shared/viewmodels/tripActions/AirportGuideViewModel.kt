/*
 * Fetches the guide for an airport terminal and travel direction, with the trip id encrypted by
 * SecurityRepository, and publishes it through the shared dataAirportGuide LiveData. Each call
 * posts loading first and later success or error. The repository stream runs on a new thread and
 * is observed on the main thread.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseAirportGuide
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AirportGuideViewModel@Inject constructor(
        private val tripsRepository: TripsRepository
) : ViewModel(){
    private val compositeDisposable = CompositeDisposable()

    val dataAirportGuide = MutableLiveData<Resource<ResponseAirportGuide>>()

    fun retrieveAirportGuide(terminalId:Long, direction:String, tripId:String): LiveData<Resource<ResponseAirportGuide>> {
        dataAirportGuide.postValue(Resource.loading(null))
        // The trip id arrives as a String and is encrypted as it is. A null result from encrypt
        // becomes an empty string.
        val encTripId = SecurityRepository.encrypt(tripId) ?: ""

        compositeDisposable.add(tripsRepository
                .getAirportGuide(terminalId, direction, encTripId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataAirportGuide.postValue(Resource.success(it))
                }, {
                    // A throwable without a localized message yields an error whose message is
                    // empty.
                    dataAirportGuide.postValue(Resource.error(it.localizedMessage?:"", null))
                })
        )

        return dataAirportGuide
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
