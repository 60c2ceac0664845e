/*
 * Runs the sign-up screen. It collects account details, checks them field by field as the user
 * types, and hands the final values to SignUpViewModel.signUp, reacting to the LiveData results
 * the view model publishes. When BuildConfig.USE_SSO is set, the screen starts with only the email
 * field and its go button. An email check through ssoEmailCheck then either opens the returned
 * single-sign-on URL in a Custom Tab or reveals the remaining fields with displayInputFields.
 * After that, onSignUpClicked takes the full sign-up path. Two methods share the password check:
 * the password watchers and the error path of a failed sign-up both use showErrorOnPWDEditTexts.
 */
package com.valnozo.shared.ui.authentication

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySignUpBinding
import com.valnozo.shared.entities.api.SSOMailCheckHelperData
import com.valnozo.shared.entities.api.SignUpData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.hideKeyboard
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.authentication.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha
import java.util.Locale

/**
 * Hilt entry point whose view model comes from viewModels(). The progress dialog comes from
 * viewDialog, which is reached only through safe calls, so when it is null no progress dialog
 * shows or hides.
 */
@AndroidEntryPoint
class SignUpActivity : Hilt_SignUpActivity() {
    /**
     * Assigned in onCreate before any listener or observer touches it, so every callback below can
     * use it without a null check.
     */
    lateinit var binding: ActivitySignUpBinding
    private val viewModel: SignUpViewModel by viewModels()

    /**
     * Screen height in pixels as returned by GeneralUtils.screenHeight. The initial 300 is
     * replaced in onCreate before any listener that reads it is registered. The watchers compare
     * it against 1700 and 2000 to decide whether to scroll.
     */
    private var height = 300
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The boolean resource selects status bar icon colouring per theme: true gives the
        // dark-mode call, false the light-mode call.
        if (this.resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Preselects a travel radio button from the first configured locale's country. A "CA"
        // country, compared case-insensitively, checks visionTravelRb. Any other or blank country
        // checks directTravelRb. With an empty locale list, neither button is checked.
        if (!this.resources.configuration.locales.isEmpty){
            val countryCodeValue: String = this.resources.configuration.locales[0].country

            if (countryCodeValue.isNotBlank()) {
                DebugUtils.print("zebra", "countryCodeValue = $countryCodeValue")
                if (countryCodeValue.lowercase(Locale.getDefault()) == "ca") {
                    binding.visionTravelRb.isChecked = true
                } else {
                    binding.directTravelRb.isChecked = true
                }
            } else {
                binding.directTravelRb.isChecked = true
            }
        }

        height = GeneralUtils.screenHeight(this.windowManager)

        DebugUtils.print("zebra", "height = $height")

        // The travel choice container is hidden here, and displayInputFields hides it again, so
        // its preselection is never shown on this screen.
        this.binding.directTravelRgContainer.isVisible = false
        this.binding.companyMet.isVisible = BuildConfig.UPDATE_DETAILS_COMPANY

        // Reuses the change-password confirmation label by deleting every occurrence of the
        // substring "new " from it.
        this.binding.passwordConfirmMet.setHint(this.getString(R.string.label_Password_confirm_new).replace("new ", ""))

        // SSO mode hides every field except email, and sets each field's alpha to 0 so the later
        // fade in displayInputFields starts from transparent. companyMet is not zeroed, so when
        // shown it appears at full opacity at once.
        if (BuildConfig.USE_SSO){
            this.binding.firstNameMet.isVisible = false
            this.binding.lastNameMet.isVisible = false
            this.binding.mobileNumberMet.isVisible = false
            this.binding.passwordMet.isVisible = false
            this.binding.passwordConfirmMet.isVisible = false
            this.binding.directTravelRgContainer.isVisible = false
            this.binding.requestPassResetContainer.isVisible = false
            this.binding.requiredTv.isVisible = false

            this.binding.firstNameMet.alpha = 0f
            this.binding.lastNameMet.alpha = 0f
            this.binding.mobileNumberMet.alpha = 0f
            this.binding.passwordMet.alpha = 0f
            this.binding.passwordConfirmMet.alpha = 0f
            this.binding.directTravelRgContainer.alpha = 0f

            // The hidden password fields are excluded from autofill so an autofill service does
            // not act on them while only the email step is visible.
            this.binding.passwordMet.cvBinding.editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            this.binding.passwordConfirmMet.cvBinding.editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO

            this.binding.emailMet.cvBinding.goBtn.setOnClickListener {
                this.onSignUpClicked(this.binding.emailMet.cvBinding.goBtn)
            }

            this.binding.emailMet.cvBinding.editText.setOnKeyListener { view, keyCode, event ->
                if (event.action != KeyEvent.ACTION_UP)
                    return@setOnKeyListener false
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    binding.emailMet.hideKeyboard()

                    // Once the full form is visible, Enter is left unconsumed by returning false,
                    // so the SSO check runs only during the email-only step.
                    if (this.binding.firstNameMet.isVisible){
                        return@setOnKeyListener false
                    }

                    this.viewModel.ssoEmailCheck(this.binding.emailMet.cvBinding.editText.text.toString())

                    return@setOnKeyListener true
                } else {
                    return@setOnKeyListener false
                }
            }
        } else {
            // Without SSO, the go button is removed and email behaves like a plain field, with
            // submission left to onSignUpClicked.
            this.binding.emailMet.hideGoButton()
        }


        this.binding.directTravelRgContainer.setOnClickListener {
            hideKeyboard()
        }

        this.binding.directTravelSbRg.setOnClickListener {
            hideKeyboard()
        }

        this.binding.helpContainer.isVisible = BuildConfig.SHOW_HELP_SCREEN

        this.binding.mainCard.setOnClickListener {
            hideKeyboard()
        }

        this.binding.helpBtn.setOnClickListener {
            this.startActivity(Intent(this, HelpActivity::class.java))
        }

        this.binding.emailMet.setTextWatcher(object: ValnoZoEditTextGo.ValnoZoEditTextTextWatcher{
            override fun onTextChanged(newText: String) {
                // Re-validates on every change. Passing null clears the error, so a field that
                // becomes valid loses its message immediately.
                this@SignUpActivity.binding.emailMet.setError(if (isEmailValid(newText)) null else this@SignUpActivity.getString(R.string.error_invalid_email))
            }
        })

        this.binding.passwordMet.setTextWatcher(object: ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher{
            override fun onTextChanged(newText: String) {

                // The fixed scroll offsets (300 for password, 600 for confirmation, 700 for
                // company) move the scroll view toward the field being edited so it is not covered
                // while typing.
                this@SignUpActivity.binding.signupSv.scrollTo(0,300)

                // isPasswordValid returns a message string that is blank when the password passes.
                // It is set directly as the error, and showErrorOnPWDEditTexts then reconciles
                // both password fields together.
                this@SignUpActivity.binding.passwordMet.setError(AuthenticationRepository.isPasswordValid(newText))

                this@SignUpActivity.showErrorOnPWDEditTexts()
            }
        })

        this.binding.passwordMet.setFocusListener(object: ValnoZoEditTextPwd.ValnoZoEditTextFocusWatcher{
            override fun onChangeFocus(focus: Boolean) {
                if (focus) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,300)
                }
            }
        })

        this.binding.passwordConfirmMet.setTextWatcher(object: ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher{
            override fun onTextChanged(newText: String) {

                this@SignUpActivity.binding.signupSv.scrollTo(0,600)

                this@SignUpActivity.binding.passwordConfirmMet.setError(AuthenticationRepository.isPasswordValid(newText))

                this@SignUpActivity.showErrorOnPWDEditTexts()
            }
        })

        this.binding.passwordConfirmMet.setFocusListener(object: ValnoZoEditTextPwd.ValnoZoEditTextFocusWatcher{
            override fun onChangeFocus(focus: Boolean) {
                if (focus) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,600)
                }
            }
        })

        this.binding.firstNameMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher{
            override fun onTextChanged(newText: String) {
                this@SignUpActivity.binding.firstNameMet.setError(if (newText.isEmpty()) this@SignUpActivity.getString(R.string.error_empty_first_name) else null)
            }
        })

        this.binding.lastNameMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher{
            override fun onTextChanged(newText: String) {

                // The automatic scroll applies only on screens shorter than 1700 pixels for last
                // name, and shorter than 2000 for mobile and company. Taller screens are assumed
                // to show these fields without scrolling.
                if (height < 1700) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0, 300)
                }

                this@SignUpActivity.binding.lastNameMet.setError(if (newText.isEmpty()) this@SignUpActivity.getString(R.string.error_empty_last_name) else null)
            }
        })

        this.binding.lastNameMet.setFocusListener(object: ValnoZoEditText.ValnoZoEditTextFocusWatcher {
            override fun onChangeFocus(focus: Boolean) {
                if (focus && (height < 1700)) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,300)
                }
            }
        })

        this.binding.mobileNumberMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher{
            override fun onTextChanged(newText: String) {

                if (height < 2000) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,300)
                }

                // Plus signs are stripped before matching. The result must be a number, with an
                // optional leading minus and an optional decimal part, and at least 9 characters
                // long. For example, "+123456789" becomes "123456789", which has 9 digits and
                // passes; "+12345" becomes "12345", which has 5 and shows the error.
                val processed = newText.replace("+", "")
                val pattern = "-?\\d+(\\.\\d+)?".toRegex()

                this@SignUpActivity.binding.mobileNumberMet.setError(
                    if(processed.matches(pattern) && processed.count() >= 9) null else this@SignUpActivity.getString(
                        R.string.error_invalid_mobile_no
                    )
                )
            }
        })

        this.binding.mobileNumberMet.setFocusListener(object: ValnoZoEditText.ValnoZoEditTextFocusWatcher {
            override fun onChangeFocus(focus: Boolean) {
                if (focus && (height < 2000)) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,300)
                }
            }
        })

        this.binding.companyMet.setFocusListener(object: ValnoZoEditText.ValnoZoEditTextFocusWatcher {
            override fun onChangeFocus(focus: Boolean) {
                if (focus && (height < 2000)) {
                    this@SignUpActivity.binding.signupSv.scrollTo(0,700)
                }
            }
        })

        this.binding.backBtn.setOnClickListener {
            finish()
        }

        this.observeViewModelData()
    }

    /**
     * Reveals the full sign-up form after the email step. All input fields become visible, the go
     * button is removed, and the faded fields are tweened from alpha 0 to 1 in parallel. Because
     * firstNameMet is now visible, both the Enter listener and onSignUpClicked switch to the full
     * sign-up path.
     */
    private fun displayInputFields() {
        this.binding.firstNameMet.isVisible = true
        this.binding.lastNameMet.isVisible = true
        this.binding.mobileNumberMet.isVisible = true
        this.binding.passwordMet.isVisible = true
        this.binding.passwordConfirmMet.isVisible = true
        this.binding.companyMet.isVisible = BuildConfig.UPDATE_DETAILS_COMPANY
        this.binding.directTravelRgContainer.isVisible = false
        this.binding.requestPassResetContainer.isVisible = true
        this.binding.requiredTv.isVisible = true

        this.binding.emailMet.hideGoButton()

        // A parallel timeline runs all six alpha tweens at the same time on the tween manager tied
        // to firstNameMet. The travel container is faded too, but it stays invisible because its
        // visibility is false.
        Timeline.createParallel()
            .push(Tween.to(this.binding.firstNameMet, Alpha.VIEW, 1f).target(1f))
            .push(Tween.to(this.binding.lastNameMet, Alpha.VIEW, 1f).target(1f))
            .push(Tween.to(this.binding.mobileNumberMet, Alpha.VIEW, 1f).target(1f))
            .push(Tween.to(this.binding.passwordMet, Alpha.VIEW, 1f).target(1f))
            .push(Tween.to(this.binding.passwordConfirmMet, Alpha.VIEW, 1f).target(1f))
            .push(Tween.to(this.binding.directTravelRgContainer, Alpha.VIEW, 1f).target(1f))
            .start(ViewTweenManager.get(this.binding.firstNameMet))
    }

    private fun observeViewModelData() {
        // Sign-up results follow a loading, then success-or-error sequence. LOADING shows the
        // progress dialog, and both final states hide it and then call disposeSignUp once they
        // have been handled.
        this.viewModel.signUpData.observe(this, { resource ->
            when (resource.status){
                Status.SUCCESS -> {
                    this.viewDialog?.hideDialog()
                    AnalyticsRepository.trackEvent(AnalyticsEvent.SignUp)

                    // Success splits three ways. If activation is needed, an alert whose button
                    // closes this screen is shown. Otherwise, a non-empty server message is shown
                    // as a text alert and the screen stays. With no message, MainActivity is
                    // started without finishing this activity.
                    if (resource.data!!.activationNeeded) {
                        ValnoZoAlertDialog.alertWithAction(this, false, resource.data?.message?:"", this.getString(R.string.alert_Activation_needed), this.getString(R.string.button_OK), object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                finish()
                            }
                        }).show()
                    } else if (!resource.data?.message.isNullOrEmpty()) {
                            ValnoZoAlertDialog.textAlert(this, false, true, "", resource.data?.message).show()
                        } else {
                            val mainIntent = Intent(this, MainActivity::class.java)
                            this.startActivity(mainIntent)
                        }

                        this.viewModel.disposeSignUp()
                }
                Status.ERROR -> {
                        this.viewDialog?.hideDialog()
                        // A server error shows its message, or an empty string, in an alert and
                        // then marks any locally invalid fields so the user can see what to
                        // correct.
                        ValnoZoAlertDialog.textAlert(this, true, true, this.getString(R.string.alert_title_Error), resource.message?:"").show()

                        this.showErrorOnEditTexts()

                        this.viewModel.disposeSignUp()
                }
                Status.LOADING -> {
                        this.viewDialog?.showDialog(this)
                }
            }
        })
        // An SSO email check that returns a URL opens it in a Custom Tab. If it returns no URL, or
        // fails, the full form is shown so the user can sign up with a password instead.
        this.viewModel.ssoMailCheckData.observe(this, { resource ->
            when (resource.status){
                Status.SUCCESS -> {
                    this.viewDialog?.hideDialog()

                    if (resource.data?.ssoUrl != null){
                        CustomTabsIntent.Builder()
                            .build()
                            .launchUrl(this, Uri.parse(resource.data?.ssoUrl))
                    } else {
                        this.displayInputFields()
                    }
                    this.viewModel.disposeSSOMail()
                }
                Status.ERROR -> {
                    this.viewDialog?.hideDialog()

                    this.displayInputFields()

                    this.viewModel.disposeSSOMail()
                }
                Status.LOADING -> {
                    this.viewDialog?.showDialog(this)
                }
            }
        })
    }

    /**
     * Handles both steps of the form. It receives the go button from the SSO listener, and while
     * first name is hidden it only runs the email check. The email check requires a non-blank
     * value containing "@", for example "a@b". A value without "@" shows the missing-email alert
     * and does nothing else.
     */
    fun onSignUpClicked(view: View) {

        this.hideKeyboard()

        if (this.binding.firstNameMet.isGone || view == this.binding.emailMet.cvBinding.goBtn){
            if (this.binding.emailMet.cvBinding.editText.text.isNotBlank() && this.binding.emailMet.cvBinding.editText.text.contains("@")) {
                this.viewModel.ssoEmailCheck(this.binding.emailMet.cvBinding.editText.text.toString())
                return
            } else {
                ValnoZoAlertDialog.textAlert(this, true, true, null, this.getString(R.string.alert_Email_missing)).show()
                return
            }
        }


        // Every field value is read as raw text. The only client-side check that blocks submission
        // is the password mismatch below; other field errors shown by the watchers do not stop the
        // call.
        val modulesSubrand = ValnoZoAPI.subrand

        val firstName: String = this.binding.firstNameMet.cvBinding.editText.text.toString()
        val lastName: String = this.binding.lastNameMet.cvBinding.editText.text.toString()
        val email: String = this.binding.emailMet.cvBinding.editText.text.toString()
        val phone: String = this.binding.mobileNumberMet.cvBinding.editText.text.toString()
        val password: String = this.binding.passwordMet.cvBinding.editText.text.toString()
        val passwordConfirm: String = this.binding.passwordConfirmMet.cvBinding.editText.text.toString()
        val company = if (this.binding.firstNameMet.isGone) "" else this.binding.companyMet.cvBinding.editText.text.toString()


        // Mismatched passwords stop submission with an alert, and every field's inline errors are
        // refreshed so both password fields are marked.
        if (password != passwordConfirm) {
            ValnoZoAlertDialog.textAlert(this, false, true, this.getString(R.string.alert_title_Error), this.getString(R.string.alert_New_passwords_dont_match)).show()
            this.showErrorOnEditTexts()

            return
        }

        // The argument order is email, password, last name, first name, phone, subrand, company.
        // Last name precedes first name, so the two must not be swapped when editing this call.
        this.viewModel.signUp(email, password, lastName, firstName, phone, modulesSubrand, company)
    }

    /**
     * Marks invalid email, first name and last name after a failed attempt. It only sets errors
     * and never clears them, leaving clearing to the text watchers as the user edits.
     */
    private fun showErrorOnEditTexts() {
        val firstName: String = this.binding.firstNameMet.cvBinding.editText.text.toString()
        val lastName: String = this.binding.lastNameMet.cvBinding.editText.text.toString()
        val email: String = this.binding.emailMet.cvBinding.editText.text.toString()

        this.showErrorOnPWDEditTexts()

        if (!isEmailValid(email))
            binding.emailMet.setError(this.getString(R.string.error_invalid_email))

        if (firstName.isBlank())
            binding.firstNameMet.setError(this.getString(R.string.error_empty_first_name))

        if (lastName.isBlank())
            binding.lastNameMet.setError(getString(R.string.error_empty_last_name))
    }

    /**
     * Reconciles both password fields. Each field failing isPasswordValid gets its own message.
     * Only when both pass are they compared. If both are non-blank and differ, the confirmation
     * field gets the mismatch message. Otherwise both errors are cleared. For example, "Abc12345!"
     * and "Abc12345?", if both pass the rules, put the mismatch error on the confirmation field
     * only.
     */
    fun showErrorOnPWDEditTexts() {
        var password: String = this.binding.passwordMet.cvBinding.editText.text.toString()
        var passwordConfirm: String = this.binding.passwordConfirmMet.cvBinding.editText.text.toString()
        var hasError = false

        if (AuthenticationRepository.isPasswordValid(password).isNotBlank()) {
            this.binding.passwordMet.setError(AuthenticationRepository.isPasswordValid(password))
            hasError = true
        }

        if (AuthenticationRepository.isPasswordValid(passwordConfirm).isNotBlank()) {
            this.binding.passwordConfirmMet.setError(AuthenticationRepository.isPasswordValid(passwordConfirm))
            hasError = true
        }

        // This comparison is skipped while either field has a rule error, so a mismatch message
        // never replaces a rule message.
        if (!hasError) {
            if ((password != passwordConfirm) && (password.isNotBlank()) && (passwordConfirm.isNotBlank())) {
                this.binding.passwordConfirmMet.setError(this.getString(R.string.alert_New_passwords_dont_match))
                if (AuthenticationRepository.isPasswordValid(password).isBlank())
                    this.binding.passwordMet.setError(null)
            } else {
                this.binding.passwordMet.setError(null)
                this.binding.passwordConfirmMet.setError(null)
            }
        }
    }
}
