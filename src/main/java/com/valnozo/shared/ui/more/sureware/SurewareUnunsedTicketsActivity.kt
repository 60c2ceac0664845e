/*
 * Lists the unused tickets from the cached Sureware profile in a vertical RecyclerView and shows a
 * no-data container instead when there are none. The screen closes right away if no profile is
 * cached.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnozo.shared.databinding.ActivitySurewareUnunsedTicketsBinding
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.more.recyclerviewadapters.UnusedTicketsRecyclerViewAdapter

class SurewareUnunsedTicketsActivity : ValnoZoBaseActivity() {


    /*
    Views/Data Binding
     */
    lateinit var binding: ActivitySurewareUnunsedTicketsBinding


    /*
    Override methods
     */
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewareUnunsedTicketsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeBtn.setOnClickListener {
            finish()
        }

        //data
        val surewareProfile = CacheRepository.surewareProfile ?: return finish()
        // Without a cached profile the screen has closed above. A missing ticket container or
        // list becomes an empty list.
        val unusedTickets = surewareProfile.unusedTickets?.unusedTicket ?: arrayListOf()

        //setup
        binding.unusedTicketsRv.adapter = UnusedTicketsRecyclerViewAdapter(unusedTickets, this, null)
        // LinearLayoutManager lays the tickets out as a single vertical scrolling column.
        binding.unusedTicketsRv.layoutManager = LinearLayoutManager(this)

        // Exactly one of the list and the empty-state container ends up visible. The adapter is
        // attached even when the list is empty.
        when {
            unusedTickets.isEmpty() -> {
                binding.noDataContainer.visibility = View.VISIBLE
                binding.unusedTicketsRv.visibility = View.GONE
            }
            else -> {
                binding.noDataContainer.visibility = View.GONE
                binding.unusedTicketsRv.visibility = View.VISIBLE
            }
        }
    }
}
