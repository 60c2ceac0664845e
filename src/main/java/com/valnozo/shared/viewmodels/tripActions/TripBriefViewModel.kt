/*
 * Loads a trip brief and publishes its loading, success or error state through one LiveData. In
 * offline mode the brief is read from local storage saved under the raw trip id. Otherwise it is
 * requested by encrypted id on a new thread, and a valid response is saved locally for later
 * offline use. The subscription is tracked in a composite disposable that is cleared with the
 * ViewModel.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseTripBriefData
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TripBriefViewModel @Inject
constructor(private val tripsRepository: TripsRepository) : ViewModel() {


    private val compositeDisposable = CompositeDisposable()
    // Every call posts into and returns this same instance, so observers see the states of all
    // calls in order.
    val dataTripBrief = MutableLiveData<Resource<ResponseTripBriefData>>()

    fun getTripBrief(
        tripID: Long,
        cityID: String,
        countryID: String
    ): LiveData<Resource<ResponseTripBriefData>> {

        // Loading is posted before either branch, so observers always see it before the result.
        dataTripBrief.postValue(Resource.loading(null))
        // Only the network path uses this; a null encryption result becomes an empty string.
        val tripIDEncrypt = (SecurityRepository.encrypt(tripID.toString()) ?: "")

        if (DataRepository.getOfflineMode()) {

            // The offline lookup uses the raw numeric id, matching the key used by saveTripBrief
            // below; a null result means nothing was saved.
            val offlineTripBrief = DataRepository.getSavedTripBrief(tripID)

            offlineTripBrief?.let {
                dataTripBrief.postValue(Resource.success(offlineTripBrief))
            } ?: run {
                dataTripBrief.postValue(Resource.error("No trip brief", null))
            }
        } else {
            val dataGet = tripsRepository.getTripBrief(tripIDEncrypt, cityID, countryID)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())

            compositeDisposable.add(dataGet.subscribe(
                    { tripBrief ->
                        run {
                            // Success needs both no error object and non-null data; otherwise the
                            // error description, or an empty string, is posted.
                            if (tripBrief?.error == null && tripBrief?.data != null) {
                                DataRepository.saveTripBrief(tripBrief.data, tripID)
                                dataTripBrief.postValue(Resource.success(tripBrief.data))
                            } else {
                                dataTripBrief.postValue(Resource.error(tripBrief?.error?.desc
                                        ?: "", null))
                            }
                        }
                    },
                    { err -> run { dataTripBrief.postValue(Resource.error(err?.localizedMessage ?: "", null)) } })
            )
        }

        return dataTripBrief
    }

    override fun onCleared() {
        // Clearing cancels any pending request so its callbacks do not post after the ViewModel is
        // gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
