/*
 * Sends a trip memo add, edit or delete to TripsRepository and reports the outcome through
 * dataMemoAddEdit as loading, then success or error. addEditDeleteMemo encrypts the trip id and
 * subscribes to the repository call on a new thread. It posts into the same field it returns. The
 * subscription is kept in a CompositeDisposable that onCleared disposes.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.ResponseMemoAddEdit
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class MemoViewModel @Inject constructor(
    private val tripsRepository: TripsRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val dataMemoAddEdit = MutableLiveData<Resource<ResponseMemoAddEdit>>()

    fun addEditDeleteMemo(
        tripId: Long,
        content: String,
        delete: Boolean
    ): LiveData<Resource<ResponseMemoAddEdit>> {
        dataMemoAddEdit.postValue(Resource.loading(null))
        compositeDisposable.add(
            // The trip id is sent encrypted; a failed encryption falls back to an empty id
            tripsRepository.addEditDeleteMemo(
                SecurityRepository.encrypt(tripId.toString()) ?: "",
                content,
                delete
            )
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    dataMemoAddEdit.postValue(Resource.success(it))
                }, {
                    dataMemoAddEdit.postValue(Resource.error(it.localizedMessage ?: "", null))
                })
        )
        return dataMemoAddEdit
    }

    override fun onCleared() {
        // dispose() rather than clear() ends the container for good, and any subscription added
        // after this would be disposed at once, which fits the end of the ViewModel's life.
        compositeDisposable.dispose()
        super.onCleared()
    }
}
