/*
 * Fetches station details, departure and arrival boards and train status for CRS codes by building
 * query strings, URL-encoding them and passing them to TripsRepository. The repository streams run
 * on a new thread and are observed on the main thread. Each fetch posts a loading Resource, then
 * success or error, to its own public MutableLiveData, which it also returns so the caller can
 * observe it. All subscriptions share one CompositeDisposable, which is cleared when the ViewModel
 * is cleared.
 */
package com.valnozo.shared.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.entities.api.ResponseDarwinArrivalBoard
import com.valnozo.shared.entities.api.ResponseDarwinDepartureBoard
import com.valnozo.shared.entities.api.ResponseDarwinStationDetails
import com.valnozo.shared.entities.api.ResponseDarwinTrainStatusCRSCodes
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

import javax.inject.Inject

class DarwinViewModel @Inject constructor(private val tripsRepository: TripsRepository): ViewModel() {

    /**
     * Holds every repository subscription started by the fetch methods so that onCleared can
     * dispose of them together.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Each fetch returns the same instance on every call, so repeated calls feed one stream of
     * values; when calls overlap, the response that finishes last sets the final value.
     */
    val dataStationDetails = MutableLiveData<Resource<ResponseDarwinStationDetails>>()
    val dataDepartureBoard = MutableLiveData<Resource<ResponseDarwinDepartureBoard>>()
    val dataArrivalBoard = MutableLiveData<Resource<ResponseDarwinArrivalBoard>>()
    val dataTrainStatus = MutableLiveData<Resource<ResponseDarwinTrainStatusCRSCodes>>()

    fun getStationDetails(stationCode: String): LiveData<Resource<ResponseDarwinStationDetails>> {
        // Loading is posted before the request starts, and data is null until a result arrives.
        dataStationDetails.postValue(Resource.loading(null))
        val query = "{getStationDetails(crs:\"" + stationCode + "\") {name,sixteenCharacterName,accessibility {accessibleTicketMachines,heightAdjustedTicketOfficeCounter,impairedMobilitySetDown,inductionLoop,nationalKeyToilets,rampForTrainAccess,wheelchairsAvailable},stationFacilities {atmMachine,babyChange,bureauDeChange,firstClassLounge {available,note,open {dayTypes {mondayToFriday,saturday,sunday},openingHours {openPeriod {startTime {hour,minute,nano,second}endTime {hour,minute,nano,second}}}}}postBox,seatedArea,shops {available,note}showers,stationBuffet,touristInformation,trolleys,waitingRoom,webKiosk,telephones {exists,usageType}toilets {available,location}wiFi {available,note}}}}"
        // URLEncoder form-encodes the whole query: for example "crs:" becomes "crs%3A", each quote
        // becomes %22 and each brace becomes %7B or %7D. The repository receives only this encoded
        // text.
        compositeDisposable.add(tripsRepository.getStationDetails(URLEncoder.encode(query, "UTF-8"))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                e ->dataStationDetails.postValue(Resource.success(e))
            },{
                // localizedMessage can be null, so an empty message is posted in that case; data
                // is null on error.
                t -> dataStationDetails.postValue(Resource.error(t.localizedMessage ?: "", null))
            })
        )
        return dataStationDetails
    }

    fun getDepartureBoard(stationCode: String): LiveData<Resource<ResponseDarwinDepartureBoard>> {
        dataDepartureBoard.postValue(Resource.loading(null))
        // Unlike the station query, this text contains spaces, which the encoder turns into "+",
        // so "crs: " is sent as "crs%3A+".
        val query = "{getDepartureBoard(crs: \"" + stationCode + "\") {generatedAt,crs,locationName,trainServices {destination {locationName,crs} delayReason, platform, std, etd}}}";
        compositeDisposable.add(tripsRepository.getDepartureBoard(URLEncoder.encode(query, "UTF-8"))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                e ->dataDepartureBoard.postValue(Resource.success(e))
            },{
                t -> dataDepartureBoard.postValue(Resource.error(t.localizedMessage ?: "", null))
            })
        )
        return dataDepartureBoard
    }

    fun getArrivalBoard(stationCode: String): LiveData<Resource<ResponseDarwinArrivalBoard>> {
        dataArrivalBoard.postValue(Resource.loading(null))
        // The arrival query asks for origin, sta and eta, where the departure query asks for
        // destination, std and etd; the rest of the flow is the same.
        val query = "{getArrivalBoard(crs: \"" + stationCode + "\") {generatedAt,crs,locationName,trainServices {origin {locationName,crs} delayReason, platform, sta, eta}}}";
        compositeDisposable.add(tripsRepository.getArrivalBoard(URLEncoder.encode(query, "UTF-8"))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                e ->dataArrivalBoard.postValue(Resource.success(e))
            },{
                t -> dataArrivalBoard.postValue(Resource.error(t.localizedMessage ?: "", null))
            })
        )
        return dataArrivalBoard
    }

    fun getTrainStatusFromCSRCodes(fromCRS: String, toCRS: String,departureTime: String): LiveData<Resource<ResponseDarwinTrainStatusCRSCodes>> {
        dataTrainStatus.postValue(Resource.loading(null))
        // All three arguments are inserted into the query exactly as given, and departureTime
        // fills the std argument without any formatting.
        val query = "{getTrainStatusFromCRSCodes(fromCrs:\"$fromCRS\" toCrs: \"$toCRS\", std: \"$departureTime\") {serviceID,std,etd,destination {locationName} serviceDetails{generatedAt,crs,locationName,serviceType,operator,platform,isCancelled,cancelReason,delayReason,adhocAlerts {AdhocAlertTextType},subsequentCallingPoints {locationName,crs,st,et,at,isCancelled,length,detachFront}}}}"
        compositeDisposable.add(tripsRepository.getTrainStatusFromCSRCodes(URLEncoder.encode(query, "UTF-8"))
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                e ->dataTrainStatus.postValue(Resource.success(e))
            },{
                t -> dataTrainStatus.postValue(Resource.error(t.localizedMessage ?: "", null))
            })
        )
        return dataTrainStatus
    }

    override fun onCleared() {
        // Clearing disposes of every pending request, so no result is posted to LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
