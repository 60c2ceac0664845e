/*
 * Lets the user change their password: three password fields feed the view model as the user
 * types, and the button validates them before asking the view model to submit. The view model's
 * LiveData result drives a loading dialog, an error toast or the outcome handling in updateUI. A
 * confirmed success sets a repository flag, clears the task and reopens SignInActivity with a
 * message; any other outcome shows a failure toast. Binding access is valid only between
 * onCreateView and onDestroyView.
 */
package com.valnozo.shared.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentUpdatePasswordBinding
import com.valnozo.shared.entities.api.ResponseChangePassword
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.UpdatePasswordViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment() {

    /**
     * Holds the binding only while the view exists; onDestroyView sets it back to null.
     */
    private var _binding: FragmentUpdatePasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the typed passwords stay in the view model rather than being
     * read from the views at submit time.
     */
    private val viewModel: UpdatePasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUpdatePasswordBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Status bar
        if (requireActivity().getResources().getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        // Set colors
        val gradientDrawable = ResourceUtils.gradientDrawable(requireActivity().getApplicationContext())
        binding.pageBackground.background = gradientDrawable // Page background

        binding.topNavBackground.setBackgroundColor(
            resources.getColor(R.color.topNavBackgroundColor, null) // Page top bar background
        )
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null)) // Page top bar title

        binding.card2.setBackgroundColor(
            resources.getColor(R.color.boxBackgroundColor2, null) // Box 2 background
        )

        binding.text2.setTextColor(resources.getColor(R.color.mainTextColor, null)) // Box 2 text
        binding.updatePassword.setTextColor(resources.getColor(R.color.actionColor, null)) // button text

        // Each watcher copies every edit into the view model, and validation and submission read
        // only those copies.
        binding.currentPasswordMet.setTextWatcher(object : ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher {
            override fun onTextChanged(newText: String) {
                viewModel.setCurrentPassword(newText)
            }
        })
        binding.newPasswordMet.setTextWatcher(object : ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher {
            override fun onTextChanged(newText: String) {
                viewModel.setNewPassword(newText)
            }
        })
        binding.repeatPasswordMet.setTextWatcher(object : ValnoZoEditTextPwd.ValnoZoEditTextPwdTextWatcher {
            override fun onTextChanged(newText: String) {
                viewModel.setConfirmNewPassword(newText)
            }
        })

        binding.updatePassword.setOnClickListener { updatePassword() }


        observeViewModel()
    }

    private fun observeViewModel() {
        // The dialog is null when the host is not a ValnoZoBaseActivity, and no loading dialog
        // is shown then.
        val dialog = (requireActivity() as? ValnoZoBaseActivity)?.viewDialog

        // Observing with viewLifecycleOwner stops the callbacks once the view is destroyed, so
        // they never reach a cleared binding.
        viewModel.dataUpdatePassword.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    dialog?.hideDialog()
                    // A SUCCESS status means only that the request completed; updateUI still
                    // checks the status inside the response body.
                    updateUI(it.data!!)
                }
                Status.ERROR -> {
                    dialog?.hideDialog()
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                }
                Status.LOADING -> {
                    dialog?.showDialog(requireActivity())
                }
            }
        }
    }

    fun updateUI(response: ResponseChangePassword) {
        // When data is null the safe call yields null, and Kotlin's nullable equals returns false,
        // so the failure toast is shown.
        if (response.data?.status.equals("SUCCESS")) {
            AuthenticationRepository.setTempStopLogin(true)

            val intent = Intent(activity, SignInActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes the existing back stack, so Back cannot return to
            // this screen after the password change.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // The sign-in screen receives the success text and its title through the "msg" and
            // "msgTitle" extras.
            intent.putExtra("msg", getString(R.string.alert_Update_password))
            intent.putExtra("msgTitle", getString(R.string.alert_title_Success))
            startActivity(intent)
        } else {
            Toast.makeText(context, getString(R.string.alert_Update_password_failure), Toast.LENGTH_LONG).show()
        }
    }








    private fun updatePassword() {
        // On failure the error messages are already shown on the fields, and no request is made.
        if (!checkPasswordValidity())
            return

        viewModel.updatePassword(viewModel.currentPassword, viewModel.newPassword)
    }

    private fun checkPasswordValidity(): Boolean {
        // All three checks always run, so every field is updated in one pass. For example, an
        // empty current password with two matching new ones marks only the current field, as long
        // as the new password passes its own check.
        var currentPwdValid = false
        var newPasswordValid = false
        var repeatPasswordValid = false
        var currentPwdError: String? = ""
        var newPwdError: String? = ""
        var repeatPwdError: String? = ""

        // The current password is not empty
        currentPwdValid = viewModel.currentPassword.length > 0
        if (!currentPwdValid) {
            currentPwdError = getString(R.string.error_empty_password)
        }

        // The two new passwords match
        repeatPasswordValid = viewModel.newPassword == viewModel.confirmNewPassword
        if (!repeatPasswordValid) {
            repeatPwdError = getString(R.string.alert_Passwords_not_matching)
        }

        // The new password is valid
        newPwdError = AuthenticationRepository.isPasswordValid(viewModel.newPassword)
        // The new password counts as valid only when isPasswordValid returns an empty string; any
        // other value is shown as its error.
        newPasswordValid = newPwdError == ""

        // Each field receives either its own message or an empty string, which replaces the
        // message left by the previous attempt.
        binding.currentPasswordMet.setError(currentPwdError)
        binding.newPasswordMet.setError(newPwdError)
        binding.repeatPasswordMet.setError(repeatPwdError)

        return currentPwdValid && newPasswordValid && repeatPasswordValid
    }
}
