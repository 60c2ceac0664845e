/*
 * Looks up geocoding data for an address through TripsRepository and gives each call its own
 * LiveData, so parallel lookups for different addresses do not overwrite one another.
 * Subscriptions collect in a CompositeDisposable. disposeAll disposes it; after that, the
 * subscription from any later getLocationForAddress call is disposed as soon as it is added, and
 * that call's LiveData never moves past loading.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseGoogleGeocode
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GeocodeViewModel @Inject constructor(private val tripsRepository: TripsRepository)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun getLocationForAddress(address: String, id: Long) : LiveData<Resource<ResponseGoogleGeocode>> {
        // We're going within the method to ensure that we get a new LiveData
        val dataGeocode = MutableLiveData<Resource<ResponseGoogleGeocode>>()
        // The value is posted rather than set, so this method can be called from any thread.
        dataGeocode.postValue(Resource.loading(null))
        DebugUtils.print("AddressLookup GeocodeViewModel", " getLocationForAddress $address")
        val disposable : Disposable = tripsRepository.getLocationForAddress(address)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            dataGeocode.postValue(Resource.success(result)) },
                        { t -> run {
                            dataGeocode.postValue(Resource.error(t.localizedMessage ?: "", null))}
                        })

        compositeDisposable.add(disposable)
        // The size grows by one per lookup, because finished subscriptions are not removed from
        // the container.
        DebugUtils.print("GeocodeViewModel", "compositeDisposable size = " + compositeDisposable.size())
        return dataGeocode
    }

    fun disposeAll() {
        compositeDisposable.dispose()
    }
}
