/*
 * Shows the terms-of-use text as styled HTML in a Hilt-injected fragment. After the view is
 * created, it sets the status-bar mode and page colours, logs an analytics event and asks the view
 * model for the terms. It then renders the result through updateUI. The activity's loading dialog,
 * when there is one, is shown and hidden as the LiveData state changes. The view binding exists
 * only between onCreateView and onDestroyView.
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
import com.valnozo.shared.databinding.FragmentTermsOfUseBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.TermsOfUseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsOfUseFragment : Hilt_TermsOfUseFragment() {
    private var _binding: FragmentTermsOfUseBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private val viewModel: TermsOfUseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FragmentTermsOfUseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A resource boolean chooses whether the status bar uses light text (dark mode) or dark
        // text.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        AnalyticsRepository.trackEvent(AnalyticsEvent.TermsOfUsePage)

        binding.pageBackground.background = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.termsTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        observeViewModel()
        // The observer is attached first, so the states this request produces reach the dialog and
        // text view.
        viewModel.getTermsOfUse("16", "0")

    }

    private fun observeViewModel() {
        val activity = requireActivity()
        // Outside ValnoZoBaseActivity there is no loading dialog, so only the text reacts to
        // state changes.
        val viewDialog =
            if (activity is ValnoZoBaseActivity) {
                activity.getViewDialog()
            } else {
                null
            }
        // Tied to the view lifecycle, so updates stop before onDestroyView nulls the binding.
        viewModel.termsText.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(requireActivity())
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    // An error message is shown in the same text view as the terms, and a null
                    // message becomes empty text.
                    updateUI(it.message ?: "")
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    updateUI(it.data ?: "")
                }
            }
        }
    }

    fun updateUI(termsText: String) {
        // Drop the alpha byte so the colour fits a CSS hex value
        val colorCode =
            Integer.toHexString(resources.getColor(R.color.mainTextColor, null)).substring(2)
        val dataToUpload =
            "<div style=\"padding-bottom: 50pt;color:#$colorCode;\">$termsText</div>"

        // Legacy mode keeps the block-level div, so its padding and colour wrap the whole text.
        binding.termsTv.text = HtmlCompat.fromHtml(dataToUpload, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no reference to the destroyed view.
        _binding = null
    }
}
