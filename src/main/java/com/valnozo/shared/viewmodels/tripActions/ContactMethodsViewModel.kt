/*
 * Loads the contact methods for a deployment and reference through TripsRepository and reports
 * loading, success or error in a single LiveData field that all calls share. The request runs on a
 * new thread and its outcome is posted from the main thread. The subscription is held in
 * compositeDisposable, which onCleared clears and disposeAll disposes.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.conferma.ContactMethods
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ContactMethodsViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
):ViewModel() {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared by every call, so repeated getContactMethods calls update the same observers rather
     * than a fresh stream.
     */
    internal val dataContactMethods: MutableLiveData<Resource<ContactMethods>> = MutableLiveData()
    fun getContactMethods(

        deploymentID:String,
        confermaReference:String,
        auditDescription:String,
        auditUserName:String
    ):LiveData<Resource<ContactMethods>>{
        // A loading state is posted first so the screen can show progress. A fast response may
        // replace it before observers see it.
        dataContactMethods.postValue(Resource.loading(null))
        compositeDisposable.add(
            tripsRepository.getContactMethods(deploymentID, confermaReference, auditDescription, auditUserName)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    DebugUtils.print("zebra ContactmethodsViewModel $deploymentID","post success ${it?.toString()}")
                    dataContactMethods.postValue(Resource.success(it))
                }, {
                    // Errors carry only the throwable's localized message, or an empty string when
                    // it is null.
                    dataContactMethods.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataContactMethods
    }

    fun disposeAll(){
        // After disposal, the composite cancels anything added to it, so this view model can start
        // no further requests.
        compositeDisposable.dispose()
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
