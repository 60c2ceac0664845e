/*
 * Shows a list of parking reminder strings, with an optional icon on every row and an optional
 * per-row click flag. onBindViewHolder finds each row's flag by position and passes it, with the
 * shared icon and listener, to bindTripDetails. Clickable rows report their position to
 * ParkingReminderClickListener. Disabled rows drop their click handler and hide the icon.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.interfaces.ParkingReminderClickListener

import java.util.ArrayList

/**
 * When clicksEnabled is given, it is read by the same index as parkingReminders, so it needs at
 * least as many entries. If it is null, every row is clickable. Passing null for itemIcon hides
 * the icon on all rows.
 */
class RecyclerViewAdapterParkingReminders(private val parkingReminders: ArrayList<String>, private val clicksEnabled: ArrayList<Boolean>?, private val context: Context, private val listener: ParkingReminderClickListener, private val itemIcon: Int?=R.drawable.btn_map) :
        RecyclerView.Adapter<RecyclerViewAdapterParkingReminders.ParkingReminderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParkingReminderViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_parking_reminder, parent, false)
        return ParkingReminderViewHolder(v)
    }

    override fun getItemCount(): Int {
        return parkingReminders.size
    }

    override fun onBindViewHolder(holder: ParkingReminderViewHolder, position: Int) {
        // The true default applies only when clicksEnabled is null. For example, with [true,
        // false], row 0 is clickable and row 1 is not.
        holder.bindTripDetails(context, parkingReminders[position], clicksEnabled?.get(position) ?: true, itemIcon, listener, position)
    }

    class ParkingReminderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var parkingReminderTV: TextView? = null
        private var mapIcon: ImageView? = null

        init {
            parkingReminderTV = itemView.findViewById(R.id.parking_reminder_tv)
            mapIcon = itemView.findViewById(R.id.map_icon)
        }

        /**
         * pos is captured at bind time, so rows must be rebound after the list is reordered or the
         * listener reports old indices.
         */
        fun bindTripDetails(context: Context, parkingReminder: String, clickEnabled: Boolean, itemIcon: Int?, listener: ParkingReminderClickListener, pos: Int) {

            parkingReminderTV?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            mapIcon?.setColorFilter(context.resources.getColor(R.color.actionColor, context.theme))

            // Visibility is set in both branches because a recycled holder may keep the previous
            // state.
            if(itemIcon != null) {
                mapIcon?.visibility = View.VISIBLE
                mapIcon?.setImageResource(itemIcon)
            } else mapIcon?.visibility = View.GONE

            parkingReminderTV?.text = parkingReminder

            if (clickEnabled) {
                itemView.setOnClickListener {
                    listener.onParkingReminderClicked(pos)
                }
            } else {
                // setOnClickListener marks the view clickable even when given null, so isClickable
                // must be cleared after it. In the enabled branch, the same call makes a recycled
                // row clickable again.
                itemView.setOnClickListener(null)
                itemView.isClickable = false
                // This runs after the icon block, so disabled rows hide the icon even when
                // itemIcon is set.
                mapIcon?.visibility = View.GONE
            }
        }
    }
}
