/*
 * Reports a location, given as longitude, latitude and address strings, to TripsRepository and
 * exposes loading, success and error states through a LiveData that each call returns. The
 * repository request runs on a new thread, and its outcome is posted back; when the error has no
 * message, an empty one is used.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseReportLocation
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ReportLocationViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    val dataReportLocation = MutableLiveData<Resource<ResponseReportLocation>>()

    fun reportLocation(longitude:String, latitude:String, address:String): LiveData<Resource<ResponseReportLocation>> {

        // Posting rather than setting lets the method be called from any thread, but a success
        // posted before the main thread runs can replace this loading value unseen.
        dataReportLocation.postValue(Resource.loading(null))

        compositeDisposable.add(
            tripsRepository.reportLocation(longitude, latitude, address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: ResponseReportLocation ->
                        dataReportLocation.postValue(Resource.success(response))
                    },
                    { e: Throwable ->
                        dataReportLocation.postValue(Resource.error(e.localizedMessage ?: "", null))
                    }
                )
        )

        return dataReportLocation

    }

    override fun onCleared() {
        // clear() disposes every pending request but leaves the container able to accept new ones.
        compositeDisposable.clear()
        super.onCleared()
    }

}
