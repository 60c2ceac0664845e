/*
 * Shows the cached Sureware profile's travel arranger in a card, or hides the card and shows an
 * error dialog when there is no arranger, or the arranger has neither a name nor an email. Phone
 * and email rows become action-colored, tappable links only when their values pass the shared
 * validators. A tap on the phone opens the dialer and a tap on the email opens a mail composer.
 * All data is read from CacheRepository once, at creation.
 */
package com.valnozo.shared.ui.more.sureware

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityPrimaryArrangerBinding
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.utils.isPhoneValid

class SurewarePrimaryArrangerActivity : ValnoZoBaseActivity() {


    /*
    Views/Data Binding
     */
    lateinit var binding: ActivityPrimaryArrangerBinding


    /*
    Override methods
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimaryArrangerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val surewareProfile = CacheRepository.surewareProfile
        binding.closeBtn.setOnClickListener {
            finish()
        }

        val travelArranger = surewareProfile?.travelArranger
        // An arranger with only a name or only an email still counts as available. The error is
        // shown only when both are blank.
        if (travelArranger == null ||
            (travelArranger.name.isBlank() && travelArranger.email.isBlank()))
        {
            binding.card1.visibility = View.GONE
            ValnoZoAlertDialog.textAlert(
                this,
                true,
                true,
                getString(R.string.alert_title_Error),
                getString(R.string.sw_travel_arranger) + "  " + getString(R.string.words_not_available),
            ).show()
            return
        }

        binding.fullNameTv.text = ": ${travelArranger.name}"

        // Only the first phone entry is used, and an empty list gives an empty string. Dashes and
        // spaces are stripped for dialing while the label keeps the original, so "1-555 0100" is
        // shown as is but dialed as tel:+15550100.
        val mobileNo = (travelArranger.phone.getOrNull(0) ?: "").replace("-", "").replace(" ", "")
        binding.mobileNumberTv.text = ": ${travelArranger.phone.getOrNull(0) ?: ""}"
        if (mobileNo.isPhoneValid()){
            binding.mobileNumberTv.setTextColor(getColor(R.color.actionColor))
            binding.mobileNumberTv.isClickable = true
            binding.mobileNumberTv.setOnClickListener {
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:+$mobileNo")
                startActivity(callIntent)
            }
        }

        val email = travelArranger.email
        binding.emailTv.text = ": $email"
        if (email.isEmailValid()){
            binding.emailTv.setTextColor(getColor(R.color.actionColor))
            binding.emailTv.isClickable = true
            binding.emailTv.setOnClickListener {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", email, null))
                startActivity(emailIntent)
            }
        }

        binding.faxTv.text = ": ${travelArranger.fax}"
        // The fax label is filled even when the fax is blank, but its row is then hidden.
        binding.faxContainer.visibility = if (travelArranger.fax.isNotBlank()) View.VISIBLE else View.GONE

        // The card is revealed only after every field is set, because the early return leaves it
        // gone.
        binding.card1.visibility = View.VISIBLE

    }
}
