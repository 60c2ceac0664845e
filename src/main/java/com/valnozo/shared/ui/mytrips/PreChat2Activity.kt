/*
 * Fills the pre-chat form from the intent extras "firstName", "lastName" and "countries", and
 * fills the reason list from the chatReasons string array. Closing reports a cancellation to the
 * Chat2Delegate held by DataRepository. Submitting checks both names and sends the trimmed names
 * and both spinner choices to that delegate. The delegate is looked up at tap time. If it is null,
 * the activity still finishes and nothing receives the answers.
 */
package com.valnozo.shared.ui.mytrips

import android.graphics.PorterDuff
import android.os.Bundle
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityPrechat2Binding
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * The form before a live chat: names, the reason for contact and the country. Chat2Delegate starts
 * it and gets the answers back, or the cancellation.
 */
@AndroidEntryPoint
class PreChat2Activity : Hilt_PreChat2Activity() {

    /**
     * Set in onCreate before any listener is attached, so the click handlers can read it; reading
     * it before onCreate throws.
     */
    lateinit var binding: ActivityPrechat2Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A true flag (light text wanted) selects setDarkMode, and false selects setLightMode.
        if(resources.getBoolean(R.bool.statusBarGeneralNeedsLightText))
            StatusBarUtil.setDarkMode(this)
        else
            StatusBarUtil.setLightMode(this)

        // Inflating must happen before any binding.* access below.
        binding = ActivityPrechat2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // set gradient
        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)

        // assign page colors
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        // A missing extra leaves the field empty, and the user must then type the name.
        binding.chatFirstNameEt.setText(intent.getStringExtra("firstName") ?: "")
        binding.chatLastNameEt.setText(intent.getStringExtra("lastName") ?: "")

        binding.reasonSpinner.items = resources.getStringArray(R.array.chatReasons).toList()
        // The first entry is preselected, so submitting without touching the spinner sends that
        // reason.
        binding.reasonSpinner.selectedPosition = 0
        // Without countries from the chat set-up there is nothing to choose from.
        val countries = intent.getStringArrayExtra("countries")
        if (countries.isNullOrEmpty()) {
            // The hidden spinner gets no items here, but its getSelectedValue() is still read on
            // submit.
            binding.countrySpinner.visibility = android.view.View.GONE
        } else {
            binding.countrySpinner.items = countries.toList()
            binding.countrySpinner.selectedPosition = 0
        }

        binding.closeBtn.setOnClickListener {
            // Cancellation is reported before finishing.
            DataRepository.getChat2Delegate()?.onPreChatCancelled()
            finish()
        }

        binding.chatBtn.setOnClickListener {
            // Trimming means "  Ann " is sent as "Ann", and "   " becomes blank and is rejected.
            val firstName = binding.chatFirstNameEt.text.toString().trim()
            val lastName = binding.chatLastNameEt.text.toString().trim()
            // Both errors are reset on every tap. With first "Ann" and last "", only the last-name
            // field shows an error and nothing is sent.
            binding.chatFirstNameEt.error = if (firstName.isBlank()) getString(R.string.error_empty_first_name) else null
            binding.chatLastNameEt.error = if (lastName.isBlank()) getString(R.string.error_empty_last_name) else null
            if (firstName.isNotBlank() && lastName.isNotBlank()) {
                DataRepository.getChat2Delegate()?.onChatButtonClicked(
                    firstName,
                    lastName,
                    binding.reasonSpinner.getSelectedValue(),
                    binding.countrySpinner.getSelectedValue()
                )
                // Finishing happens only after a valid submit, so invalid input keeps the form
                // open with its errors.
                finish()
            }
        }
    }
}
