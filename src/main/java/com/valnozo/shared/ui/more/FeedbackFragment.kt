/*
 * Runs a feedback form where the user gives a name, an email and a free-text message, with name
 * and email prefilled from the current member in UserRepository. onCreateView inflates the
 * binding, then onViewCreated colours the views from resources, adds validation watchers and the
 * send handler, and finally starts observing the view model. A send that passes validation calls
 * submitFeedback, and the observer shows or hides the host activity's progress dialog as the
 * request moves through its status values. A successful reply goes to updateUI, which shows a
 * success or error alert depending on the response body. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.valnozo.shared.ui.more

import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentFeedbackBinding
import com.valnozo.shared.entities.api.ResponseFeedback
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.isEmailValid
import com.valnozo.shared.viewmodels.more.FeedbackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackFragment : Hilt_FeedbackFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentFeedbackBinding? = null
    val binding: FragmentFeedbackBinding
        get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so a request in flight keeps its state
     * across view recreation.
     */
    private val viewModel: FeedbackViewModel by viewModels()


    private fun observeViewModel() {

        val hostActivity = requireActivity()
        // This is null when the host is not a ValnoZoBaseActivity. In that case no progress
        // dialog is shown or hidden.
        val viewDialog = (hostActivity as? ValnoZoBaseActivity)?.viewDialog

        // Observing with viewLifecycleOwner ties delivery to the view's lifecycle, so each
        // recreated view registers a fresh observer instead of stacking them on the fragment.
        viewModel.dataSubmitFeedback.observe(viewLifecycleOwner) {
            when (it.status) {

                Status.LOADING -> {
                    // LOADING is the only state that shows the dialog, and ERROR and SUCCESS both
                    // hide it, so a request that never leaves LOADING leaves the dialog on screen.
                    viewDialog?.showDialog(requireActivity())

                }
                Status.ERROR -> {

                    viewDialog?.hideDialog()
                    Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()

                }
                Status.SUCCESS -> {

                    viewDialog?.hideDialog()
                    // The !! assumes every SUCCESS carries data; a null payload throws here.
                    updateUI(it.data!!)

                }
            }
        }


    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        val root: LinearLayout = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A boolean resource picks the status bar mode, so qualifiers such as night mode can
        // switch it without code changes.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        AnalyticsRepository.trackEvent(AnalyticsEvent.FeedbackPage)

        val gradientDrawable =
                ResourceUtils.gradientDrawable(requireActivity().applicationContext)

        binding.pageBackground.setBackground(gradientDrawable)


        // Colours are read with a null theme, so they come from the colour resources as defined
        // rather than from theme attributes.
        binding.topNavBackground.setBackgroundColor(
                resources.getColor(
                        R.color.topNavBackgroundColor,
                        null
                )
        )

        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.card.setBackgroundColor(
                resources.getColor(
                        R.color.boxBackgroundColor2,
                        null
                )
        )

        binding.instructionsFeedback.setTextColor(
                resources.getColor(
                        R.color.mainTextColor,
                        null
                )
        )

        binding.sendTxt.setTextColor(resources.getColor(R.color.actionColor, null))

        // SRC_ATOP paints actionColor only over the icon's opaque pixels, keeping its shape while
        // matching the send text.
        binding.sendIcon.setColorFilter(
                resources.getColor(R.color.actionColor, null),
                PorterDuff.Mode.SRC_ATOP
        );


        binding.detailsOuter.setBackgroundColor(
                resources.getColor(
                        R.color.textFieldBack,
                        null
                )
        )
        binding.detailsCard.strokeColor = resources.getColor(R.color.textFieldBorder, null)
        binding.detailsEt.setTextColor(
                resources.getColor(
                        R.color.textFieldText,
                        null
                )
        )
        binding.detailsEt.setHintTextColor(
                ColorStateList.valueOf(
                        resources.getColor(
                                R.color.textFieldTitle,
                                null
                        )
                ))

        // Setting both the hint colour and the default hint colour keeps the floating hint the
        // same colour whether or not the field has focus.
        binding.detailsInputLayout.setHintTextColor(
                ColorStateList.valueOf(
                        resources.getColor(
                                R.color.textFieldTitle,
                                null
                        )
                ))
        binding.detailsInputLayout.setDefaultHintTextColor(
                ColorStateList.valueOf(
                        resources.getColor(
                                R.color.textFieldTitle,
                                null
                        )
                )
        )


        // A missing member or name part becomes an empty string, so with no member the field holds
        // a single space, which counts as blank and blocks sending until edited.
        val name = "${UserRepository.member?.givenName ?: ""} ${
            UserRepository.member?.familyName ?: ""
        }"

        binding.nameMet.cvBinding.editText.setText(name)

        val emailEditText = binding.emailMet.cvBinding.editText as TextView
        emailEditText.setText("${UserRepository.member?.email ?: ""}")


        // These watchers only show or clear inline errors; passing null to setError removes the
        // message. They do not block sending, because the click handler repeats the checks itself.
        binding.nameMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                binding.nameMet.setError(
                        if (newText.isNotBlank()) null else "Name cannot be blank"
                )
            }
        })
        binding.emailMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                binding.emailMet.setError(
                        if (newText.isEmailValid()) null else "Not a valid email address"
                )
            }
        })

        binding.detailsEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(text: Editable?) {


                // After every edit to the message, the scroll view jumps to a fixed vertical
                // offset of 200 pixels instead of following the cursor.
                binding.feedbackScroll.scrollTo(0, 200)


            }
        })

        binding.sendContainer.setOnClickListener {

            // All three checks must pass: the name is not blank, the email passes isEmailValid,
            // and the message is not blank. Otherwise a short toast is shown and nothing is sent.
            if (binding.nameMet.cvBinding.editText.text.toString()
                            .isNotBlank() && binding.emailMet.cvBinding.editText.text.toString()
                            .isEmailValid() && binding.detailsEt.text.toString().isNotBlank()
            ) {

                val name = binding.nameMet.cvBinding.editText.text.toString()
                val email = binding.emailMet.cvBinding.editText.text.toString()
                val messageText = binding.detailsEt.text.toString()

                // The arguments go in the order email, name, message, which differs from the order
                // of the fields on screen.
                viewModel.submitFeedback(email, name, messageText)

            } else {

                Toast.makeText(context, getString(R.string.alert_Feedback_missing), Toast.LENGTH_SHORT).show()
            }

        }


        observeViewModel()
    }

    /**
     * A non-null response.data counts as success. Only that case tracks the submission event, and
     * it puts the returned id in place of the ~REPLACE~ token in the success message. Otherwise
     * the error alert shows error.desc, or an empty body if that is null.
     */
    fun updateUI(response: ResponseFeedback) {

        if (response.data != null) {

            AnalyticsRepository.trackEvent(AnalyticsEvent.FeedbackSubmission)

            ValnoZoAlertDialog.manticTextAlert(
                    requireActivity(),
                    false,
                    true,
                    getString(R.string.alert_title_Success),
                    getString(R.string.alert_Feedback_received)
                            .replace("~REPLACE~", response.data!!.id)
            ).show()

        } else {

            ValnoZoAlertDialog.manticTextAlert(
                    requireActivity(),
                    false,
                    true,
                    getString(R.string.alert_title_Error),
                    response.error?.desc ?: ""
            ).show()
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the view hierarchy be freed while the fragment instance
        // itself may stay alive, for example on the back stack.
        _binding = null
    }
}
