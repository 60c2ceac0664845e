/*
 * Adds a parking reminder for a car park bay through TripsRepository and reports its progress in
 * one LiveData, which each call returns and the view model also exposes. A call posts loading,
 * runs the repository request on a new thread, and then posts either the response or the error's
 * message, which is empty when the error has none. Subscriptions go into a CompositeDisposable
 * that is disposed when the view model is cleared.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseAddParkingReminder
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ParkingReminderViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * All calls share this LiveData, so overlapping requests post into it in whatever order they
     * finish.
     */
    val dataParkingReminder = MutableLiveData<Resource<ResponseAddParkingReminder>>()

    fun addParkingReminder(
        carParkName: String,
        bayName: String,
        latitude: Double?,
        longitude: Double?
    ): LiveData<Resource<ResponseAddParkingReminder>> {

        dataParkingReminder.postValue(Resource.loading(null))

        compositeDisposable.add(
            tripsRepository.addParkingReminder(
                carParkName,
                bayName,
                latitude,
                longitude
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseAddParkingReminder ->
                        dataParkingReminder.postValue(Resource.success(response))
                    },
                    { e: Throwable ->
                        dataParkingReminder.postValue(Resource.error(e.localizedMessage ?: "", null))
                    }
                )
        )

        return dataParkingReminder

    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
