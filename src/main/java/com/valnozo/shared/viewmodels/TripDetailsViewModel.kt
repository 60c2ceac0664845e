/*
 * Supplies trip details, a forced refresh of those details, and trip weather to the UI as LiveData
 * of Resource wrappers. Each request first emits a loading state. It then runs a TripsRepository
 * Rx call on a new thread, observes on the main thread, and posts success or error to the matching
 * LiveData. Successful trip data is passed to CacheRepository before it is posted, and detail
 * LiveData is kept per trip id so repeat calls share one stream. All subscriptions live in one
 * CompositeDisposable, which is cleared in onCleared and can also be cleared or disposed on
 * demand.
 */
package com.valnozo.shared.viewmodels

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.entities.api.GetTripData
import com.valnozo.shared.entities.api.ResponseWeather
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TripDetailsViewModel @Inject constructor(private val tripRepository: TripsRepository): ViewModel() {
    /**
     * Holds one LiveData per trip id so observers of a trip keep their stream across repeated
     * getTripDetails calls; entries are never removed here.
     */
    private val tripDetails : HashMap<Long, MutableLiveData<Resource<GetTripData>>> = HashMap()
    private val refreshTripDetails = MutableLiveData<Resource<GetTripData>>()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared by every getTripWeather call whatever the trip id, so the newest result replaces the
     * one before it.
     */
    private val tripWeatherData = MutableLiveData<Resource<ResponseWeather>>()

    fun getTripWeatherData(): MutableLiveData<Resource<ResponseWeather>> {
        return tripWeatherData
    }

    fun refreshTripDetails(tripId: Long, tripIsShared: Boolean): LiveData<Resource<GetTripData>>{
        // Uses setValue, so this method must be called on the main thread; observers get the
        // loading state before the request starts.
        refreshTripDetails.value = Resource.loading(null)

        compositeDisposable.add(
                tripRepository.refreshTripDetails(tripId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                {
                                    trip ->
                                        if(trip.data != null) {
                                            // Only non-null data is cached and reported as
                                            // success; a response without data becomes an "Empty
                                            // data" error.
                                            CacheRepository.cacheTrip(trip.data)
                                            refreshTripDetails.postValue(Resource.success(trip.data))
                                        }else
                                            refreshTripDetails.postValue(Resource.error("Empty data", null))
                                },{
                                    t ->
                                t.printStackTrace()
                                    Log.e("zebra", t.message, t)
                                // A null localized message is reported as an empty error string.
                                refreshTripDetails.postValue(Resource.error(t.localizedMessage?:"", null))
                                }
                        )
        )

        return refreshTripDetails
    }

    fun getTripDetails(tripId: Long) : LiveData<Resource<GetTripData>> {

        // getOrDefault keeps an existing entry, so a second call for trip 7 reuses the first
        // call's LiveData and its observers see the new loading and result values.
        tripDetails[tripId] = tripDetails.getOrDefault(tripId, MutableLiveData())
        return if(tripDetails[tripId] == null){
            val emptyResponse = MutableLiveData<Resource<GetTripData>>()
            emptyResponse.postValue(Resource.error("Could not initialize Trip Details View Model", null))
            emptyResponse
        }
        else{
            // postValue delivers the loading state asynchronously, so this path may be called from
            // any thread.
            tripDetails[tripId]!!.postValue(Resource.loading(null))

            compositeDisposable.add(
                    tripRepository.getTripDetails(tripId)
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    {
                                        trip ->
                                            if (trip.data != null) {
                                                CacheRepository.cacheTrip(trip.data)
                                                tripDetails[tripId]!!.postValue(Resource.success(trip.data))
                                        }else
                                                tripDetails[tripId]!!.postValue(Resource.error("Empty data", null))
                                    },{
                                    t ->
                                t.printStackTrace()
                                    tripDetails[tripId]!!.postValue(Resource.error(t.localizedMessage?:"", null))
                                }
                            )
            )

            tripDetails[tripId]!!
        }
    }

    fun getTripWeather(tripId: Long): LiveData<Resource<ResponseWeather>> {

        tripWeatherData.postValue(Resource.loading(null))

        // The trip id goes out as the encrypted text of its decimal form; a null from encrypt is
        // sent as an empty string instead.
        val encryptedTripId = SecurityRepository.encrypt(tripId.toString())?:""

        compositeDisposable.add(
                tripRepository.getWeather(encryptedTripId)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { response ->
                                    if (response.error == null && response.data?.weather?.isNotEmpty() == true) {
                                        // Success needs both a missing error object and a
                                        // non-empty weather list; for example, error null with an
                                        // empty list takes the error branch.
                                        getTripWeatherData().postValue(Resource.success(response))
                                    } else {
                                        // The whole response stays attached so observers can still
                                        // inspect it; a missing desc gives an empty message.
                                        getTripWeatherData().postValue(Resource.error(response.error?.desc?:"", response))
                                    }
                                },
                                {
                                    getTripWeatherData().postValue(Resource.error(it.localizedMessage ?: "", null))
                                }
                        )
        )

        return tripWeatherData
    }

    /**
     * Once disposed, the composite disposes anything added later, so later requests on this
     * instance deliver nothing; clear() keeps it usable.
     */
    fun disposeAll(){
        compositeDisposable.dispose()
    }

    fun clear(){
        compositeDisposable.clear()
    }

    /**
     * Cancels pending requests so none post results after the owner is gone.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
