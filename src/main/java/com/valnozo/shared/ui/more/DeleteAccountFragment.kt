/*
 * Shows a delete-account screen. It colours its views from resources. A tap on the delete button
 * opens a two-action confirmation dialog, and only that dialog's positive action calls
 * viewModel.deleteAccount(). The outcome comes back through the deleteAccountDetails LiveData,
 * which is observed from onViewCreated: loading shows the host's progress dialog, while success or
 * error hides it and shows a text alert. When the returned status equals "success", ignoring case,
 * clicking the alert's action opens SignInActivity in a new, cleared task.
 */
package com.valnozo.shared.ui.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentDeleteAccountBinding
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeleteAccountFragment  : Hilt_DeleteAccountFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * a NullPointerException from the !! below.
     */
    private var _binding : FragmentDeleteAccountBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept in a field so the dialog's own button callbacks can dismiss it; each tap on delete
     * replaces it with a new dialog.
     */
    private var deleteAlert: AlertDialog? = null
    private var viewDialog: ViewDialog? = null
    private val viewModel: MoreViewModel by viewModels()
    private var screenHeight = 1000
    /**
     * Compared by reference (===), not equality, so a newly posted resource with equal contents is
     * still handled. The fragment instance outlives its view, so this value survives while the
     * view is destroyed and recreated.
     */
    private var lastHandledResource: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentDeleteAccountBinding.inflate(inflater,container,false)
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The boolean resource picks the status bar mode: true selects dark mode, false selects
        // light mode.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        }
        else {
            StatusBarUtil.setLightMode(requireActivity())
        }
        AnalyticsRepository.trackEvent(AnalyticsEvent.UpdateDetailsPage)

        val gradientDrawable = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
        binding.pageBackground.background = gradientDrawable

        // Colors

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))


        binding.cardDelete.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))
        binding.text1Delete.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                null
            )
        )
        binding.text2Delete.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                null
            )
        )
        binding.buttonDelete.setTextColor(resources.getColor(R.color.actionColor, null))

        viewDialog = (requireActivity() as? ValnoZoBaseActivity)?.viewDialog

        // A click only opens the confirmation; no request is sent until its positive action runs.
        binding.buttonDelete.setOnClickListener { deleteAccount() }

        val windowManager: WindowManager = requireActivity().windowManager
        screenHeight = GeneralUtils.screenHeight(windowManager)

        observeViewModel()
    }

    private fun observeViewModel() {
        // This is null when the host is not a ValnoZoBaseActivity. The progress dialog is then
        // neither shown nor hidden, but the alerts still appear.
        val dialog = (requireActivity() as? ValnoZoBaseActivity)?.viewDialog
        // The observer is tied to this fragment's view lifecycle and is removed when the view is
        // destroyed. A result this fragment has already handled is not shown again.
        viewModel.deleteAccountDetails.observe(viewLifecycleOwner) { resource ->
            if (resource === lastHandledResource) return@observe
            lastHandledResource = resource
            // Statuses other than these three fall into the empty else branch.
            when (resource.status) {
                Status.LOADING -> {
                    dialog?.showDialog(requireActivity())
                }
                Status.SUCCESS -> {
                    dialog?.hideDialog()

                    // A successful resource whose nested status string is missing counts as a
                    // failure and shows the default error message. Example: "Success" gives the
                    // Success title with !status false as the second argument; "failed" gives the
                    // Sorry title with true, the value the error branches also pass.
                    if (resource.data?.data?.status != null) {
                        val status =
                            resource.data.data.status.equals("success", ignoreCase = true)
                        val title = if (status) requireActivity().getString(R.string.alert_title_Success)
                            else requireActivity().getString(R.string.alert_title_Sorry)
                        // A null message is shown as an empty string.
                        val message = resource.data.data.message
                        ValnoZoAlertDialog.textAlert(requireActivity(), !status, true, title, message ?: "", object :
                            AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                if (status) {
                                    // Set before the sign-in screen starts, so it is already in
                                    // place when that activity reads it.
                                    AuthenticationRepository.setTempStopLogin(true)
                                    val intent = Intent(activity, SignInActivity::class.java)
                                    // CLEAR_TASK together with NEW_TASK finishes every activity in
                                    // the current task, so Back cannot return to screens of the
                                    // deleted account.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                    startActivity(intent)
                                }
                            }
                        }).show()
                    }
                    else {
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
                    dialog?.hideDialog()
                    // resource.message is passed through unchanged as the alert body.
                    ValnoZoAlertDialog.textAlert(
                        requireActivity(),
                        true,
                        true,
                        requireActivity().getString(R.string.alert_title_Error),
                        resource.message,
                        null
                    ).show()

                }
                else -> {}
            }
        }
    }

    private fun deleteAccount() {
        // Any open soft keyboard is closed before the confirmation dialog appears.
        hideKeyboard(requireActivity())
        deleteAlert = ValnoZoAlertDialog.alertWithTwoActions(requireActivity(), requireActivity().getString(R.string.label_Delete_my_account), requireActivity().getString(R.string.alert_delete),
            requireActivity().getString(R.string.button_Delete), requireActivity().getString(R.string.button_Cancel), false, object :
            AlertDialogActionsClickListener {
            override fun onActionClicked() {
                // Both actions dismiss the dialog explicitly through the deleteAlert field.
                deleteAlert?.dismiss()
                // The result arrives later, asynchronously, through the deleteAccountDetails
                // observer.
                viewModel.deleteAccount()
            }

            override fun onNegativeActionClicked() {
                deleteAlert?.dismiss()
            }
        })
        deleteAlert?.show()
    }

    private fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        // hasView needs both a focused view and a window token, because hideSoftInputFromWindow
        // needs that token.
        val hasView = activity.currentFocus != null && activity.currentFocus!!.windowToken != null
        // The keyboard is hidden directly only when the focused view is an EditText or a subclass
        // of it.
        if (hasView && EditText::class.java.isAssignableFrom(activity.currentFocus!!.javaClass)) {
            inputMethodManager.hideSoftInputFromWindow(activity.currentFocus!!.windowToken, 0)
        }
        else {
            // Otherwise the window's soft input mode is set to ALWAYS_HIDDEN. This setting stays
            // on the activity's window after this call.
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }
}
