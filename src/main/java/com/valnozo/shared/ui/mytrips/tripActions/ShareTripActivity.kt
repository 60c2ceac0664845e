/*
 * Screen for sharing the last-opened trip with one person, picked from the device contacts or
 * typed in as a name and email. Tapping share sends the name and encrypted email through
 * viewModel.shareTrip, and observe1 handles the reply. On success it calls signInWithTemporaryID,
 * and observe2 waits for that before showing the server message and rebuilding the shared-with
 * list from TripsRepository. Text watchers on both fields validate them, enable or disable the
 * share button and filter the contacts adapter. alertShown lets the success paths skip a message
 * identical to the last one shown.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityShareTripBinding
import com.valnozo.shared.entities.ManticAlertDialog
import com.valnozo.shared.entities.api.KeyValuePair
import com.valnozo.shared.entities.api.ResponseShareTrip
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.ContactClickListener
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterContactsEmailList
import com.valnozo.shared.utils.ContactsUtils
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import com.valnozo.shared.viewmodels.tripActions.ShareTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.kt.toArgbArray
import io.noties.tumbleweed.android.types.Argb
import io.noties.tumbleweed.equations.Cubic

/**
 * Hilt injects the view models, so the activity extends the generated Hilt_ShareTripActivity; it
 * also receives the result of the contacts permission request.
 */
@AndroidEntryPoint
class ShareTripActivity: Hilt_ShareTripActivity(), ActivityCompat.OnRequestPermissionsResultCallback {
lateinit var binding: ActivityShareTripBinding
/**
 * One dialog is reused for every message, and its message text is replaced before each show.
 */
private var alertDialog: ManticAlertDialog? = null
/**
 * Both LiveData references are kept so the next share tap can detach the previous observers first.
 */
private var liveData1: LiveData<Resource<ResponseShareTrip>>? =
null; private var liveData2: LiveData<Resource<SignInData>>? = null
private val viewModel: ShareTripViewModel by viewModels()
private val signInViewModel: SignInViewModel by viewModels()
/**
 * A second progress dialog, also with a 7000L timeout, shown only while the follow-up sign-in
 * runs.
 */
private var viewDialog2 = ViewDialog(7000L)
/**
 * Last message shown; observe1's failure branch and observe2's success branch skip a message equal
 * to it, while ERROR branches don't check it.
 */
private var alertShown = ""
/**
 * Server message from a successful share, held until observe2 reports the sign-in finished.
 */
var msg = ""
override fun
        onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    viewDialog?.setTimeout(7000L)
    // Built with the title and an empty message, since the message is only known when a response
    // arrives.
    alertDialog = ValnoZoAlertDialog.manticTextAlert(this, false, true,
            getString(R.string.title_Share_a_trip), "")
    binding = ActivityShareTripBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Google Analytics
    AnalyticsRepository.trackEvent(AnalyticsEvent.ShareTripPage)

    // status bar
    if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
        StatusBarUtil.setDarkMode(this)
    } else {
        StatusBarUtil.setLightMode(this)
    }

    // Screen background
    val gradient = ResourceUtils.gradientDrawable(applicationContext)
    binding.pageBackground.background = gradient

    // Navigation bar
    binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, theme))
    binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, theme), PorterDuff.Mode.SRC_ATOP)
    binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))

    // Texts
    binding.text1.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))

    // Card1
    binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
    binding.sharedWithSubtitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
    binding.sharedWithPeopleTv.setTextColor(resources.getColor(R.color.mainTextColor, theme))

    // Texts
    binding.text2.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))
    // Share btn
    binding.shareBtnTxt.setTextColor(resources.getColor(R.color.actionColorOnBackground, theme))
    binding.shareBtnIcon.setColorFilter(resources.getColor(R.color.actionColorOnBackground, theme))

    // Card2
    binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
    binding.contactsTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))

    // Navigation bar
    binding.closeBtn.setOnClickListener { finish() }

    // Contacts list
    if (!ContactsUtils.isContactsPermissionGranted()) {
        // The result arrives in onRequestPermissionsResult, which builds the list if the
        // permission was granted.
        ContactsUtils.requestReadContactsPermission(this)
    } else {
        displayContactList()
    }

    // First Name
    binding.nameMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
        override fun onTextChanged(newText: String) {
            binding.nameMet.setError(
                    if (newText.isNotBlank()) null else getString(R.string.error_empty_first_name))
            toggleShareBtn()
            // adapter stays null when the contacts list was never built, so the safe call skips
            // filtering.
            adapter?.filterName(newText)
        }
    })

    // Email
    binding.emailMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
        override fun onTextChanged(newText: String) {
            binding.emailMet.setError(
                if (isEmailValid(newText)) null else getString(R.string.error_invalid_email))
            toggleShareBtn()
            adapter?.filterEmail(newText)
        }
    })

    // Share btn
    binding.shareBtn.setOnClickListener {
        // anterior
        liveData1?.removeObserver(observe1)
        // Without detaching, an earlier LiveData could deliver to observe1 or observe2 again
        // alongside the new request.
        liveData2?.removeObserver(observe2)

        viewDialog?.showDialog(this)
        alertDialog?.dismiss()
        // The alert text is reset to a placeholder before the new request.
        alertDialog?.message = "..."

        val name = binding.nameMet.cvBinding.editText.text.toString()
        // Only the email is passed through SecurityRepository.encrypt before reaching the view
        // model; the name is sent as typed, and a null result becomes an empty string.
        val emailEnc = binding.emailMet.cvBinding.editText.text.toString().let { SecurityRepository.encrypt(it) } ?: ""

        liveData1 = viewModel.shareTrip(name, emailEnc)
        liveData1?.observe(this, observe1)
    }
    // Sets the initial button state; with both fields empty the button starts disabled.
    toggleShareBtn()
    updateSharedListUI()
}
/**
 * Reference used by observe1 for the progress dialog and as the lifecycle owner of the sign-in
 * LiveData.
 */
val activity: ShareTripActivity = this
// observer

/**
 * Share trip response
*/
private val observe1 = Observer<Resource<ResponseShareTrip>> { resp ->
    when (resp.status) {
        // A completed request counts as a shared trip only when error is null and data.status
        // equals 1; for example status 0 falls to the else branch and shows the server message.
        Status.SUCCESS -> {
            viewDialog?.hideDialog()

            if (resp.data?.data != null) {
                DebugUtils.print("zebra", "ShareTrip response status = ${resp.data?.data?.status}")
                DebugUtils.print("zebra", "ShareTrip response message = ${resp.data?.data?.message}")
            }

            // Check if share was successful
            if ((resp.data!!.error == null) && (resp.data?.data?.status == 1)) {
                viewDialog2.showDialog(activity)
                // The sign-in LiveData replaces any earlier one, and it is observed under this
                // activity's lifecycle.
                liveData2 = null
                liveData2 = signInViewModel.signInWithTemporaryID()
                msg = resp.data?.data?.message ?: ""
                liveData2?.observe(activity, observe2)

            } else {
                viewDialog?.hideDialog()

                val errorMsg = resp.data?.data?.message ?: ""
                // Repeated identical failures show once: two taps that both return the same error
                // message open the alert only for the first.
                if (alertShown != errorMsg && errorMsg.isNotBlank()) {
                    alertDialog?.message = errorMsg
                    alertDialog?.show()
                    alertShown = errorMsg
                }
            }
        }
        // Failures reported as ERROR show resp.message on every occurrence, and a blank message
        // shows nothing; other statuses are ignored.
        Status.ERROR -> {
            viewDialog?.hideDialog()
            val errorMsg = resp.message ?: ""
            if (errorMsg.isNotBlank()) {
                alertDialog?.message = errorMsg
                alertDialog?.show()
            }
        }
        else -> {}
    }

}

// Sign-in with the temporary id after sharing, so the trip shares are reloaded before showing the message
private val observe2 = Observer<Resource<SignInData>> { resp ->
    when (resp.status) {
        // Only after the sign-in completes is the share tracked, the held message shown and the
        // list rebuilt from the repository.
        Status.SUCCESS -> {
            // Google Analytics
            AnalyticsRepository.trackEvent(AnalyticsEvent.TripShared)
            viewDialog2.hideDialog()
            if (alertShown != msg && msg.isNotBlank()) {
                alertDialog?.message = msg
                alertDialog?.show()
                alertShown = msg
            }
            updateSharedListUI()
        }
        Status.ERROR -> {
            // A failed sign-in shows its message even when blank, with no duplicate check.
            viewDialog2.hideDialog()
            val errorMsg = resp.message ?: ""
            alertDialog?.message = errorMsg
            alertDialog?.show()
        }
        else -> {}
    }

}

/**
 * Looks up the trip by DataRepository.lastOpenedTripId; a missing trip or empty shares list hides
 * the container and picks the not-shared subtitle.
 */
private fun updateSharedListUI() {
    // Toggle UI if trip is not shared
    val trip = TripsRepository.findTripById(DataRepository.lastOpenedTripId)
    binding.sharedWithContainer.visibility =
            if (trip?.shares.isNullOrEmpty()) {  // si viene vacio quiere decir que no hay gente con quien se ha compartido el viaje
                View.GONE
            } else {
                View.VISIBLE
            }
    binding.sharedWithSubtitle.text =
            if (trip?.shares.isNullOrEmpty()) {
                getString(R.string.subtitle_Not_shared)
            } else {
                getString(R.string.subtitle_Currently_shared_with)
            }
    // Load people who we share the trip with
    val sharedUsers = trip?.shares ?: arrayListOf()
    var tempString = ""
    // Each share adds a block of the form "first last\nemail\n\n", so two shares give two
    // name-and-email pairs separated by a blank line.
    for (share in sharedUsers) {
        val firstName = share.firstName
        val lastName = share.lastName
        val email = share.email
        tempString += "$firstName $lastName\n$email\n\n"
    }
    binding.sharedWithPeopleTv.text = tempString
    try {
        // Scrolls to 10 pixels above the text view's height so the end of the list is in view; any
        // exception from the scroll is ignored.
        binding.sharedWithContainer.scrollTo(0, binding.sharedWithPeopleTv.height - 10)
    } catch(e: Exception) { }
}

///////////////////////////////////////////////// Contacts List //////////////////////////////////////////////////

private fun displayContactList() {
    // Each contact is a KeyValuePair whose key fills the name field and value fills the email
    // field on click.
    val contacts = ContactsUtils.getContacts(this)
    adapter = RecyclerViewAdapterContactsEmailList(this, contacts, object : ContactClickListener {
        override fun onContactClicked(contact: KeyValuePair) {
            // Update text fields
            binding.emailMet.cvBinding.editText.setText(contact.value)
            binding.nameMet.cvBinding.editText.setText(contact.key)
        }
    })
    binding.contactsRv.adapter = adapter
    binding.contactsRv.layoutManager = LinearLayoutManager(this)
}
/**
 * Null until displayContactList runs, which needs the contacts permission.
 */
var adapter: RecyclerViewAdapterContactsEmailList? = null

private fun toggleShareBtn() {
    // Enabled only when the name is not blank and the email passes isEmailValid.
    val enableShareBtn =
        !(binding.nameMet.cvBinding.editText.text.toString().isNullOrBlank() || !isEmailValid(binding.emailMet.cvBinding.editText.text.toString()))
    // The button stays visible when disabled; isClickable false just blocks taps.
    binding.shareBtn.isClickable = enableShareBtn
    val btnColor = resources.getColor(if (enableShareBtn) R.color.actionColorOnBackground else R.color.disabledButton, theme)
    // The text color fades to the target over 0.5 seconds with cubic easing, while the icon color
    // below changes at once.
    Tween.to(binding.shareBtnTxt, Argb.TEXT_COLOR, 0.5F)
        .target(*btnColor.toArgbArray())
        .ease(Cubic.INOUT)
        .start(ViewTweenManager.get(binding.shareBtn))
    if (enableShareBtn) {
        binding.shareBtnIcon.setColorFilter(resources.getColor(R.color.actionColorOnBackground, theme))
    } else {
        binding.shareBtnIcon.setColorFilter(resources.getColor(R.color.disabledButton, theme))
    }
}

// Permissions
override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // The grant state is checked again instead of reading grantResults; when denied, the contacts
    // title is replaced with the denial text.
    if (!ContactsUtils.isContactsPermissionGranted()) {
        binding.contactsTitle.text = getString(R.string.privacy_contact_usage_denied)
    } else {
        displayContactList()
    }
}
}
