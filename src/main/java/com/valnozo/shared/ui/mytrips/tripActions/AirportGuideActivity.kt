/*
 * Shows an airport guide for the trip tile passed in the launching intent, closing with a toast
 * when the tile has no guide details. Otherwise it registers an observer and asks
 * AirportGuideViewModel to load the guide. On success, updateUI builds one list in this order: a
 * "Sections" title item, the category items (each linked to its nested children by
 * traverseParent), a "Useful numbers" title item, and one NUMBER item per useful number. That list
 * is handed to RecyclerViewAdapterGuide inside a MultiLevelRecyclerView.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAirportGuideBinding
import com.valnozo.shared.entities.api.GuideItem
import com.valnozo.shared.entities.api.ResponseAirportGuide
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterGuide
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.AirportGuideViewModel
import com.multilevelview.MultiLevelRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AirportGuideActivity : Hilt_AirportGuideActivity() {
    lateinit var binding: ActivityAirportGuideBinding

    private val viewModel by viewModels<AirportGuideViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //set light or dark status bar icons
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityAirportGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)


        //analytics
        AnalyticsRepository.trackEvent(AnalyticsEvent.AirportGuidePage)

        // The gradient is built from the application context, not the activity, and becomes the
        // page background.
        val background = ResourceUtils.gradientDrawable(this.getApplicationContext())
        binding.pageBackground.background = background

        binding.airportGuideRv.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)

        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))





        // The tile arrives as a JSON string under "TILE" and is rebuilt with Gson.
        val tile = Gson().fromJson(intent.getStringExtra("TILE"), TripTile::class.java)
        // When no trip id was passed this stays -1 and is sent to the view model as the string
        // "-1".
        val tripId = intent.getLongExtra("TRIP_ID", -1L)
        if (tile.AIRPORT_GUIDE_DETAILS == null) {
            // finish() only schedules closing, so the toast still shows; the return is what stops
            // the rest of setup from running.
            finish()
            Toast.makeText(
                this,
                getString(R.string.alert_Airport_guide_unavailable),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        binding.closeBtn.setOnClickListener { finish() }

        // The observer is attached before the request, so every status the request reports is
        // handled here.
        observeViewModel()
        viewModel.retrieveAirportGuide(
            tile.AIRPORT_GUIDE_DETAILS!!.ti,
            tile.AIRPORT_GUIDE_DETAILS!!.direction,
            tripId.toString()
        )
    }

    private fun observeViewModel() {
        viewModel.dataAirportGuide.observe(this) { response ->
            when (response.status) {
                // The dialog calls use ?., so nothing is shown or hidden while viewDialog is null.
                Status.LOADING -> viewDialog?.showDialog(this)
                Status.ERROR -> {
                    // An error only hides the dialog; no message is shown and the list stays
                    // unset.
                    viewDialog?.hideDialog()
                }

                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS response is expected to carry data, and the !! throws if it does
                    // not.
                    updateUI(response.data!!)
                }

                else -> {}
            }
        }
    }

    private fun updateUI(response: ResponseAirportGuide) {

        if (response.data != null) {

            //API returns an array of items with children as items
            //so flattening the tree to get a List of items.

            //add Sections title item
            //to add a parent title to the list of items
            val parentTitle = GuideItem(
                "1",
                null,
                "TITLE",
                getString(R.string.title_Sections), null, null, null
            )

            //add Useful numbers title item
            //to add a parent title to the list of items
            val usefulNumbersTitle = GuideItem(
                "1",
                null,
                "TITLE",
                getString(R.string.title_Useful_numbers), null, null, null
            )


            //the root items has children so we need to traverse
            // every child to acquire all items in the tree
            val items = response.data!!.terminalGuide.categories
            // The traversal runs before the title items are added, so only the API categories are
            // walked.
            for (guideItem in items) {
                traverseParent(guideItem)
            }
            // The title goes at index 0 and the numbers heading at the end, for example roots [A,
            // B] and numbers [n1] give [Sections, A, B, Useful numbers, n1].
            items.add(0, parentTitle)
            items.add(usefulNumbersTitle)

            for (number in response.data!!.terminalGuide.usefulNumbers) {
                items.add(
                    GuideItem(
                        "1",
                        null,
                        "NUMBER",
                        number.name, null, number.phone, null
                    )
                )
            }


            // This is the same view as binding.airportGuideRv, looked up again by id.
            val recyclerView =
                findViewById<MultiLevelRecyclerView>(R.id.airport_guide_rv)
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.setAdapter(RecyclerViewAdapterGuide(this, items, recyclerView))
            // Turns off the view's built-in expand or collapse when an item is clicked.
            recyclerView.setToggleItemOnClick(false)
        }
    }

    //loop through the tree of guide items and get all its descendants
    //and flatten the tree to get a List of items
    private fun traverseParent(root: GuideItem) {
        // Recursion stops at items whose categories are null or empty, so leaves get no children
        // set.
        if (root.categories != null && !root.categories!!.isEmpty()) {
            // The children are a new ArrayList copy of categories. For A with categories [B, C]
            // and B with [D], A gets children [B, C] and B gets [D].
            root.addChildren(ArrayList(root.categories!!))
            for (guideItem in root.categories!!) {
                traverseParent(guideItem)
            }
        }
    }
}
