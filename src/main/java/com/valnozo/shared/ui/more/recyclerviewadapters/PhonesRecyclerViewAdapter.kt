/*
 * Lists phone numbers in a RecyclerView, and the adapter also holds a map of editable phone types
 * keyed by type ID. bindItems uses that map to decide, for each row, whether the number looks
 * active, whether the edit link shows, and whether edit and long-press events reach the listener.
 * Separately, the icon becomes a call button that starts a direct call to the shown number, unless
 * the row is a fax or shows the no-data placeholder. Every branch either sets or clears listeners
 * and styling, because holders are reused across rows.
 */
package com.valnozo.shared.ui.more.recyclerviewadapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.sureware.Phone
import com.valnozo.shared.interfaces.SimpleListClickListener

/**
 * Only the keys of editablePhoneTypes are read here; a phone is editable when its typeID is one of
 * those keys.
 */
class PhonesRecyclerViewAdapter(private var items: ArrayList<Phone> = ArrayList(),
                                private var editablePhoneTypes: HashMap<String, String>,
                                private val context: Context,
                                private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<PhonesRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_sureware_phone, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, editablePhoneTypes, items[position], position, listener)
    }

    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener

    }

    fun updateItems(items: ArrayList<Phone>) {
        this.items = items
        this.notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var phoneNumber: TextView? = null
        private var phoneType: TextView? = null
        private var container: LinearLayout? = null
        /**
         * Bound to the membership_type_iv id that the other row layouts also use.
         */
        private var icon: ImageView? = null
        private var editLink: TextView? = null

        init {
            phoneNumber = itemView.findViewById(R.id.phone_number)
            phoneType = itemView.findViewById(R.id.phone_type)
            container = itemView.findViewById(R.id.container)
            icon = itemView.findViewById(R.id.membership_type_iv)
            editLink = itemView.findViewById(R.id.phone_edit)

        }

        fun bindItems(
            context: Context,
            editablePhoneTypes: HashMap<String, String>,
            item: Phone,
            position: Int,
            listener: SimpleListClickListener?
        ) {

            phoneNumber?.text = item.number
            phoneType?.text = item.type

            // Non-editable rows get faded text and no edit link; GONE also frees the link's space
            // in the layout.
            if (!editablePhoneTypes.containsKey(item.typeID)) {
                phoneNumber?.setTextColor(context.getColor(R.color.fadedTextColor))
                editLink!!.visibility = View.GONE
            } else {
                phoneNumber?.setTextColor(context.getColor(R.color.mainTextColor))
                editLink!!.visibility = View.VISIBLE
                editLink!!.setTextColor(context.getColor(R.color.actionColor))
            }



            // Taps on the edit link, not on the whole row, report onItemClicked; the container
            // gets no plain click handler.
            if (editablePhoneTypes.containsKey(item.typeID)) {
                editLink?.setOnClickListener {
                    if (listener != null) {
                        listener.onItemClicked(position)
                    }
                }
                container?.setOnLongClickListener {
                    if (listener != null) {
                        listener.onItemLongClick(position)
                    }
                    true
                }
            } else {
                // The listeners are nulled so that a reused holder stops reporting edits for a row
                // that is no longer editable.
                editLink?.setOnClickListener(null)
                container?.setOnLongClickListener(null)
            }

            // Rows whose number text equals this placeholder get no call action.
            val noDataString = context.getString(R.string.sw_no_data)



            // Type "5" is a fax line and is not callable
            if (item.typeID == "5") {
                icon?.setImageResource(R.drawable.fax)
                // Removed so that a fax row reused from a callable row does not keep the call
                // handler.
                icon?.setOnClickListener(null)
            } else {
                when {
                    // The first check is only false when the phone_number view is missing; the
                    // second rules out the placeholder.
                    phoneNumber?.text != null
                            && phoneNumber?.text != noDataString -> {
                        icon?.clearColorFilter()
                        icon?.setOnClickListener {
                            if (phoneNumber?.text != null) {
                                // ACTION_CALL places the call at once instead of opening the
                                // dialer, and the tel: URI is built from the number as it is
                                // displayed at tap time.
                                val intent = Intent(Intent.ACTION_CALL)
                                intent.data = Uri.parse("tel:" + (phoneNumber!!.text as String))
                                context.startActivity(intent)
                            }
                        }
                    }
                    else -> {
                        // A faded tint and no handler mark the icon as inactive.
                        icon?.setColorFilter(context.getColor(R.color.fadedTextColor))
                        icon?.setOnClickListener(null)
                    }
                }
            }

        }
    }
}
