/*
 * Shows a trip brief in a WebView under a themed top bar and decides once, in onCreate, what to
 * load from the launching intent. An HTML string extra is shown as it is, a PDF file extra is
 * opened through a bundled asset viewer page, and with neither the brief is fetched through
 * TripBriefViewModel. Fetched data is wrapped in an HTML page with styles from UserRepository and
 * sets the page title. Every HTML path ends in loadData, and a failed fetch shows an alert whose
 * action closes the activity.
 */
package com.valnozo.shared.ui.customViews

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityWebViewBinding
import com.valnozo.shared.entities.api.ResponseTripBriefData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.TripBriefViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    lateinit var binding: ActivityWebViewBinding
    private val viewModel by viewModels<TripBriefViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener { finish() }

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, theme))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, theme), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))
        binding.webview.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))

        val gradient = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradient
        binding.webview.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))

        // When the gradient colours differ, scrolling past 10 px leaves the elevation unchanged.
        // Scrolling back to 10 px or less always restores the normal elevation.
        binding.webview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) {
                val c1 = resources.getColor(R.color.gradientColor1, theme)
                val c2 = resources.getColor(R.color.gradientColor2, theme)
                if (c1 == c2) {
                    // if solid color, then show elevation
                    binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
                }
            } else {
                binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
            }
        }

        // The order of checks sets the priority: an HTML string wins over a PDF file even when
        // both extras are present.
        val htmlBrief = intent.getStringExtra("HTML_STRING")
        val pdfFile = intent.getSerializableExtra("PDF_FILE") as File?
        if (htmlBrief != null) {
            loadData(htmlBrief)
        } else if (pdfFile != null) {
            // show the pdf through the bundled pdf viewer page
            binding.webview.loadUrl("file:///android_asset/pdfviewer/index.html?file=${pdfFile.absolutePath}")
        } else {
            //need an API call to get the html version
            AnalyticsRepository.trackEvent(AnalyticsEvent.TripBrief)
            // Missing extras fall back to -1 and empty strings, which are passed to getTripBrief
            // unchecked.
            val tripId = intent.getLongExtra("TRIP_ID", -1)
            val cityId = intent.getStringExtra("CITY_ID") ?: ""
            val countryId = intent.getStringExtra("COUNTRY_ID") ?: ""
            // The observer is bound to this activity's lifecycle, so each LOADING, SUCCESS or
            // ERROR emission toggles the progress dialog while the screen is alive.
            viewModel.getTripBrief(tripId, cityId, countryId).observe(this, { it ->
                when (it.status) {
                    Status.LOADING -> {
                        viewDialog?.showDialog(this@WebViewActivity)
                    }

                    Status.SUCCESS -> {
                        viewDialog?.hideDialog()
                        // The non-null assertion throws if a SUCCESS result arrives without data.
                        formatTripBriefHtml(it.data!!)
                    }

                    Status.ERROR -> {
                        viewDialog?.hideDialog()
                        showError()
                    }
                }
            })
        }
    }

    private fun formatTripBriefHtml(data: ResponseTripBriefData) {
        // With cityName "Lyon" and countryName "France" the title is "Lyon, France"; with a null
        // cityName it is just "France".
        val pageTitle = "${if (data.cityName != null) "${data.cityName}, " else ""}${data.countryName}"
        binding.pageTitle.text = pageTitle

        // The generated CSS goes into the head, and tripBrief is placed unescaped inside the div,
        // so its markup renders as HTML.
        val styleHead = """<html><head><style>${UserRepository.buildCSS(this)}</style></head><body>"""
        val styleBody = """<div> ${data.tripBrief} </div>"""
        val html = styleHead + styleBody + "</body></html>"

        loadData(html)

    }

    private fun showError() {
        // Closing the activity from the alert action keeps the user from being left on an empty
        // WebView after a failed fetch.
        ValnoZoAlertDialog.textAlert(this, true, false,
                getString(R.string.alert_title_Error),
                getString(R.string.default_error_msg),
                object : AlertDialogActionClickListener {
                    override fun onActionClicked() {
                        finish()
                    }
                }).show()
    }

    private fun loadData(data: String) {
        // A null base URL and a null history URL are passed, and the string is declared as UTF-8
        // text/html.
        binding.webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
    }

}
