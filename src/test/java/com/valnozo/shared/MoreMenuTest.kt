/*
 * Checks each page of the More menu after a real sign-in through MoreSupport: the CMS pages,
 * password change, account deletion, feedback, settings, detail updates and sign-out. Pages are
 * reached by their labels, and fields and buttons are looked up inside the returned fragment's
 * view. Results are read from dialogs, toasts, the next started activity, or DataRepository and
 * CacheRepository fields. Changes outlast the test, since a later sign-in still sees them. For
 * that reason, the password change, deletion, settings and detail tests each sign in with their
 * own account.
 */
package com.valnozo.shared

import android.content.Intent
import android.provider.Settings
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    /**
     * Unwraps the two custom field views to their inner EditText, checking ValnoZoEditTextPwd
     * first. Any other view must be a plain EditText, or the cast throws.
     */
    private fun field(page: Fragment, id: Int): EditText = when (val v = page.requireView().findViewById<View>(id)) {
        is ValnoZoEditTextPwd -> v.cvBinding.editText
        is ValnoZoEditText -> v.cvBinding.editText
        else -> v as EditText
    }

    private fun click(page: Fragment, id: Int) = page.requireView().findViewById<View>(id).performClick()

    /**
     * Clicks inside whichever dialog was shown last; the !! fails the test if no dialog exists.
     */
    private fun clickDialog(id: Int) = TestSupport.latestDialog()!!.findViewById<View>(id).performClick()

    /**
     * Waits for the next started intent, removes it from the queue and asserts that it targets
     * SignInActivity. The intent is returned so callers can read its extras and flags.
     */
    private fun awaitSignInScreen(main: MainActivity): Intent {
        TestSupport.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity.also { assertEquals(SignInActivity::class.java.name, it.component!!.className) }
    }

    /**
     * The page texts come from the CMS, so each one is polled rather than read at once.
     */
    @Test
    fun menuShowsEveryPageAndAboutPrivacyTermsLoadFromTheCms() {
        val main = MoreSupport.signIn("olivia.grant@valnozo.example", "Voyage2024!")!!
        val about = MoreSupport.openPage(main, "About")
        TestSupport.idleUntil { TestSupport.texts(about.view).any { it.contains("About ValnoZo Travel") } }
        // The menu labels are checked across the whole window while the About page is open.
        assertTrue(TestSupport.texts(main.window.decorView).containsAll(listOf("Change password", "Delete my account",
            "Feedback", "Privacy", "Settings", "Terms of use", "Update details", main.getString(R.string.menu_Sign_out))))
        val privacy = MoreSupport.openPage(main, "Privacy")
        // Requiring more than 40 characters separates loaded page text from a bare "Privacy" label
        // such as the menu row's.
        TestSupport.idleUntil { TestSupport.texts(privacy.view).any { it.contains("Privacy") && it.length > 40 } }
        val terms = MoreSupport.openPage(main, "Terms of use")
        TestSupport.idleUntil { TestSupport.texts(terms.view).any { it.contains("Terms") && it.length > 40 } }
        // Loading the three pages also leaves their texts stored in DataRepository.
        assertTrue(DataRepository.aboutUs.isNotEmpty() && DataRepository.privacy.isNotEmpty() && DataRepository.termsOfusage.isNotEmpty())
    }

    /**
     * A successful change must send the user back to sign-in, and afterwards only the new password
     * may work.
     */
    @Test
    fun changedPasswordSignsInNext() {
        val main = MoreSupport.signIn("noah.keller@valnozo.example", "Change2024!")!!
        val page = MoreSupport.openPage(main, "Change password")
        // All three password fields must mask their input.
        assertTrue(listOf(R.id.current_password_met, R.id.new_password_met, R.id.repeat_password_met)
            .all { field(page, it).transformationMethod is PasswordTransformationMethod })
        field(page, R.id.current_password_met).setText("Change2024!")
        field(page, R.id.new_password_met).setText("Changed2025!")
        field(page, R.id.repeat_password_met).setText("Changed2025!")
        click(page, R.id.update_password)
        // The update message arrives in the "msg" extra of the intent that starts the sign-in
        // screen.
        assertEquals(main.getString(R.string.alert_Update_password), awaitSignInScreen(main).getStringExtra("msg"))
        // MoreSupport.signIn returns null when sign-in is refused, so the old password must fail
        // here and the new one must pass.
        assertEquals(null, MoreSupport.signIn("noah.keller@valnozo.example", "Change2024!"))
        assertTrue(MoreSupport.signIn("noah.keller@valnozo.example", "Changed2025!") != null)
    }

    @Test
    fun mismatchedNewPasswordIsRefused() {
        val main = MoreSupport.signIn("olivia.grant@valnozo.example", "Voyage2024!")!!
        val page = MoreSupport.openPage(main, "Change password")
        field(page, R.id.current_password_met).setText("Voyage2024!")
        field(page, R.id.new_password_met).setText("Voyage2025!")
        field(page, R.id.repeat_password_met).setText("Voyage2026!")
        click(page, R.id.update_password)
        val repeat = page.requireView().findViewById<ValnoZoEditTextPwd>(R.id.repeat_password_met)
        assertEquals(main.getString(R.string.alert_Passwords_not_matching), repeat.cvBinding.errorTextTv.text.toString())
        // The mismatch is caught on the page: the repeat field shows the error and no activity was
        // started.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun deletedAccountNoLongerSignsIn() {
        val main = MoreSupport.signIn("emma.lund@valnozo.example", "Delete2024!")!!
        val page = MoreSupport.openPage(main, "Delete my account")
        click(page, R.id.button_delete)
        // Deletion asks for confirmation first. Its action button sends the request, and the OK on
        // the success dialog leads to sign-in.
        clickDialog(R.id.alert_action_button)
        TestSupport.idleUntil { TestSupport.dialogTexts().contains(main.getString(R.string.alert_title_Success)) }
        clickDialog(R.id.alert_ok_button)
        awaitSignInScreen(main)
        assertEquals(null, MoreSupport.signIn("emma.lund@valnozo.example", "Delete2024!"))
    }

    @Test
    fun feedbackIsSentAndEmptyFeedbackRefused() {
        val main = MoreSupport.signIn("olivia.grant@valnozo.example", "Voyage2024!")!!
        val page = MoreSupport.openPage(main, "Feedback")
        click(page, R.id.send_container)
        // An empty message is refused with a toast. The same button then sends once text is
        // present.
        assertEquals(main.getString(R.string.alert_Feedback_missing), ShadowToast.getTextOfLatestToast())
        field(page, R.id.details_et).setText("The trip list loads quickly.")
        click(page, R.id.send_container)
        TestSupport.idleUntil { TestSupport.dialogTexts().contains(main.getString(R.string.alert_title_Success)) }
    }

    @Test
    fun settingsAreStoredAndBiometricSignInTurnsOn() {
        val main = MoreSupport.signIn("omar.haddad@valnozo.example", "Settings2024!")!!
        val page = MoreSupport.openPage(main, "Settings")
        assertTrue(listOf(R.id.analytics_mode_sw, R.id.offline_mode_sw).all { page.requireView().findViewById<TextView>(it).text.isNotBlank() })
        // Each of the five containers sets one choice, read back in order: miles, 24h, Fahrenheit,
        // log out on close on, remember username off.
        listOf(R.id.miles_container, R.id.hours_container, R.id.f_container, R.id.c_container_lmooc,
            R.id.f_container_rem_username).forEach { click(page, it) }
        assertEquals(listOf("miles", "24h", "F", true, false), listOf(DataRepository.distanceUnits, DataRepository.timeFormat,
            DataRepository.temperatureScale, DataRepository.logMeOutOnClose, DataRepository.rememberUsername))
        click(page, R.id.log_me_out_after_container)
        (TestSupport.latestDialog() as AlertDialog).listView.performItemClick(null, 2, 2)
        assertEquals(30, CacheRepository.sessionTimeoutMinutes)
        // Biometric setup needs a device ANDROID_ID, which Robolectric's settings start without.
        Settings.Secure.putString(main.contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a17d3e84b60")
        click(page, R.id.bio_container)
        clickDialog(R.id.alert_ok_button)
        TestSupport.idleUntil { DataRepository.authenticationType == "biometric" }
        // One click must leave allowAnalytics off.
        click(page, R.id.analytics_mode_sw)
        assertEquals(false, DataRepository.allowAnalytics)
        click(page, R.id.offline_mode_sw)
        // Turning offline mode on also starts the sign-in screen, which the next line checks.
        assertTrue(DataRepository.offlineMode)
        assertEquals(SignInActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // The settings live for the whole test JVM: switch back what the next sign-in screen reads.
        listOf(R.id.offline_mode_sw, R.id.username_pass_container, R.id.analytics_mode_sw).forEach { click(page, it) }
        // After the reset, offline mode is off, sign-in is by password and analytics are on.
        assertEquals(listOf(false, "username/password", true), listOf(DataRepository.offlineMode, DataRepository.authenticationType, DataRepository.allowAnalytics))
        val next = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Remember-username was turned off above, so a new sign-in screen shows an empty email
        // field.
        assertEquals("", next.findViewById<ValnoZoEditTextGo>(R.id.email_met).cvBinding.editText.text.toString())
    }

    @Test
    fun updatedDetailsAreKept() {
        val main = MoreSupport.signIn("lena.marsh@valnozo.example", "Details2024!")!!
        var page = MoreSupport.openPage(main, "Update details")
        field(page, R.id.first_name_met).setText("Helena")
        click(page, R.id.update_details)
        // Waits for any dialog to be showing, then requires the update message among the dialog
        // texts.
        TestSupport.idleUntil { TestSupport.latestDialog()?.isShowing == true }
        assertTrue(TestSupport.dialogTexts().contains(main.getString(R.string.alert_Update_details)))
        // A fresh sign-in must load the new first name, while the mobile number stays as it was.
        val again = MoreSupport.signIn("lena.marsh@valnozo.example", "Details2024!")!!
        page = MoreSupport.openPage(again, "Update details")
        assertEquals("Helena", field(page, R.id.first_name_met).text.toString())
        assertEquals("+447700900107", field(page, R.id.mobile_number_met).text.toString())
    }

    @Test
    fun aFirstNameOfOnlySpacesIsRefused() {
        val main = MoreSupport.signIn("olivia.grant@valnozo.example", "Voyage2024!")!!
        val page = MoreSupport.openPage(main, "Update details")
        field(page, R.id.first_name_met).setText("   ")
        click(page, R.id.update_details)
        val firstName = page.requireView().findViewById<ValnoZoEditText>(R.id.first_name_met)
        // A name of only spaces must be refused with the same error as an empty one.
        assertEquals(main.getString(R.string.error_empty_first_name), firstName.cvBinding.errorTextTv.text.toString())
    }

    @Test
    fun signOutReturnsToSignIn() {
        val main = MoreSupport.signIn("olivia.grant@valnozo.example", "Voyage2024!")!!
        MoreSupport.openPage(main, main.getString(R.string.menu_Sign_out))
        // Sign-out must start the sign-in screen with FLAG_ACTIVITY_CLEAR_TASK set, so no earlier
        // screen stays in the task, and it must also empty the stored user id.
        val intent = awaitSignInScreen(main)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("", DataRepository.userId)
    }
}
