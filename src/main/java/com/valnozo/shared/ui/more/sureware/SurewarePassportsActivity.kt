package com.valnozo.shared.ui.more.sureware

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valnozo.shared.databinding.ActivitySurewarePassportsBinding
import com.valnozo.shared.entities.api.sureware.Passport
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.more.recyclerviewadapters.PassportsRecyclerViewAdapter

/**
 * This Activity contains [PassportsRecyclerViewAdapter] to show list of passports
 */
class SurewarePassportsActivity : ValnoZoBaseActivity() {

    lateinit var binding: ActivitySurewarePassportsBinding

    // Called when the activity is first created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflate the XML layout using view binding and set it as the content view
        binding = ActivitySurewarePassportsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get the SureWareProfile object from the cache repository
        val profile = CacheRepository.surewareProfile ?: return finish()
        // Set up the close button click listener to finish the activity
        binding.closeBtn.setOnClickListener {
            finish()
        }
        // Get the list of passports from the SureWareProfile object
        val passportsList =
            if (profile.passports?.passport != null) profile.passports!!.passport else arrayListOf<Passport>()

        val rvAdapter = PassportsRecyclerViewAdapter(passportsList, this, object : SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                val intent = Intent(this@SurewarePassportsActivity, SurewarePassportActivity::class.java)
                // Only the position travels, under the "which" key. It is an index into the cached
                // profile's passports list.
                intent.putExtra("which", position)
                startActivity(intent)
            }
        })
        // Attach the adapter to the RecyclerView
        binding.passportsRv.adapter = rvAdapter
        binding.passportsRv.layoutManager = LinearLayoutManager(this)
        // Exactly one of the list and the no-data view is visible.
        if (passportsList.isEmpty()) {
            binding.passportsRv.visibility = View.GONE
            binding.noDataContainer.visibility = View.VISIBLE
        } else {
            binding.passportsRv.visibility = View.VISIBLE
            binding.noDataContainer.visibility = View.GONE
        }
    }
}
