/*
 * Shows privacy HTML that comes from the view model in a styled text view. onViewCreated sets the
 * status bar and colors from resources, starts the fetch and then observes privacyHTML for as long
 * as the view exists. A success wraps the data in a colored div, an error shows the message, and
 * any other status leaves the text as it is. The binding is only valid between onCreateView and
 * onDestroyView.
 */
package com.valnozo.shared.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentPrivacyBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.PrivacyViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyFragment : Hilt_PrivacyFragment() {

    private val viewModel: PrivacyViewModel by viewModels()
    private var _binding: FragmentPrivacyBinding? = null

    /**
     * This throws if it is read before onCreateView or after onDestroyView, when _binding is null.
     */
    val binding: FragmentPrivacyBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPrivacyBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting up status bar colors using library
        val barColorLightMode = requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)
        if (barColorLightMode) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        AnalyticsRepository.trackEvent(AnalyticsEvent.AboutPage)

        // setting up background
        binding.pageBackground.background = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
        binding.topNavBackground.setBackgroundColor(
            resources.getColor(
                R.color.topNavBackgroundColor,
                null
            )
        )
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.card1.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, null))
        binding.card1Border.setStrokeColor(resources.getColor(R.color.boxBorderColor, null))
        binding.privacyTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        // The fetch starts before the observer is attached. LiveData hands its latest value to a
        // new observer, so a result that is already set is still shown.
        viewModel.getPrivacyHTML_2()
        observeViewModelData()
    }

    private fun observeViewModelData() {
        val liveData = viewModel.privacyHTML
        // Scoping the observer to viewLifecycleOwner removes it when the view is destroyed, so
        // this callback never touches a binding that has been set to null.
        liveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Converting the color Int back to a hex string without the alpha value
                    val textHexColor = Integer.toHexString(
                        resources.getColor(
                            R.color.htmlForegroundColor,
                            null
                        )
                    )
                    // The color is an ARGB Int, so an opaque 0xFF336699 becomes "ff336699", and
                    // substring(2) leaves "336699" for the CSS. Null data gives an empty div.
                    val htmlText =
                        "<div style=\"padding-bottom: 50pt;color:#${textHexColor.substring(2)};\">" +
                                "${result.data ?: ""}</div>"
                    binding.privacyTv.text =
                        HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
                }
                // The error message is set as plain text, without the HTML wrapper or styling.
                Status.ERROR -> binding.privacyTv.text = result.message
                else -> {} // do nothing
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
