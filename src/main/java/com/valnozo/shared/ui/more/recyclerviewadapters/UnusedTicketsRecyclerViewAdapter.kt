/*
 * Shows a list of UnusedTicket records as labelled rows in a RecyclerView, one row per ticket.
 * onCreateViewHolder inflates the ticket row layout, the ViewHolder looks up each label and value
 * view once, and onBindViewHolder passes the ticket at that position to bindItems. bindItems fills
 * the labels from string resources and the values from the ticket. updateItems replaces the whole
 * list and redraws it, and a tap on a row's container is sent to the optional listener as the
 * row's position.
 */
package com.valnozo.shared.ui.more.recyclerviewadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.sureware.UnusedTicket
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.utils.DateUtils
import com.valnozo.shared.utils.ValnoZoConstants

/**
 * items defaults to an empty list, so getItemCount is zero until updateItems supplies data.
 * listener is a nullable var, and while it is null, taps do nothing.
 */
class UnusedTicketsRecyclerViewAdapter(private var items:ArrayList<UnusedTicket> = ArrayList(), private val context: Context, var listener: SimpleListClickListener? = null): RecyclerView.Adapter<UnusedTicketsRecyclerViewAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        val view = LayoutInflater.from(this.context).inflate(R.layout.recycler_view_item_sureware_ticket, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter's current listener is read at bind time, so a reassigned listener reaches
        // only rows bound after the change.
        holder.bindItems(this.context, this.items[position], position, listener)
    }

    fun updateItems(items: ArrayList<UnusedTicket>) {
        // The caller's list object is kept rather than copied, so later edits the caller makes to
        // it appear only after another notify call.
        this.items = items
        // No per-item diff is computed, so every visible row is rebound and item change animations
        // are skipped.
        notifyDataSetChanged()
    }

    /**
     * findViewById returns null for an id the inflated row lacks, which is why bindItems touches
     * every view through a safe call.
     */
    class ViewHolder(itemView:View):RecyclerView.ViewHolder(itemView) {
        private val container = itemView.findViewById<LinearLayout>(R.id.container)
        private val typeLabel = itemView.findViewById<TextView>(R.id.ticket_type_label)
        private val typeValue = itemView.findViewById<TextView>(R.id.ticket_type_value)
        private val numberLabel = itemView.findViewById<TextView>(R.id.ticket_number_label)
        private val numberValue = itemView.findViewById<TextView>(R.id.ticket_number_value)
        private val issueDateLabel = itemView.findViewById<TextView>(R.id.ticket_issue_date_label)
        private val issueDateValue = itemView.findViewById<TextView>(R.id.ticket_issue_date_value)
        private val departDateLabel = itemView.findViewById<TextView>(R.id.ticket_dep_date_label)
        private val departDateValue = itemView.findViewById<TextView>(R.id.ticket_dep_date_value)
        private val supplierTypeLabel = itemView.findViewById<TextView>(R.id.ticket_supplier_type_label)
        private val supplierTypeValue = itemView.findViewById<TextView>(R.id.ticket_supplier_type_value)
        private val supplierNameLabel = itemView.findViewById<TextView>(R.id.ticket_supplier_name_label)
        private val supplierNameValue = itemView.findViewById<TextView>(R.id.ticket_supplier_name_value)
        private val costLabel = itemView.findViewById<TextView>(R.id.ticket_cost_label)
        private val costValue = itemView.findViewById<TextView>(R.id.ticket_cost_value)
        private val penaltyLabel = itemView.findViewById<TextView>(R.id.ticket_penalty_label)
        private val penaltyValue = itemView.findViewById<TextView>(R.id.ticket_penalty_value)
        private val expiryDateLabel = itemView.findViewById<TextView>(R.id.ticket_exp_date_label)
        private val expiryDateValue = itemView.findViewById<TextView>(R.id.ticket_exp_date_value)
        private val redemptionDateLabel = itemView.findViewById<TextView>(R.id.ticket_redem_date_label)
        private val redemptionDateValue = itemView.findViewById<TextView>(R.id.ticket_redem_date_value)
        private val descriptionLabel = itemView.findViewById<TextView>(R.id.ticket_desc_label)
        private val descriptionValue = itemView.findViewById<TextView>(R.id.ticket_desc_value)

        /**
         * Labels are set on every bind along with the values, so a recycled holder always shows a
         * complete row. A new click lambda capturing this bind's position replaces the old one
         * each time.
         */
        fun bindItems(context: Context, item: UnusedTicket, position: Int, listener: SimpleListClickListener?) {
            typeLabel?.text = context.getString(R.string.label_Ticket_type)
            typeValue?.text = item.ticketType
            numberLabel?.text = context.getString(R.string.label_Ticket_number)
            numberValue?.text = item.ticketNumber
            issueDateLabel?.text = context.getString(R.string.label_Issue_date)
            // All four date fields use DateUtils.convertSurewareDate with the same pattern string,
            // so a change to the display format must be made in each call.
            issueDateValue?.text = DateUtils.convertSurewareDate(item.issuedDate, "MMM dd, yyyy")
            departDateLabel?.text = context.getString(R.string.label_Departure_date)
            departDateValue?.text = DateUtils.convertSurewareDate(item.departDate, "MMM dd, yyyy")
            supplierTypeLabel?.text = context.getString(R.string.label_Supplier_type)
            // The supplier type code is looked up in ValnoZoConstants.ticketSupplierTypes for a
            // display name. When the map has no entry for the code, the raw code is shown instead.
            supplierTypeValue?.text = ValnoZoConstants.ticketSupplierTypes[item.supplierType]  ?: item.supplierType
            supplierNameLabel?.text = context.getString(R.string.sw_supplier_name)
            supplierNameValue?.text = item.supplierName
            costLabel?.text = context.getString(R.string.label_Cost)
            // Cost and penalty are each prefixed with the ticket's currency and a space, with no
            // further formatting. For example, currency "USD" and cost 120.5 give "USD 120.5".
            costValue?.text = "${item.currency} ${item.cost}"
            penaltyLabel?.text = context.getString(R.string.label_Penalty)
            penaltyValue?.text = "${item.currency} ${item.penalty}"
            expiryDateLabel?.text = context.getString(R.string.label_Expiry_date)
            expiryDateValue?.text = DateUtils.convertSurewareDate(item.expireDate, "MMM dd, yyyy")
            redemptionDateLabel?.text = context.getString(R.string.label_Redeemed_date)
            redemptionDateValue?.text = DateUtils.convertSurewareDate(item.redeemedDate, "MMM dd, yyyy")
            descriptionLabel?.text = context.getString(R.string.label_Description)
            descriptionValue?.text = item.description

            // Only taps inside the container view reach the listener, and they report the position
            // captured at the last bind.
            this.container?.setOnClickListener{
                listener?.onItemClicked(position)
            }
        }
    }
}
