package com.valnozo.shared.ui.authentication

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityForgotPasswordBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.authentication.ForgotPasswordViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.kt.toArgbArray
import io.noties.tumbleweed.android.types.Argb
import io.noties.tumbleweed.equations.Cubic

@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    /** Binding object instance corresponding to the activity_forgot_password.xml layout */
    lateinit var binding: ActivityForgotPasswordBinding

    // Our view model
    private val viewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set status bar text color according to the resources
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // Inflate our view
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Logged on every onCreate, so a recreated activity (for example after rotation) logs the
        // page view again.
        AnalyticsRepository.trackEvent(AnalyticsEvent.ForgotPasswordPage)

        // Set listener on back button
        binding.backBtn.setOnClickListener {
            finish()
        }

        // Listen to changes on email box
        binding.emailMet.setTextWatcher(object :
            ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                // Runs on every edit, so the button state follows the current text; each call
                // starts a new half-second colour fade.
                toggleRequestPassButtonAvailability(newText.isEmailValid())
            }
        })

        // Uppercase request password button text if we have to
        binding.requestPassResetTv.text = if (BuildConfig.UPPERCASE_BUTTONS) getString(R.string.button_Request_password).uppercase() else getString(
            R.string.button_Request_password)

        // Set initial state of request button as disabled
        toggleRequestPassButtonAvailability(false)

        // See if an email was passed as an extra, and fill edittext with it
        val email = intent.getStringExtra("email")
        // The "email" extra is optional; without it the box stays empty and the button stays
        // disabled from the call above.
        if (email != null) {
            binding.emailMet.cvBinding.editText.setText(email)
            // The button state is set straight from the passed email, so a valid prefilled address
            // enables the button at once.
            toggleRequestPassButtonAvailability(email.isEmailValid())
        }

        // Set listeners
        observeViewModelData()

    }

    /** Called on when request button is clicked*/
    fun onRequestPasswordButtonClicked(view: View) {
        val email = binding.emailMet.cvBinding.editText.text.toString()
        // The result arrives through forgotPasswordData, which observeViewModelData turns into
        // dialogs.
        viewModel.forgotPassword(email)
    }

    /** Listens to changes on resources to display a loading, success or error dialog
     *
     */
    private fun observeViewModelData() {

        // Listen to the forgot password request result
        viewModel.getForgotPasswordData().observe(this) { data ->

            when (data.status) {
                // Show loading dialog while the request runs
                Status.LOADING -> {
                    // With no viewDialog no loading indicator is shown; ERROR and SUCCESS both
                    // hide it before alerting, so it does not stay up after a result.
                    viewDialog?.showDialog(this)
                }
                // Alert on error
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    // A null error message still shows the alert, with an empty body.
                    ValnoZoAlertDialog.textAlert(this,
                        true,
                        true,
                        getString(R.string.alert_title_Sorry),
                        data.message ?: "").show()
                }
                // Request succeeded, show the returned message
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A success without a message shows the alert with an empty body.
                    ValnoZoAlertDialog.textAlert(
                        this,
                        false,
                        true,
                        getString(R.string.alert_title_Success),
                        data.data?.message ?: "").show()
                }

                else -> {
                    // Nothing
                }
            }
        }

    }

    /** Change color of request button and text to be grey and not clickable if you cant click, or accent color and clickable
     * if you can
     *
     */
    fun toggleRequestPassButtonAvailability(isAvailable : Boolean) {
        // Only the container's clickability changes; the text colour below is animated separately
        // and lags by up to half a second.
        binding.requestPassResetContainer.isClickable = isAvailable
        val textTargetColor = if (isAvailable) resources.getColor(R.color.actionColor, theme) else  resources.getColor(R.color.fadedTextColor, theme)

        // Fade the text to the target color
        Tween.to(binding.requestPassResetTv, Argb.TEXT_COLOR, 0.5f)
            .target(*textTargetColor.toArgbArray())
            .ease(Cubic.INOUT)
            .start(ViewTweenManager.get(binding.requestPassResetTv))
    }

}
