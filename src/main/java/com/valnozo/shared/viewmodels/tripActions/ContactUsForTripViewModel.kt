/*
 * Requests contact details for one trip, sending the trip id encrypted through SecurityRepository,
 * and returns a new LiveData for each call. That LiveData first shows loading, then success or
 * error from the main thread. compositeDisposable tracks every request so onCleared can cancel
 * pending ones and disposeAll can end all of them.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseContactUs
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactUsForTripViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun getContactUs(tripId: Long): LiveData<Resource<ResponseContactUs>> {
        // A new LiveData per call keeps the results of separate trips apart, unlike a shared
        // field.
        val resultLiveData:MutableLiveData<Resource<ResponseContactUs>> = MutableLiveData()
        resultLiveData.postValue(Resource.loading(null))
        compositeDisposable.add(
            // The trip id is sent encrypted
            tripsRepository.getContactUsForTrip(SecurityRepository.encrypt(tripId.toString())?:"")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    resultLiveData.postValue(Resource.success(it))
                }, {
                    resultLiveData.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return resultLiveData
    }

    fun disposeAll(){
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        // clear cancels pending requests but keeps the composite usable, and it must run before
        // super.onCleared.
        compositeDisposable.clear()
        super.onCleared()
    }

}
