/*
 * Shows the phone numbers of a cached profile in a list and lets the user add, edit or clear them
 * through dialogs. onCreate draws the list at once from the profile held in CacheRepository and
 * then observes the view model, so that each later SUCCESS result replaces the stored profile and
 * redraws everything. updateUI turns the profile's phones into rows, adds blank rows for the five
 * standard types, and works out which types are still free to add. Edits and deletes both go
 * through the view model's updateSurewarePhone, using the login of whichever profile is stored in
 * the field at that moment.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewarePhonesBinding
import com.valnozo.shared.entities.api.sureware.Phone
import com.valnozo.shared.entities.api.sureware.SurewareProfile
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.PhoneUpdateClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.more.recyclerviewadapters.PhonesRecyclerViewAdapter
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SurewarePhonesActivity : Hilt_SurewarePhonesActivity(), PhoneUpdateClickListener {
    private val viewModel by viewModels<MoreViewModel>()
    /**
     * Replaced with a new adapter on every updateUI call, so no row state is kept from one profile
     * result to the next.
     */
    private var adapter: PhonesRecyclerViewAdapter? = null
    lateinit var binding: ActivitySurewarePhonesBinding
    /**
     * Holds the profile most recently shown. It stays null only if the cache was empty and no
     * SUCCESS result has arrived yet.
     */
    private var profile: SurewareProfile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewarePhonesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeBtn.setOnClickListener {
            finish()
        }

        // When the cache has no profile, the error dialog can be dismissed and the screen stays
        // open with whatever the layout shows by default, waiting for a SUCCESS result.
        profile = CacheRepository.surewareProfile
        profile?.let {
            updateUI(it)
        } ?: run {
            ValnoZoAlertDialog.textAlert(
                this,
                isError = true,
                isCancelable = true,
                title = getString(R.string.alert_title_Error),
                message = getString(R.string.default_error_msg)
            ).show()
        }
        // Registered after the first updateUI, so the list drawn from the cache comes first. The
        // observer only delivers results while this activity is at least started.
        observeViewModel()
    }

    private fun observeViewModel(){
        viewModel.surewarePrefs.observe(this) { dataState ->
            when (dataState.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }

                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS result whose data is null hides the progress dialog but leaves the
                    // current list and profile unchanged.
                    dataState.data?.let { profile ->
                        this@SurewarePhonesActivity.profile = profile
                        updateUI(profile)
                    }
                }

                Status.ERROR -> {
                    // An error only hides the progress dialog and shows no message.
                    viewDialog?.hideDialog()
                }

                else -> {

                }
            }
        }
    }

    private fun updateUI(profile: SurewareProfile) {
        // Types kept in the list. Types 23 and 11 are kept when present, but they get no blank row
        // and cannot be chosen when adding.
        val allowedPhoneTypeIDs = hashMapOf<String, String>(
            "4" to getString(R.string.sw_business),
            "5" to getString(R.string.sw_business_fax),
            "6" to getString(R.string.sw_cell_phone),
            "7" to getString(R.string.sw_home_phone),
            "23" to getString(R.string.sw_travel_approver),
            "11" to getString(R.string.sw_travel_arranger),
            "15" to getString(R.string.sw_emergency_contact)
        )

        // Types the user may pick for a new phone. The loop after the blank rows removes every
        // type already in the list.
        val availablePhoneTypes = hashMapOf<String, String>(
            "4" to getString(R.string.sw_business),
            "5" to getString(R.string.sw_business_fax),
            "6" to getString(R.string.sw_cell_phone),
            "7" to getString(R.string.sw_home_phone),
            "15" to getString(R.string.sw_emergency_contact)
        )

        // Copied before availablePhoneTypes is shrunk, so the adapter still gets all five type
        // names.
        val allTypes = availablePhoneTypes.clone() as HashMap<String, String>

        val phones = profile.phones?.phone ?: arrayListOf<Phone>()
        // Example: phones with types 4, 11 and 9 give 4 and 11 after this filter. Blank rows for
        // 5, 6, 7 and 15 are then appended, for six rows in all.
        phones.removeIf { !allowedPhoneTypeIDs.containsKey(it.typeID) }

        var hasBusinessPhone = false
        var hasBusinessFax = false
        var hasCellPhone = false
        var hasHomePhone = false
        var hasEmergPhone = false
        phones.forEach { phone ->
            when(phone.typeID){
                "4" -> hasBusinessPhone = true
                "5" -> hasBusinessFax = true
                "6" -> hasCellPhone = true
                "7" -> hasHomePhone = true
                "15" -> hasEmergPhone = true
            }
        }
        // Add empty placeholder entries for the standard phone types the profile lacks
        if (!hasBusinessPhone) {
            phones.add(
                Phone(
                    typeID = "4",
                    type = availablePhoneTypes["4"] ?: "",
                    airportCode = "not set",
                    number = "",
                    updated = " "
                )
            )
        }
        if (!hasBusinessFax) {
            phones.add(
                Phone(
                    typeID = "5",
                    type = availablePhoneTypes["5"] ?: "",
                    airportCode = "not set",
                    number = "",
                    updated = " "
                )
            )
        }
        if (!hasCellPhone) {
            phones.add(
                Phone(
                    typeID = "6",
                    type = availablePhoneTypes["6"] ?: "",
                    airportCode = "not set",
                    number = "",
                    updated = " "
                )
            )
        }
        if (!hasHomePhone) {
            phones.add(
                Phone(
                    typeID = "7",
                    type = availablePhoneTypes["7"] ?: "",
                    airportCode = "not set",
                    number = "",
                    updated = " "
                )
            )
        }
        if (!hasEmergPhone) {
            phones.add(
                Phone(
                    typeID = "15",
                    type = availablePhoneTypes["15"] ?: "",
                    airportCode = "not set",
                    number = "",
                    updated = " "
                )
            )
        }

        // Keep only the types that no listed phone uses yet
        phones.forEach { phone ->
            availablePhoneTypes.keys.removeIf { it == phone.typeID }
        }

        // Both click handlers capture this call's phones list and availablePhoneTypes, so a
        // position indexes the same list the adapter was built with.
        adapter = PhonesRecyclerViewAdapter(phones, allTypes, this, object : SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                // The edit dialog gets only the still-free types, not the row's own type, and
                // reports the result back through onPhoneUpdated.
                ValnoZoAlertDialog.surewarePhoneDetailsAlert(
                    this@SurewarePhonesActivity,
                    phones[position],
                    availablePhoneTypes,
                    this@SurewarePhonesActivity
                ).show()
            }

            override fun onItemLongClick(position: Int) {
                super.onItemLongClick(position)
                ValnoZoAlertDialog.alertWithAction(
                    this@SurewarePhonesActivity,
                    false,
                    getString(R.string.button_delete),
                    getString(R.string.sw_delete_phone_prompt),
                    getString(R.string.button_delete),
                    object: AlertDialogActionClickListener{
                        override fun onActionClicked() {
                            // The prompt is built with false as its second argument. The delete
                            // runs only when its action button is pressed.
                            deletePhone(phones[position])
                        }
                    }
                ).show()
            }
        })

        binding.phonesRv.adapter = adapter
        // Set on each redraw together with the new adapter.
        binding.phonesRv.layoutManager = LinearLayoutManager(this)

        binding.addPhoneBtn.apply {
            // Hidden and disabled while no type is free. The click handler checks again and shows
            // an explanation if it is ever reached with none free.
            visibility = if(availablePhoneTypes.isNotEmpty()) View.VISIBLE else View.INVISIBLE
            isEnabled = availablePhoneTypes.isNotEmpty()
        }

        binding.addPhoneBtn.setOnClickListener {
            if(availablePhoneTypes.isNotEmpty()) {
                ValnoZoAlertDialog.surewarePhoneDetailsAlert(
                    this,
                    Phone("-1", "", "", "", ""),
                    availablePhoneTypes,
                    this
                ).show()
            }else {
                ValnoZoAlertDialog.textAlert(
                    this,
                    isError = true,
                    isCancelable = true,
                    title = getString(R.string.sw_phones),
                    message = getString(R.string.sw_cannot_add_phone)
                ).show()
            }
        }

        // The empty view is shown only when the list has no rows at all, blank rows included.
        if(phones.isNotEmpty()){
            binding.noDataContainer.visibility = View.GONE
            binding.phonesRv.visibility = View.VISIBLE
        }else{
            binding.noDataContainer.visibility = View.VISIBLE
            binding.phonesRv.visibility = View.GONE
        }
    }

    override fun onPhoneUpdated(phone: Phone) {
        // The login comes from the profile read from CacheRepository in onCreate, or from the
        // latest SUCCESS result. With no profile at all, an empty login is sent.
        viewModel.updateSurewarePhone(profile?.login ?: "", phone)
    }

    private fun deletePhone(phone: Phone){
        // A phone is cleared by sending it with an empty number. The row's own object is changed
        // before the request, so the same blank value is sent even if the request fails.
        phone.number = ""
        viewModel.updateSurewarePhone(profile?.login ?: "", phone)
    }
}
