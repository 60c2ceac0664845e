/*
 * Deletes a trip by encrypting its id with SecurityRepository and sending it to TripsRepository.
 * Progress is reported as loading, success or error through one private LiveData, which the method
 * returns as read-only LiveData. The request is bounded by a 90-second timeout and is disposed of
 * when the ViewModel is cleared.
 */
package com.valnozo.shared.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.entities.api.ResponseSignIn
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class MyTripsViewModel @Inject constructor(private val tripRepository: TripsRepository) : ViewModel() {

    private val dataDeleteTrip = MutableLiveData<Resource<ResponseSignIn>>()
    private val compositeDisposable = CompositeDisposable()

    fun deleteTrip(tripId: Long): LiveData<Resource<ResponseSignIn>> {
        dataDeleteTrip.postValue(Resource.loading(null))
        // The id is encrypted as decimal text, so 42 is encrypted from "42"; if encrypt returns
        // null, an empty string is still sent to deleteTrip.
        val encryptedString = SecurityRepository.encrypt(tripId.toString()) ?: ""
        compositeDisposable.add(tripRepository.deleteTrip(encryptedString)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(90, TimeUnit.SECONDS)
            .subscribe({
                    e -> dataDeleteTrip.postValue(Resource.success(e))
            },{
                t -> dataDeleteTrip.postValue(Resource.error(t.localizedMessage ?: "", null))
            })
        )
        return dataDeleteTrip
    }

    override fun onCleared() {
        // Disposes of a pending delete request so that it cannot post after the ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
