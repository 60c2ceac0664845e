/*
 * Shows grouped extra details for one trip segment that arrives as JSON, on a gradient page with a
 * close button. On open it logs an analytics event and picks the status bar mode from a boolean
 * resource. It then turns the segment into detail groups through TripsRepository and hands them to
 * a vertical RecyclerView adapter. A scroll listener lifts the toolbar card once the content
 * scrolls past a small threshold.
 */
package com.valnozo.shared.ui.mytrips

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTripExtraInfoBinding
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterSegmentExtraInfo
import com.valnozo.shared.utils.ResourceUtils

class SegmentExtraInfoActivity : ValnoZoBaseActivity() {

    /*
    Views/Data Binding
     */
    lateinit var binding: ActivityTripExtraInfoBinding


    /*
    Override methods
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityTripExtraInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.TripSegmentInfo)

        // A true value for this resource selects StatusBarUtil's dark mode, and false selects
        // light mode.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText))
            StatusBarUtil.setDarkMode(this)
        else
            StatusBarUtil.setLightMode(this)

        val gradientDrawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = gradientDrawable
        binding.closeBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.topNavIconColor, theme))

        // The launching intent is expected to carry the segment as a JSON string under the key
        // SEGMENT.
        val tripSegment = 	Gson().fromJson(intent.getStringExtra("SEGMENT"), TripSegment::class.java)
        val extraInfoDetailGroups = TripsRepository.getSegmentExtraInfoDetailGroups(tripSegment)

        binding.tripInfoDetailsRv.layoutManager = LinearLayoutManager(this)
        binding.tripInfoDetailsRv.adapter = RecyclerViewAdapterSegmentExtraInfo(extraInfoDetailGroups, this)

        binding.detailsScroll.setOnScrollChangeListener { _, _, scrollY, _, _ ->

            if (scrollY > 10)
            {
                // Elevation is raised only when both gradient colors resolve to the same value.
                // For example, at scrollY 11 with equal colors the toolbar gets an elevation of
                // 10. With differing colors this listener only ever sets 0.
                if(resources.getColor(R.color.gradientColor1, theme) == resources.getColor(R.color.gradientColor2, theme))
                {
                    binding.toolbarCard.elevation = 10F
                }
            }
            else
            {
                // Scrolling back to 10 or less drops the shadow whatever the color check says.
                binding.toolbarCard.elevation = 0F
            }
        }

        binding.closeBtn.setOnClickListener {
            finish()
        }

    }
}
