/*
 * Sends a latitude and longitude for one itinerary item through TripsRepository and reports the
 * request as a Resource in LiveData. Each addLatLng call makes its own LiveData, posts loading,
 * and then posts success or error once the repository stream ends.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseAddLatLng
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class AddLatLngViewModel @Inject constructor(
  private val tripsRepository: TripsRepository): ViewModel() {

  private val compositeDisposable = CompositeDisposable()

  fun addLatLng(itineraryItemId:Long, latitude:Double, longitude:Double): LiveData<Resource<ResponseAddLatLng>> {
    val dataAddLatLng = MutableLiveData<Resource<ResponseAddLatLng>>()
    dataAddLatLng.postValue(Resource.loading(null))

    compositeDisposable.add(tripsRepository
      .addLatLng(itineraryItemId, latitude, longitude)
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        dataAddLatLng.postValue(Resource.success(it))
      }, {
        dataAddLatLng.postValue(Resource.error(it.localizedMessage?:"", null))
      })
    )

    return dataAddLatLng
  }

  /**
   * Disposing, unlike clearing, also disposes any subscription added afterwards, so addLatLng
   * calls made after this post loading but never a result.
   */
  fun disposeAll() {
    compositeDisposable.dispose()
  }
}
