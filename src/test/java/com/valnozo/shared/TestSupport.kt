package com.valnozo.shared

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.standin.BackendStandIn
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers the tests share: the backend stand-in, waiting for the app's network calls, dialogs. */
object TestSupport {

    fun startBackend() = BackendStandIn.start()

    /** Signs in on the sign-in screen as a member does and shows the main screen it opens. */
    fun signIn(email: String, password: String): MainActivity {
        startBackend()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val emailField = signIn.findViewById<ValnoZoEditTextGo>(R.id.email_met)
        val passwordField = signIn.findViewById<ValnoZoEditTextPwd>(R.id.password_met)
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
        idleUntil { passwordField.visibility == View.VISIBLE }
        passwordField.cvBinding.editText.setText(password)
        signIn.findViewById<MaterialCardView>(R.id.sign_in_btn).performClick()
        idleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        return mainScreen(shadowOf(signIn).nextStartedActivity)
    }

    /** Shows the main screen that sign-in started, for a member who allowed notifications on an earlier start. */
    fun mainScreen(started: Intent): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        return Robolectric.buildActivity(MainActivity::class.java, started).setup().get()
    }

    /** Lets the main looper run until the condition holds; the app's calls answer on other threads. */
    fun idleUntil(timeoutMillis: Long = 30000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("condition not met in time", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    /** Every text a view tree shows. */
    fun texts(view: View?): List<String> = when (view) {
        null -> emptyList()
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun dialogTexts(): List<String> = texts(latestDialog()?.window?.decorView)
}
