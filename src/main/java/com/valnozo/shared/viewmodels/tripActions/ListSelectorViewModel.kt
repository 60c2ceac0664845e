/*
 * Runs the lookups used to pick airports, cities, countries and flight service numbers, and the
 * final trip submission, all through TripsRepository. Each request method follows the same path.
 * It posts a loading Resource and subscribes to the repository call on a new thread. It then posts
 * either success with the response or error with the throwable's message into its own
 * MutableLiveData field, which it also returns. Every subscription goes into one
 * CompositeDisposable, which clear() empties. Because the fields are reused, calling a method
 * again feeds the same LiveData an observer already holds.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.entities.api.ResponseAddEditTrip
import com.valnozo.shared.entities.api.ResponseAirportsLike
import com.valnozo.shared.entities.api.ResponseAllCountries
import com.valnozo.shared.entities.api.ResponseCityLike
import com.valnozo.shared.entities.api.ResponseServiceNumbers
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ListSelectorViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) : ViewModel() {
    /**
     * Holds every in-flight subscription started by the request methods below, and clear()
     * disposes them together.
     */
    private val compositeDisposable = CompositeDisposable()
    val dataAirportsLike = MutableLiveData<Resource<ResponseAirportsLike>>()
    val dataServiceNumbers = MutableLiveData<Resource<ResponseServiceNumbers>>()
    val dataAllCountries = MutableLiveData<Resource<ResponseAllCountries>>()
    val dataCitiesLike = MutableLiveData<Resource<ResponseCityLike>>()
    val dataSubmitTrip = MutableLiveData<Resource<ResponseAddEditTrip>>()

    fun getAirportsLike(like: String): LiveData<Resource<ResponseAirportsLike>> {
        // postValue keeps only the latest pending value, so if the response is posted before the
        // main thread handles this loading value, observers may see only the success or error.
        dataAirportsLike.postValue(Resource.loading(null))
        // Nothing here cancels an earlier lookup, so several requests can be live at once, and
        // each posts to dataAirportsLike in the order they complete.
        compositeDisposable.add(
            tripsRepository.getAirportsLike(like)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataAirportsLike.postValue(Resource.success(it))
                }, {
                    // A throwable with no localized message still yields an error Resource, with
                    // an empty message and null data.
                    dataAirportsLike.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataAirportsLike
    }

    fun getCitiesLike(like: String, countryId: Long): LiveData<Resource<ResponseCityLike>> {
        dataCitiesLike.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getCitiesLike(like, countryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataCitiesLike.postValue(Resource.success(it))
                }, {
                    dataCitiesLike.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataCitiesLike
    }

    fun getServiceNumbers(
        date: String,
        fromIATA: String,
        toIATA: String
    ): LiveData<Resource<ResponseServiceNumbers>> {
        dataServiceNumbers.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getServiceNumber(date, fromIATA, toIATA)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataServiceNumbers.postValue(Resource.success(it))
                }, {
                    dataServiceNumbers.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataServiceNumbers
    }

    fun getAllCountries(): LiveData<Resource<ResponseAllCountries>> {
        dataAllCountries.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getCountries()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataAllCountries.postValue(Resource.success(it))
                }, {
                    dataAllCountries.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataAllCountries
    }

    fun submitTrip(trip: CreateEditTripPostBody): LiveData<Resource<ResponseAddEditTrip>> {
        dataSubmitTrip.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.submitTrip(trip)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataSubmitTrip.postValue(Resource.success(it))
                }, {
                    dataSubmitTrip.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataSubmitTrip
    }

    /**
     * Disposes the pending subscriptions, but unlike dispose(), clear() leaves the container open,
     * so request methods called afterwards still work.
     */
    fun clear() {
        compositeDisposable.clear()
    }

    // Getter and setter forms that callers use for the properties above
    @JvmName("dataAirportsLikeRead") fun getDataAirportsLike() = dataAirportsLike
    @JvmName("dataServiceNumbersRead") fun getDataServiceNumbers() = dataServiceNumbers
    @JvmName("dataAllCountriesRead") fun getDataAllCountries() = dataAllCountries
    @JvmName("dataCitiesLikeRead") fun getDataCitiesLike() = dataCitiesLike
}
