/*
 * Fetches the about page HTML for a brand and sub-brand, strips CSS comment markers, caches the
 * text with a fetch timestamp, and publishes loading, success or error through one LiveData that
 * each call returns.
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

class AboutViewModel @Inject constructor(
        private val moreRepository: MoreRepository
) : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    val aboutText = MutableLiveData<Resource<String>>()

    fun getAboutText(brand: String, subbrand: String): LiveData<Resource<String>> {
        aboutText.postValue(Resource.loading(null))
        compositeDisposable.add(moreRepository.getAboutText(brand, subbrand)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ html ->
                    val str = html.string()
                            .replace("<!—CSS—>", "")
                            .replace("<!--CSS-->", "")
                    // The text stored here has had both the em-dash and the hyphen spellings of
                    // the CSS comment marker removed.
                    DataRepository.aboutUs = str

                    // Records when the text was fetched, in epoch milliseconds; -1 is stored if
                    // the time comes back null.
                    CacheRepository.latestAbout = DateTime.now()?.millis
                            ?: -1

                    aboutText.postValue(Resource.success(str))

                }, {
                    // Failures publish the throwable's localized message, or an empty string when
                    // it has none.
                    aboutText.postValue(Resource.error(it.localizedMessage ?: "", null))
                }))
        return aboutText
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
