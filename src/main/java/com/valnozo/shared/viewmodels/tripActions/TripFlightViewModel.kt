/*
 * Fetches one flight of a trip by trip id and flight id, and posts loading, success or error into
 * a private LiveData that each call returns. The request runs on a new thread and its result is
 * observed on the main thread. onCleared is not overridden, so pending subscriptions are released
 * only through clear or disposeAll.
 */
package com.valnozo.shared.viewmodels.tripActions

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.Flight
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TripFlightViewModel @Inject
constructor(private val tripRepository: TripsRepository) : ViewModel() {


    private val flightDetails = MutableLiveData<Resource<Flight>>()
    private val compositeDisposable = CompositeDisposable()

    fun getTripflightDetails(tripId: Long, tripFlightId: Long): LiveData<Resource<Flight>> {
        flightDetails.postValue(Resource.loading(null))

        val dataGet = tripRepository.getFlight(tripId, tripFlightId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable
                .add(dataGet.subscribe({ data ->
                    data.data?.let { flightDetails.postValue(Resource.success(data.data)) }
                            ?: run {
                                flightDetails.postValue(Resource.error("Empty data", null))
                            }
                },
                        { er ->
                            er.printStackTrace()
                            // The failure is logged, then posted with its localized message or an
                            // empty string.
                            Log.e("zebra", er.message, er)
                            flightDetails.postValue(Resource.error(er.localizedMessage
                                    ?: "", null))
                        }))

        return flightDetails
    }

    fun disposeAll() {
        // After dispose, RxJava disposes anything added later at once, so a later
        // getTripflightDetails call posts loading but no result.
        compositeDisposable.dispose()
    }

    fun clear() {
        // Clear cancels pending requests but leaves the container reusable.
        compositeDisposable.clear()

    }
}
