package com.valnozo.shared

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the More menu and Sureware tests share: sign-in from the sign-in screen and the More tab's rows. */
object MoreSupport {

    
    /** Signs in on the sign-in screen; returns the started MainActivity, or null when sign-in fails. */
    fun signIn(email: String, password: String): MainActivity? {
        TestSupport.startBackend()
        val signInScreen = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val emailField = signInScreen.findViewById<ValnoZoEditTextGo>(R.id.email_met)
        val passwordField = signInScreen.findViewById<ValnoZoEditTextPwd>(R.id.password_met)
        val before = TestSupport.latestDialog()
        val refused = { TestSupport.latestDialog().let { it != before && it?.isShowing == true } }
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
        TestSupport.idleUntil { passwordField.visibility == View.VISIBLE || refused() }
        if (refused()) return null
        passwordField.cvBinding.editText.setText(password)
        signInScreen.findViewById<MaterialCardView>(R.id.sign_in_btn).performClick()
        TestSupport.idleUntil { shadowOf(signInScreen).peekNextStartedActivity() != null || refused() }
        val started = shadowOf(signInScreen).nextStartedActivity ?: return null
        return TestSupport.mainScreen(started)
    }

    fun advance(seconds: Long = 3) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Opens the More tab and taps the row labelled [label]; returns the page it opened. */
    fun openPage(main: MainActivity, label: String): Fragment {
        main.findViewById<View>(R.id.more_nav_item).findViewById<View>(R.id.page_container).performClick()
        advance()
        val menu = main.supportFragmentManager.fragments.last().requireView()
        val rows = listOf(R.id.option1_tv to R.id.option1_container_background, R.id.option2_tv to R.id.option2_container_background,
            R.id.option3_tv to R.id.option3_container_background, R.id.option4_tv to R.id.option4_container_background,
            R.id.option5_tv to R.id.option5_container_background, R.id.option6_tv to R.id.option6_container_background,
            R.id.option7_tv to R.id.option7_container_background, R.id.option8_tv to R.id.option8_container_background,
            R.id.sign_out_tv to R.id.sign_out_container_background)
        // The label is looked up inside the row's tap target, so a label outside it finds no row.
        val row = rows.first { menu.findViewById<View>(it.second).findViewById<TextView>(it.first)?.text == label }
        menu.findViewById<View>(row.second).performClick()
        advance()
        return main.supportFragmentManager.fragments.last()
    }
}
