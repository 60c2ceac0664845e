package com.valnozo.shared.ui.customViews

import android.app.Activity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import com.valnozo.shared.R
import com.valnozo.shared.databinding.CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding
import com.valnozo.shared.entities.api.sureware.Membership
import com.valnozo.shared.utils.ValnoZoConstants

/**
 * Fills the supplier spinner from the chosen membership type. Each type uses a pair of parallel
 * name and code arrays, and the membership's supplierCode picks the entry shown first.
 */
internal class MembershipSpinnerListener(
    private val cvBinding: CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding,
    private val activity: Activity,
    private val membership: Membership,
): AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Enabled up front; only position 0 and onNothingSelected disable it.
        cvBinding.types2Spinner.isEnabled = true
        cvBinding.types2Spinner.isClickable = true
        val adapter2: ArrayAdapter<String>
        // Fill the second spinner with the suppliers of the selected membership type
        val selectedItem2Index: Int = when (position) {
            // Position 0 means no type chosen: the supplier spinner gets an empty list and is
            // disabled.
            0 -> {
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    arrayOf<String>()
                )
                val selectedItem2Index = 0
                cvBinding.types2Spinner.isEnabled = false
                cvBinding.types2Spinner.isClickable = false
                selectedItem2Index
            }
            1 -> {
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    ValnoZoConstants.airCarrierName
                )
                // The name and code arrays must share one order, since the index found among the
                // codes selects the displayed name.
                val selectedItem2Index = ValnoZoConstants.airCarrierCode.indexOf(membership.supplierCode)
                cvBinding.types2Spinner.isEnabled = true
                cvBinding.types2Spinner.isClickable = true
                selectedItem2Index
            }
            2 -> {
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    ValnoZoConstants.carVendorsSupplierName
                )
                val selectedItem2Index = ValnoZoConstants.carVendorsSupplierCode.indexOf(membership.supplierCode)
                cvBinding.types2Spinner.isEnabled = true
                cvBinding.types2Spinner.isClickable = true
                selectedItem2Index
            }
            3 -> {
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    ValnoZoConstants.hotelChainName
                )
                val selectedItem2Index = ValnoZoConstants.hotelChainCode.indexOf(membership.supplierCode)
                cvBinding.types2Spinner.isEnabled = true
                cvBinding.types2Spinner.isClickable = true
                selectedItem2Index
            }
            4 -> {
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    ValnoZoConstants.otherVendorName
                )
                val selectedItem2Index = ValnoZoConstants.otherVendorCode.indexOf(membership.supplierCode)
                cvBinding.types2Spinner.isEnabled = true
                cvBinding.types2Spinner.isClickable = true
                selectedItem2Index
            }
            else -> {
                // Any other position gets an empty list but leaves the spinner enabled.
                adapter2 = ArrayAdapter(
                    activity,
                    R.layout.customview_valnozo_spinner_item,
                    arrayOf<String>()
                )
                cvBinding.types2Spinner.isEnabled = true
                cvBinding.types2Spinner.isClickable = true
                0
            }
        }

        cvBinding.types2Spinner.adapter = adapter2
        // A supplier code missing from the codes gives -1, which falls back to the first entry.
        cvBinding.types2Spinner.setSelection(if (selectedItem2Index != -1) selectedItem2Index else 0)
    }

    /**
     * Only disables; the adapter and selection from the last choice stay in place.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        cvBinding.types2Spinner.isEnabled = false
        cvBinding.types2Spinner.isClickable = false
    }
}
