/*
 * Loads the travel advisory for a trip, from the copy saved in DataRepository when offline mode is
 * on and from TripsRepository otherwise. Either path ends by posting success or error to one
 * LiveData, which each call returns after first posting loading. An online result that has data
 * and no error is saved through DataRepository, so later offline calls for the same trip can serve
 * it. Pending requests are cleared with the view model.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseTravelAdvisory
import com.valnozo.shared.entities.api.TravelAdvisoryData
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TripAdviseViewModel @Inject constructor(private val tripsRepository: TripsRepository) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val dataTravelAdvisory = MutableLiveData<Resource<TravelAdvisoryData>>()

    fun getTravelAdvisory(tripId: Long): LiveData<Resource<TravelAdvisoryData>> {

        dataTravelAdvisory.postValue(Resource.loading(null))

        // Offline mode is checked on every call, so a change to it takes effect on the next load.
        if (DataRepository.offlineMode) {

            val travelAdvisory = DataRepository.getSavedTravelAdvisory(tripId)
            if (travelAdvisory != null) {
                dataTravelAdvisory.postValue(Resource.success(travelAdvisory))
            } else {
                // Without a saved copy there is nothing to show offline, so the error carries this
                // fixed message instead of a server description.
                dataTravelAdvisory.postValue(Resource.error("OFFLINE MODE", null))
            }

        } else {

            compositeDisposable.add(
                    tripsRepository.getTravelAdvisory(
                        SecurityRepository.encrypt(
                            tripId.toString()
                        ) ?: "-1"
                    )
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { response: ResponseTravelAdvisory ->
                                        if (response.error == null && response.data != null) {
                                            DataRepository.saveTravelAdvisory(response.data, tripId)
                                            dataTravelAdvisory.postValue(Resource.success(response.data))
                                        } else {
                                            // This branch is also reached when the server reports
                                            // no error but returns no data; in that case the
                                            // message is empty.
                                            dataTravelAdvisory.postValue(Resource.error(response.error?.desc ?: "", null))
                                        }
                                     },
                                    { e: Throwable ->
                                        dataTravelAdvisory.postValue(Resource.error(e.localizedMessage ?: "", null))
                                    }
                            )

            )

        }

        return dataTravelAdvisory

    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
