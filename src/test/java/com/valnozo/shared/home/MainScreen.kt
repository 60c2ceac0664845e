package com.valnozo.shared.home

import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.card.MaterialCardView
import com.valnozo.shared.R
import com.valnozo.shared.TestSupport
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.ui.customViews.bottomNavigation.ValnoZoBottomNavigationItem
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The main screen as a member reaches it: signed in on the sign-in screen, then the screen it starts. */
object MainScreen {

    const val OLIVIA = "olivia.grant@valnozo.example"
    const val SAM = "sam.ortiz@valnozo.example"
    const val RUTH = "ruth.okafor@valnozo.example"
    const val NOAH = "noah.bennett@valnozo.example"
    private val passwords = mapOf(OLIVIA to "Voyage2024!", SAM to "Booker2024!", RUTH to "Welcome2024!", NOAH to "Itinerary2024!")

    /** prepare runs on the main screen before it is created, e.g. to set what the device answers. */
    fun open(email: String, prepare: (MainActivity) -> Unit = {}): MainActivity {
        TestSupport.startBackend()
        val signIn = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        val emailField = signIn.findViewById<ValnoZoEditTextGo>(R.id.email_met)
        val passwordField = signIn.findViewById<ValnoZoEditTextPwd>(R.id.password_met)
        emailField.cvBinding.editText.setText(email)
        emailField.cvBinding.goBtn.performClick()
        TestSupport.idleUntil { passwordField.visibility == View.VISIBLE }
        passwordField.cvBinding.editText.setText(passwords[email])
        signIn.findViewById<MaterialCardView>(R.id.sign_in_btn).performClick()
        TestSupport.idleUntil { shadowOf(signIn).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(signIn).nextStartedActivity)
        prepare(main.get())
        return main.setup().get()
    }

    /** The page on top of the main screen's container. */
    fun page(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.fragment_container)

    fun tapTab(main: MainActivity, tab: Int) {
        main.findViewById<ValnoZoBottomNavigationItem>(tab).cvBinding.pageContainer.performClick()
        settle()
    }

    fun isActiveTab(main: MainActivity, tab: Int) =
        main.findViewById<ValnoZoBottomNavigationItem>(tab).cvBinding.itemName.currentTextColor ==
            ContextCompat.getColor(main, R.color.tabOnColor)

    /** Lets transactions and the tab and menu animations run to their end. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
}
