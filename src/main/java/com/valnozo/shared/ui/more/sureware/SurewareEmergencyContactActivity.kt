/*
 * Shows and edits the emergency contact (name, relationship, email, phone) of the cached Sureware
 * profile. onCreate reads the profile from CacheRepository, fills the fields through updateUI and
 * wires each field's save button to its own MoreViewModel update, always passing the profile's
 * login. Before each call, whichUpdate is set so that when surewarePrefs reports SUCCESS, updateUI
 * rewrites only the saved field and leaves unsaved edits in the others alone. The close button
 * asks for confirmation when any field has changed.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewareEmergencyContactBinding
import com.valnozo.shared.entities.api.sureware.SurewareProfile
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.utils.isPhoneValid
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class SurewareEmergencyContactActivity : Hilt_SurewareEmergencyContactActivity() {
    lateinit var binding: ActivitySurewareEmergencyContactBinding
    /**
     * Activity-scoped view model; every save path calls into it, and its surewarePrefs result
     * drives the progress dialog and the refresh.
     */
    private val viewModel by viewModels<MoreViewModel>()
    // Limits which field updateUI refreshes after a save
    private var whichUpdate: String = "ALL"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySurewareEmergencyContactBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeBtn.setOnClickListener {
            // A change is counted only when hasChanged() yields exactly true.
            if (
                (binding.contactNameMet.hasChanged() == true)
                || (binding.contactEmailMet.hasChanged() == true)
                || (binding.contactPhoneMet.hasChanged() == true)
                || (binding.contactRelationshipMet.hasChanged() == true)
            ) {
                // The dialog is declared before it is built so the listener's cancel action can
                // reference it; the listener runs only after alert has been assigned.
                var alert: AlertDialog? = null
                alert = ValnoZoAlertDialog.alertWithTwoActions(
                    title = getString(R.string.alert_title_Warning),
                    message = getString(R.string.alert_changes_will_be_lost),
                    action = getString(R.string.button_OK),
                    negativeAction = getString(R.string.button_Cancel),
                    isError = true,
                    activity = this,
                    listener = object : AlertDialogActionsClickListener {
                        override fun onActionClicked() {
                            finish()
                        }

                        override fun onNegativeActionClicked() {
                            alert?.dismiss()
                        }
                    }
                )
                alert?.show()
            } else {
                finish()
            }

        }
        // Without a cached profile the screen closes at once; the screen never fetches it itself.
        val surewareProfile = CacheRepository.surewareProfile ?: return finish()
        // whichUpdate is still "ALL" here, so the first fill sets all four fields.
        updateUI(surewareProfile)

        // The combined update button starts hidden; its listener would send all four current
        // values at once.
        binding.updateBtn.visibility = View.GONE
        binding.updateBtn.setOnClickListener {
            viewModel.updateSurewareEmergencyContact(
                surewareProfile.login ?: "",
                binding.contactNameMet.cvBinding.editText.text.toString(),
                binding.contactRelationshipMet.cvBinding.editText.text.toString(),
                binding.contactEmailMet.cvBinding.editText.text.toString(),
                binding.contactPhoneMet.cvBinding.editText.text.toString()
            )
        }
        binding.contactNameMet.cvBinding.saveBtn.setOnClickListener {
            // A blank name is silently ignored, with no error dialog, unlike the email and phone
            // paths.
            if (binding.contactNameMet.cvBinding.editText.text.toString().isNotBlank()) {
                // Set before the request so the later SUCCESS refreshes only the name field.
                whichUpdate = "NAME"
                viewModel.updateSurewareEmergencyContactName(
                    surewareProfile.login ?: "",
                    binding.contactNameMet.cvBinding.editText.text.toString(),
                )
            }
        }
        binding.contactRelationshipMet.cvBinding.saveBtn.setOnClickListener {
            if (binding.contactRelationshipMet.cvBinding.editText.text.toString().isNotBlank()) {
                whichUpdate = "RELATIONSHIP"
                viewModel.updateSurewareEmergencyContactRelationship(
                    surewareProfile.login ?: "",
                    binding.contactRelationshipMet.cvBinding.editText.text.toString(),
                )
            }
        }
        binding.contactEmailMet.cvBinding.saveBtn.setOnClickListener {
            if (isEmailValid(binding.contactEmailMet.cvBinding.editText.text.toString())) {
                whichUpdate = "EMAIL"
                viewModel.updateSurewareEmergencyContactEmail(
                    surewareProfile.login ?: "",
                    binding.contactEmailMet.cvBinding.editText.text.toString(),

                    )
            } else {
                // On invalid input whichUpdate is left unchanged and nothing is sent.
                ValnoZoAlertDialog.textAlert(
                    this,
                    true,
                    true,
                    getString(R.string.alert_title_Error),
                    getString(R.string.alert_Email_invalid),
                    null
                ).show()
            }
        }
        binding.contactPhoneMet.cvBinding.saveBtn.setOnClickListener {
            // Strip dashes and spaces before validating
            val phone =
                binding.contactPhoneMet.cvBinding.editText.text.toString().replace("-", "").replace(" ","")
            if (isPhoneValid(phone)) {
                whichUpdate = "PHONE"
                // The stripped value is what gets sent, e.g. "555-123 4567" is validated and saved
                // as "5551234567".
                viewModel.updateSurewareEmergencyContactPhone(
                    surewareProfile.login ?: "",
                    phone
                )
            } else {
                ValnoZoAlertDialog.textAlert(
                    this,
                    true,
                    true,
                    getString(R.string.alert_title_Error),
                    getString(R.string.alert_Phone_invalid),
                    null
                ).show()
            }
        }
        observeViewModel()
    }

    private fun updateUI(profile: SurewareProfile) {
        // Picks the first passport entry whose type, lowercased and trimmed, equals "passport"; "
        // Passport " matches. Name and relationship come only from this entry.
        val passport =
            if (profile.passports?.passport != null) profile.passports.passport?.firstOrNull { it.type.lowercase(
                Locale.getDefault()
            ).trim() == "passport" }
            else null
        // Takes the first phone with typeID "15"; a missing list or no match gives "", which
        // clears the field.
        val phone =
            if (profile.phones?.phone != null) profile.phones.phone?.firstOrNull { it.typeID == "15" }?.number ?: ""
            else ""
        // Same rule as phone, with typeID "8" and the address text.
        val email =
            if (profile.emailAddresses?.emailAddress != null) profile.emailAddresses.emailAddress?.firstOrNull { it.typeID == "8" }?.emailAddressText
                ?: ""
            else ""
        // With no matching passport, the name and relationship fields keep whatever text they
        // already show.
        if (passport != null) {
            if (whichUpdate == "ALL" || whichUpdate == "NAME")
                binding.contactNameMet.setValue(passport.emergencyContact)

            if (whichUpdate == "ALL" || whichUpdate == "RELATIONSHIP")
                binding.contactRelationshipMet.setValue(passport.emergencyRelationship)
        }
        if (whichUpdate == "ALL" || whichUpdate == "EMAIL")
            binding.contactEmailMet.setValue(email)
        if (whichUpdate == "ALL" || whichUpdate == "PHONE")
            binding.contactPhoneMet.setValue(phone)
    }

    private fun observeViewModel() {
        // A single observer serves every update call. whichUpdate is never reset, so each SUCCESS
        // refreshes the scope of the most recent save.
        viewModel.surewarePrefs.observe(this, Observer {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }

                Status.ERROR -> {
                    // Errors only close the progress dialog; the fields keep the user's input and
                    // no message is shown.
                    viewDialog?.hideDialog()
                }

                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // The returned profile refreshes only the field named by whichUpdate.
                    updateUI(it.data!!)
                }
            }
        })
    }
}
