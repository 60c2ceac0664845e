/*
 * Fetches a trip's notifications by encrypted trip id and posts loading, success or error into one
 * shared LiveData. The request runs on a new thread and is observed on the main thread. Its
 * subscription is cleared with the ViewModel.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseTripNotifications
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TripNotificationsViewModel @Inject
constructor(private val tripsRepository: TripsRepository) : ViewModel() {


    private val compositeDisposable = CompositeDisposable()
    val dataNotifications = MutableLiveData<Resource<ResponseTripNotifications>>()

    fun getTripNotifications(tripId: Long): LiveData<Resource<ResponseTripNotifications>> {

        dataNotifications.postValue(Resource.loading(null))

        val tripIDEncrypt = SecurityRepository.encrypt(tripId.toString())

        // A null encryption result is replaced with "-1" here, not an empty string as in the trip
        // brief.
        val dataGet = tripsRepository.getTripNotifications(tripIDEncrypt
                ?: "-1").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // Any emitted response is posted as success, with no check of its contents.
        compositeDisposable.add(dataGet.subscribe(
                { notifications -> dataNotifications.postValue(Resource.success(notifications)) },
                { throwable -> dataNotifications.postValue(Resource.error(throwable.localizedMessage ?: "", null)) }
        )
        )

        return dataNotifications
    }

    override fun onCleared() {
        // Clearing stops pending callbacks from posting after the ViewModel ends.
        compositeDisposable.clear()
        super.onCleared()
    }
}
