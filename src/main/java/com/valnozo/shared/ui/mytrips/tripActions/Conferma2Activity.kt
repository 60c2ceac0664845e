/*
 * Shows a screen for sending a payment authorisation for one trip segment. It loads that segment's
 * details from DataRepository and lists their contact methods in a RecyclerView. The user can add
 * an e-mail or fax address, and the authorisation goes through SendPaymentViewModel to the first
 * ticked method. The contact-method list inside confermaDetails is shared state: the add dialog,
 * the adapter's tick callbacks and the send button all read or change it, then refresh the
 * adapter. onCreate must run first, because it sets confermaDetails, which every later callback
 * dereferences with !!.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityConferma2Binding
import com.valnozo.shared.entities.ConfermaContactMethod
import com.valnozo.shared.entities.ConfermaDetails
import com.valnozo.shared.entities.ManticAlertDialog
import com.valnozo.shared.entities.api.conferma.PaymentAuthorisation
import com.valnozo.shared.interfaces.AlertDialogActionCancelClickListener
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.CheckMarkListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterConfermaContactMethods
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.SendPaymentViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Serves as the CheckMarkListener handed to the contact-method adapter, so tick changes in rows
 * come back to onTick and onUnTick here.
 */
@AndroidEntryPoint
class Conferma2Activity : Hilt_Conferma2Activity(), CheckMarkListener {
    private val sendPaymentViewModel: SendPaymentViewModel by viewModels()
    /**
     * Stays -1 when the intent carries no TRIP_SEGMENT_ID extra, and that -1 is then passed to the
     * repository lookup as is.
     */
    var tripSegmentId = -1
    lateinit var binding: ActivityConferma2Binding
    /**
     * Null until onCreate fills it; every use afterwards relies on it being non-null through !!.
     */
    var confermaDetails: ConfermaDetails? = null

    /**
     * Kept as fields so the dialog's own listener callbacks can dismiss the dialog they belong to.
     */
    var alert: AlertDialog? = null
    /**
     * Reused for every message dialog, so each new alert replaces the reference to the previous
     * one.
     */
    var alert2: ManticAlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConferma2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // The boolean resource decides whether status bar icons are drawn for a dark or a light
        // background, so a build can change it without code edits.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        with (binding) {
            pageBackground.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))
            scrollView.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))
            addressTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
            instruction1Tv.setTextColor(resources.getColor(R.color.mainTextColor, theme))
            instruction2Tv.setTextColor(resources.getColor(R.color.mainTextColor, theme))

            topNavBackground.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))
            closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, theme), PorterDuff.Mode.SRC_ATOP)
            pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))

            addAddressBtn.setTextColor(resources.getColor(R.color.actionColor, theme))

            // Tinting the button with the page background colour leaves only its action-coloured
            // text visible.
            addAddressBtn.backgroundTintList = ColorStateList.valueOf(
                resources.getColor(
                    R.color.htmlBackgroundColor,
                    null
                )
            )

            sendBtn2.setTextColor(resources.getColor(R.color.textOnActionColor, null))
            sendBtn2.backgroundTintList =
                ColorStateList.valueOf(resources.getColor(R.color.actionColor, theme))
            // With focus disabled, a single tap goes straight to the click listener.
            sendBtn2.setFocusable(View.NOT_FOCUSABLE)
            sendBtn2.isEnabled = true
            instruction1Tv.text = getString(R.string.instruction_send_authorization)
            instruction2Tv.text = getString(R.string.instruction_send_authorization_2)

            closeBtn.setOnClickListener {
                finish()
            }
            pageTitle.text = getString(R.string.title_Send_authorization)

            tripSegmentId = intent.getIntExtra("TRIP_SEGMENT_ID", -1)
            // Requires the repository to hold details for this id; if it returns null, the !! on
            // the next line throws.
            confermaDetails = DataRepository.getConfermaDetails(tripSegmentId)

            DebugUtils.print("zebra", "confermaContactMethods.size = ${confermaDetails!!.confermaContactMethods.size}")
            addressTv.text = confermaDetails!!.hotelAddress

            // The list given to the adapter is the same property that the add dialog and tick
            // callbacks change before calling notifyDataSetChanged.
            contactMethodsRv.adapter = RecyclerViewAdapterConfermaContactMethods(confermaDetails!!.confermaContactMethods, applicationContext, this@Conferma2Activity)
            contactMethodsRv.layoutManager = LinearLayoutManager(this@Conferma2Activity)

            addAddressBtn.setOnClickListener {
                // Only the first input of the dialog is read by the action callback; the second is
                // ignored.
                alert = ValnoZoAlertDialog.alertWithInputsAndAction(
                    this@Conferma2Activity,
                    getString(R.string.button_Add_address),
                    "",
                    "email or fax",
                    "",
                    "",
                    "Add",
                    object : AlertDialogActionCancelClickListener {

                        override fun onActionClicked(input1: String, input2: String) {

                            // Every existing tick is cleared before the new address is appended,
                            // so no previously chosen method stays selected.
                            alert?.dismiss()
                            for (contactMethod in confermaDetails!!.confermaContactMethods) {
                                contactMethod.ticked = false
                            }

                            // Contact method type: 2 for an e-mail address, 1 otherwise (fax)
                            val newContactMethod = ConfermaContactMethod(
                                input1,
                                if (input1.contains(
                                        "@",
                                        true
                                    )
                                ) 2 else 1, false, true
                            )
                            // The new entry goes to the end of the list, at an index equal to the
                            // old size; duplicates are not checked, so adding the same address
                            // twice gives two rows.
                            confermaDetails!!.confermaContactMethods.add(newContactMethod)
                            // If the adapter is missing, the !! throws and the empty catch ignores
                            // it, leaving the list changed but the rows not redrawn.
                            try {
                                val adapter = binding.contactMethodsRv.adapter!!
                                adapter.notifyDataSetChanged()

                            } catch (e: Exception) {
                            }
                        }

                        // Cancelling leaves the contact-method list unchanged.
                        override fun onCancelClicked() {
                            alert?.dismiss()
                        }
                    }
                )
                alert?.show()
            }

            // The send action uses the first ticked method in list order; onTick normally keeps at
            // most one ticked.
            sendBtn2.setOnClickListener {
                var contactMethod: ConfermaContactMethod? = null
                for (contactMethod2 in confermaDetails!!.confermaContactMethods) {
                    if (contactMethod2.ticked) {
                        contactMethod = contactMethod2
                        break
                    }
                }

                // With nothing ticked, nothing is sent and the user is only asked to pick a
                // method.
                if (contactMethod == null) {
                    alert2 = ValnoZoAlertDialog.manticTextAlert(
                        this@Conferma2Activity,
                        true,
                        true,
                        "",
                        "Please select a contact method",
                        object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                alert2?.dismiss()
                            }

                        }
                    )
                    alert2?.show()
                } else {

                    // The endpoint path is appended after a slash, so a stored URL ending in a
                    // slash would give a doubled slash.
                    val baseURL =
                        "${confermaDetails!!.confermaURL}/SendPaymentAuthorisation"
                    val deploymentID = confermaDetails!!.deploymentID
                    val confermaReference = confermaDetails!!.confermaReference
                    val recipient = contactMethod.address
                    val recipientType = contactMethod.contactMethodType
                    val overrideOrNot = contactMethod.overrideOrNot
                    val auditDescription = confermaDetails!!.auditDescription
                    val auditUsername = confermaDetails!!.auditUserName
                    // Each tap on send calls the view model again and registers another observer
                    // tied to this activity's lifecycle.
                    sendPaymentViewModel.sendPaymentAuthorisation(
                        baseURL,
                        deploymentID,
                        confermaReference,
                        recipient,
                        recipientType,
                        overrideOrNot,
                        auditDescription,
                        auditUsername
                    )
                        .observe(this@Conferma2Activity) { resource: Resource<PaymentAuthorisation> ->
                            when (resource.status) {
                                // Errors show the resource's message, or a fixed fallback text
                                // when that message is null.
                                Status.ERROR -> {
                                    resource.message?.let {
                                        DebugUtils.print("zebra contactMethods  error", it)
                                    }
                                    alert2 = ValnoZoAlertDialog.manticTextAlert(
                                        this@Conferma2Activity,
                                        true,
                                        true,
                                        getString(R.string.alert_title_Sorry),
                                        resource.message ?: "Failed to send authorization.",
                                        null
                                    )
                                    alert2!!.show()

                                }

                                // A success with null data shows no dialog at all; with data, the
                                // response's own isSuccessful flag picks a success or a sorry
                                // dialog.
                                Status.SUCCESS -> {
                                    val sendPaymentResponse = resource.data
                                    if (sendPaymentResponse != null) {
                                        alert2 = if (sendPaymentResponse.isSuccessful) {
                                            ValnoZoAlertDialog.manticTextAlert(
                                                this@Conferma2Activity,
                                                false,
                                                true,
                                                getString(R.string.alert_title_Success),
                                                "Authorization has been sent.",
                                                null
                                            )
                                        } else {
                                            // A failed response shows its errorMessage, or the
                                            // fixed fallback text when that is null.
                                            ValnoZoAlertDialog.manticTextAlert(
                                                this@Conferma2Activity,
                                                true,
                                                true,
                                                getString(R.string.alert_title_Sorry),
                                                sendPaymentResponse.errorMessage
                                                    ?: "Failed to send authorization.",
                                                null
                                            )
                                        }
                                        alert2!!.show()
                                    }
                                }
                                else -> {}
                            }
                        }
                }

            }
        }
    }

    // Only the contact method whose position matches the view's tag stays ticked
    override fun onTick(view: View, checked: Boolean) {
        // The counter tracks each item's position so it can be compared with the row's tag; for
        // example, tag 2 in a three-item list ticks only the third item.
        var index = 0
        DebugUtils.print("zebra", "ticked")
        for (contactMethod in confermaDetails!!.confermaContactMethods) {
            // A tag that is not an Int matches no index, so every method ends up unticked.
            if (view.tag is Int && index == view.tag) {
                contactMethod.ticked = true
            } else {
                contactMethod.ticked = false
            }
            index++
            try {
                val adapter = binding.contactMethodsRv.adapter!!
                adapter.notifyDataSetChanged()

            } catch (e: Exception) {
            }
        }
    }

    /**
     * Unticks only the method at the tagged position; the tags of other rows are not checked.
     */
    override fun onUnTick(view: View, checked: Boolean) {
        DebugUtils.print("zebra", "unticked")
        // The cast throws a ClassCastException when the tag is missing or not an Int, unlike
        // onTick, which checks the type first.
        val whichContactMethod = view.tag as Int
        // Positions outside 0 to size-1 are skipped, so a stale tag changes nothing but still
        // triggers the refresh below.
        if (whichContactMethod > -1) {
            if (whichContactMethod < confermaDetails!!.confermaContactMethods.size) {
                confermaDetails!!.confermaContactMethods[view.tag as Int].ticked = false
            }
        }
        // The refresh runs even when no item changed, so the rows always redraw from the current
        // ticked flags.
        try {
            val adapter = binding.contactMethodsRv.adapter!!
            adapter.notifyDataSetChanged()

        } catch (e: Exception) {
        }
    }
}
