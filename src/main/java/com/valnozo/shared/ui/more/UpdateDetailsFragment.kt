/*
 * Shows the signed-in member's profile in an editable form, saves changes and offers account
 * deletion. onViewCreated styles the views, fills the fields from UserRepository.member, wires
 * click and focus listeners, measures the screen height and then starts observing MoreViewModel.
 * Saving validates the form, sends the fields with the email encrypted, and on success refreshes
 * trip contact data and cached trips through updateContactUs before rewriting the form from the
 * returned member. Deletion asks for confirmation, calls the view model, and after a "success"
 * reply opens SignInActivity in a cleared task. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valnozo.shared.ui.more

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentUpdateDetailsBinding
import com.valnozo.shared.entities.api.ResponseUpdateDetails
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import com.valnozo.shared.viewmodels.more.MoreViewModel
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdateDetailsFragment : Hilt_UpdateDetailsFragment() {

    /**
     * Non-null only while the view exists; binding throws a NullPointerException if read before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentUpdateDetailsBinding? = null
    private val binding get() = _binding!!
    private val viewModel: MoreViewModel by viewModels()

    private val contactUsForTripViewModel: ContactUsForTripViewModel by viewModels()

    private val signInViewModel: SignInViewModel by viewModels()

    /**
     * Holds 1000 until onViewCreated stores the measured height. The focus listeners apply their
     * scroll offsets only when this is below 1500.
     */
    private var screenHeight = 1000

    /**
     * Kept so the dialog's own listener can dismiss it; each deleteAccount call replaces it.
     */
    private var deleteAlert: AlertDialog? = null

    /**
     * Both observers compare the new value by identity (===) with the last one handled. This skips
     * a repeat delivery of the same response object, such as a LiveData handing its current value
     * to a recreated view, so dialogs and toasts are not shown twice.
     */
    private var lastDetailsResponse: Any? = null

    private var lastDeleteResponse: Any? = null

    /**
     * -1 means no trip. updateContactUs does its work only when this is above -1.
     */
    private var tripId: Long = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentUpdateDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop holding views that
        // are gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Read once for each view creation, so a later change to lastOpenedTripId is not seen
        // until the view is rebuilt.
        tripId = DataRepository.lastOpenedTripId

        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        AnalyticsRepository.trackEvent(event = AnalyticsEvent.UpdateDetailsPage)

        val context = requireActivity().applicationContext

        val gradientDrawable: Drawable = ResourceUtils.gradientDrawable(context)
        binding.pageBackground.background = gradientDrawable
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))
        binding.cardDelete.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))

        binding.text1.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.text1Delete.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.text2Delete.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.updateDetails.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.buttonDelete.setTextColor(resources.getColor(R.color.actionColor, null))
        // This build flag removes the whole delete card; the delete button is still wired below
        // but cannot be reached.
        if (!BuildConfig.SHOW_DELETE_ON_UPDATE_DETAILS) {
            binding.cardDelete.visibility = View.GONE
        }

        // The safe calls leave a field empty when there is no stored member.
        binding.firstNameMet.cvBinding.editText.setText(UserRepository.member?.givenName)
        binding.lastNameMet.cvBinding.editText.setText(UserRepository.member?.familyName)
        binding.mobileNumberMet.cvBinding.editText.setText(UserRepository.member?.mobile)
        binding.emailMet.cvBinding.editText.setText(UserRepository.member?.email)
        binding.companyMet.cvBinding.editText.setText(UserRepository.member?.lastAccountName)
        binding.companyMet.visibility = if (BuildConfig.UPDATE_DETAILS_COMPANY) View.VISIBLE else View.GONE

        binding.updateDetails.setOnClickListener { updateDetails() }
        // On a short screen, focusing the update button scrolls down 400 so it stays in view.
        // Losing focus, or a tall screen, scrolls back to the top.
        binding.updateDetails.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 400)
            } else {
                binding.updateDetailsScroll.scrollTo(0, 0)
            }
        }
        // Offsets grow down the form: 0, 50, 100, 200, then 350 for company. The name and mobile
        // listeners only scroll when focus is gained, while email and company also scroll back to
        // the top when focus is lost.
        binding.firstNameMet.cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 0)
            }
        }
        binding.lastNameMet.cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 50)
            }
        }
        binding.mobileNumberMet.cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 100)
            }
        }
        binding.emailMet.cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 200)
            } else {
                binding.updateDetailsScroll.scrollTo(0, 0)
            }
        }
        binding.companyMet.cvBinding.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && screenHeight < 1500) {
                binding.updateDetailsScroll.scrollTo(0, 350)
            } else {
                binding.updateDetailsScroll.scrollTo(0, 0)
            }
        }
        // An empty listener makes the card clickable, so taps on it are consumed and do not reach
        // the views beneath.
        binding.card1.setOnClickListener { }
        binding.buttonDelete.setOnClickListener { deleteAccount() }

        val wm: WindowManager = requireActivity().windowManager
        // Measured here, after the listeners are attached but before the user can focus anything.
        screenHeight = GeneralUtils.screenHeight(wm)
        binding.updateDetailsScroll.scrollTo(0, 0)

        // Called last so the observers only fire once the binding and views are ready.
        observeViewModel()
    }

    /**
     * Builds the alert text from the localized message plus any server message on a new line,
     * shows it, and then replaces the stored member with the returned one. The form is refilled
     * from that member, so any value the server changed or dropped replaces what the user typed.
     */
    fun updateUI(response : ResponseUpdateDetails) {
        var alertMessage : String = getString(R.string.alert_Update_details)

        // The !! throws a NullPointerException if a response reaches here without data.
        response.data!!.let { data ->
            data.message?.let {
                alertMessage += "\n" + it
            }
            val alertTitle : String = getString(R.string.title_Update_details)
            ValnoZoAlertDialog.textAlert(
                requireActivity(),
                isError = false,
                title = alertTitle,
                message = alertMessage,
                listener = null
            ).show()

            // Assigned even when data.member is null, which then clears every field.
            UserRepository.member = data.member
            binding.firstNameMet.cvBinding.editText.setText(UserRepository.member?.givenName)
            binding.lastNameMet.cvBinding.editText.setText(UserRepository.member?.familyName)
            binding.mobileNumberMet.cvBinding.editText.setText(UserRepository.member?.mobile)
            binding.emailMet.cvBinding.editText.setText(UserRepository.member?.email)
            binding.companyMet.cvBinding.editText.setText(UserRepository.member?.lastAccountName)
            binding.companyMet.visibility = if (BuildConfig.UPDATE_DETAILS_COMPANY) View.VISIBLE else View.GONE
        }
    }

    /**
     * The observers are bound to viewLifecycleOwner, so they are removed when the view is
     * destroyed and added again on each onViewCreated. The progress dialog is shown on LOADING and
     * hidden on every other status.
     */
    private fun observeViewModel() {
        // Null when the host activity is not a ValnoZoBaseActivity; the progress dialog is
        // then skipped.
        val _viewDialog = (requireActivity() as? ValnoZoBaseActivity)?.viewDialog

        viewModel.valnozoDetails.observe(viewLifecycleOwner) { response ->
            if (response === lastDetailsResponse) return@observe
            lastDetailsResponse = response
            when (response.status) {

                Status.LOADING -> {
                    _viewDialog?.showDialog(requireActivity())

                }
                Status.SUCCESS -> {
                    _viewDialog?.hideDialog()

                    // Runs before updateUI, so the trip contact and cache refresh starts before
                    // the form is rewritten.
                    this.updateContactUs()

                    // Throws if a SUCCESS status arrives without data.
                    this.updateUI(response.data!!)
                }
                Status.ERROR -> {
                    _viewDialog?.hideDialog()
                    // Here context is the fragment's own property, not the local from
                    // onViewCreated.
                    Toast.makeText(context, response.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        viewModel.deleteAccountDetails.observe(viewLifecycleOwner) { response ->
            if (response === lastDeleteResponse) return@observe
            lastDeleteResponse = response
            when (response.status) {

                Status.LOADING -> {
                    _viewDialog?.showDialog(requireActivity())
                }
                Status.SUCCESS -> {
                    _viewDialog?.hideDialog()
                    // A reply without a status falls through to a generic error dialog.
                    if (response.data?.data?.status != null) {
                        // The comparison ignores case, so "Success" or "SUCCESS" counts as
                        // success. Any other value gives the Sorry title and an error-styled
                        // dialog.
                        val isSuccess = response.data!!.data!!.status.equals("success", true)

                        val title =
                            if (isSuccess) requireActivity().getString(R.string.alert_title_Success) else requireActivity().getString(
                                R.string.alert_title_Sorry
                            )

                        ValnoZoAlertDialog.textAlert(
                            requireActivity(),
                            isError = !isSuccess,
                            isCancelable = true,
                            title,
                            response.data!!.data!!.message ?: "",
                            object : AlertDialogActionClickListener {
                                override fun onActionClicked() {

                                    // Only a successful deletion does anything when the action is
                                    // tapped. For a failure the listener takes no action.
                                    if (isSuccess) {
                                        // Set before SignInActivity starts, so the flag is already
                                        // in place when that activity runs.
                                        AuthenticationRepository.setTempStopLogin(true)
                                        val signInIntent =
                                            Intent(requireActivity(), SignInActivity::class.java)

                                        // CLEAR_TASK together with NEW_TASK removes every activity
                                        // in the current task, so Back cannot return to screens of
                                        // the deleted account.
                                        signInIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                                        startActivity(signInIntent)
                                    }
                                }
                            }
                        ).show()
                    } else {
                        ValnoZoAlertDialog.textAlert(
                            requireActivity(),
                            true,
                            true,
                            requireActivity().getString(R.string.alert_title_Error),
                            requireActivity().getString(R.string.default_error_msg),
                            null
                        ).show()
                    }
                }
                Status.ERROR -> {
                    _viewDialog?.hideDialog()
                    ValnoZoAlertDialog.textAlert(
                        requireActivity(),
                        true,
                        true,
                        requireActivity().getString(R.string.alert_title_Error),
                        response.message,
                        null
                    ).show()
                }
            }
        }
    }

    /**
     * Runs every check on each call, and sets or clears each field's error so stale messages
     * disappear. Mobile is optional: an empty value passes. Otherwise it needs only digits after
     * the plus signs are removed and at least 9 characters. For example, "+447700900123" becomes
     * "447700900123" (12 digits) and passes. "12345678" fails on length, and "+44 7700900" fails
     * on the space.
     */
    private fun checkDetailsValidity(): Boolean {
        val isEmailValid = binding.emailMet.cvBinding.editText.text.toString().isEmailValid()
        // Both names use isNotBlank and reject a name of only spaces.
        val isFirstNameValid = binding.firstNameMet.cvBinding.editText.text.toString().isNotBlank()
        val isLastNameValid = binding.lastNameMet.cvBinding.editText.text.toString().isNotBlank()

        // Removes every plus sign, not just a leading one. The stripped value is used only for
        // this check.
        val mobileNumberValue = binding.mobileNumberMet.cvBinding.editText.text.toString().replace("+","")
        val isMobileNumberValid = mobileNumberValue.matches("-?\\d+(\\.\\d+)?".toRegex()) && mobileNumberValue.length >= 9

        // Display errors if necessary
        binding.mobileNumberMet.setError(if (mobileNumberValue.isNotEmpty() && !isMobileNumberValid) getString(R.string.error_invalid_mobile_no) else null)
        binding.emailMet.setError(if (!isEmailValid) getString(R.string.error_invalid_email) else null)
        binding.firstNameMet.setError(if (!isFirstNameValid) getString(R.string.error_empty_first_name) else null)
        binding.lastNameMet.setError(if (!isLastNameValid) getString(R.string.error_empty_last_name) else null)

        // The result is true only when email, both names and the mobile rule all pass.
        return isEmailValid && isFirstNameValid && isLastNameValid && (isMobileNumberValid || mobileNumberValue.isEmpty())
    }

    private fun updateDetails() {
        // Hidden before validating, so error messages are not covered by the keyboard.
        hideKeyboard(requireActivity())

        if (checkDetailsValidity()) {
            // The mobile number is sent as typed, plus signs included. The result arrives through
            // the valnozoDetails observer.
            viewModel.updateValnoZoDetails(
                familyName = binding.lastNameMet.cvBinding.editText.text.toString(),
                givenName = binding.firstNameMet.cvBinding.editText.text.toString(),
                mobileNumber = binding.mobileNumberMet.cvBinding.editText.text.toString(),
                newEmail = SecurityRepository.encrypt(binding.emailMet.cvBinding.editText.text.toString()) ?: "",
                company = if (BuildConfig.UPDATE_DETAILS_COMPANY)  { binding.companyMet.cvBinding.editText.text.toString() } else { null }
            )
        }
    }

    /**
     * Only shows a confirmation; no request is made until the positive action is tapped. The false
     * argument is passed to the dialog helper as given.
     */
    private fun deleteAccount() {
        hideKeyboard(requireActivity())
        deleteAlert = ValnoZoAlertDialog.alertWithTwoActions(
            requireActivity(), // activity
            requireActivity().getString(R.string.label_Delete_my_account), // title
            requireActivity().getString(R.string.alert_delete),
            requireActivity().getString(R.string.button_Delete),
            requireActivity().getString(R.string.button_Cancel),
            false,
            object : AlertDialogActionsClickListener {
                override fun onActionClicked() {
                    deleteAlert?.dismiss()
                    // The outcome arrives through the deleteAccountDetails observer, which shows
                    // the progress dialog and then the result.
                    viewModel.deleteAccount()
                }

                override fun onNegativeActionClicked() {
                    deleteAlert?.dismiss()
                }
            }
        )
        deleteAlert?.show()
    }

    /**
     * Hides the keyboard through the input method manager when the focused view is an EditText
     * (subclasses included) with a window token. Otherwise it sets the window's soft input mode to
     * always hidden, which stays in force for that window afterwards.
     */
    private fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = activity.currentFocus
        if (view != null && view.windowToken != null && EditText::class.java.isAssignableFrom(view.javaClass)) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    /**
     * Called after every successful details update, and does nothing unless a trip id was set.
     * Each call subscribes to the LiveData returned by getContactUs and signInWithTemporaryID with
     * the view's lifecycle. A successful contact-us reply is stored in
     * UserRepository.contactUsForTrip.
     */
    fun updateContactUs() {

        if (tripId > -1 && contactUsForTripViewModel != null) {

            contactUsForTripViewModel.getContactUs(tripId).observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.LOADING -> {
                    }
                    Status.SUCCESS -> {
                        response.data?.data?.let { data ->
                            UserRepository.contactUsForTrip = data.contactUs
                        }
                    }
                    Status.ERROR -> {
                        response.message
                    }
                }
            }
            // A successful temporary sign-in refreshes the cached trip lists only when
            // tripsCurrent is present. Errors are only printed for debugging.
            signInViewModel.signInWithTemporaryID().observe(viewLifecycleOwner) { response ->
                when (response.status) {
                    Status.ERROR -> {
                        DebugUtils.print(response.message ?: "")
                    }
                    Status.SUCCESS -> {
                        response.data?.let { responseSignIn ->
                            if (responseSignIn.tripsCurrent != null) {
                                // Each list is copied into a new ArrayList. A missing past, shared
                                // or booker list becomes empty.
                                CacheRepository.currentTrips = ArrayList(responseSignIn.tripsCurrent)
                                CacheRepository.pastTrips = ArrayList(responseSignIn.tripsPast ?: emptyList())
                                CacheRepository.sharedTrips = ArrayList(responseSignIn.tripsShared ?: emptyList())
                                CacheRepository.forOthersTrips = ArrayList(responseSignIn.trips4booker ?: emptyList())
                                // Unlike updateUI, the member and contactUs are replaced only when
                                // the reply carries them, so a null leaves the stored values
                                // alone.
                                responseSignIn.member?.let {
                                    UserRepository.member = responseSignIn.member
                                }
                                responseSignIn.contactUs?.let {
                                    UserRepository.contactUs = responseSignIn.contactUs
                                }
                            }
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

}
