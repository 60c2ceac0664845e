/*
 * Requests alternative flights for one flight of a trip, sending both ids encrypted by
 * SecurityRepository, and reports the result through the shared dataAlternativeFlights LiveData. A
 * call posts loading, then success with the response or error with the throwable's localized
 * message. The subscription lives in a CompositeDisposable that onCleared clears.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseAlternativeFlights
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AlternativeFlightsViewModel @Inject constructor(private val tripsRepository: TripsRepository): ViewModel() {
  private val compositeDisposable = CompositeDisposable()

  val dataAlternativeFlights = MutableLiveData<Resource<ResponseAlternativeFlights>>()

  fun getAlternativeFlights(tripId: Long, flightId: Long): LiveData<Resource<ResponseAlternativeFlights>> {
    dataAlternativeFlights.postValue(Resource.loading(null))

    // Both ids are converted to decimal text before encryption, so tripId 7 and flightId 12 become
    // "7" and "12". A null from encrypt is replaced by an empty string.
    val encTripId = SecurityRepository.encrypt(tripId.toString()) ?: ""
    val encFlightId = SecurityRepository.encrypt(flightId.toString()) ?: ""

    compositeDisposable.add(tripsRepository
      .getAlternativeFlights(encTripId, encFlightId)
        .subscribeOn(Schedulers.newThread())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          dataAlternativeFlights.postValue(Resource.success(it))
        }, {
          dataAlternativeFlights.postValue(Resource.error(it.localizedMessage?:"", null))
        })
    )
    return dataAlternativeFlights
  }

  override fun onCleared() {
    compositeDisposable.clear()
    super.onCleared()
  }
}
