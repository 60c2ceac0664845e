/*
 * Sends an email carrying an invoice's encrypted link through TripsRepository.sendEmail, either to
 * an address the caller gives or to the signed-in member's own address. Both methods build a
 * RequestEmail with exactly one encrypted recipient and one link. They post loading, then success
 * or error, on the shared dataSendEmail, and keep the subscription in a CompositeDisposable.
 * onCleared disposes that container, after which any subscription added to it would be disposed at
 * once.
 */
package com.valnozo.shared.viewmodels.tripActions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.entities.RequestEmail
import com.valnozo.shared.entities.api.ResponseSendEmail
import com.valnozo.shared.entities.api.TicketingData
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.utils.Resource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class EmailViewModel @Inject constructor(private val tripsRepository: TripsRepository)
    : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Both send methods share this LiveData, so observers see the state of whichever request
     * posted last.
     */
    val dataSendEmail = MutableLiveData<Resource<ResponseSendEmail>>()

    fun sendInvoiceEmail(invoiceDetails: TicketingData, subject: String, body: String, email: String) : LiveData<Resource<ResponseSendEmail>> {
        dataSendEmail.postValue(Resource.loading(null))
        val to = ArrayList<String>()
        val attachmentLink = ArrayList<String>()

        // A null from encrypt still adds an empty string, so the recipient list always holds one
        // entry.
        to.add(SecurityRepository.encrypt(email) ?: "")
        // Likewise, a missing encryptedLink still adds one empty link entry.
        attachmentLink.add(invoiceDetails.encryptedLink ?: "")

        val request = RequestEmail(emailAddresses = to, emailSubject = subject,
                itineraryEmailLinks = attachmentLink, emailBodyHTML = body, tripId = invoiceDetails.tripId, memberId = invoiceDetails.memberId)

        // The domain from invoiceDetails goes to sendEmail alongside the request; the work runs on
        // a new thread and the callbacks on the main thread.
        compositeDisposable.add(tripsRepository.sendEmail(invoiceDetails.domain, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> dataSendEmail.postValue(Resource.success(result)) },
                        { t -> run {
                            dataSendEmail.postValue(Resource.error(t.localizedMessage ?: "", null))}
                        }))
        return dataSendEmail
    }

    fun sendInvoiceEmailToMyself(invoiceDetails: TicketingData) : LiveData<Resource<ResponseSendEmail>> {
        dataSendEmail.postValue(Resource.loading(null))

        // Subject and body come from string resources through the application instance, so the
        // caller does not need to pass a Context.
        val context = ValnoZoApplication.instance
        val subject = context.getString(R.string.text_email_subject)
        val body = context.getString(R.string.text_bodyHTML)
        val to = ArrayList<String>()
        val attachmentLink = ArrayList<String>()

        // With no signed-in member, an empty string is encrypted as the recipient.
        to.add(SecurityRepository.encrypt(UserRepository.member?.email ?: "") ?: "")
        attachmentLink.add(invoiceDetails.encryptedLink ?: "")

        val request = RequestEmail(emailAddresses = to, emailSubject = subject,
                itineraryEmailLinks = attachmentLink, emailBodyHTML = body, tripId = invoiceDetails.tripId, memberId = invoiceDetails.memberId)

        compositeDisposable.add(tripsRepository.sendEmail(invoiceDetails.domain, request)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result -> dataSendEmail.postValue(Resource.success(result)) },
                        { t -> run {
                            dataSendEmail.postValue(Resource.error(t.localizedMessage ?: "", null))}
                        }))
        return dataSendEmail
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }
}
