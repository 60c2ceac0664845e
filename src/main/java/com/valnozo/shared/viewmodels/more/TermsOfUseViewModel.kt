/*
 * Fetches terms-of-use text for a brand and sub-brand and strips CSS comment markers from it. It
 * then caches the text in DataRepository, stamps the fetch time in CacheRepository, and publishes
 * it through termsText as loading, then success or error.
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

class TermsOfUseViewModel @Inject constructor(private val moreRepository: MoreRepository) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()

    val termsText: MutableLiveData<Resource<String>> = MutableLiveData()

    fun getTermsOfUse(brand : String, subbrand : String): LiveData<Resource<String>>{
        termsText.postValue(Resource.loading(null))
        // Failures post only an error with the exception message and leave both the cached text
        // and its timestamp unchanged.
        compositeDisposable.add(moreRepository.getTermsText(brand, subbrand)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ responseBody ->
                    val body = responseBody.string().replace("<!—CSS—>", "").replace("<!--CSS-->", "")
                    DataRepository.termsOfusage = body
                    // The timestamp is stored as epoch milliseconds and is set only after a
                    // successful fetch, together with the cached text.
                    CacheRepository.latestToU = DateTime.now()?.millis ?: -1
                    termsText.postValue(Resource.success(body))
                }, { error ->
                    termsText.postValue(Resource.error(error.localizedMessage ?: "", null))
                }))

        return termsText
    }

    override fun onCleared() {
        // clear() cancels pending requests but leaves the composite usable.
        compositeDisposable.clear()
        super.onCleared()
    }
}
