/*
 * Shows the About screen. It colors every view from color resources, builds a version line, opens
 * the contact section on tap, and asks AboutViewModel for the about text. onCreateView inflates
 * the binding, and onViewCreated does all the setup and starts the request. observeViewModelData
 * writes each result into the view, and onDestroyView drops the binding so the views can be
 * released.
 */
package com.valnozo.shared.ui.more

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentAboutBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.AboutViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class AboutFragment : Hilt_AboutFragment() {
    /**
     * Provided by Hilt and scoped to this fragment, so it survives configuration changes.
     */
    private val viewModel: AboutViewModel by viewModels()

    /**
     * Backing field for binding. It is set in onCreateView and set back to null in onDestroyView.
     */
    private var _binding: FragmentAboutBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        StatusBarUtil.setLightMode(activity)
        // The boolean resource picks the status bar mode: dark mode when the bar needs light text,
        // light mode otherwise.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        AnalyticsRepository.trackEvent(AnalyticsEvent.AboutPage)

        // The gradient drawable is built from the application context rather than from the
        // fragment.
        val context = requireActivity().applicationContext

        val drawable = ResourceUtils.gradientDrawable(context)
        binding.pageBackground.background = drawable

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        binding.appNameTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.versionTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.aboutTv.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.text1.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.contactText.setTextColor(resources.getColor(R.color.actionColor, null))

        binding.contactIcon.setColorFilter(resources.getColor(R.color.actionColor, null), PorterDuff.Mode.SRC_ATOP)

        binding.card1Border.setStrokeColor(resources.getColor(R.color.boxBorderColor, null))
        binding.card2Border.setStrokeColor(resources.getColor(R.color.boxBorderColor, null))

        // The contact label is uppercased only when the flag is set; otherwise the text from the
        // layout stays as it is.
        if (BuildConfig.UPPERCASE_BUTTONS) {
            binding.contactText.text = resources.getString(R.string.menu_Contact_us).uppercase(Locale.getDefault())
        }

        // The line reads as the version label, a fixed version number, the build word and a fixed
        // build number, all separated by spaces.
        val version = StringBuilder()
        version.append(getString(R.string.text_About_version) + " " + "2.2.6")
        version.append(" " + getString(R.string.word_build) + " " + 221)
        // An extra suffix is appended only when there is a member, the member's email is not null,
        // and the email contains the given substring. A null member or a null email leaves the
        // line unchanged.
        val member = UserRepository.member
        if (member != null) {
            val email = member.email
            if (email != null && email.contains("vendorco")) {
                version.append(" Shared code version: 3202426 server: https://mobile-certify.vendorco.example/")
            }
        }

        binding.versionTv.text = version.toString()

        // The cast requires the host activity to be a MainActivity; any other host throws a
        // ClassCastException on tap.
        binding.contactUsContainer.setOnClickListener {
            (activity as MainActivity).switchSection(ValnoZoConstants.VALNOZO_TAB.CONTACT_US)
        }

        // The result is not returned here; it arrives later through aboutText.
        viewModel.getAboutText("16", ValnoZoAPI.subrand)

        observeViewModelData()
    }

    private fun observeViewModelData() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is only read while it is non-null.
        viewModel.aboutText.observe(viewLifecycleOwner) {
            when (it.status) {
                // Null data is shown as empty text, and the string is parsed as HTML in legacy
                // mode.
                Status.SUCCESS -> binding.aboutTv.text = HtmlCompat.fromHtml(it.data ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
                // On failure, the error message replaces the about text. Other states, such as
                // loading, leave the view unchanged.
                Status.ERROR -> binding.aboutTv.text = it.message
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree, which the fragment instance may outlive.
        _binding = null
    }
}
