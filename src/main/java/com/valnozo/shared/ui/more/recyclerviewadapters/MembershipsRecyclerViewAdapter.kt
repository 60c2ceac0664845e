/*
 * Shows a list of memberships in a RecyclerView, with one inflated row for each entry in the list
 * the adapter holds. onBindViewHolder passes each item, its position and the current listener to
 * ViewHolder.bindItems. bindItems fills in the code text, picks a program label and an icon from
 * the item type, and wires click and long-click on the row container to the listener by position.
 * updateItems swaps in a new list and redraws every row, while setListener only affects rows bound
 * after the call.
 */
package com.valnozo.shared.ui.more.recyclerviewadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.sureware.Membership
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.utils.ValnoZoConstants

/**
 * items is kept by reference, so it is the caller's own list; the context is used both to inflate
 * rows and during each bind.
 */
class MembershipsRecyclerViewAdapter(private var items: ArrayList<Membership> = ArrayList(),
                                     private val context: Context,
                                     private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<MembershipsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_sureware_membership, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position], position, listener)
    }

    /**
     * Each bound row captured the listener that was passed when it was bound, so a new listener
     * only reaches a row once it is rebound, for example after updateItems.
     */
    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    /**
     * Replaces the list reference and redraws every row; notifyDataSetChanged gives no per-item
     * animations.
     */
    fun updateItems(items: ArrayList<Membership>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * Looks up its views once when created; each is nullable, so a layout without one of these ids
     * leaves it null and the ?. calls below skip it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var membershipID: TextView? = null
        private var membershipProgram: TextView? = null
        private var membershipType: ImageView? = null
        private var container: LinearLayout? = null

        init {
            membershipID = itemView.findViewById(R.id.membership_id)
            membershipProgram = itemView.findViewById(R.id.membership_program)
            membershipType = itemView.findViewById(R.id.membership_type_iv)
            container = itemView.findViewById(R.id.container)

        }

        fun bindItems(context: Context,
                      item: Membership,
                      position: Int,
                      listener: SimpleListClickListener?) {

            membershipID?.text = item.code

            // item.type must match one of these strings exactly, including case. Any other value
            // hides the icon and leaves the program text empty.
            membershipType?.visibility = View.VISIBLE
            when (item.type) {
                "Air" -> {
                    // Air has no vendor lookup: the supplier name is shown unless it is blank, and
                    // then the raw supplierCode is shown.
                    membershipProgram?.text = if (item.supplierName.isNotBlank()) {
                        item.supplierName
                    } else {
                        item.supplierCode
                    }
                    membershipType?.setImageResource(R.drawable.ic_flight)
                }
                "Hotel" -> {
                    // Precedence is the hotelChains entry for supplierCode, then a non-blank
                    // supplierName, then supplierCode; for example, a code absent from the map
                    // with a blank name shows the code itself.
                    membershipProgram?.text = when {
                        ValnoZoConstants.hotelChains.containsKey(item.supplierCode) -> {
                            ValnoZoConstants.hotelChains[item.supplierCode]
                        }
                        item.supplierName.isNotBlank() -> {
                            item.supplierName
                        }
                        else -> {
                            item.supplierCode
                        }
                    }
                    membershipType?.setImageResource(R.drawable.ic_hotel)
                }
                "Other" -> {
                    // Same precedence as Hotel, but checked against otherVendors.
                    membershipProgram?.text = when {
                        ValnoZoConstants.otherVendors.containsKey(item.supplierCode) -> {
                            ValnoZoConstants.otherVendors[item.supplierCode]
                        }
                        item.supplierName.isNotBlank() -> {
                            item.supplierName
                        }
                        else -> {
                            item.supplierCode
                        }
                    }
                    membershipType?.setImageResource(R.drawable.ic_train)
                }
                "Car Rental" -> {
                    // Same precedence again, checked against carVendors.
                    membershipProgram?.text = when {
                        ValnoZoConstants.carVendors.containsKey(item.supplierCode) -> {
                            ValnoZoConstants.carVendors[item.supplierCode]
                        }
                        item.supplierName.isNotBlank() -> {
                            item.supplierName
                        }
                        else -> {
                            item.supplierCode
                        }
                    }
                    membershipType?.setImageResource(R.drawable.ic_car_hire)
                }
                else -> {
                    // Cleared so that a recycled row does not keep the previous item's program
                    // text.
                    membershipProgram?.text = ""
                    membershipType?.visibility = View.INVISIBLE
                }

            }

            // The lambda captures position and listener from this bind, so the row reports that
            // position until it is bound again.
            container?.setOnClickListener {
                if (listener != null) {
                    listener.onItemClicked(position)
                }
            }

            container?.setOnLongClickListener {
                if (listener != null) {
                    listener.onItemLongClick(position)
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        }
    }
}
