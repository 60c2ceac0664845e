/*
 * Runs the sign-in screen, which offers several ways in: password sign-in, an SSO path, automatic
 * session or biometric sign-in, and a two-factor step. In the SSO path the email is checked first
 * and a returned URL is opened in a custom tab; a launch carrying a data URI exchanges its code
 * parameter for a token. onCreate configures the views from build flags and picks an automatic
 * path. It then registers LiveData observers that react to SUCCESS, ERROR and LOADING by toggling
 * the spinner, re-enabling the button and replacing the tracked dialog. User actions and dialog
 * callbacks call view model methods and read shared state: the busy flag, the stored two-factor
 * response, the chosen method and the entered code.
 */
package com.valnozo.shared.ui.authentication

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricPrompt
import androidx.browser.customtabs.CustomTabsIntent
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySignInBinding
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.BioAuthPromptListener
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.ui.more.OfflineModeActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.getDp
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Alpha

/**
 * Hilt-injected activity whose state sits in mutable fields that only click handlers, dialog
 * callbacks and LiveData observers change, all on the main thread.
 */
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    private lateinit var binding: ActivitySignInBinding
    private val viewModel: SignInViewModel by viewModels()

    /**
     * Single slot for the dialog currently tracked; observers usually dismiss it before assigning
     * a new one, while the startup message dialog built in onCreate is never stored here.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Set true when a password sign-in request is sent and cleared by sign-in, SSO check and SSO
     * token results; while it is true, onSignInPressed and the forgot-password, sign-up and help
     * handlers do nothing.
     */
    private var busy = false

    /**
     * Fallback values that onCreate overwrites with measured ones when not in offline mode;
     * keyboardHeight + 70 is the minimum scroll for the fields, e.g. 300 gives 370.
     */
    private var screenHeight = 1000
    private var keyboardHeight = 300

    /**
     * Holds the sign-in response that asked for two-factor; makeTFAChoice and
     * resendAuthenticatorEmail skip their request without its map_uuid, and submitTFACode requires
     * it to be set.
     */
    private var signInData: SignInData? = null

    /**
     * Filled through setTFACode; submitTFACode only sends it when it is exactly 6 characters long.
     */
    private var tfaCode:String? = null
    /**
     * Set to the typed username after a password sign-in request, then reused for the activation
     * resend, the two-factor submit and the authenticator email resend.
     */
    var emailAddress = ""
    /**
     * Chosen two-factor type; written by setTFAMethod or by a tfaChoiceResponse that carries a
     * non-null tfaType.
     */
    private var tfaMethod = ""



    /**
     * Order matters: status bar, binding and background first, then either the offline hand-off or
     * the full view setup, and last the launch message, the currency request and the observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(resources.getBoolean(R.bool.statusBarSignInNeedsLightText))
        {
            StatusBarUtil.setDarkMode(this)
        }
        else
        {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivitySignInBinding.inflate(layoutInflater)

        val gd = ResourceUtils.gradientDrawable(applicationContext)
        binding.signinSv.background = gd

        val loading = this.viewDialog
        loading?.setTimeout(30000)

        // In offline mode the content view is never set and the rest of this block is skipped, but
        // the launch message, currency request and observers after the block still run.
        if(DataRepository.offlineMode)
        {
            val intent = Intent(this, OfflineModeActivity::class.java)
            startActivity(intent)
        }
        else
        {
            // Session sign-in needs all five conditions. Because firstTime is cleared on the next
            // line, only one onCreate that sees it true can take this path; any later creation
            // falls through to biometric or manual sign-in.
            var sessionLogin = DataRepository.firstTime && !DataRepository.logMeOutOnClose && CacheRepository.isSessionActive() && DataRepository.userEmail.isNotBlank() && DataRepository.userId.isNotBlank()
            DataRepository.firstTime = false
            setContentView(binding.root)

            // A data URI means this launch should finish SSO: a missing code parameter becomes "",
            // and obtainSSOToken requires CacheRepository.ssoMailCheckData to be already set.
            if (intent.data != null)
            {
                val uri = intent.data
                val code = uri?.getQueryParameter("code") ?: ""
                obtainSSOToken(code)
            }
            else
            {
                // A normal launch resets the cached SSO check result and nonce.
                CacheRepository.ssoMailCheckData = null
                CacheRepository.setNonce(null)
            }

            if(BuildConfig.SHOW_REMEMBER_USERNAME && DataRepository.rememberUsername)
            {
                binding.emailMet.cvBinding.editText.setText(DataRepository.userEmail)
            }

            // Enter released in the password field submits; returning false leaves the key event
            // unconsumed.
            binding.passwordMet.cvBinding.editText.setOnKeyListener(
                View.OnKeyListener { view, keyCode, event ->
                    if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                        onSignInPressed(binding.passwordMet)
                    }
                    false
                }
            )

            binding.signInBtn.requestFocus()

            // SSO mode starts as email-only: the password field and forgot-password link are
            // hidden with alpha 0 so displaySignInOptions can fade them in, and because the
            // password field is GONE, onSignInPressed takes its SSO branch.
            if(BuildConfig.USE_SSO)
            {
                binding.passwordMet.alpha = 0f
                binding.passwordMet.visibility = View.GONE
                binding.forgotPasswordContainer.alpha = 0f
                binding.forgotPasswordContainer.visibility = View.INVISIBLE

                binding.emailMet.cvBinding.editText.setOnKeyListener(
                    View.OnKeyListener { view, keyCode, event ->
                        if (view.id == R.id.edit_text && event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                            viewModel.ssoEmailCheck(binding.emailMet.cvBinding.editText.text.toString())
                        }
                        false
                    }
                )

                binding.signInBtn.visibility = View.GONE

                binding.emailMet.cvBinding.goBtn.setOnClickListener { viewModel.ssoEmailCheck(binding.emailMet.cvBinding.editText.text.toString()) }
            }
            else
            {
                // Password mode has no use for the email field's go button.
                binding.emailMet.hideGoButton()
            }

            binding.emailMet.setOnSignIn(true)
            binding.passwordMet.setOnSignIn(true)

            // Measured once here; the guessed keyboard height feeds the scroll threshold and the
            // screen height sizes the top spacer.
            screenHeight = GeneralUtils.screenHeight(windowManager)
            keyboardHeight = GeneralUtils.guessedKeyboardHeight(applicationContext)

            DebugUtils.print("zebra", "height = $screenHeight")

            // In portrait, gaining focus only scrolls down, never up: with keyboardHeight 300 and
            // scrollY 100 the view jumps to 370, while scrollY 500 is left alone.
            binding.emailMet.setFocusListener(object : ValnoZoEditText.ValnoZoEditTextFocusWatcher {
                override fun onChangeFocus(hasFocus: Boolean) {

                    var l = binding.signinSv.scrollY
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (hasFocus && l < (keyboardHeight + 70)) {
                            l = keyboardHeight + 70
                            binding.signinSv.scrollTo(0, l)
                        }
                    }
                }
            })

            binding.passwordMet.setFocusListener(object : ValnoZoEditTextPwd.ValnoZoEditTextFocusWatcher {
                override fun onChangeFocus(hasFocus: Boolean) {

                    var l = binding.signinSv.scrollY
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (hasFocus && l < (keyboardHeight + 70)) {
                            l = keyboardHeight + 70
                            binding.signinSv.scrollTo(0, l)
                        }
                    }
                }
            })

            // Same portrait scroll rule, but applied on every password text change whether or not
            // the field just gained focus.
            binding.passwordMet.setTextWatcher(object: ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher{
                override fun onTextChanged(newText: String) {
                    if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                        var l = binding.signinSv.scrollY
                        if (l < (keyboardHeight + 70)) {
                            l = keyboardHeight + 70
                            binding.signinSv.scrollTo(0, l)
                        }
                    }
                }
            })

            binding.emailMet.setTextWatcher(object: ValnoZoEditTextGo.ValnoZoEditTextTextWatcher{
                override fun onTextChanged(newText: String) {
                    DebugUtils.print("zebra text watcher", "text changed $newText")
                }
            })

            // Top spacer takes half the screen height, e.g. 2000 gives 1000.
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenHeight/2
            )
            binding.topView.layoutParams = params

            // Automatic sign-in priority: a live session first, then biometrics if the repository
            // allows it and it is not temporarily stopped; otherwise the screen waits for the
            // user.
            if(sessionLogin)
            {
                viewModel.signInWithIDAndSessionId()
            }
            else if(AuthenticationRepository.shouldLoginWithBio() && !AuthenticationRepository.tempStopLogin)
            {
                AuthenticationRepository.showBioAuth(this, object : BioAuthPromptListener {
                    override fun onLocalBioAuthenticationSuccess() {
                        // Only the biometric success path shows the loading dialog before the
                        // request.
                        viewDialog?.showDialog(this@SignInActivity)
                        viewModel.signInWithID()
                    }

                    override fun onLocalBioAuthenticationError(
                        errorCode: Int,
                        errorString: String
                    ) {
                        // Pressing the prompt's negative button shows no message
                        if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON)
                        {
                            // Starts from the two resource strings and appends the system's error
                            // text when it has any; with blank text, the listed codes replace the
                            // whole message with a fixed English phrase and other codes keep the
                            // generic text.
                            var errTxt = getString(R.string.biometric_authentication) + " " +
                                    getString(R.string.alert_title_Error)
                            if(errorString.isNotBlank())
                            {
                                errTxt += ": ${errorString}"
                            }
                            else
                            {
                                when (errorCode) {
                                    BiometricPrompt.ERROR_TIMEOUT -> {
                                        errTxt = "Timed out"
                                    }
                                    BiometricPrompt.ERROR_CANCELED -> {
                                        errTxt = "Cancelled"
                                    }
                                    BiometricPrompt.ERROR_LOCKOUT,
                                    BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                                        errTxt = "Lockout error"
                                    }
                                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                                        errTxt = "Biometrics not available"
                                    }
                                    BiometricPrompt.ERROR_SECURITY_UPDATE_REQUIRED -> { errTxt = "Security update required"}
                                }
                            }
                            Toast.makeText(this@SignInActivity, errTxt, Toast.LENGTH_SHORT).show()
                        }
                    }
                })
            }

            // A theme radius of 0 gives a square sign-in button; any other value uses 25 dp.
            if(resources.getDimension(R.dimen.card_round_radius)==0f)
            {
                binding.signInBtn.setRadius(0f)
            }
            else
            {
                binding.signInBtn.setRadius(getDp(25).toFloat())
            }

            binding.helpContainer.visibility = if(BuildConfig.SHOW_HELP_SCREEN) View.VISIBLE else View.GONE
        }

        // A launch may carry a message to show in a non-stored alert; a missing or blank msg shows
        // nothing, and msgTitle may be null.
        val msg = intent.getStringExtra("msg")
        val msgTitle = intent.getStringExtra("msgTitle")
        if(msg != null && msg.isNotBlank())
        {
            val a = ValnoZoAlertDialog.textAlert(this@SignInActivity, false, title = msgTitle, message = msg, listener = null)
            a.show()
        }

        // Currency rates are requested on every creation; only a successful result with data
        // reaches DataRepository.
        viewModel.getCurrencyRates()
        // Registered after the view model calls above; LiveData gives an observer its latest value
        // once it becomes active, so results from those calls still arrive.
        observeViewModelData()
    }

    /**
     * Each observer switches on the wrapped Status; SUCCESS and ERROR undo the spinner and button
     * lock, and LOADING matters only for sign-in.
     */
    private fun observeViewModelData() {
        viewModel.signInData.observe(this) { session ->
            when (session.status) {
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    busy = false

                    binding.signInBtnTwirler.visibility = View.GONE

                    alertDialog?.dismiss()

                    val data = session.data
                    if (data != null) {

                        // When two-factor is required the response is kept, no navigation happens
                        // and the first two-factor dialog appears, whose action leads to
                        // makeTFAChoice.
                        if(data.tfa_required==true) {
                            signInData = data

                            val subtitle = getString(R.string.subtitle_2FA)
                            alertDialog = ValnoZoAlertDialog.tfaAlert1(this, data, subtitle, object : AlertDialogActionClickListener {
                                override fun onActionClicked() {
                                    makeTFAChoice()
                                }
                            })
                            alertDialog?.show()
                            binding.signInBtn.isEnabled = true
                            return@observe
                        }

                        // Clearing the task makes MainActivity the new root, so Back cannot return
                        // to sign-in.
                        val intent = Intent(this, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)

                        binding.signInBtn.isEnabled = true
                    } else {
                        // A SUCCESS without data is treated as a failure and shown with the
                        // default error text.
                        val msg = getString(R.string.default_error_msg)

                        alertDialog?.dismiss()
                        binding.signInBtn.isEnabled = true
                        if (alertDialog?.isShowing == true) return@observe
                        alertDialog = ValnoZoAlertDialog.textAlert(this@SignInActivity, true, message = msg, listener = object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                DebugUtils.print("zebra", "alert dismissed")
                            }
                        })
                        alertDialog?.show()
                    }
                }
                Status.ERROR -> {
                    alertDialog?.dismiss()
                    viewDialog?.hideDialog()
                    busy = false

                    binding.signInBtnTwirler.visibility = View.GONE
                    binding.signInBtn.isEnabled = true

                    val msg = session.message
                    DebugUtils.print("zebra", msg ?: "no message")
                    if (alertDialog?.isShowing == true) return@observe
                    if (msg != null) {
                        // Case-sensitive substring test: "Account not activated" matches and
                        // offers "Resend email", "Activate first" does not. The resend uses
                        // emailAddress, which only a password sign-in sets.
                        if (msg.contains("activ")) {
                            alertDialog = ValnoZoAlertDialog.alertWithTwoActions(this, "", msg, "Resend email", "OK", true, object : AlertDialogActionsClickListener {
                                override fun onActionClicked() {
                                    DebugUtils.print("zebra", "resend email")
                                    viewModel.resendEmail(this@SignInActivity.emailAddress)
                                    this@SignInActivity.alertDialog?.hide()
                                }

                                override fun onNegativeActionClicked() {
                                    this@SignInActivity.alertDialog?.hide()
                                }
                            })
                            alertDialog?.show()
                        } else {
                            alertDialog = ValnoZoAlertDialog.textAlert(
                                this@SignInActivity,
                                true,
                                message = msg,
                                listener = object : AlertDialogActionClickListener {
                                    override fun onActionClicked() {
                                        DebugUtils.print("zebra", "alert dismissed")
                                    }
                                }
                            )
                            alertDialog?.show()
                        }
                    }
                }
                // Sign-in LOADING also makes the button visible, since SSO mode starts with it
                // GONE.
                Status.LOADING -> {
                   binding.signInBtnTwirler.visibility = View.VISIBLE
                   binding.signInBtn.isEnabled = false
                    binding.signInBtn.visibility = View.VISIBLE
                }
            }
        }

        // SSO check: a returned URL opens in a custom tab; no URL or an error reveals the password
        // form instead, which switches onSignInPressed to password sign-in.
        viewModel.ssoMailCheckData.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    busy = false
                    binding.signInBtn.isEnabled = true
                    binding.signInBtnTwirler.visibility = View.GONE

                    val url = data.data?.ssoUrl
                    if (url!=null) {
                            val builder = CustomTabsIntent.Builder()
                            val customTabsIntent = builder.build()
                            customTabsIntent.launchUrl(this, Uri.parse(url))
                    } else {
                        displaySignInOptions()
                    }
                }
                Status.ERROR -> {
                    busy = false
                    binding.signInBtn.isEnabled = true
                    binding.signInBtnTwirler.visibility = View.GONE

                    displaySignInOptions()
                }
                Status.LOADING -> {

                }
            }
        }

        // A token success feeds the ID token ("" when null) and the cached check data's subBrand
        // into signInWithSSO, whose outcome comes back through the signInData observer.
        viewModel.ssoTokenData.observe(this) { token ->
            when (token.status) {
                Status.SUCCESS -> {
                    busy = false
                    binding.signInBtn.isEnabled = true
                    binding.signInBtnTwirler.visibility = View.GONE

                    // Relies on the SSO check data cached before this launch; onCreate only clears
                    // it when no data URI is present.
                    val ssoData = CacheRepository.ssoMailCheckData!!
                    viewModel.signInWithSSO(token.data!!.id_token ?: "", ssoData.subBrand.toString())
                }
                Status.ERROR -> {
                    binding.signInBtn.isEnabled = true
                    binding.signInBtnTwirler.visibility = View.GONE
                    busy = false
                }
                Status.LOADING -> {

                }
            }
        }

        // Rates are stored only when the nested data is non-null; errors and loading are ignored.
        viewModel.dataCurrency.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    val r = data.data!!
                    if(r.data != null)
                    {
                        DataRepository.currencyRates = r.data
                    }
                }
                Status.ERROR -> {

                }
                Status.LOADING -> {

                }
            }
        }

        // A successful activation resend replaces the current dialog with the server's message, or
        // an empty one when it is null.
        viewModel.resendData.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    if (data.data != null) {

                        alertDialog?.dismiss()

                        val resendMessage = data.data?.resend_message
                        DebugUtils.print("zebra", resendMessage ?: "")

                        alertDialog = ValnoZoAlertDialog.textAlert(this, false, message = resendMessage ?: "", listener = null)
                        alertDialog?.show()
                    }
                }
                Status.ERROR -> {
                    DebugUtils.print("zebra", "ERROR")
                }
                Status.LOADING -> {

                }
            }
        }

        // The server may name the two-factor type; if not, the earlier choice stays. The second
        // dialog's action calls submitTFACode, and an error only shows a toast, leaving the
        // current dialog in place.
        viewModel.tfaChoiceResponse.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    binding.signInBtnTwirler.visibility = View.GONE

                    alertDialog?.dismiss()

                    val d = data.data?.data
                    if (d != null) {

                        tfaMethod = d.tfaType ?: tfaMethod

                        DebugUtils.print("zebra", d.message ?: "")

                        alertDialog = ValnoZoAlertDialog.tfaAlert2(this, d.message, d.repeatTimeAuthenticator, object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                submitTFACode()
                            }
                        })
                        alertDialog?.show()
                    }
                }
                Status.ERROR -> {
                    binding.signInBtnTwirler.visibility = View.GONE
                    DebugUtils.print("zebra", "ERROR")
                    Toast.makeText(this@SignInActivity, data.message ?: getString(R.string.default_error_msg), Toast.LENGTH_SHORT).show()
                }
                Status.LOADING -> {

                }
            }
        }

        // A resent code reopens the second two-factor dialog with false as its third argument; an
        // error replaces the dialog with the error text.
        viewModel.tfaResendData.observe(this) { data ->
            when (data.status) {
                Status.SUCCESS -> {
                    binding.signInBtnTwirler.visibility = View.GONE
                    val d = data.data
                    if (d != null) {

                        alertDialog?.dismiss()

                        alertDialog = ValnoZoAlertDialog.tfaAlert2(this, d.message ?: "", false, object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                submitTFACode()
                            }
                        })
                        alertDialog?.show()
                    }
                }
                Status.ERROR -> {
                    binding.signInBtnTwirler.visibility = View.GONE
                    DebugUtils.print("zebra", "ERROR")

                    alertDialog?.dismiss()
                    alertDialog = ValnoZoAlertDialog.textAlert(this, false, message = data.message ?: "", listener = null)
                    alertDialog?.show()
                }
                Status.LOADING -> {

                }
            }
        }
    }

    /**
     * Entries that are not six characters long, e.g. "12345", are silently ignored. A
     * six-character code needs signInData with a map_uuid from the two-factor response.
     */
    public fun submitTFACode()
    {
        val code = tfaCode
        if(code != null && code.length==6)
        {
            binding.signInBtnTwirler.visibility = View.VISIBLE

            viewModel.submitTFACode(code, emailAddress, signInData!!.map_uuid!!, tfaMethod)
        }
    }

    /**
     * Passes the cached SSO check result together with the code; requires that result to be
     * non-null.
     */
    private fun obtainSSOToken(code: String)
    {
        val ssoData = CacheRepository.ssoMailCheckData!!
        viewModel.obtainSSOToken(ssoData, code)
    }

    /**
     * The mode comes from the password field's visibility. When it is visible, valid input sends a
     * password sign-in and invalid input only marks the fields; when it is GONE, the typed email
     * goes to the SSO check.
     */
    fun onSignInPressed(view: View) {
        DebugUtils.print(view.toString())
        DebugUtils.print("zebra binding.emailMet.binding.editText.text.toString()", binding.emailMet.cvBinding.editText.text.toString())
        if(binding.signInBtn.isEnabled)
        {
            if(binding.passwordMet.visibility == View.VISIBLE && checkInputValidity())
            {
                // Second guard against double taps: busy stays true until a sign-in or SSO result
                // arrives.
                if (binding.signInBtn.isEnabled && !busy) {
                    busy = true

                    hideSoftKeyBoard(binding.emailMet)
                    hideSoftKeyBoard(binding.passwordMet)

                    val username = binding.emailMet.cvBinding.editText.text.toString()
                    val password = binding.passwordMet.cvBinding.editText.text.toString()

                    binding.signInBtnTwirler.visibility = View.VISIBLE
                    binding.signInBtn.isEnabled = false

                    viewModel.signInWithPassword(username, password)
                    // Stored after the request is sent; the LiveData result is delivered by a
                    // later observer call, so it still sees this value.
                    emailAddress = username
                }
            }
            else
            {
                if(binding.passwordMet.visibility == View.GONE)
                {
                    binding.signInBtnTwirler.visibility = View.VISIBLE
                    binding.signInBtn.isEnabled = false
                    viewModel.ssoEmailCheck(binding.emailMet.cvBinding.editText.text.toString())
                }
            }
        }
    }

    /**
     * Passes whatever the email field holds, possibly empty, to the reset screen.
     */
    fun onForgotPasswordPressed(view: View) {
        DebugUtils.print(view.toString())

        if (binding.signInBtn.isEnabled && !busy) {
            val intent = Intent(this, ForgotPasswordActivity::class.java)
            intent.putExtra("email", binding.emailMet.cvBinding.editText.text.toString())
            startActivity(intent)
        }
    }

    fun onSignUpPressed(view: View) {
        DebugUtils.print(view.toString())

        if (binding.signInBtn.isEnabled && !busy) {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
        }
    }

    fun onHelpPressed(view: View) {
        DebugUtils.print(view.toString())

        if (binding.signInBtn.isEnabled && !busy) {
            val intent = Intent(this, HelpActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * Both checks run before returning so each field gets its error set or cleared; null or blank
     * password text counts as invalid.
     */
    private fun checkInputValidity(): Boolean {
        val email = isEmailValid(binding.emailMet.cvBinding.editText.text.toString())
        val password = binding.passwordMet.cvBinding.editText.text?.isNotBlank()

        if (!email) {
            binding.emailMet.setError(getString(R.string.error_invalid_email))
        } else {
            binding.emailMet.setError(null)
        }

        if (password == true) {
            binding.passwordMet.setError(null)
        } else {
            binding.passwordMet.setError(getString(R.string.error_blank_password))
        }

        return email && (password == true)
    }

    /**
     * Makes the password form visible and fades the button, link and password field to full alpha
     * in parallel over a duration of 1, driven by the tween manager bound to the sign-in button.
     */
    private fun displaySignInOptions()
    {
        binding.signInBtn.visibility = View.VISIBLE
        binding.forgotPasswordContainer.visibility = View.VISIBLE
        binding.passwordMet.visibility = View.VISIBLE

        binding.emailMet.hideGoButton()
        binding.passwordMet.requestFocus()

        val parallel = Timeline.createParallel()

        parallel
            .push(
                Tween.to(binding.signInBtn, Alpha.VIEW, 1f)
                    .target(1f)
            )
            .push(
                Tween.to(binding.forgotPasswordContainer, Alpha.VIEW, 1f)
                    .target(1f)
            )
            .push(
                Tween.to(binding.passwordMet, Alpha.VIEW, 1f)
                    .target(1f)
            )

        parallel.start(ViewTweenManager.get(binding.signInBtn))
    }

    /**
     * Public accessors let code outside this class set the two-factor type and code before
     * makeTFAChoice or submitTFACode read them.
     */
    fun setTFAMethod(tfaType: String)
    {
        tfaMethod = tfaType
        DebugUtils.print("tfaMethod", tfaMethod)
    }

    fun getTFAMethod(): String
    {
        return tfaMethod
    }

    fun setTFACode(code: String)
    {
        tfaCode = code
    }

    /**
     * Does nothing until a two-factor response with a map_uuid has been stored.
     */
    fun makeTFAChoice()
    {
        val m = signInData?.map_uuid
        if(m!=null) {
            binding.signInBtnTwirler.visibility = View.VISIBLE

            viewModel.makeTFAChoice(m, tfaMethod)
        }
    }

    /**
     * Requires the stored two-factor response and the emailAddress from the password sign-in;
     * without a map_uuid no request is sent.
     */
    fun resendAuthenticatorEmail()
    {
        DebugUtils.print("tfa", "resendAuthenticatorEmail " + this@SignInActivity.emailAddress)
        val m = signInData?.map_uuid

        if(signInData!=null && m!=null) {
            viewModel.resendAuthenticatorEmail(m, this@SignInActivity.emailAddress)
        }
    }
}
