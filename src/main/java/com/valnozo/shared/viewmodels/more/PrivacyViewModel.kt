/*
 * Downloads the privacy HTML, keeps only the inner body markup with newlines and tabs removed,
 * caches it with a fetch timestamp, and publishes loading, success or error through one LiveData
 * returned by each call.
 */
package com.valnozo.shared.viewmodels.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.MoreRepository
import com.valnozo.shared.utils.Resource

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.joda.time.DateTime

class PrivacyViewModel @Inject constructor(
        private val moreRepository: MoreRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val privacyHTML = MutableLiveData<Resource<String>>()

    fun getPrivacyHTML_2(): LiveData<Resource<String>> {
        privacyHTML.postValue(Resource.loading(null))
        compositeDisposable.add(moreRepository.getPrivacyHTML()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ html ->
                    val str = html.string().substringAfter("<body").substringAfter(">").substringBefore("</body>")
                            .replace("\n", "")
                            .replace("\t", "")
                    // Worked case: "<html><body class=x>\n<p>Hi</p></body>" becomes "<p>Hi</p>";
                    // if no "<body" tag is present, substringAfter returns the whole text, so the
                    // full document is kept.
                    DataRepository.privacy = str

                    // Fetch time in epoch milliseconds, or -1 if the time comes back null.
                    CacheRepository.latestPrivacy = (DateTime.now()?.millis ?: -1)

                    privacyHTML.postValue(Resource.success(str))

                }, {
                    privacyHTML.postValue(Resource.error(it.localizedMessage ?: "", null))
                }))
        return privacyHTML
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
