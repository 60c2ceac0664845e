/*
 * Deletes one itinerary item through TripsRepository and returns a LiveData that tracks that
 * single deletion. It starts as loading, and the repository's response or error is posted from the
 * main thread. Each request is added to compositeDisposable, and disposeAll cancels any request
 * still in flight.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseDeleteSegment
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DeleteSegmentViewModel @Inject constructor(
    private val tripsRepository: TripsRepository,
):ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun deleteSegment(itineraryItemId:Long): LiveData<Resource<ResponseDeleteSegment>> {
        // This LiveData is created for each deletion, so concurrent deletes report separately.
        val dataDeleteSegment = MutableLiveData<Resource<ResponseDeleteSegment>>()
        dataDeleteSegment.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.deleteSegment(itineraryItemId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataDeleteSegment.postValue(Resource.success(it))
                }, {
                    // The error state has no data, only the throwable's localized message or an
                    // empty string.
                    dataDeleteSegment.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataDeleteSegment
    }

    fun disposeAll(){
        // Disposing also cancels deletions still in flight, and any later deleteSegment is
        // cancelled as soon as it is added.
        compositeDisposable.dispose()
    }

}
