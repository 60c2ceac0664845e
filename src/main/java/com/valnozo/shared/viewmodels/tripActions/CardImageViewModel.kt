/*
 * Requests a card image from TripsRepository using a deployment id, a reference and audit details,
 * and reports it through one private LiveData that every getCardImage call reuses. Each call posts
 * loading, then success or error. On success it also prints a debug line tagged with the
 * deployment id. Subscriptions sit in a CompositeDisposable that disposeAll disposes.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.entities.api.conferma.CardImage
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * class to get a card image from Conferma
 * */
class CardImageViewModel @Inject constructor(private val tripsRepository: TripsRepository): ViewModel() {
  private val compositeDisposable = CompositeDisposable()
  private val dataCardImage = MutableLiveData<Resource<CardImage>>()

  fun getCardImage(
    deploymentID: String,
    confermaReference: String,
    auditDescription: String,
    auditUserName: String
  ): LiveData<Resource<CardImage>> {
    dataCardImage.postValue(Resource.loading(null))
    compositeDisposable.add(tripsRepository
      .getCardImage(deploymentID, confermaReference, auditDescription, auditUserName)
      .subscribeOn(Schedulers.newThread())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        DebugUtils.print("zebra CardImageViewModel $deploymentID",
          "post success ${it?.toString()?:"null"}")
        dataCardImage.postValue(Resource.success(it))
      }, {
        dataCardImage.postValue(Resource.error(it.localizedMessage?:"", null))
      })
    )
    return dataCardImage
  }

  /**
   * After this, later getCardImage calls still post loading, but their subscriptions are disposed
   * as soon as they are added.
   */
  fun disposeAll() {
    compositeDisposable.dispose()
  }
}
