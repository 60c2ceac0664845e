/*
 * Shows a travel agency guide for one trip: a title, a header image and a nested list of guide
 * categories. onCreate styles the screen and then takes one of two paths. In offline mode it loads
 * the guide saved for the trip id. Otherwise it asks the view model to fetch the guide and stores
 * each successful result under the same trip id. Both paths end in updateUI, which builds the
 * child links of the category tree and then hands the tree to a multi-level list adapter.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAgencyGuideBinding
import com.valnozo.shared.entities.api.AgencyGuideData
import com.valnozo.shared.entities.api.GuideItem
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterGuide
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.AgencyGuideViewModel
import com.multilevelview.MultiLevelRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
// This activity displays guides from the travel agencies
class AgencyGuideActivity : Hilt_AgencyGuideActivity() {
    private val viewModel: AgencyGuideViewModel by viewModels()
    /**
     * Assigned in onCreate before any listener or updateUI can use it.
     */
    lateinit var binding: ActivityAgencyGuideBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The resource flag picks the status bar mode, so each build can match icon contrast to
        // its own header colour.
        if (resources.getBoolean(R.bool.statusBarAgencyNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding= ActivityAgencyGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.AgencyGuidePage)

        val getGradientDrawable= ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background=getGradientDrawable
        binding.pageBackground2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2,theme))

        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColorAgency, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColorAgency, null))

        // A missing extra gives -1, and that value is still used both as the offline lookup key
        // and in the request.
        val tripId = intent.getLongExtra("TRIP_ID", -1)
        val placeCode = intent.getStringExtra("CODE")
        binding.closeBtn.setOnClickListener {
            finish()
        }
        // In offline mode no request is made, and a trip with nothing saved only gets the generic
        // error alert.
        if(DataRepository.offlineMode){
            val saved= DataRepository.getSavedAgencyGuideData(tripId)
            if(saved!=null){
                updateUI(saved)
            }else{
                ValnoZoAlertDialog.textAlert(this,true,false, getString(R.string.alert_title_Error), getString(R.string.default_error_msg)).show()
            }
        }else{
            // A missing place code is sent as an empty string rather than null.
            viewModel.retrieveAgencyGuide(tripId,placeCode ?: "")
        }
        // The observer is registered on both paths, not only after a request.
        observeViewModel(tripId)
    }
    private fun observeViewModel(tripId:Long) {
        viewModel.dataAgencyGuide.observe(this@AgencyGuideActivity, Observer { apiResponse ->
            when (apiResponse?.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }

                Status.SUCCESS -> {
                    // Success counts only when the nested guide exists; an empty payload shows the
                    // "unavailable" alert instead.
                    val agencyGuide = apiResponse.data?.data?.travelAgentGuide
                    viewDialog?.hideDialog()
                    if( agencyGuide != null){
                        // Stored under tripId, the same key the offline branch passes to
                        // getSavedAgencyGuideData.
                        DataRepository.saveAgencyGuide(apiResponse.data!!.data!!, tripId)
                        // initialize the data guide from the apiResponse.data?.data!!
                        updateUI(apiResponse.data!!.data!!)
                    } else{
                        ValnoZoAlertDialog.textAlert(this,true,true, getString(R.string.alert_title_Sorry), getString(R.string.alert_Agency_guide_unavailable)).show()
                    }}

                Status.ERROR -> {
                    // Errors only close the progress dialog; no message is shown.
                    viewDialog?.hideDialog()
                }
                else -> {}
            }
        })
    }

    private fun updateUI(data: AgencyGuideData){

        binding.pageTitle.text=data.name
        val url = when {
            data.imageBig != null -> "https://cms.guide-host.example" + data.imageBig!!.replace(".png", "@3x.png")
            data.image != null -> "https://cms.guide-host.example" + data.image!!.replace(".png", "@3x.png")
            else -> null
        }

        // With no image path, the header keeps its current background. Offline, Glide reads only
        // from its cache and falls back to the agency_back drawable.
        url?.let { imageUrl ->
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.agency_back)
                .onlyRetrieveFromCache(DataRepository.offlineMode)
                .error(R.drawable.agency_back)
                .into(binding.companyBackground)
        }
        // Each top-level category must be linked before the adapter is built, or the list would
        // have no expandable children.
        val menuList = data.travelAgentGuide?.categories ?: ArrayList()
        for (item in menuList) {
            traverseParent(item)
        }
        val rvList = findViewById<MultiLevelRecyclerView>(R.id.rv_list)
        rvList.layoutManager = LinearLayoutManager(this)
        val adapterGuide = RecyclerViewAdapterGuide(this, menuList, rvList)
        rvList.setAdapter(adapterGuide)
        // Rows do not expand on a plain click.
        rvList.setToggleItemOnClick(false)
    }

    /**
     * Walks depth-first and copies each node's categories into its children list, so every nested
     * level gets linked, not just the first.
     */
    private fun traverseParent(root: GuideItem) {
        if (!root.categories.isNullOrEmpty()) {
            root.addChildren(ArrayList(root.categories))
            for (item in root.categories) {
                traverseParent(item)
            }
        }
    }

}
