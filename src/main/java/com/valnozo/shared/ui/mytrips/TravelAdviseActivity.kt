/*
 * Shows the travel advisory for one trip. It reads the trip id from the intent and observes the
 * view model's advisory LiveData, showing a loading dialog while it waits. On success it builds
 * one HTML page from the advisory data and loads it into a web view. On error it shows an alert
 * that closes the screen. Scrolling the web view changes the toolbar's elevation.
 */
package com.valnozo.shared.ui.mytrips

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTravelAdviseBinding
import com.valnozo.shared.entities.api.TravelAdvisoryCountryPart
import com.valnozo.shared.entities.api.TravelAdvisoryData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.TripAdviseViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TravelAdviseActivity : Hilt_TravelAdviseActivity() {

    private val viewModel: TripAdviseViewModel by viewModels()
    lateinit var binding: ActivityTravelAdviseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The resource flag decides whether the status bar gets dark mode or light mode.
        if(resources.getBoolean(R.bool.statusBarGeneralNeedsLightText))
            StatusBarUtil.setDarkMode(this)
        else
            StatusBarUtil.setLightMode(this)

        binding = ActivityTravelAdviseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.TravelAdvisory)

        // set gradient
        val gradientDrawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradientDrawable

        // assign page colors
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.pageBackground.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))
        binding.dataWebview.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, theme))

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // The third lambda argument is the new vertical scroll offset. Past 10 px the toolbar is
        // raised only when both gradient colors are equal. At 10 px or less the elevation returns
        // to normal, whatever the colors are.
        binding.dataWebview.setOnScrollChangeListener { _, _, y, _, _ ->
            if(y > 10) {
                if(resources.getColor(R.color.gradientColor1, theme) == resources.getColor(R.color.gradientColor2, theme))
                    binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
            } else {
                binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
            }
        }


        // When the extra is absent, the id is -1L, and it is passed to the view model unchanged.
        val tripId = intent.getLongExtra("TRIP_ID", -1L)

        viewModel.getTravelAdvisory(tripId).observe(this) { state ->
            when(state.status) {
                Status.SUCCESS -> {
                    // The safe call skips the hide when viewDialog is null. The same applies to
                    // the show in the LOADING branch.
                    viewDialog?.hideDialog()

                    // The success state is expected to carry data, because the !! throws if it is
                    // null. Passing true produces a complete document with the CSS in its head.
                    parseTravelAdvisoryHTML(state.data!!, true)
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()

                    showError()
                }
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
            }
        }
    }

    /**
     * The dialog's action button finishes the activity, so the user leaves the screen after an
     * error.
     */
    private fun showError() {
        val dialog = ValnoZoAlertDialog.textAlert(this,
            true, false,
            getString(R.string.alert_title_Error),
            getString(R.string.default_error_msg),
            object: AlertDialogActionClickListener {
                override fun onActionClicked() {
                    finish()
                }
            }
        )

        dialog.show()
    }

    /**
     * All sections are appended to one StringBuilder in document order. When isFullPage is false,
     * the html, head and body wrapper is left out, and so is the CSS.
     */
    private fun parseTravelAdvisoryHTML(info: TravelAdvisoryData, isFullPage: Boolean) {

        // create the HTML
        val html = StringBuilder()

        val css: String = UserRepository.buildCSS(this)

        if(isFullPage) {
            html.append("<html><head><style>$css</style></head><body>")

        }

        // create an anchor tag so we can scrollTo it
        html.append("<br/><a id=\"top\"></a>")

        // add links to the country
        if(info.countries.size > 1) {
            for (country in info.countries) {
                // The index of in-page links appears only when there are two or more countries.
                // Each href replaces spaces with underscores, so that it matches the anchor name
                // built below. For example, "New Zealand" links to "#New_Zealand".
                html.append("<div class=\"desc\"><a href=\"#${country.countryName.replace(" ", "_")}\">${country.countryName}</a></div>")
            }
        }

        for ((idx, country) in info.countries.withIndex()) {

            html.append("<div style='margin-bottom: 10pt'>")

            val linkid = country.countryName.replace(" ", "_")

            // build actual html

            html.append("<div class='title'>${country.countryName}<a name='${linkid}'>&nbsp;</a>")
            // The first country sits just below the link index, so only the later countries get a
            // link back to the top anchor.
            if(idx > 0) {
                html.append("<span style=\"float:right; font-size:10pt\"><a href=\"#top\">BACK TO TOP</a>&nbsp;&nbsp;</span>")
            }
            html.append("</div>")

            if(country.acknowledgement != null) {
                // Renaming style= to stylewas= turns inline style attributes in the server HTML
                // into an unknown attribute that the browser ignores. The page CSS then controls
                // the look. For example, <p style="x"> becomes <p stylewas="x">.
                val ack = country.acknowledgement!!.replace("style=", "stylewas=")
                html.append("""<div class="desc">$ack</div>""")
            }

            if(country.summary != null) {
                val summary = country.summary!!.replace("style=", "stylewas=")
                html.append("""<div class="subTitle">Summary</div><div class="desc">${summary}</div>""")
            }

            if(country.alerts != null) {
                // Masking with 0xFFFFFF removes the alpha byte from the color. For example,
                // 0xFFCC0000 becomes 0xCC0000, which is written as "#cc0000".
                val alertTextColor = ContextCompat.getColor(this, R.color.statusBad) and 0xFFFFFF
                val alertBorderColor = "#" + Integer.toHexString(alertTextColor)
                var alert: TravelAdvisoryCountryPart

                for(i in 0 until country.alerts!!.size) {
                    alert = country.alerts!![i]

                    // Each alert needs a non-null body, because the !! throws on null. The same is
                    // true for part bodies below.
                    val body = alert.body!!.replace("style=", "stylewas=")

                    html.append("<div style=\"padding: 3pt; margin:0 5pt 5pt 5pt; border: 1pt solid ${alertBorderColor}\">")
                    html.append("""<div class="subTitle">${alert.title}</div><div class="desc">${body}</div>""")
                    html.append("</div>")
                }
            }

            if(country.parts != null) {
                for (part in country.parts!!) {

                    val body = part.body!!.replace("style=", "stylewas=")

                    html.append("""<div class="subTitle">${part.title}</div><div class="desc">${body}</div>""")
                }
            }

            // close out the country block
            html.append("</div>")
        }

        // close out
        if(isFullPage) {
            html.append("</body></html>")
        }

        // The finished markup is loaded with a null base URL and a null history URL, and the
        // in-page links use fragment ids.
        val finalHTML = html.toString()

        // assign the HTML to the web view for rendering
        binding.dataWebview.loadDataWithBaseURL(null, finalHTML, "text/html", "UTF-8", null)
    }
}
