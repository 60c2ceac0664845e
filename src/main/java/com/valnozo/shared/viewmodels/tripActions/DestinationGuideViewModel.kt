/*
 * Fetches points of interest around a location through TripsRepository and reports loading,
 * success or error as Resource values on one shared LiveData. getPOIs posts loading, then
 * subscribes on a new thread. The subscription is kept in a CompositeDisposable, which onCleared
 * empties so no result is delivered after the ViewModel ends.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseGooglePOIs
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DestinationGuideViewModel @Inject constructor(private val tripsRepository: TripsRepository)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every getPOIs call shares this LiveData, so a later request's result replaces an earlier one
     * for all observers.
     */
    val dataDestinationGuide = MutableLiveData<Resource<ResponseGooglePOIs>>()

    fun getPOIs(location: String, radius: Int, type: String) : LiveData<Resource<ResponseGooglePOIs>> {
        dataDestinationGuide.postValue(Resource.loading(null))
        compositeDisposable.add(tripsRepository.getPOIs(location, radius, type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            dataDestinationGuide.postValue(Resource.success(result)) },
                        { t -> run {
                            // A null localizedMessage becomes an empty error message.
                            dataDestinationGuide.postValue(Resource.error(t.localizedMessage ?: "", null))}
                        }))
        return dataDestinationGuide
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
