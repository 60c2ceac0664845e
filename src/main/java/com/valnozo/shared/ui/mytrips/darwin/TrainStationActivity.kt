/*
 * Shows one train station's pages in a three-tab pager and keeps the header text matched to the
 * selected tab. onCreate applies the theme colours and reads the station name and code from the
 * launching intent. It hands the code to TrainStationInformationAdapter, which builds the fragment
 * for each tab. Both the page-change listener and a first call for page 0 go through updateTopUI,
 * which writes the station name and the tab label into the header, so the name must be read before
 * either runs. The updated-time label is stamped once, when the screen is created.
 */
package com.valnozo.shared.ui.mytrips.darwin

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTrainStationBinding
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.utils.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat

@AndroidEntryPoint
class TrainStationActivity : Hilt_TrainStationActivity(){

    lateinit var binding: ActivityTrainStationBinding
    private var stationName = ""
    private var stationCRS = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // binding is lateinit, so it must be assigned here before any of the view setup below
        // touches it.
        binding = ActivityTrainStationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.DarwinTrainStationPage)

        val gradient = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradient

        binding.topNavBackground.setBackgroundColor(
          resources.getColor(R.color.topNavBackgroundColor, theme)
        )

        binding.closeBtn.setColorFilter(
          resources.getColor(R.color.topNavIconColor, theme),
          PorterDuff.Mode.SRC_ATOP
        )

        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, theme))

        binding.card1.setBackgroundColor(resources.getColor(R.color.tint0, theme))
        binding.tripName.setTextColor(resources.getColor(R.color.menuTextColor, theme))

        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor3, theme))
        binding.updatedDatetime.setTextColor(resources.getColor(R.color.textOnBoxBackgroundColor3, theme))

        binding.closeBtn.setOnClickListener { finish() }

        // Missing extras become empty strings, so the screen still builds with a blank name, and
        // every fragment receives an empty code.
        this.stationName = intent.getStringExtra("STATION_NAME") ?: ""
        this.stationCRS = intent.getStringExtra("STATION_CODE") ?: ""

        val adapter = TrainStationInformationAdapter(supportFragmentManager, stationCRS)
        binding.pager.adapter = adapter
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                updateTopUI(position)
            }
        })

        // ViewPager does not report the first page as selected when the adapter is set, so page
        // 0's header is filled here; stationName is already set above.
        updateTopUI(0)

        // MMMM spells the month in full in the default locale, dd pads the day to two digits and
        // HH is 24-hour, so nine minutes past two in the afternoon on the 5th shows 05 and 14:09.
        val dateTimeFormatter = DateTimeFormat.forPattern("MMMM dd, yyyy HH:mm")
        val currentTime = LocalDateTime.now().toString(dateTimeFormatter)

        binding.updatedDatetime.text = getString(R.string.label_updated) + " " + currentTime
    }

    /**
     * Maps a pager position to its tab label and shows it both under the station name in the card
     * and as the page title; any position outside 0 to 2 leaves both texts unchanged.
     */
    private fun updateTopUI(pagerPosition: Int) {
        when (pagerPosition) {
            0 -> {
                binding.tripName.text = stationName + "\n" + getString(R.string.darwin_label_station_information)
                binding.pageTitle.text = getString(R.string.darwin_label_station_information)
            }
            1 -> {
                binding.tripName.text = stationName +
                  "\n" + getString(R.string.darwin_departures)
                binding.pageTitle.text = getString(R.string.darwin_departures)
            }
            2 -> {
                binding.tripName.text = stationName + "\n" + getString(R.string.darwin_arrivals)
                binding.pageTitle.text = getString(R.string.darwin_arrivals)
            }
        }
    }
}
