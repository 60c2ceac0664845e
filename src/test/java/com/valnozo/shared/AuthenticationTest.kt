/*
 * Exercises the sign-in screen and the flows around it: password and biometric sign-in, silent
 * sign-in from a kept session, sign-up, password reset, help pages and the return to sign-in.
 * Every test starts the backend and builds a fresh SignInActivity first. Several tests then set
 * DataRepository or UserRepository fields directly to imitate a restarted process or a server
 * decision, and build a new activity to see which screen it starts. Robolectric records started
 * intents instead of launching them, so startedClass reads the next start and each following
 * screen is built explicitly.
 */
package com.valnozo.shared

import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.MoreRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.ForgotPasswordActivity
import com.valnozo.shared.ui.authentication.HelpActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.authentication.SignUpActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import com.valnozo.shared.viewmodels.more.SettingsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** Session, biometric and account screens around the sign-in. */
@RunWith(RobolectricTestRunner::class)
class AuthenticationTest {

    /**
     * Rebuilt before every test, so no test reuses another test's sign-in screen.
     */
    private lateinit var signInScreen: SignInActivity

    @Before
    fun openSignIn() {
        // The backend is started before setup() runs the activity's lifecycle, so anything the
        // screen sends while starting gets an answer.
        TestSupport.startBackend()
        signInScreen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    }

    /**
     * Polls until the activity has recorded a start, then takes that intent with
     * nextStartedActivity, which removes it from the queue. A second call therefore waits for a
     * new start. The !! fails the test if the intent names no component.
     */
    private fun startedClass(activity: Activity): String {
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity.component!!.className
    }

    /**
     * The email goes first, because its go button is what reveals the password field. The helper
     * waits for that field before typing the password and pressing sign in. Any started screen
     * other than MainActivity fails the assert.
     */
    private fun signIn(email: String, password: String) {
        val emailField = signInScreen.findViewById<ValnoZoEditTextGo>(R.id.email_met)
        val passwordField = signInScreen.findViewById<ValnoZoEditTextPwd>(R.id.password_met)
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
        TestSupport.idleUntil { passwordField.visibility == View.VISIBLE }
        passwordField.cvBinding.editText.setText(password)
        signInScreen.findViewById<MaterialCardView>(R.id.sign_in_btn).performClick()
        assertEquals(MainActivity::class.java.name, startedClass(signInScreen))
    }

    /**
     * After sign-in, the settings view model registers the device for biometrics. The test then
     * sets the three DataRepository fields and makes the BiometricManager report that it can
     * authenticate. A new sign-in screen must then show a prompt whose success starts
     * MainActivity.
     */
    @Test
    fun biometricSignInAfterTurningItOn() {
        // every device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(signInScreen.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a81d0e34b76")
        signIn("lena.fischer@valnozo.example", "Biometric2024!")
        val settings = SettingsViewModel(MoreRepository(ValnoZoAPI.provideApi()))
        settings.setupBioAuth()
        TestSupport.idleUntil { settings.dataSetupBioAuth.value?.status == Status.SUCCESS }
        // what SettingsFragment keeps once the server has registered this device
        DataRepository.memberIdForBio = UserRepository.member!!.id
        DataRepository.userEmailForBio = DataRepository.userEmail
        DataRepository.authenticationType = "biometric"
        Shadow.extract<ShadowBiometricManager>(signInScreen.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        // The test only waits for the prompt and never creates it, so its appearance shows that
        // the new screen chose the biometric path.
        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        TestSupport.idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(MainActivity::class.java.name, startedClass(next))
    }

    @Test
    fun liveSessionSignsInOnTheNextLaunch() {
        // The session kept from this sign-in must let a new sign-in screen go to MainActivity with
        // no input.
        signIn("olivia.grant@valnozo.example", "Voyage2024!")
        // a new process starts with its first sign-in screen
        DataRepository.firstTime = true
        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, startedClass(next))
    }

    @Test
    fun sessionWithFiveMinutesLeftAsksForThePassword() {
        signIn("olivia.grant@valnozo.example", "Voyage2024!")
        // the server gave this session five minutes, less than the ten the app wants left
        DataRepository.sessionExpiresMillis = 5 * 60000L
        DataRepository.firstTime = true
        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Runs every pending main-looper task, so any sign-in the screen would start has already
        // been posted before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // no silent sign-in was started
        assertNull(ViewModelProvider(next)[SignInViewModel::class.java].signInData.value)
    }

    /**
     * Starts from the sign-up link; single() fails unless exactly one view carries its text. The
     * form is filled on a separately built SignUpActivity, because the recorded start launches
     * nothing.
     */
    @Test
    fun signUpCreatesAnAccountThatCanSignIn() {
        val signUpLinks = ArrayList<View>()
        signInScreen.window.decorView.findViewsWithText(signUpLinks, signInScreen.getString(R.string.signin_sign_up), View.FIND_VIEWS_WITH_TEXT)
        signUpLinks.single().performClick()
        assertEquals(SignUpActivity::class.java.name, startedClass(signInScreen))
        val screen = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        val email = screen.findViewById<ValnoZoEditTextGo>(R.id.email_met)
        email.cvBinding.editText.setText("ava.lund@valnozo.example")
        email.cvBinding.goBtn.performClick()
        val firstName = screen.findViewById<ValnoZoEditText>(R.id.first_name_met)
        // The name fields appear only after the email has been accepted.
        TestSupport.idleUntil { firstName.visibility == View.VISIBLE }
        firstName.cvBinding.editText.setText("Ava")
        screen.findViewById<ValnoZoEditText>(R.id.last_name_met).cvBinding.editText.setText("Lund")
        screen.findViewById<ValnoZoEditText>(R.id.mobile_number_met).cvBinding.editText.setText("+447700900199")
        val password = screen.findViewById<ValnoZoEditTextPwd>(R.id.password_met)
        val confirm = screen.findViewById<ValnoZoEditTextPwd>(R.id.password_confirm_met)
        // "short" is refused on the device, and the error text is set as soon as the text changes,
        // with no submit.
        password.cvBinding.editText.setText("short")
        assertTrue(password.cvBinding.errorTextTv.text.isNotBlank())
        // the app sends a password that breaks its rules; the server refuses it and says why
        password.cvBinding.editText.setText("journey2024!")
        confirm.cvBinding.editText.setText("journey2024!")
        // request_pass_reset_container acts as the submit control on this screen. The refused
        // attempt must end in a dialog that carries the server's exact message.
        screen.findViewById<View>(R.id.request_pass_reset_container).performClick()
        TestSupport.idleUntil { TestSupport.dialogTexts().contains("The password needs at least 8 characters, upper and lower case letters and a number.") }
        // The accepted password differs from the refused one only by an upper-case first letter.
        password.cvBinding.editText.setText("Journey2024!")
        confirm.cvBinding.editText.setText("Journey2024!")
        screen.findViewById<View>(R.id.request_pass_reset_container).performClick()
        // no activation is needed: the main screen starts; a sign-up keeps no session, so the app's
        // foreground check asks the new member to sign in once before home
        assertEquals(MainActivity::class.java.name, startedClass(screen))

        // The new account's credentials must now pass the full sign-in helper.
        signIn("ava.lund@valnozo.example", "Journey2024!")
    }

    @Test
    fun forgotPasswordSendsTheResetEmail() {
        // The typed email travels in the intent that the forgot link starts. Building
        // ForgotPasswordActivity from that same intent lets the reset request go out without
        // retyping the email.
        signInScreen.findViewById<ValnoZoEditTextGo>(R.id.email_met).cvBinding.editText.setText("sam.ortiz@valnozo.example")
        signInScreen.findViewById<View>(R.id.forgot_password_container).performClick()
        val request = shadowOf(signInScreen).nextStartedActivity
        assertEquals(ForgotPasswordActivity::class.java.name, request.component!!.className)
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java, request).setup().get()
        screen.findViewById<View>(R.id.request_pass_reset_container).performClick()
        // The confirmation dialog must name the address the reset was sent to.
        TestSupport.idleUntil { TestSupport.dialogTexts().any { it.contains("reset your password to sam.ortiz@valnozo.example") } }
    }

    /**
     * Moves the pager to page 1 and waits until it is there and more than one page fragment
     * exists. It then reads the HTML last loaded into each page's WebView, and at least one page
     * must carry the Home heading.
     */
    @Test
    fun helpPagesShowTheHelpTexts() {
        signInScreen.findViewById<View>(R.id.help_container).performClick()
        assertEquals(HelpActivity::class.java.name, startedClass(signInScreen))
        val screen = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        val pager = screen.findViewById<ViewPager2>(R.id.pager)
        screen.findViewById<View>(R.id.next_btn).performClick()
        TestSupport.idleUntil { pager.currentItem == 1 && screen.supportFragmentManager.fragments.size > 1 }
        val pages = screen.supportFragmentManager.fragments.map {
            shadowOf(it.requireView().findViewById<WebView>(R.id.help_wv)).lastLoadDataWithBaseURL.data
        }
        assertTrue(pages.any { it.contains("<h2>Home</h2>") })
    }

    /**
     * A fresh SignInViewModel retries the silent sign-in with a user id the server has ended. The
     * OK button on the authorization error dialog must take the open MainActivity back to the
     * sign-in screen.
     */
    @Test
    fun sessionEndedOnTheServerLeadsBackToSignIn() {
        signIn("olivia.grant@valnozo.example", "Voyage2024!")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the server has ended this session
        DataRepository.userUid = "ended-session"
        SignInViewModel(AuthenticationRepository(ValnoZoAPI.provideApi())).signInWithTemporaryID()
        TestSupport.idleUntil { TestSupport.dialogTexts().any { it.startsWith("Authorization error") } }
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_ok_button).performClick()
        assertEquals(SignInActivity::class.java.name, startedClass(main))
    }

    /**
     * With no member held in memory, building MainActivity must start the sign-in screen straight
     * away.
     */
    @Test
    fun returningWithoutAMemberLeadsBackToSignIn() {
        signIn("olivia.grant@valnozo.example", "Voyage2024!")
        // a restarted process holds no member in memory
        UserRepository.member = null
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(SignInActivity::class.java.name, startedClass(main))
    }
}
