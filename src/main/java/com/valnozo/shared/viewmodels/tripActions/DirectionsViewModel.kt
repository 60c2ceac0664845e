/*
 * Requests directions between two places from TripsRepository and exposes loading, success or
 * error on the shared dataDirections LiveData. Subscriptions go into a CompositeDisposable that
 * clear() or onCleared empties. Either call cancels requests in flight, and because the container
 * is only cleared, not disposed, new requests can still be started afterwards.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseGoogleDirections
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DirectionsViewModel @Inject constructor(private val tripsRepository: TripsRepository)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    val dataDirections = MutableLiveData<Resource<ResponseGoogleDirections>>()

    fun getDirections(from: String, to: String) : LiveData<Resource<ResponseGoogleDirections>> {
        // The value is set synchronously, so getDirections must be called on the main thread, and
        // observers see loading before the request starts.
        dataDirections.value = Resource.loading(null)
        compositeDisposable.add(tripsRepository.getDirections(from, to)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            dataDirections.postValue(Resource.success(result)) },
                        { t -> run {
                            dataDirections.postValue(Resource.error(t.localizedMessage ?: "", null))}
                        }))
        return dataDirections
    }

    fun clear() {
        // Cancels pending requests but keeps the container usable, so later getDirections calls
        // still work.
        compositeDisposable.clear()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
