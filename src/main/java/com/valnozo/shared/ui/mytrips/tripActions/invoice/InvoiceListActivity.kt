/*
 * Shows the invoices of a trip and offers a share action. onCreate themes the screen and decodes a
 * Gson-encoded TripTile from the TILE extra. It lists INVOICE_DETAILS.names through
 * RecyclerViewAdapterInvoice and shows the share button only when an encrypted link exists. Share
 * opens InvoiceSendActivity for a result, passing the invoice details re-encoded as JSON. The
 * launcher closes this screen when that result is EmailUtils.RESULT_ACTIVITY_EMAIL.
 */
package com.valnozo.shared.ui.mytrips.tripActions.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityInvoiceListBinding
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterInvoice
import com.valnozo.shared.utils.EmailUtils
import com.valnozo.shared.utils.ResourceUtils

class InvoiceListActivity : ValnoZoBaseActivity() {
    lateinit var binding: ActivityInvoiceListBinding
    /**
     * Registered during construction because registerForActivityResult must be called before the
     * activity reaches STARTED; any other result code, such as one from a plain back press, leaves
     * this list open.
     */
    private var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == EmailUtils.RESULT_ACTIVITY_EMAIL) {
                finish()
            }
        }
    /**
     * Set in onCreate from the TILE extra and read later by the share click handler.
     */
    private lateinit var invoiceTile: TripTile

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInvoiceListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logged on every onCreate, so a recreation after a configuration change logs it again.
        AnalyticsRepository.trackEvent(AnalyticsEvent.InvoicePage)

        // Statusbar setup
        if(resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))
        binding.card.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.shareBtn.setTextColor(resources.getColor(R.color.actionColor, null))

        // The TILE extra must hold a TripTile serialized as JSON with Gson.
        invoiceTile = Gson().fromJson(intent.getStringExtra("TILE"), TripTile::class.java)

        // A null INVOICE_DETAILS, or an encryptedLink that is null, empty or whitespace-only,
        // hides the button; INVISIBLE keeps its space in the layout.
        binding.shareBtn.visibility = if (invoiceTile.INVOICE_DETAILS?.encryptedLink.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        binding.shareBtn.setOnClickListener {
            val intent = Intent(this, InvoiceSendActivity::class.java)
            // Only the INVOICE_DETAILS part of the tile is forwarded, re-encoded under the
            // INVOICE_DETAILS key; null details are serialized by Gson as the JSON literal null.
            intent.putExtra("INVOICE_DETAILS", Gson().toJson(invoiceTile.INVOICE_DETAILS))
            resultLauncher.launch(intent)
        }
        binding.closeBtn.setOnClickListener {
            finish()
        }

        // Missing details or a missing names list fall back to an empty list, so the adapter
        // always receives a non-null list.
        val invoices = invoiceTile.INVOICE_DETAILS?.names ?: arrayListOf()
        binding.invoiceRv.adapter = RecyclerViewAdapterInvoice(this, invoices)
        binding.invoiceRv.layoutManager = LinearLayoutManager(this)
    }
}
