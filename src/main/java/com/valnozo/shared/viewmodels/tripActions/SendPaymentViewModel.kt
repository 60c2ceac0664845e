/*
 * Sends a payment authorisation request for a reference through TripsRepository and publishes its
 * progress in an internal LiveData that is returned to the caller. Each call posts loading, runs
 * the request on a new thread, logs the response through DebugUtils, and then posts success or the
 * error's message. There is no onCleared override, so pending requests are disposed only when the
 * owner calls disposeAll.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.conferma.PaymentAuthorisation
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SendPaymentViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) :
    ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Because this is internal, only code in the same module can read it directly; other callers
     * use the returned LiveData.
     */
    internal val dataPaymentAuthorization = MutableLiveData<Resource<PaymentAuthorisation>>()

    fun sendPaymentAuthorisation(
        url: String,
        deploymentID: String,
        confermaReference: String,
        faxNumber: String,
        transmissionType: Int,
        useOverride: Boolean,
        auditDescription: String,
        auditUserName: String
    ): LiveData<Resource<PaymentAuthorisation>> {

        dataPaymentAuthorization.postValue(Resource.loading(null))

        compositeDisposable.add(
            tripsRepository.sendPaymentAuthorisation(
                deploymentID,
                confermaReference,
                faxNumber,
                transmissionType,
                useOverride,
                auditDescription,
                auditUserName
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response: PaymentAuthorisation? ->
                        DebugUtils.print(
                            "zebra ContactmethodsViewModel $deploymentID",
                            "post success ${response?.toString() ?: "null"}"
                        )
                        // The response type is nullable, so a null response is logged as "null"
                        // and still posted as a success carrying no data.
                        dataPaymentAuthorization.postValue(Resource.success(response))
                    },
                    { e: Throwable ->
                        dataPaymentAuthorization.postValue(
                            Resource.error(
                                e.localizedMessage ?: "",
                                null
                            )
                        )
                    }
                )
        )

        return dataPaymentAuthorization

    }

    fun disposeAll() {
        // dispose() leaves the container permanently disposed, so a request started by a later
        // sendPaymentAuthorisation call is disposed as soon as it is added and its result is never
        // posted.
        compositeDisposable.dispose()
    }
}
