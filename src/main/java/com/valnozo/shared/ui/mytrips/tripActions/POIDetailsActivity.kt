/*
 * Shows the details of one Google place, which arrives as JSON under the "POI" intent extra: a
 * photo carousel, the name, address, phone number, opening hours, website and reviews. onCreate
 * applies theme colours, parses the extra, wires the close and carousel buttons, then observes the
 * view model's getPOIDetails LiveData for the place's place_id. Only a SUCCESS result whose API
 * status is "OK" fills the views and stores the result in poiDetails. The carousel buttons and
 * showImage read poiDetails together with displayingPhoto. ERROR results are only printed through
 * DebugUtils, and any other status is ignored.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityPoiDetailsBinding
import com.valnozo.shared.entities.api.GooglePOIDetailsResult
import com.valnozo.shared.entities.api.GooglePOIResult
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.KeysRepository
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterPOIReviews
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.POIDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class POIDetailsActivity : Hilt_POIDetailsActivity() {
    private val viewModel: POIDetailsViewModel by viewModels()

    /**
     * Zero-based index into poiDetails.photos of the photo on screen; only the previous and next
     * buttons change it.
     */
    private var displayingPhoto = 0
    /**
     * Stays null until an OK details response arrives, so before then the next button's bound
     * falls back to 0 and it cannot advance.
     */
    private var poiDetails: GooglePOIDetailsResult? = null
    lateinit var binding: ActivityPoiDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The boolean resource decides whether the status bar gets dark-mode or light-mode styling
        // so it matches the bar's background.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivityPoiDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsRepository.trackEvent(AnalyticsEvent.PoiDetailsPage)

        binding.pageBackground.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))

        binding.poiNameContainer.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.poiNameTop.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        binding.prevImg.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.prev.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.nextImg.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.next.setTextColor(resources.getColor(R.color.mainTextColor, theme))

        binding.poiNameBottom.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.directionsBtn.setColorFilter(resources.getColor(R.color.mainTextColor, theme))
        binding.poiAddress.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.phoneIcon.setColorFilter(resources.getColor(R.color.mainTextColor, theme))
        binding.poiPhone.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.poiSchedule.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.poiWebsite.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.mainTextColor, theme))

        val json = intent.getStringExtra("POI")
        // After parsing, only place_id is read from this object, to request the full details.
        val poi: GooglePOIResult = Gson().fromJson(json, GooglePOIResult::class.java)

        binding.prevImg.setOnClickListener {
            // Index 0 is the lower bound, so a tap on the first photo does nothing.
            if (displayingPhoto > 0) {
                displayingPhoto--
                showImage(displayingPhoto)
            }
        }

        binding.nextImg.setOnClickListener {
            // The bound is the last photo index: with 3 photos displayingPhoto can reach 2, and
            // with no details yet the bound is 0.
            if (displayingPhoto < (poiDetails?.photos?.size?.minus(1) ?: 0)) {
                displayingPhoto++
                showImage(displayingPhoto)
            }
        }

        binding.poiCloseBtn.setOnClickListener {
            finish()
        }
        // The second close button is visible only in the layout without photos.
        binding.poiCloseBtn2.setOnClickListener {
            finish()
        }

        viewModel.getPOIDetails(poi.place_id).observe(this) {
            when(it.status){
                Status.ERROR -> {
                    DebugUtils.print(it.toString())
                }
                Status.SUCCESS -> {
                    // This API-level status string must be "OK"; any other value leaves the page
                    // unfilled.
                    if (it.data!!.status == "OK"){
                        poiDetails = it.data!!.result

                        // With photos, the name sits over the image and the photo at
                        // displayingPhoto (0 on first load) is shown. Without photos, the image
                        // container is hidden and the name and the second close button appear
                        // below.
                        if (!it.data?.result?.photos.isNullOrEmpty()) {
                            binding.poiNameBottom.visibility = View.GONE
                            binding.poiNameTop.text = it.data?.result?.name
                            showImage(displayingPhoto)
                            binding.poiCloseBtn2.visibility = View.GONE
                        } else {
                            binding.poiNameBottom.visibility = View.VISIBLE
                            binding.poiImagesContainer.visibility = View.GONE
                            binding.poiNameBottom.text = it.data?.result?.name
                            binding.poiCloseBtn2.visibility = View.VISIBLE
                        }

                        binding.poiAddress.text = it.data?.result?.formatted_address
                        binding.poiPhone.text = it.data?.result?.international_phone_number

                        // Each weekday line is appended to the current schedule text with a
                        // trailing newline, so the days stack in the order the API lists them.
                        it.data?.result?.opening_hours?.let { hours ->
                            hours.weekday_text!!.forEach { day ->
                                binding.poiSchedule.text = "${binding.poiSchedule.text}$day\n"
                            }
                        }

                        binding.poiPhone.setOnClickListener {_->
                            val callIntent = Intent(Intent.ACTION_DIAL)
                            // ACTION_DIAL only opens the dialer with the number filled in; it
                            // places no call by itself.
                            callIntent.data = Uri.parse("tel:"+it.data?.result?.international_phone_number)
                            startActivity(callIntent)
                        }
                        binding.poiWebsite.setOnClickListener {_->
                            val website = it.data?.result?.website ?: return@setOnClickListener
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(website)
                            startActivity(intent)
                        }

                        // A place without reviews gets an empty list. The adapter is set even when
                        // the build flag below hides the list.
                        binding.poiReviews.adapter = RecyclerViewAdapterPOIReviews(it.data?.result?.reviews ?: arrayListOf(), this)
                        binding.poiReviews.layoutManager = LinearLayoutManager(this)
                        binding.poiReviews.visibility = if (BuildConfig.DESTINATION_GUIDE_POI_REVIEWS) View.VISIBLE else View.GONE
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Builds a Places photo request for the photo at position, updates the arrow visibility and
     * loads the photo with Glide. It needs poiDetails and its photos to be non-null.
     */
    private fun showImage(position: Int) {
        val photoRequestUrl = "https://maps.googleapis.com/maps/api/place/photo?maxwidth=2000&" +
                "photoreference=${poiDetails?.photos?.get(position)?.photo_reference}" +
                "&key=${KeysRepository.androidKey}"

        // Identify the app so the restricted API key is accepted
        val headers: LazyHeaders = LazyHeaders.Builder()
            .addHeader("X-Android-Package", "com.valnozo.android.nutravel")
            .addHeader("X-Android-Cert", "ANDROID:CERT:SHA1:PLACEHOLDER".replace(":", ""))
            .build()
        // Wrapping the URL in GlideUrl makes Glide send these headers with the request.
        val glideUrl = GlideUrl(photoRequestUrl, headers)

        // With 3 photos, position 0 hides prev and shows next, and position 2 shows prev and hides
        // next.
        binding.prevImg.visibility = if (position == 0) View.GONE else View.VISIBLE
        binding.nextImg.visibility = if (position < poiDetails!!.photos!!.size - 1) View.VISIBLE else View.GONE
        // dontAnimate replaces the image without a transition when the user steps between photos.
        Glide.with(this).load(glideUrl).dontAnimate().into(binding.poiImage)
    }
}
