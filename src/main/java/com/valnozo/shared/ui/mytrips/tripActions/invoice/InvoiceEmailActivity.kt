/*
 * Lets the user edit and send an invoice by email. onCreate themes the screen, reads the sender
 * name, sender email and a Gson-encoded TicketingData from the intent, and prefills the subject
 * and body. Tapping Send passes the invoice, subject, HTML-converted body and sender email to
 * EmailViewModel.sendInvoiceEmail and observes the returned LiveData. LOADING shows the progress
 * dialog, while ERROR and SUCCESS hide it and show an alert whose action calls finishWithResult.
 * Cancel and close just finish without setting a result code.
 */
package com.valnozo.shared.ui.mytrips.tripActions.invoice

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityInvoiceEmailBinding
import com.valnozo.shared.entities.api.TicketingData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.EmailUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InvoiceEmailActivity : Hilt_InvoiceEmailActivity() {
    /**
     * Created lazily on first access and kept across configuration changes for this activity.
     */
    private val viewModel: EmailViewModel by viewModels()
    /**
     * Explicit reference to the activity for the click handlers and the anonymous
     * AlertDialogActionClickListener objects, where a bare this would mean the listener.
     */
    val activity = this
    lateinit var binding: ActivityInvoiceEmailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Statusbar setup
        if(resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))
        binding.cancelBtn.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.sendBtn.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        // Either extra may be absent; each is replaced by an empty string where it is used below.
        val senderName = intent.getStringExtra("SENDER_NAME")
        val senderEmail = intent.getStringExtra("SENDER_EMAIL")

        // The extra must hold a TicketingData serialized as JSON with Gson; its destination feeds
        // the prefilled body, and the whole object is sent with the email.
        val invoice = Gson().fromJson(intent.getStringExtra("INVOICE_DETAILS"), TicketingData::class.java)

        binding.subjectMet.cvBinding.editText.setText(getString(R.string.text_email_subject))
        binding.emailBodyEt.setText(EmailUtils.constructEmailBody(
            senderName ?: "", invoice.destination))

        binding.cancelBtn.setOnClickListener {
            activity.finish()
        }
        binding.closeBtn.setOnClickListener {
            activity.finish()
        }

        binding.sendBtn.setOnClickListener {
            // The dialog is shown at once, before the LiveData reports LOADING, so progress
            // appears as soon as Send is tapped.
            viewDialog?.showDialog(activity)
            // Line breaks become HTML breaks before sending, e.g. "Hi\nThanks" is sent as
            // "Hi<br/>Thanks".
            val emailBody = binding.emailBodyEt.text.toString().replace("\n", "<br/>")
            val responseLiveData = viewModel.sendInvoiceEmail(invoice, binding.subjectMet.cvBinding.editText.text.toString(), emailBody, senderEmail?: "")

            // The observer is bound to this activity's lifecycle, so updates stop once the
            // activity is destroyed.
            responseLiveData.observe(this, { apiResponse ->
                when (apiResponse.status) {
                    Status.LOADING -> {
                        viewDialog?.showDialog(activity)
                    }
                    // A failed request still ends in finishWithResult once the alert's action is
                    // clicked, so the caller gets the same result code as on success.
                    Status.ERROR -> {
                        viewDialog?.hideDialog()
                        ValnoZoAlertDialog.textAlert(activity, true, false, getString(R.string.title_Invoice), getString(R.string.alert_invoice_share_failed),
                            object : AlertDialogActionClickListener {
                                override fun onActionClicked() {
                                    finishWithResult()
                                }
                            }).show()
                    }
                    Status.SUCCESS -> {
                        viewDialog?.hideDialog()
                        // The event is tracked on every SUCCESS status, including responses whose
                        // data carries errors.
                        AnalyticsRepository.trackEvent(AnalyticsEvent.InvoiceSharedWithPerson)
                        // A SUCCESS status can still carry errors in its data: when data.errors is
                        // non-null, the failure message is shown and that check is also passed as
                        // the second textAlert argument. Otherwise the shared message has its
                        // ~REPLACE~ placeholder swapped for the sender name, which is empty when
                        // no name was passed.
                        ValnoZoAlertDialog.textAlert(activity, apiResponse.data!!.errors != null, false, getString(R.string.title_Invoice),
                            if (apiResponse.data?.errors != null)
                                getString(R.string.alert_invoice_share_failed)
                            else
                                getString(R.string.alert_invoice_shared).replace("~REPLACE~", senderName?:""),
                            object : AlertDialogActionClickListener {
                                override fun onActionClicked() {
                                    finishWithResult()
                                }
                            }).show()
                    }
                }
            })
        }

    }

    /**
     * Sets EmailUtils.RESULT_ACTIVITY_EMAIL, the code InvoiceListActivity's launcher checks before
     * closing itself, and then finishes.
     */
    private fun finishWithResult() {
        setResult(EmailUtils.RESULT_ACTIVITY_EMAIL)
        finish()
    }
}
