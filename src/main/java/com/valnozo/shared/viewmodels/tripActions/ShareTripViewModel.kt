/*
 * Shares a trip with a person, given by name and email, through TripsRepository and exposes the
 * result as loading, success or error in a LiveData that each call returns. The request runs on a
 * new thread, and its subscription is disposed when the view model is cleared.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseShareTrip
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ShareTripViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val dataShareTrip = MutableLiveData<Resource<ResponseShareTrip>>()

    fun shareTrip(name:String, email:String): LiveData<Resource<ResponseShareTrip>> {

        // This value is set directly, not posted, so shareTrip must be called on the main thread;
        // as a result, the loading state is in place before the request starts.
        dataShareTrip.value = Resource.loading(null)

        compositeDisposable.add(
            tripsRepository.shareTrip(name, email)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseShareTrip ->
                        dataShareTrip.postValue(Resource.success(response))
                    },
                    { e: Throwable ->
                        dataShareTrip.postValue(Resource.error(e.localizedMessage ?: "", null))
                    }
                )
        )

        return dataShareTrip

    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

}
