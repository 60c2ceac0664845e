/*
 * Lets the user email a trip invoice either to themselves or to a recipient whose name and email
 * are typed in or picked from the device contacts. The invoice arrives as JSON in the
 * INVOICE_DETAILS extra, is parsed once in onCreate, and is captured by both share handlers.
 * Sharing with a recipient first asks whether to add a message: accepting opens
 * InvoiceEmailActivity through resultLauncher, while declining sends a default body through
 * EmailViewModel and observes its status. toggleShareBtn runs after every change to either field,
 * so the share button's clickability and color follow the validity of both. Completed sends end in
 * finishWithResult, which hands RESULT_ACTIVITY_EMAIL back to the caller.
 */
package com.valnozo.shared.ui.mytrips.tripActions.invoice

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityInvoiceSendBinding
import com.valnozo.shared.entities.api.KeyValuePair
import com.valnozo.shared.entities.api.TicketingData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.ContactClickListener
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterContactsEmailList
import com.valnozo.shared.utils.ContactsUtils
import com.valnozo.shared.utils.EmailUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.tripActions.EmailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.kt.toArgbArray
import io.noties.tumbleweed.android.types.Argb
import io.noties.tumbleweed.equations.Cubic

@AndroidEntryPoint
class InvoiceSendActivity : Hilt_InvoiceSendActivity() {
    /**
     * Holds this activity so the anonymous listener objects below can reach its members without a
     * qualified this.
     */
    private val activity = this
    lateinit var binding: ActivityInvoiceSendBinding
    private val viewModel: EmailViewModel by viewModels()
    /**
     * Stays null until the contact list is built, and the text watchers use safe calls, so
     * filtering is skipped while there is no list.
     */
    private var adapter: RecyclerViewAdapterContactsEmailList? = null

    /**
     * Registered as a field initializer, which satisfies the result API's rule that registration
     * happen before the activity is started. Only a RESULT_ACTIVITY_EMAIL result from the composer
     * closes this screen and passes the code on; any other result, including back, leaves the user
     * here.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == EmailUtils.RESULT_ACTIVITY_EMAIL) {
                finishWithResult()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceSendBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs on every onCreate, so the page view is also tracked again when the activity is
        // recreated.
        AnalyticsRepository.trackEvent(AnalyticsEvent.InvoiceShareWithPage)
        // status bar and icons color
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // background gradient color
        binding.pageBackground.background =
            ResourceUtils.gradientDrawable(applicationContext)

        // top nav background color
        binding.topNavBackground.setBackgroundColor(
            resources.getColor(
                R.color.topNavBackgroundColor,
                null
            )
        )

        // top nav close button buttons color
        binding.closeBtn.setColorFilter(
            resources.getColor(
                R.color.topNavIconColor,
                null
            ), android.graphics.PorterDuff.Mode.SRC_ATOP
        )

        // top nav Invoice title text color
        binding.pageTitle.setTextColor(
            resources.getColor(
                R.color.topNavTitleColor,
                null
            )
        )

        // The remaining labels, cards and buttons take their colors from color resources; the null
        // theme argument resolves them without any theme attributes.
        binding.text1.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.text2.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.shareToMeBtn.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.text3.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.shareBtn.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        //contacts
        binding.contactsTitle.setTextColor(resources.getColor(R.color.textColorOnBackground, null))

        // Parsed once and captured by both click handlers, so every send reuses this same object;
        // Gson returns null when given a null string, which is what a missing extra produces.
        val invoiceDetails = Gson().fromJson(
            intent.getStringExtra("INVOICE_DETAILS"), TicketingData::class.java
        )

        // Without the permission no list is built here; the outcome of the request arrives in
        // onRequestPermissionsResult, which builds the list when the permission is granted.
        if (!ContactsUtils.isContactsPermissionGranted()) {
            ContactsUtils.requestReadContactsPermission(activity)
        } else {
            displayContactList()
        }

        binding.shareBtn.setOnClickListener {
            // The prompt's ~REPLACE~ placeholder is filled with the name typed at the moment of
            // the click.
            ValnoZoAlertDialog.alertWithTwoActions(
                activity = activity.activity,
                title = activity.getString(R.string.title_Invoice),
                message = activity.getString(R.string.alert_add_a_message)
                    .replace(
                        "~REPLACE~",
                        activity.binding.nameMet.cvBinding.editText.text.toString()
                    ),
                action = activity.getString(R.string.button_OK),
                negativeAction = activity.getString(R.string.button_No_thanks),
                listener = object : AlertDialogActionsClickListener {
                    // Accepting hands the invoice and the sender's name and email to the composer,
                    // with the invoice re-serialized under the same key this screen read it from.
                    override fun onActionClicked() {
                        val intent =
                            Intent(activity, InvoiceEmailActivity::class.java)
                        intent.putExtra(
                            "INVOICE_DETAILS",
                            Gson().toJson(invoiceDetails)
                        )
                        intent.putExtra(
                            "SENDER_NAME",
                            activity.binding.nameMet.cvBinding.editText.text.toString()
                        )
                        intent.putExtra(
                            "SENDER_EMAIL",
                            activity.binding.emailMet.cvBinding.editText.text.toString()
                        )
                        // Launched through resultLauncher so that the composer's result code
                        // decides whether this screen also closes.
                        activity.resultLauncher.launch(intent)
                    }

                    // Declining sends immediately with a default body built from the name and
                    // email, and newlines become <br/> so line breaks survive in the HTML body.
                    override fun onNegativeActionClicked() {
                        activity.viewDialog?.showDialog(activity)
                        val emailBody = EmailUtils.constructEmailBody(
                            activity.binding.nameMet.cvBinding.editText.text.toString(),
                            activity.binding.emailMet.cvBinding.editText.text.toString()
                        ).replace("\n", "<br/>")
                        // The returned LiveData is observed with this activity as lifecycle owner,
                        // so updates stop when it is destroyed; each click starts a new request
                        // with a new observer.
                        activity.viewModel.sendInvoiceEmail(
                            invoiceDetails = invoiceDetails,
                            body = emailBody,
                            subject = activity.getString(R.string.text_email_subject),
                            email = activity.binding.emailMet.cvBinding.editText.text.toString()
                        ).observe(activity) {
                            // LOADING shows the progress dialog, while SUCCESS and ERROR hide it
                            // and show a result alert whose button closes the screen.
                            when (it.status) {
                                Status.SUCCESS -> {
                                    activity.viewDialog?.hideDialog()
                                    val successMessage = activity.getString(R.string.alert_invoice_shared)
                                    val correctedSuccessMessage = successMessage
                                        .replace(
                                            "~REPLACE~",
                                            activity.binding.nameMet.cvBinding.editText.text.toString()
                                        )
                                    // A SUCCESS status can still carry errors in its data, so the
                                    // send counts as shared only when errors is null; data is
                                    // assumed to be non-null on SUCCESS.
                                    if (it.data!!.errors == null)
                                        activity.showResultMessage(
                                            success = true,
                                            successMessage = correctedSuccessMessage
                                        )
                                    else
                                        activity.showResultMessage(
                                            success = false,
                                            successMessage = activity.getString(
                                                R.string.alert_invoice_share_failed
                                            )
                                        )
                                }

                                Status.ERROR -> {
                                    activity.viewDialog?.hideDialog()
                                    activity.showResultMessage(
                                        success = false,
                                        successMessage = activity.getString(
                                            R.string.alert_invoice_share_failed
                                        )
                                    )
                                }

                                Status.LOADING -> {
                                    activity.viewDialog?.showDialog(activity)
                                }
                            }
                        }
                    }
                }
            ).show()
        }

        // Sending to oneself needs only the invoice, so this button is not gated by the name and
        // email checks in toggleShareBtn.
        binding.shareToMeBtn.setOnClickListener {
            viewModel.sendInvoiceEmailToMyself(
                invoiceDetails = invoiceDetails,
            ).observe(activity) {
                when (it.status) {
                    Status.SUCCESS -> {
                        AnalyticsRepository.trackEvent(AnalyticsEvent.InvoiceShareWithMe)
                        activity.viewDialog?.hideDialog()
                        // This alert is given no listener, so unlike the other outcomes this
                        // success never calls finishWithResult.
                        ValnoZoAlertDialog
                            .textAlert(
                                activity = activity,
                                isError = it.data!!.errors != null,
                                title = activity.getString(R.string.title_Invoice),
                                message =
                                if (it.data!!.errors == null) activity.getString(R.string.alert_invoice_sent)
                                else activity.getString(R.string.alert_invoice_share_failed)
                            ).show()
                    }

                    // Failure goes through showResultMessage, so its button closes the screen with
                    // the result code, unlike the success branch above.
                    Status.ERROR -> {
                        activity.viewDialog?.hideDialog()
                        activity.showResultMessage(
                            false,
                            activity.getString(R.string.alert_invoice_share_failed)
                        )
                    }

                    Status.LOADING -> {
                        activity.viewDialog?.showDialog(activity)
                    }
                }
            }
        }

        // On every edit the name is checked for blankness, the share button's state is recomputed,
        // and the contact list is narrowed by name.
        binding.nameMet.setTextWatcher(object :
            ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                activity.binding.nameMet.setError(
                    if (newText.isBlank())
                        activity.getString(R.string.error_empty_first_name) else null
                )
                activity.toggleShareBtn()
                activity.adapter?.filterName(newText)
            }
        })

        binding.emailMet.setTextWatcher(object :
            ValnoZoEditText.ValnoZoEditTextTextWatcher {
            // The error is cleared only when isEmailValid holds, and the contact list is then
            // narrowed by the email text.
            override fun onTextChanged(newText: String) {
                activity.binding.emailMet.setError(
                    if (newText.isEmailValid()) null
                    else activity.getString(R.string.error_invalid_email)
                )
                activity.toggleShareBtn()
                activity.adapter?.filterEmail(newText)
            }
        })

        // Closes without setResult, so the caller receives the default canceled result rather than
        // RESULT_ACTIVITY_EMAIL.
        binding.closeBtn.setOnClickListener {
            activity.finish()
        }
        // Must come after the share button's setOnClickListener, which makes a view clickable
        // again; this applies the initial state computed from the fields as they stand.
        toggleShareBtn()
    }

    /**
     * Every outcome alert's button calls finishWithResult, so the caller receives
     * RESULT_ACTIVITY_EMAIL even after a failed send; despite its name, successMessage also
     * carries the failure text.
     */
    fun showResultMessage(success: Boolean, successMessage: String) {
        ValnoZoAlertDialog
            .textAlert(
                activity = activity,
                isError = !success,
                title = getString(R.string.title_Invoice),
                message = successMessage,
                listener = object : AlertDialogActionClickListener {
                    override fun onActionClicked() {
                        finishWithResult()
                    }
                }
            ).show()
    }

    /**
     * The button is clickable only when the name is not blank and the email passes isEmailValid; a
     * name of three spaces, for example, keeps it unclickable whatever the email is.
     */
    private fun toggleShareBtn() {
        binding.shareBtn.isClickable =
            binding.nameMet.cvBinding.editText.text.toString().isNotBlank() &&
                    binding.emailMet.cvBinding.editText.text.toString().isEmailValid()
        val color = if (binding.shareBtn.isClickable)
            resources.getColor(R.color.actionColor, theme)
        else
            resources.getColor(R.color.fadedTextColor, theme)
        // The text color is animated with a 0.5 duration and cubic in-out easing toward the action
        // or faded color, split into ARGB components and driven by the tween manager obtained for
        // the button.
        Tween.to(binding.shareBtn, Argb.TEXT_COLOR, 0.5f)
            .target(*color.toArgbArray())
            .ease(Cubic.INOUT)
            .start(ViewTweenManager.get(binding.shareBtn))
    }

    /**
     * Contacts are read at the moment this runs, which is either onCreate when the permission is
     * already held or the grant callback.
     */
    private fun displayContactList() {
        adapter = RecyclerViewAdapterContactsEmailList(
            context = this,
            items = ContactsUtils.getContacts(this),
            listener = object : ContactClickListener {
                // Tapping a contact copies its value into the email field and its key into the
                // name field.
                override fun onContactClicked(contact: KeyValuePair) {
                    activity.binding.emailMet.cvBinding.editText.setText(contact.value)
                    activity.binding.nameMet.cvBinding.editText.setText(contact.key)
                }
            }
        )
        binding.contactsRv.adapter = adapter
        binding.contactsRv.layoutManager = LinearLayoutManager(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            ContactsUtils.PERMISSIONS_REQUEST_CONTACTS -> {
                // Only the first result entry is checked, and any value other than
                // PERMISSION_DENIED counts as granted; an empty result array is treated as a
                // denial, and the contacts title then shows the denial notice instead of a list.
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED) {
                    displayContactList()
                } else {
                    binding.contactsTitle.text =
                        getString(R.string.privacy_contact_usage_denied)
                }
            }
        }
    }

    /**
     * Reports RESULT_ACTIVITY_EMAIL, the same code that this screen's own launcher treats as a
     * completed send, before finishing.
     */
    private fun finishWithResult() {
        setResult(EmailUtils.RESULT_ACTIVITY_EMAIL)
        finish()
    }
}
