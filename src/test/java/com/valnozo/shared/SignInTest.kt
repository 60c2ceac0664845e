package com.valnozo.shared

import android.view.View
import com.google.android.material.card.MaterialCardView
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
    private val emailField get() = activity.findViewById<ValnoZoEditTextGo>(R.id.email_met)
    private val passwordField get() = activity.findViewById<ValnoZoEditTextPwd>(R.id.password_met)

    @Before
    fun openSignIn() {
        TestSupport.startBackend()
        activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    }

    /** The email check (SSO builds) answers with no identity provider for these members. */
    private fun enterEmail(email: String) {
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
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
        TestSupport.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        enterEmail("olivia.grant@valnozo.example")
        signIn("not-her-password")
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().any { it.contains("incorrect") })
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun emptyPasswordIsRefusedBeforeAnyCall() {
        enterEmail("olivia.grant@valnozo.example")
        signIn("")
        assertEquals(activity.getString(R.string.error_blank_password),
            passwordField.cvBinding.errorTextTv.text.toString())
    }
}
