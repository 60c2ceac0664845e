package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityFlightCheckInBinding
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils

/**
 * Shows the check-in info of a CHECK_IN tile (passed as JSON under "CHECK_IN") above the airline's
 * check-in page, which opens inside the web view.
 */
class FlightCheckInActivity : ValnoZoBaseActivity() {

    lateinit var binding: ActivityFlightCheckInBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set light or dark status bar icons
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityFlightCheckInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //analytics
        AnalyticsRepository.trackEvent(AnalyticsEvent.FlightCheckInPage)

        val background = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = background

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.checkInData.setTextColor(resources.getColor(R.color.textColorOnBackground, null))

        binding.closeBtn.setOnClickListener { finish() }

        val tile = Gson().fromJson(intent.getStringExtra("CHECK_IN"), TripTile::class.java)
        binding.pageTitle.text = tile.title
        binding.checkInData.text = tile.CHECK_IN_DETAILS?.info

        // the check-in page stays in the web view rather than opening the browser
        binding.checkInWebview.settings.javaScriptEnabled = true
        binding.checkInWebview.webViewClient = WebViewClient()
        tile.CHECK_IN_DETAILS?.url?.let { binding.checkInWebview.loadUrl(it) }
    }
}
