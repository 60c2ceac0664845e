/*
 * Robolectric tests of SignInActivity that cover the password, two-factor, identity-provider and
 * inactive-account paths. Before each test the backend is started and a fresh activity is built.
 * enterEmail submits the address and waits for the password field, and signIn then fills the
 * password and taps the sign-in card. Success means the next started activity is MainActivity,
 * while failures show up as dialog texts or the field's error text. The two-factor test reads the
 * sent code from BackendStandIn, and the identity-provider tests replay the redirect a browser
 * would deliver.
 */
package com.valnozo.shared

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.standin.BackendStandIn
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var activity: SignInActivity
    /**
     * These are getters, not stored fields, so each use looks the view up again in the current
     * activity.
     */
    private val emailField get() = activity.findViewById<ValnoZoEditTextGo>(R.id.email_met)
    private val passwordField get() = activity.findViewById<ValnoZoEditTextPwd>(R.id.password_met)

    @Before
    fun openSignIn() {
        // Started before the activity is built, so every call the tests trigger has a backend to
        // reach.
        TestSupport.startBackend()
        activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    }

    /** The email check (SSO builds) answers with no identity provider for these members. */
    private fun enterEmail(email: String) {
        emailField.cvBinding.editText.setText(email)
        // Checks that the go button has been laid out with a height before it is clicked.
        assertTrue(emailField.cvBinding.goBtn.height > 0)
        emailField.cvBinding.goBtn.performClick()
        // The password field appears only after the email check answers, so this wait ends the
        // method.
        TestSupport.idleUntil { passwordField.visibility == View.VISIBLE }
    }

    private fun signIn(password: String) {
        passwordField.cvBinding.editText.setText(password)
        activity.findViewById<MaterialCardView>(R.id.sign_in_btn).performClick()
    }

    @Test
    fun rightPasswordOpensMainActivity() {
        enterEmail("olivia.grant@valnozo.example")
        signIn("Voyage2024!")
        // peek leaves the intent in place, so the following nextStartedActivity can still take it.
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        enterEmail("olivia.grant@valnozo.example")
        signIn("not-her-password")
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().any { it.contains("incorrect") })
        // No activity may have been started after a refused sign-in.
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyCall() {
        enterEmail("olivia.grant@valnozo.example")
        signIn("")
        // The error is set by a local check straight after the click, with no wait and no server
        // call.
        assertEquals(activity.getString(R.string.error_blank_password),
            passwordField.cvBinding.errorTextTv.text.toString())
    }

    @Test
    fun twoFactorSignInWithAResentCode() {
        val email = "priya.shah@valnozo.example"
        enterEmail(email)
        signIn("Secure2024!")
        // This member has two-factor sign-in. The first dialog asks how to send the code, and
        // choosing email leads to a dialog with six code fields.
        TestSupport.idleUntil { TestSupport.latestDialog()?.findViewById<View>(R.id.radio_email) != null }
        val choice = TestSupport.latestDialog()!!
        choice.findViewById<View>(R.id.radio_email).performClick()
        choice.findViewById<View>(R.id.alert_ok_button).performClick()
        TestSupport.idleUntil { TestSupport.latestDialog()?.findViewById<View>(R.id.char1) != null }
        val first = TestSupport.latestDialog()!!
        first.findViewById<View>(R.id.resend_button).performClick()
        // Resending replaces the code dialog. The wait therefore needs a dialog that is not the
        // first one and that has the code fields, and the code typed must be the latest one sent.
        TestSupport.idleUntil { TestSupport.latestDialog() !== first && TestSupport.latestDialog()?.findViewById<View>(R.id.char1) != null }
        val codeDialog = TestSupport.latestDialog()!!
        val code = BackendStandIn.lastTfaCode(email)!!
        // Each of the six fields takes one character of the code. For a code 123456, char3 gets
        // "3".
        listOf(R.id.char1, R.id.char2, R.id.char3, R.id.char4, R.id.char5, R.id.char6).forEachIndexed { i, id ->
            codeDialog.findViewById<EditText>(id).setText(code.substring(i, i + 1))
        }
        codeDialog.findViewById<View>(R.id.alert_ok_button).performClick()
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun companyMemberSignsInThroughTheIdentityProvider() {
        val email = "mei.tanaka@sso.valnozo.example"
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // For an identity-provider member, the go button starts a view intent to the provider's
        // /sso/authorize address instead of showing the password field.
        val login = shadowOf(activity).nextStartedActivity.data!!
        assertEquals("/sso/authorize", login.path)
        // The identity provider's page accepts her and redirects with a code, as a browser would.
        val redirect = Intent(Intent.ACTION_VIEW,
            Uri.parse(login.getQueryParameter("redirect_uri") + "?code=" + Uri.encode(SecurityRepository.encrypt(email))))
        // The redirect URI must resolve to SignInActivity, or a browser's redirect would not come
        // back to the app.
        assertEquals(SignInActivity::class.java.name, activity.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        // A new SignInActivity built with the redirect intent finishes the sign-in by itself and
        // starts MainActivity.
        val back = Robolectric.buildActivity(SignInActivity::class.java, redirect).setup().get()
        TestSupport.idleUntil { shadowOf(back).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(back).nextStartedActivity.component!!.className)
    }

    @Test
    fun identityProviderReadsTheNonceTheAppKeeps() {
        emailField.cvBinding.editText.setText("mei.tanaka@sso.valnozo.example")
        emailField.cvBinding.goBtn.performClick()
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        // A browser drops line breaks from an address, and the provider reads '+' as a space.
        val address = shadowOf(activity).nextStartedActivity.data!!.toString().replace("\n", "")
        // The value in the address must match the nonce the app stored in CacheRepository when it
        // started the login.
        assertEquals(CacheRepository.nonce!!.nonce, Uri.parse(address).getQueryParameter("nonce"))
    }

    @Test
    fun inactiveAccountCanResendTheActivationEmail() {
        enterEmail("noah.bell@valnozo.example")
        signIn("Activate2024!")
        // An inactive account gets a dialog whose action button asks for the activation email
        // again. The confirmation text names the address it was sent to.
        TestSupport.idleUntil { TestSupport.latestDialog()?.findViewById<View>(R.id.alert_action_button) != null }
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        TestSupport.idleUntil { TestSupport.dialogTexts().any { it.contains("activation email again to noah.bell@valnozo.example") } }
    }
}
