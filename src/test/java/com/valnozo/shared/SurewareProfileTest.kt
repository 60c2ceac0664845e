/*
 * Robolectric tests that edit a member's Sureware profile through its pages and check that each
 * change is kept. openProfile signs in through MoreSupport, opens Update details and waits for
 * SurewareHomeFragment. openCard taps one of its cards, and start builds the activity that the tap
 * asked for from the recorded intent. A RecyclerView binds rows only once it is laid out, so
 * layout measures each window at 1080 by 1920 and idles the main looper before row reads a
 * position. Changes are checked in CacheRepository.surewareProfile and again after openProfile
 * signs in afresh, which also replaces main.
 */
package com.valnozo.shared

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.more.sureware.SurewareEmailsActivity
import com.valnozo.shared.ui.more.sureware.SurewareHomeFragment
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.customViews.ValnoZoEditTextSave
import com.valnozo.shared.ui.customViews.ValnoZoLongButton
import com.valnozo.shared.ui.customViews.ValnoZoSpinner
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SurewareProfileTest {

    /**
     * Set by each openProfile call. openCard starts the next activity from whichever main is
     * current.
     */
    private lateinit var main: MainActivity

    /** Signs Daniel in and opens Update details, which shows his Sureware profile. */
    private fun openProfile(): Fragment {
        // The !! fails the test at once if sign-in gives no activity.
        main = MoreSupport.signIn("daniel.reyes@valnozo.example", "Profile2024!")!!
        MoreSupport.openPage(main, "Update details")
        // The profile is expected as the newest fragment, so the wait checks only the last one.
        TestSupport.idleUntil { main.supportFragmentManager.fragments.last() is SurewareHomeFragment }
        return main.supportFragmentManager.fragments.last()
    }

    /** Taps a card of the profile page and starts the screen it asks for. */
    private fun <T : Activity> openCard(profile: Fragment, id: Int): T {
        val card = profile.requireView().findViewById<View>(id)
        // A card with only blank texts means the profile data did not reach it, so the test fails
        // before the click.
        assertTrue(TestSupport.texts(card).any { it.isNotBlank() })
        card.performClick()
        return start(main)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> start(from: Activity): T {
        // nextStartedActivity takes the intent off the queue, so each recorded intent is started
        // only once.
        val intent = shadowOf(from).nextStartedActivity
        // The activity class is loaded by name from the intent's component. The unchecked cast
        // relies on the caller's T.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()
        layout(activity)
        return activity
    }

    private fun layout(activity: Activity) {
        val root = activity.window.decorView
        // EXACTLY specs force the window to 1080 by 1920 pixels, so lists get a size and bind
        // their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        // Idling the main looper runs posted work, such as adapter updates, before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun row(activity: Activity, list: Int, position: Int): View {
        layout(activity)
        // Lays out again first, since the list may have changed since the last layout. The !!
        // fails if that position is not bound.
        return activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun texts(activity: Activity) = TestSupport.texts(activity.window.decorView)

    /** Waits for the update and the profile's reload that follows it. */
    private fun awaitReload(activity: Activity, shown: String) =
        TestSupport.idleUntil { layout(activity); texts(activity).any { it.contains(shown) } }

    /** Opens the home airport finder, types each text in turn and taps the first row shown; returns that row's text. */
    private fun pickAirport(prefs: Activity, vararg typed: String): String {
        // Each typed text replaces the search field's text in turn, so a test can search and then
        // clear the search. Only the last text decides which rows are shown.
        prefs.findViewById<ValnoZoLongButton>(R.id.sureware_home_airport).cvBinding.container.performClick()
        typed.forEach { TestSupport.latestDialog()!!.findViewById<EditText>(R.id.search_et).setText(it) }
        layout(prefs)
        val airports = TestSupport.latestDialog()!!.findViewById<RecyclerView>(R.id.recyclerview)
        // The dialog's list lives in its own window, which the activity's layout does not reach.
        // It is therefore measured and laid out on its own before row 0 is read.
        airports.measure(0, 0); airports.layout(0, 0, 1080, 1920)
        val row = airports.findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.container).performClick()
        return TestSupport.texts(row).first()
    }

    @Test
    fun profileOverviewAndItsReadOnlyPages() {
        val profile = openProfile()
        // The name line is expected with a trailing space.
        assertTrue(TestSupport.texts(profile.view).contains("Mr Daniel J Reyes "))
        val arranger = openCard<Activity>(profile, R.id.travel_arranger_card)
        arranger.findViewById<View>(R.id.mobile_number_tv).performClick()
        // the page puts the "+" in front of the arranger's number itself
        assertEquals(Uri.parse("tel:+447700900102"), shadowOf(arranger).nextStartedActivity.data)
        arranger.findViewById<View>(R.id.email_tv).performClick()
        // The email line opens a mail app through ACTION_SENDTO rather than a view intent.
        assertEquals(Intent.ACTION_SENDTO, shadowOf(arranger).nextStartedActivity.action)
        val addresses = openCard<Activity>(profile, R.id.addresses_card)
        row(addresses, R.id.addresses_rv, 0).findViewById<View>(R.id.map_container).performClick()
        val map = shadowOf(addresses).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, map.action)
        // The map intent carries the address as its saddr query parameter.
        assertEquals("Suite #400 200 E Randolph St Chicago, IL 60601", map.data!!.getQueryParameter("saddr"))
        assertTrue(texts(openCard(profile, R.id.unused_tickets_card)).contains("0017712345678"))
        val cards = openCard<Activity>(profile, R.id.cards_card)
        assertTrue(texts(cards).contains("Corporate Visa"))
        row(cards, R.id.cards_rv, 0).findViewById<View>(R.id.container).performClick()
        assertTrue(TestSupport.dialogTexts().any { it.contains("4242") })
    }

    @Test
    fun travelPreferencesAndHomeAirportAreKept() {
        val prefs = openCard<Activity>(openProfile(), R.id.personal_prefs_card)
        // These are the saved preferences, shown as labels before any change.
        assertTrue(texts(prefs).containsAll(listOf("King bed", "Aisle", "Forward", "Non-smoking", "Asian vegetarian meal", "Intermediate")))
        // Spinner positions pick the new values. Position 2 gives Window for seating and Double
        // for room type, as the cached profile shows after the update.
        prefs.findViewById<ValnoZoSpinner>(R.id.sureware_seating).cvBinding.spinner.setSelection(2)
        prefs.findViewById<ValnoZoSpinner>(R.id.sureware_room_type).cvBinding.spinner.setSelection(2)
        val meals = prefs.findViewById<ValnoZoSpinner>(R.id.sureware_meals)
        // Meals are chosen by label, but the profile stores the matching code: Muslim meal is kept
        // as MOML.
        meals.cvBinding.spinner.setSelection(meals.items.indexOf("Muslim meal"))
        layout(prefs)
        // the first row tapped after a search is cleared is the first airport of the full list
        assertEquals("MRD - A Carnevalli. Merida", pickAirport(prefs, "Lisbon", ""))
        // getValue gives the airport code, which is the text before " - " in the row label.
        assertEquals("MRD", prefs.findViewById<ValnoZoLongButton>(R.id.sureware_home_airport).getValue())
        assertEquals("LGA - La Guardia. New York. NY", pickAirport(prefs, "LGA - "))
        prefs.findViewById<View>(R.id.update_btn).performClick()
        // Waits for the cached profile to carry the new seating before its other fields are read.
        TestSupport.idleUntil { CacheRepository.surewareProfile?.preference?.seating == "Window" }
        assertEquals("LGA", CacheRepository.surewareProfile!!.airportCode)
        assertEquals("MOML", CacheRepository.surewareProfile!!.preference!!.meals)
        assertEquals("Double", CacheRepository.surewareProfile!!.preference!!.roomType)
        // openProfile signs in again and reloads, so these values come from the kept profile and
        // not from the page still on screen.
        val again = openCard<Activity>(openProfile(), R.id.personal_prefs_card)
        assertTrue(texts(again).containsAll(listOf("Window", "Double bed", "LGA")))
    }

    @Test
    fun theSecondPassportIsEditedAndKept() {
        val passports = openCard<Activity>(openProfile(), R.id.passports_card)
        // no Add button that the page never binds
        assertNull(passports.findViewById<View>(R.id.add_membership))
        // Position 1 is the second passport. The first passport must stay unchanged after the
        // edit.
        row(passports, R.id.passports_rv, 1).findViewById<View>(R.id.container).performClick()
        val passport = start<Activity>(passports)
        assertTrue(texts(passport).contains("Male"))
        passport.findViewById<ValnoZoEditText>(R.id.passport_number).cvBinding.editText.setText("G20917731")
        passport.findViewById<ValnoZoEditText>(R.id.first_name_met).cvBinding.editText.setText("Dan")
        passport.findViewById<View>(R.id.update_btn).performClick()
        // getOrNull keeps the wait from throwing while the passport list is missing or shorter
        // than two.
        TestSupport.idleUntil { CacheRepository.surewareProfile?.passports?.passport?.getOrNull(1)?.ID == "G20917731" }
        // Lays the page out again so the field shows its text after the reload.
        layout(passport)
        assertEquals("G20917731", passport.findViewById<ValnoZoEditText>(R.id.passport_number).cvBinding.editText.text.toString())
        assertEquals("X4471902", CacheRepository.surewareProfile!!.passports!!.passport!![0].ID)
        assertTrue(texts(openCard(openProfile(), R.id.passports_card)).let { shown -> listOf("X4471902", "G20917731").all { id -> shown.any { it.contains(id) } } })
    }

    @Test
    fun emailIsAddedAndKept() {
        val emails = openCard<Activity>(openProfile(), R.id.email_addresses_card)
        // The three rows are searched for the one labelled Home instead of assuming its position.
        // first throws if no row has it.
        val home = (0 until 3).first { TestSupport.texts(row(emails, R.id.emails_rv, it)).contains("Home") }
        row(emails, R.id.emails_rv, home).findViewById<View>(R.id.phone_edit).performClick()
        TestSupport.latestDialog()!!.findViewById<EditText>(R.id.value_et).setText("dan.reyes@home.example")
        TestSupport.latestDialog()!!.findViewById<View>(R.id.update_btn).performClick()
        awaitReload(emails, "dan.reyes@home.example")
        val again = openCard<Activity>(openProfile(), R.id.email_addresses_card)
        // it keeps the type it was added as, beside the business and emergency contact emails
        assertTrue((0 until 3).any { TestSupport.texts(row(again, R.id.emails_rv, it)).containsAll(listOf("Home", "dan.reyes@home.example")) })
        assertTrue(texts(again).containsAll(listOf("daniel.reyes@valnozo.example", "Emergency contact")))
    }

    @Test
    fun emailKeepsItsAddressWhenTheDeleteFails() {
        val emails = openCard<SurewareEmailsActivity>(openProfile(), R.id.email_addresses_card)
        val emergency = (0 until 3).first { TestSupport.texts(row(emails, R.id.emails_rv, it)).contains("maria.reyes@mail.example") }
        // the session ends on the server before the member deletes the email, so the update is refused
        DataRepository.userUid = "ended"
        row(emails, R.id.emails_rv, emergency).findViewById<View>(R.id.container).performLongClick()
        TestSupport.latestDialog()!!.findViewById<View>(R.id.alert_action_button).performClick()
        // ViewModelProvider with the activity as owner gives its MoreViewModel. Its surewarePrefs
        // turns to ERROR once the update is refused.
        TestSupport.idleUntil { ViewModelProvider(emails)[MoreViewModel::class.java].surewarePrefs.value?.status == Status.ERROR }
        row(emails, R.id.emails_rv, emergency).findViewById<View>(R.id.phone_edit).performClick()
        // After the refusal, the row still offers the old address for editing.
        assertEquals("maria.reyes@mail.example", TestSupport.latestDialog()!!.findViewById<EditText>(R.id.value_et).text.toString())
    }

    @Test
    fun loyaltyMembershipsAreAddedEditedAndKept() {
        val memberships = openCard<Activity>(openProfile(), R.id.loyalty_programs_card)
        memberships.findViewById<View>(R.id.add_membership).performClick()
        val dialog = TestSupport.latestDialog()!!
        dialog.findViewById<Spinner>(R.id.types_spinner).setSelection(1)
        // The second spinner is set only after the first choice has been laid out and the looper
        // idled, so whatever the first choice posts has already run.
        layout(memberships); dialog.window!!.decorView.let { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }
        shadowOf(Looper.getMainLooper()).idle()
        dialog.findViewById<Spinner>(R.id.types2_spinner).setSelection(1)
        dialog.findViewById<EditText>(R.id.value_et).setText("BA55120")
        dialog.findViewById<View>(R.id.update_btn).performClick()
        awaitReload(memberships, "BA55120")
        // an existing membership takes a new number and keeps its supplier
        row(memberships, R.id.memberships_rv, 0).findViewById<View>(R.id.container).performClick()
        TestSupport.latestDialog()!!.findViewById<EditText>(R.id.value_et).setText("7QX9981")
        TestSupport.latestDialog()!!.findViewById<View>(R.id.update_btn).performClick()
        awaitReload(memberships, "7QX9981")
        // The reopened page must list both new numbers alongside the entries that were never
        // touched.
        assertTrue(texts(openCard(openProfile(), R.id.loyalty_programs_card)).containsAll(listOf("BA55120", "7QX9981", "American Airlines", "MB4471902")))
    }

    @Test
    fun phonesAreAddedEditedAndKept() {
        val phones = openCard<Activity>(openProfile(), R.id.phones_card)
        // This number is never edited, and the final check expects it to be unchanged.
        assertTrue(texts(phones).contains("+1 312 555 0104"))
        // Up to five rows are searched by label, and first throws if none matches.
        val home = (0 until 5).first { TestSupport.texts(row(phones, R.id.phones_rv, it)).contains("Home phone") }
        row(phones, R.id.phones_rv, home).findViewById<View>(R.id.phone_edit).performClick()
        TestSupport.latestDialog()!!.findViewById<EditText>(R.id.value_et).setText("+1 773 555 0142")
        TestSupport.latestDialog()!!.findViewById<View>(R.id.update_btn).performClick()
        awaitReload(phones, "+1 773 555 0142")
        // The mobile row is found again by its old number after the first reload.
        val mobile = (0 until 5).first { TestSupport.texts(row(phones, R.id.phones_rv, it)).contains("+1 312 555 0199") }
        row(phones, R.id.phones_rv, mobile).findViewById<View>(R.id.phone_edit).performClick()
        TestSupport.latestDialog()!!.findViewById<EditText>(R.id.value_et).setText("+1 312 555 0142")
        TestSupport.latestDialog()!!.findViewById<View>(R.id.update_btn).performClick()
        awaitReload(phones, "+1 312 555 0142")
        assertTrue(texts(openCard(openProfile(), R.id.phones_card)).containsAll(listOf("+1 773 555 0142", "+1 312 555 0142", "+1 312 555 0104")))
    }

    @Test
    fun emergencyContactIsKeptAndABadEmailRefused() {
        val contact = openCard<Activity>(openProfile(), R.id.emergency_contact_card)
        assertTrue(texts(contact).containsAll(listOf("Maria Reyes", "maria.reyes@mail.example", "+1 312 555 0177")))
        val email = contact.findViewById<ValnoZoEditTextSave>(R.id.contact_email_met)
        email.cvBinding.editText.setText("maria.reyes-at-mail")
        email.cvBinding.saveBtn.performClick()
        // An address without an at sign is refused on the page with the invalid-email alert, so no
        // wait is needed.
        assertTrue(TestSupport.dialogTexts().contains(contact.getString(R.string.alert_Email_invalid)))
        email.cvBinding.editText.setText("maria.r@mail.example")
        email.cvBinding.saveBtn.performClick()
        // The contact's email is kept among the profile's own email addresses.
        TestSupport.idleUntil { CacheRepository.surewareProfile?.emailAddresses?.emailAddress?.any { it.emailAddressText == "maria.r@mail.example" } == true }
        val name = contact.findViewById<ValnoZoEditTextSave>(R.id.contact_name_met)
        name.cvBinding.editText.setText("Maria Lopez")
        name.cvBinding.saveBtn.performClick()
        // Name and relationship are kept on the first passport rather than in a separate contact
        // record.
        TestSupport.idleUntil { CacheRepository.surewareProfile?.passports?.passport?.get(0)?.emergencyContact == "Maria Lopez" }
        val relationship = contact.findViewById<ValnoZoEditTextSave>(R.id.contact_relationship_met)
        relationship.cvBinding.editText.setText("Sister")
        relationship.cvBinding.saveBtn.performClick()
        TestSupport.idleUntil { CacheRepository.surewareProfile?.passports?.passport?.get(0)?.emergencyRelationship == "Sister" }
        val phone = contact.findViewById<ValnoZoEditTextSave>(R.id.contact_phone_met)
        phone.cvBinding.editText.setText("312-555-0188")
        phone.cvBinding.saveBtn.performClick()
        // The phone is stored as digits only, so 312-555-0188 is kept as 3125550188.
        TestSupport.idleUntil { CacheRepository.surewareProfile?.phones?.phone?.any { it.number == "3125550188" } == true }
        assertTrue(texts(openCard(openProfile(), R.id.emergency_contact_card)).containsAll(listOf("Maria Lopez", "Sister")))
    }
}
