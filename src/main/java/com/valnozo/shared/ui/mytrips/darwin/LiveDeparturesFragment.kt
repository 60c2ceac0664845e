/*
 * Shows a pull-to-refresh list of live departures for one station. newInstance stores the station
 * code in the arguments bundle, and onCreate reads it back. onViewCreated wires the adapter and
 * the refresh listener, then starts the first load. Each load observes the view model's board for
 * that code, toggles the spinner by status and, on success, hands the train services to the
 * adapter. The binding exists only between onCreateView and onDestroyView.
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
import com.valnozo.shared.databinding.FragmentLiveDeparturesBinding
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterDepartureArrivalBoard
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.DarwinViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bundle key that newInstance writes and onCreate reads, so the two must stay in step.
 */
private const val STATION_CODE = "STATION_CODE"

@AndroidEntryPoint
class LiveDeparturesFragment : Hilt_LiveDeparturesFragment() {

    private var _binding: FragmentLiveDeparturesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when the backing field is null.
     */
    val binding get() = _binding!!
    private var stationCode: String? = null

    private val viewModel: DarwinViewModel by viewModels()
    private var adapter: RecyclerViewAdapterDepartureArrivalBoard? = null

    companion object {

        @JvmStatic
        fun newInstance(stationCode: String) =
            LiveDeparturesFragment().apply {
                arguments = Bundle().apply {
                    putString(STATION_CODE, stationCode)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A resource boolean selects which StatusBarUtil mode is applied to the host activity.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText))
            StatusBarUtil.setDarkMode(requireActivity())
        else
            StatusBarUtil.setLightMode(requireActivity())

        arguments?.let {
            stationCode = it.getString(STATION_CODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentLiveDeparturesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // First and fourth constructor arguments keep their defaults
        adapter = RecyclerViewAdapterDepartureArrivalBoard(context = context, isDepartures = true)
        binding.departuresRv.adapter = adapter
        binding.departuresRv.layoutManager = LinearLayoutManager(context)

        binding.departuresRefresh.setOnRefreshListener { updateDepartures() }
        updateDepartures()
    }

    private fun updateDepartures() {
        // A missing station code is sent as an empty string. Every refresh calls observe again,
        // scoped to the view lifecycle.
        viewModel.getDepartureBoard(stationCode?:"")
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        binding.departuresRefresh.isRefreshing = true
                    }
                    Status.SUCCESS -> {
                        binding.departuresRefresh.isRefreshing = false
                        // Assumes a SUCCESS result always carries data, since the !! throws on
                        // null.
                        adapter?.updateItems(it.data!!.data.getDepartureBoard.trainServices)
                    }
                    // An error only stops the spinner, so the list keeps the last items it was
                    // given.
                    Status.ERROR -> {
                        binding.departuresRefresh.isRefreshing = false
                    }
                }
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy.
        _binding = null
    }
}
