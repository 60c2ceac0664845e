/*
 * Shows the details of one guide item, which arrives as JSON in the ITEM extra. The page has a
 * title, optional opening hours and phone number, an HTML description in a WebView, and an
 * optional header image. onCreate does everything in one pass. It sets the status bar mode and
 * theme colours, parses the item, and then fills each view. DataRepository.offlineMode changes two
 * things: the description becomes plain text, and Glide loads only from its cache. Tapping the
 * number opens the dialer.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityGuideDetailsBinding
import com.valnozo.shared.entities.api.GuideItem
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils

class GuideDetailsActivity : ValnoZoBaseActivity() {
    private val activity: GuideDetailsActivity = this
    lateinit var binding: ActivityGuideDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource picks which StatusBarUtil mode is applied, so each build can choose
        // it without code changes.
        if(resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) StatusBarUtil.setDarkMode(activity) else StatusBarUtil.setLightMode(activity)

        binding = ActivityGuideDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.AgencyGuideDetails)

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        // The colours come from resources via getColor with a null theme, so they resolve from the
        // resource values alone.
        binding.scrollView.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, null))
        binding.openingHoursTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.telephone.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.telephoneNumber.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        // The parsed GuideItem drives every view filled below.
        val guideItem = Gson().fromJson(intent.getStringExtra("ITEM"), GuideItem::class.java)
        binding.closeBtn.setOnClickListener {
            activity.finish()
        }

        binding.pageTitle.text = guideItem.category

        // A null openHours hides the view; the text built below is then never seen.
        binding.openingHoursTv.visibility = if(guideItem.openHours == null) View.GONE else View.VISIBLE
        binding.telephoneContainer.visibility = if(guideItem.telephone == null) View.GONE else View.VISIBLE
        // Falls back to an empty string when telephone is null; its container is already hidden in
        // that case.
        binding.telephoneNumber.text = guideItem.telephone ?: ""

        val openingHoursTv = "${getString(R.string.subtitle_Opening_hours)}: ${guideItem.openHours}"
        binding.openingHoursTv.text = openingHoursTv

        // Every "http:" substring is replaced, including any in plain text, so embedded links and
        // images are requested over HTTPS.
        val content = guideItem.desc.replace("http:", "https:")
        val finalContent: String =
            if(DataRepository.offlineMode) HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else content

        // The shell holds the CSS from UserRepository.buildCSS and a 10pt body margin; the content
        // and closing tags are appended after it.
        val baseHTML = "<html>" +
                "<head>" +
                    "<style>" + UserRepository.buildCSS(activity, "#ffffff", null, true, "10pt") + "</style>" +
                "</head>" +
                "<body style=\"margin:10pt\">"
        val initialHTML = baseHTML + finalContent + "</body></html>"

        binding.contentWebview.settings.javaScriptEnabled = true
        binding.contentWebview.settings.javaScriptCanOpenWindowsAutomatically = true
        // With a null base URL, relative links in the content have nothing to resolve against.
        binding.contentWebview.loadDataWithBaseURL(null, initialHTML, "text/html", "UTF-8", null)
        // Transparent so the gradient page background shows through the WebView.
        binding.contentWebview.setBackgroundColor(Color.TRANSPARENT)

        // An image path that is null or equal to the string "-999" hides the image view instead of
        // loading it.
        if(guideItem.mainImage != null && guideItem.mainImage != "-999") {
            Glide.with(activity)
                .load("https://cms.tripcontent.example${guideItem.mainImage}")
                .onlyRetrieveFromCache(DataRepository.offlineMode)
                .placeholder(R.drawable.loading)
                .into(binding.mainImage)
        }
        else {
            binding.mainImage.visibility = View.GONE
        }

        binding.telephoneNumber.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // A "+" is prefixed to the stored number, e.g. "431234567" becomes "tel:+431234567".
            // ACTION_DIAL only pre-fills the dialer and does not place the call.
            intent.data = Uri.parse("tel:+${guideItem.telephone}")
            startActivity(intent)
        }
    }
}
