/*
 * Shows a station's accessibility and facility details as a pull-to-refresh, two-level list. The
 * station code comes in through the fragment arguments and is read in onCreate. Once the view
 * exists, updateDetails asks DarwinViewModel for a LiveData of the details and observes it against
 * the view lifecycle. LOADING and ERROR only switch the refresh spinner. SUCCESS flattens the
 * response into ExpandableListItemStationInfo rows and gives them to a fresh
 * RecyclerViewAdapterStationInfo. The view binding is valid only between onCreateView and
 * onDestroyView, and every pull to refresh repeats the request after dropping the previous
 * observer.
 */
package com.valnozo.shared.ui.mytrips.darwin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentStationInformationBinding
import com.valnozo.shared.entities.ExpandableListItemStationInfo
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterStationInfo
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.getToPaddedString
import com.valnozo.shared.viewmodels.DarwinViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key that newInstance writes and onCreate reads, so both sides must use this same
 * constant.
 */
private const val STATION_CODE = "STATION_CODE"

/**
 * A simple [Fragment] subclass.
 * Use the [StationInformationFragment.newInstance] factory method to
 * create a new instance of
 * this fragment using the provided parameters.
 */
@AndroidEntryPoint
class StationInformationFragment : Hilt_StationInformationFragment() {

    /**
     * Holds the binding only while the view exists: it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentStationInformationBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only code that runs while the
     * view is alive may use it.
     */
    private val binding get() = _binding!!

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation and
     * configuration changes.
     */
    private val viewModel: DarwinViewModel by viewModels()

    /**
     * Stays null when the fragment was created without arguments or without this key.
     */
    private var stationCode: String? = null

    /**
     * Keeps the LiveData from the latest request so the next updateDetails can detach it. The star
     * projection is enough because only removeObservers is called on it.
     */
    private var stationDetails: LiveData<*>? = null

    companion object {
        /**
         * Lets Java callers use newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance(stationCode: String) =
                StationInformationFragment().apply {
                    // The station code goes through the arguments bundle rather than a constructor
                    // parameter, because the framework restores arguments when it recreates the
                    // fragment.
                    arguments = Bundle().apply {
                        putString(STATION_CODE, stationCode)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A boolean resource picks which StatusBarUtil mode is applied to the host activity's
        // status bar. Being a resource, it can differ by resource qualifier.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }
        // With no arguments, stationCode stays null and updateDetails later sends an empty string.
        arguments?.let {
            stationCode = it.getString(STATION_CODE)
        }
    }

    /**
     * The binding's root becomes this fragment's view, and everything else reads views through
     * binding.
     */
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentStationInformationBinding.inflate(inflater, container, false)
        // The false flag passed to inflate leaves attaching the view to the fragment manager,
        // while container still supplies the layout params.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each pull repeats the whole request and rebuilds the list from scratch.
        binding.detailsRefresh.setOnRefreshListener {
            updateDetails()
        }
        // Loads right away each time a view is created, including when the fragment comes back
        // from the back stack with a new view.
        updateDetails()
    }

    private fun updateDetails() {
        // A missing station code is sent as an empty string rather than null. The observer's
        // lifecycle owner is this fragment's view, and each call replaces the previous observer.
        val details = viewModel.getStationDetails(stationCode ?: "")
        // Without this removal, an older LiveData would still feed the list, and a late result
        // from an earlier request could overwrite a newer one.
        stationDetails?.removeObservers(viewLifecycleOwner)
        stationDetails = details
        // An observer tied to viewLifecycleOwner is removed when the view lifecycle is destroyed,
        // and that happens before onDestroyView clears _binding.
        details.observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.LOADING -> {
                    // Also shows the spinner on the first load, not only after a swipe.
                    binding.detailsRefresh.isRefreshing = true
                }

                Status.SUCCESS -> {
                    binding.detailsRefresh.isRefreshing = false

                    // Build up the list

                    val list: ArrayList<ExpandableListItemStationInfo> =
                            arrayListOf()

                    // Level 1 marks a top-level row and level 2 a child row. The accessibility
                    // header is always marked available, and it gets one child for each feature
                    // flag that is true. For example, if only inductionLoop and
                    // wheelchairsAvailable are true, it has exactly those two children in that
                    // order.
                    val accessibility = ExpandableListItemStationInfo("Accessibility", true, 1)
                    val accessibilityList: ArrayList<ExpandableListItemStationInfo> = arrayListOf()
                    // The non-null assertion here lets the later reads use resource.data directly
                    // without repeating it.
                    if (resource.data!!.data.getStationDetails.accessibility.accessibleTicketMachines) accessibilityList.add(
                            ExpandableListItemStationInfo("Ticket machines", true, 2)
                    )
                    if (resource.data.data.getStationDetails.accessibility.heightAdjustedTicketOfficeCounter) accessibilityList.add(
                            ExpandableListItemStationInfo(
                                    "Height adjusted ticket office counter",
                                    true,
                                    2
                            )
                    )
                    if (resource.data.data.getStationDetails.accessibility.impairedMobilitySetDown) accessibilityList.add(
                            ExpandableListItemStationInfo(
                                    "Impaired mobility set down", true, 2
                            )
                    )
                    if (resource.data.data.getStationDetails.accessibility.inductionLoop) accessibilityList.add(
                            ExpandableListItemStationInfo(
                                    "Induction loop", true, 2
                            )
                    )
                    if (resource.data.data.getStationDetails.accessibility.nationalKeyToilets) accessibilityList.add(
                            ExpandableListItemStationInfo(
                                    "National key toilets", true, 2
                            )
                    )
                    if (resource.data.data.getStationDetails.accessibility.rampForTrainAccess) accessibilityList.add(
                            ExpandableListItemStationInfo("Ramp for train access", true, 2)
                    )
                    if (resource.data.data.getStationDetails.accessibility.wheelchairsAvailable) accessibilityList.add(
                            ExpandableListItemStationInfo(
                                    "Wheelchairs available", true, 2
                            )
                    )
                    // toList hands the header a read-only copy rather than the mutable builder
                    // list.
                    accessibility.addChildren(accessibilityList.toList())
                    list.add(accessibility)

                    // Each plain facility below is one top-level row with no children, and its
                    // availability flag is passed straight through.
                    val atm = ExpandableListItemStationInfo(
                            "ATM machine",
                            resource.data.data.getStationDetails.stationFacilities.atmMachine,
                            1
                    )
                    list.add(atm)
                    val babyChange = ExpandableListItemStationInfo(
                            "Baby change",
                            resource.data.data.getStationDetails.stationFacilities.babyChange,
                            1
                    )
                    list.add(babyChange)
                    val bureauDeChange = ExpandableListItemStationInfo(
                            "Bureau de change",
                            resource.data.data.getStationDetails.stationFacilities.bureauDeChange,
                            1
                    )
                    list.add(bureauDeChange)

                    val firstClassLounge =
                            ExpandableListItemStationInfo(
                                    "First class lounge",
                                    available = resource.data.data.getStationDetails.stationFacilities.firstClassLounge.available,
                                    lvl = 1
                            )
                    // Each child of the lounge row is one entry from the open list, labelled with
                    // its day group followed by its time ranges.
                    val firstClassLoungeList: ArrayList<ExpandableListItemStationInfo> =
                            arrayListOf()
                    // A null open list is treated as empty, so the lounge row then has no
                    // children.
                    for (period in resource.data.data.getStationDetails.stationFacilities.firstClassLounge.open
                            ?: arrayListOf()) {
                        val timeRangeFormatted = StringBuilder()
                        var day: String
                        // The day label is chosen in order: mondayToFriday true wins, then
                        // saturday true. Anything else, including both flags null or false, is
                        // labelled Sunday.
                        day = if (period.dayTypes.mondayToFriday == true) {
                            "Monday to Friday"
                        } else {
                            if (period.dayTypes.saturday == true) {
                                "Saturday"
                            } else {
                                "Sunday"
                            }
                        }

                        // Each open period adds a new line of the form start hour:start minute -
                        // end hour:end minute, with each number formatted by getToPaddedString. A
                        // Saturday entry with two periods gives "Saturday" followed by two such
                        // lines.
                        for (time in period.openingHours.openPeriod) {
                            timeRangeFormatted.append("\n")
                            timeRangeFormatted.append(getToPaddedString(time.startTime.hour))
                            timeRangeFormatted.append(":")
                            timeRangeFormatted.append(getToPaddedString(time.startTime.minute))
                            timeRangeFormatted.append(" - ")
                            timeRangeFormatted.append(getToPaddedString(time.endTime.hour))
                            timeRangeFormatted.append(":")
                            timeRangeFormatted.append(getToPaddedString(time.endTime.minute))
                        }

                        // If openPeriod is empty, the child label is just the day text with no
                        // times.
                        firstClassLoungeList.add(ExpandableListItemStationInfo("$day$timeRangeFormatted", true, 2))
                    }
                    firstClassLounge.addChildren(firstClassLoungeList.toList())
                    list.add(firstClassLounge)

                    val postBox = ExpandableListItemStationInfo(
                            "Post box",
                            resource.data.data.getStationDetails.stationFacilities.postBox,
                            1
                    )
                    list.add(postBox)

                    val seatedArea = ExpandableListItemStationInfo(
                            "Seated Area",
                            resource.data.data.getStationDetails.stationFacilities.seatedArea,
                            1
                    )
                    list.add(seatedArea)

                    val shops = ExpandableListItemStationInfo(
                            "Shops",
                            resource.data.data.getStationDetails.stationFacilities.shops.available,
                            1
                    )
                    list.add(shops)

                    val showers = ExpandableListItemStationInfo(
                            "Showers",
                            resource.data.data.getStationDetails.stationFacilities.showers,
                            1
                    )
                    list.add(showers)

                    val stationBuffet = ExpandableListItemStationInfo(
                            "Station buffet",
                            resource.data.data.getStationDetails.stationFacilities.stationBuffet,
                            1
                    )
                    list.add(stationBuffet)

                    // The telephones row takes its availability from the exists flag rather than
                    // from an available field.
                    val telephones =
                            ExpandableListItemStationInfo(
                                    "Telephones",
                                    available = resource.data.data.getStationDetails.stationFacilities.telephones.exists,
                                    lvl = 1
                            )
                    val telephonesList: ArrayList<ExpandableListItemStationInfo> =
                            arrayListOf()
                    // Exactly one child is always added, carrying the usageType text, whatever the
                    // exists flag says.
                    telephonesList.add(
                            ExpandableListItemStationInfo(
                                    resource.data.data.getStationDetails.stationFacilities.telephones.usageType,
                                    true,
                                    2
                            )
                    )
                    telephones.addChildren(telephonesList.toList())
                    list.add(telephones)

                    val toilets = ExpandableListItemStationInfo(
                            "Toilets",
                            resource.data.data.getStationDetails.stationFacilities.toilets.available,
                            1
                    )
                    list.add(toilets)

                    val touristInformation = ExpandableListItemStationInfo(
                            "Tourist information",
                            resource.data.data.getStationDetails.stationFacilities.touristInformation,
                            1
                    )
                    list.add(touristInformation)

                    val trolleys = ExpandableListItemStationInfo(
                            "Trolleys",
                            resource.data.data.getStationDetails.stationFacilities.trolleys,
                            1
                    )
                    list.add(trolleys)

                    val waitingRoom = ExpandableListItemStationInfo(
                            "Waiting room",
                            resource.data.data.getStationDetails.stationFacilities.waitingRoom,
                            1
                    )
                    list.add(waitingRoom)

                    val webKiosk = ExpandableListItemStationInfo(
                            "Web Kiosk",
                            resource.data.data.getStationDetails.stationFacilities.webKiosk,
                            1
                    )
                    list.add(webKiosk)

                    val wifi = ExpandableListItemStationInfo(
                            "WiFi",
                            resource.data.data.getStationDetails.stationFacilities.wiFi.available,
                            1
                    )
                    list.add(wifi)

                    // The layout manager and adapter are replaced on every successful load, so any
                    // state the previous adapter held is discarded.
                    binding.detailsMultilevelRv.layoutManager = LinearLayoutManager(context)
                    binding.detailsMultilevelRv.adapter =
                            RecyclerViewAdapterStationInfo(
                                    requireContext(),
                                    list,
                                    binding.detailsMultilevelRv
                            )
                }

                Status.ERROR -> {
                    // On error only the spinner stops, and the list from the last successful load
                    // stays on screen.
                    binding.detailsRefresh.isRefreshing = false
                }
            }
        }
    }

    /**
     * The fragment can outlive its view, for example on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field stops the fragment from holding the destroyed view hierarchy, and any
        // later access through binding throws.
        _binding = null
    }
}
