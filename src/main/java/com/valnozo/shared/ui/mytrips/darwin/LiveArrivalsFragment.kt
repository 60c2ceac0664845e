/*
 * Shows a live arrivals board for one station in a pull-to-refresh list. The station code goes
 * into the fragment arguments in newInstance, is read back in onCreate, and is passed to the view
 * model each time updateArrivals runs. That happens once when the view is created and again on
 * every swipe to refresh. Each observed resource sets the refresh spinner and, on success, hands
 * the train services to the adapter. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.valnozo.shared.ui.mytrips.darwin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentLiveArrivalsBinding
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterDepartureArrivalBoard
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.DarwinViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

/**
 * Bundle key written by newInstance and read in onCreate; if the two differ, stationCode stays
 * null.
 */
private const val STATION_CODE = "STATION_CODE"

/**
 * A simple [Fragment] subclass.
 * Use the [LiveArrivalsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class LiveArrivalsFragment : Hilt_LiveArrivalsFragment() {

    private var stationCode: String? = null

    private val viewModel: DarwinViewModel by viewModels()
    private var adapter: RecyclerViewAdapterDepartureArrivalBoard? = null

    private var _binding: FragmentLiveArrivalsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The mode comes from a boolean resource, so resource qualifiers can flip it without a
        // code change.
        if (!requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) { StatusBarUtil.setLightMode(requireActivity()) } else { StatusBarUtil.setDarkMode(requireActivity()) }

        arguments?.let {
            stationCode = it.getString(STATION_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLiveArrivalsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter class also serves departure boards; false is passed for its isDepartures
        // flag.
        adapter = RecyclerViewAdapterDepartureArrivalBoard(context = requireContext(), isDepartures = false)

        binding.arrivalsRv.adapter = adapter
        binding.arrivalsRv.layoutManager = LinearLayoutManager(context)

        binding.arrivalsRefresh.setOnRefreshListener {
            updateArrivals()
        }

        updateArrivals()
    }

    private fun updateArrivals() {
        // A null station code becomes an empty string. Each call adds an observer, and
        // viewLifecycleOwner stops it when the view is destroyed.
        viewModel.getArrivalBoard(stationCode ?: "").observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    binding.arrivalsRefresh.isRefreshing = false
                    // Assumes every SUCCESS resource carries non-null data; null data would throw
                    // here.
                    adapter?.updateItems(resource.data!!.data.getArrivalBoard.trainServices)
                }
                Status.ERROR -> {
                    binding.arrivalsRefresh.isRefreshing = false
                }
                Status.LOADING -> {
                    binding.arrivalsRefresh.isRefreshing = true
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be freed while the fragment instance
        // lives on.
        _binding = null
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param stationCode The station code.
         * @return A new instance of fragment LiveArrivalsFragment.
         */
        @JvmStatic
        fun newInstance(stationCode: String) =
            LiveArrivalsFragment().apply {
                // Arguments are restored when the framework recreates the fragment, so the station
                // code survives recreation.
                arguments = Bundle().apply {
                    putString(STATION_CODE, stationCode)
                }
            }
    }
}
