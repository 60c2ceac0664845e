/*
 * Sends a feedback email, name and details through the repository and publishes loading, then the
 * server response as success or the failure message as error, on one LiveData that every call
 * returns; onCleared cancels any request still running.
 */
package com.valnozo.shared.viewmodels.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.entities.api.ResponseFeedback
import com.valnozo.shared.repositories.MoreRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class FeedbackViewModel @Inject constructor(
        private val moreRepository: MoreRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val dataSubmitFeedback = MutableLiveData<Resource<ResponseFeedback>>()

    fun submitFeedback(email: String, name: String, details: String): LiveData<Resource<ResponseFeedback>> {
        dataSubmitFeedback.postValue(Resource.loading(null))

        compositeDisposable.add(moreRepository.submitFeedback(email, name, details)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The response is passed on as success without inspecting its contents, so
                    // observers must read the response itself to judge the outcome.
                    dataSubmitFeedback.postValue(Resource.success(it))
                }, {
                    // Only a thrown failure becomes an error, with its localized message or an
                    // empty string.
                    dataSubmitFeedback.postValue(Resource.error(it.localizedMessage ?: "", null))
                }))
        return dataSubmitFeedback
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
