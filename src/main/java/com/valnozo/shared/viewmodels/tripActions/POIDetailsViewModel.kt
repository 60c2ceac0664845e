/*
 * Fetches details of one place by its placeId through TripsRepository, posting loading and then
 * success or error into dataPOIDetails, which getPOIDetails also returns. The request runs on a
 * new thread, and its subscription sits in a CompositeDisposable that onCleared clears.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseGooglePOIDetails
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class POIDetailsViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
): ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val dataPOIDetails = MutableLiveData<Resource<ResponseGooglePOIDetails>>()

    fun getPOIDetails(placeId: String): LiveData<Resource<ResponseGooglePOIDetails>> {
        // Each call reuses dataPOIDetails, so an observer attached during an earlier call also
        // receives this place's result.
        dataPOIDetails.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getPOIDetails(placeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataPOIDetails.postValue(Resource.success(it))
                }, {
                    dataPOIDetails.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataPOIDetails
    }

    override fun onCleared() {
        // Disposes a still-pending details request so its callback no longer posts once the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }
}
