/*
 * Lists the addresses from the cached Sureware profile and opens a tapped one in a maps viewer.
 * onCreate binds the layout, wires the close button and reads the profile from CacheRepository. It
 * then builds an AddressesRecyclerViewAdapter over the address list and shows either the list or
 * the no-data view, depending on whether that list is empty. The adapter and the click handler
 * share one list object, and the handler indexes it by the tapped position.
 */
package com.valnozo.shared.ui.more.sureware

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valnozo.shared.databinding.ActivitySurewareAddressesBinding
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.more.recyclerviewadapters.AddressesRecyclerViewAdapter

class SurewareAddressesActivity: ValnoZoBaseActivity() {
    /**
     * Assigned first thing in onCreate. Any read before that throws.
     */
    lateinit var binding: ActivitySurewareAddressesBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewareAddressesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Wired before the profile check, so the button already works on every path through
        // onCreate.
        binding.closeBtn.setOnClickListener { finish() }

        // Without a cached profile the screen closes at once.
        val surewareProfile = CacheRepository.getSurewareProfile() ?: return finish()

        // A missing addresses block and a missing address list both become an empty list, which
        // selects the no-data view below.
        val addressList = surewareProfile.addresses?.address ?: ArrayList()
        val adapter = AddressesRecyclerViewAdapter(
            addressList, this,
            object: SimpleListClickListener {
                // Opens the tapped address in a maps viewer
                override fun onItemClicked(position: Int) {
                    // listOfNotNull drops null parts before joining, so with parts A, null and C
                    // the query text is "A C" with no doubled space.
                    val item = addressList[position]
                    // Suite, street and city/state/zip are joined with spaces and encoded into
                    // the saddr parameter of the maps URL.
                    val gmmIntentUri = Uri.parse("http://maps.google.com/maps?saddr=" + Uri.encode(listOfNotNull(item.suite, item.street, item.cityStateZip).joinToString(" ")))
                    val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                    // The http URI is sent as a plain ACTION_VIEW intent, so whichever installed
                    // app handles that URI opens it.
                    startActivity(mapIntent)
                }
            }
        )
        binding.addressesRv.adapter = adapter
        binding.addressesRv.layoutManager = LinearLayoutManager(this)

        // The two views are always set to opposite visibilities, so exactly one of them shows.
        if(addressList.isEmpty()) {
            binding.addressesRv.visibility = View.GONE
            binding.noDataContainer.visibility = View.VISIBLE
        }
        else {
            binding.addressesRv.visibility = View.VISIBLE
            binding.noDataContainer.visibility = View.GONE
        }
    }
}
