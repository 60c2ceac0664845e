/*
 * Fetches a trip record for a deployment and reference from TripsRepository and publishes the
 * request's progress as Resource states in a LiveData field owned by the view model.
 * getConfermaTrip posts loading, runs the request on a new thread and posts success or error from
 * the main thread. Each subscription is kept in compositeDisposable so that onCleared or
 * disposeAll can cancel it.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.conferma.ConfermaTrip
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ConfermaTripViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
):ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Every call writes into this same field, so observers of the returned LiveData also receive
     * the states of later calls, in the order the requests complete.
     */
    internal val dataConfermaTrip: MutableLiveData<Resource<ConfermaTrip>> = MutableLiveData()
    fun getConfermaTrip(
        deploymentID:String,
        confermaReference:String,
        auditDescription:String,
        auditUserName:String

    ):LiveData<Resource<ConfermaTrip>>{
        // postValue is delivered later on the main thread; if the result is posted before that
        // happens, observers see only the result.
        dataConfermaTrip.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getConfermaTrip(deploymentID, confermaReference, auditDescription,auditUserName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DebugUtils.print("zebra CardImageViewModel $deploymentID","post success ${it?.toString()}")
                    dataConfermaTrip.postValue(Resource.success(it))
                }, {
                    // A throwable with no localized message gives an error carrying an empty
                    // message and no data.
                    dataConfermaTrip.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataConfermaTrip
    }

    fun disposeAll(){
        // Unlike clear, dispose leaves the composite unusable, so any request started afterwards
        // is cancelled as soon as it is added.
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

}
