/*
 * Shows the payment cards from the cached Sureware profile and opens a detail dialog for a tapped
 * card. onCreate binds the layout, wires the close button and reads the profile from
 * CacheRepository. It then builds a CardsRecyclerViewAdapter over the card list and chooses
 * between the list and the no-data view. The adapter and the click handler share cardList, and the
 * handler indexes it by position.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valnozo.shared.databinding.ActivityCreditCardBinding
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.more.recyclerviewadapters.CardsRecyclerViewAdapter

class SurewareCreditCardsActivity: ValnoZoBaseActivity() {
    lateinit var binding: ActivityCreditCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.closeBtn.setOnClickListener { finish() }

        // Without a cached profile the screen closes at once.
        val surewareProfile = CacheRepository.getSurewareProfile() ?: return finish()

        // A null cards block yields an empty list here, so the adapter always receives a non-null
        // list.
        val cardList = surewareProfile.cards?.card ?: ArrayList()
        val adapter = CardsRecyclerViewAdapter(
            cardList, this,
            object: SimpleListClickListener {
                override fun onItemClicked(position: Int) {
                    val item = cardList[position]
                    // The dialog is built with this activity as its context and the tapped card,
                    // and it is shown at once.
                    ValnoZoAlertDialog.surewareCreditCardDetails(this@SurewareCreditCardsActivity, item).show()
                }
            }
        )
        binding.cardsRv.adapter = adapter
        binding.cardsRv.layoutManager = LinearLayoutManager(this)

        // The recycler is shown only when a cards block exists and its list is non-empty. An empty
        // list or a missing block both show the no-data view.
        surewareProfile.cards?.let { item ->
            if (item.card.isEmpty()) {
                binding.cardsRv.visibility = View.GONE
                binding.noDataContainer.visibility = View.VISIBLE
            } else {
                binding.cardsRv.visibility = View.VISIBLE
                binding.noDataContainer.visibility = View.GONE
            }
        } ?: run {
            binding.cardsRv.visibility = View.GONE
            binding.noDataContainer.visibility = View.VISIBLE
        }
    }
}
