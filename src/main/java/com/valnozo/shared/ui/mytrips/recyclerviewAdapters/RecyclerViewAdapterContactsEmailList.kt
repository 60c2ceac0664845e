/*
 * Lists name and email pairs and can narrow them by name or by email. items keeps the full list,
 * while filteredItems is what getItemCount and onBindViewHolder read. Each filter call rebuilds
 * filteredItems from items and then redraws every row. Tapping a row passes its KeyValuePair to
 * the ContactClickListener.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.KeyValuePair

class RecyclerViewAdapterContactsEmailList(
    private val context: Context,
    private val items: ArrayList<KeyValuePair>,
    private val listener: ContactClickListener
): RecyclerView.Adapter<RecyclerViewAdapterContactsEmailList.ContactViewHolder>() {

    /**
     * Starts as the same list object as items, so the whole list shows until a filter runs.
     */
    private var filteredItems: ArrayList<KeyValuePair> = items
    /**
     * Matching is a case-sensitive substring test on key, so "an" keeps "Joanne" but not "Anna". A
     * blank query restores every entry.
     */
    fun filterName(name: String) {
        filteredItems = items
        if (name.isNotBlank()) {
            filteredItems = ArrayList(filteredItems.filter {
                it.key.contains(name)
            })
        }
        notifyDataSetChanged()
    }
    fun filterEmail(email: String) {
        // Filters do not stack: this starts again from the full list, dropping any earlier name
        // filter.
        filteredItems = items
        if (email.isNotBlank()) {
            filteredItems = ArrayList(filteredItems.filter {
                it.value.contains(email)
            })
        }
        notifyDataSetChanged()
    }
    class ContactViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var name: TextView? = itemView.findViewById(R.id.name_tv)
        private var email: TextView? = itemView.findViewById(R.id.email_tv)
        private var container: LinearLayout? = itemView.findViewById(R.id.container)

        fun bindContact(context: Context, item: KeyValuePair, listener: ContactClickListener) {
            name?.text = item.key
            email?.text = item.value
            // The lambda captures this item and is replaced on each bind, so a recycled row
            // reports the contact it currently shows.
            container?.setOnClickListener {listener.onContactClicked(item)}

            name?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            email?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_contact_email, parent, false)

        return ContactViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filteredItems.size
    }

    override fun onBindViewHolder(holder: ContactViewHolder, position: Int) {
        holder.bindContact(context, filteredItems[position], listener)
    }
}
