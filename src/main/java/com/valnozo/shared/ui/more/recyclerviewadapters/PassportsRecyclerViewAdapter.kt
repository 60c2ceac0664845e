/*
 * Shows passports in a RecyclerView with the same adapter shape as the memberships list: the
 * adapter holds the list and the listener, and ViewHolder.bindItems fills one row per position.
 * Each row shows either a country flag or a tinted generic passport icon, a label built from the
 * type and ID, and an expiry line. Taps on the row container are reported to the listener; there
 * is no long-press handling.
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
import com.valnozo.shared.entities.api.sureware.Passport
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.utils.DateUtils

import java.util.Locale

class PassportsRecyclerViewAdapter(private var items: ArrayList<Passport> = ArrayList(),
                                   private val context: Context,
                                   private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<PassportsRecyclerViewAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_sureware_passport, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position], position, listener)
    }

    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    fun updateItems(items: ArrayList<Passport>) {
        this.items = items
        this.notifyDataSetChanged()
    }

    /**
     * Reuses the membership row's view ids: membershipProgram holds the type and ID label,
     * membershipID the expiry line, and membershipType the flag or passport icon.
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

        fun bindItems(
            context: Context,
            item: Passport,
            position: Int,
            listener: SimpleListClickListener?
        ) {

            // A two-letter issuer code maps to a "flag_xx" drawable
            if (item.issuedBy.length == 2) {
                // The drawable is found by name at runtime, so an issuedBy of "US" looks up
                // flag_us in this app's package.
                val res = context.resources
                val img = "flag_${item.issuedBy.lowercase(Locale.ROOT)}"
                val resourceID = res.getIdentifier(img, "drawable", context.packageName)
                membershipType?.setImageResource(resourceID)
                // Removes any tint left by a previous bind that showed the generic passport icon,
                // so the flag keeps its own colours.
                membershipType?.clearColorFilter()
            } else {

                membershipType?.setImageResource(R.drawable.btn_passport)
                membershipType?.setColorFilter(context.getColor(R.color.actionColor))
            }


            when {
                // With an ID the label is the type followed by the ID; with a blank ID it is the
                // word_New string followed by the type.
                item.ID.isNotBlank() -> {
                    membershipProgram?.text = "${item.type} ${item.ID}"
                }
                else -> {
                    membershipProgram?.text = "${context.getString(R.string.word_New)} ${item.type}"
                }
            }

            when {
                // The expiry line needs both a date and an ID; otherwise it is cleared so that a
                // recycled row does not show another passport's date.
                item.expirationDate.isNotBlank()
                        && item.ID.isNotBlank() -> {
                    membershipID?.text =
                        "Expires ${DateUtils.convertSurewareDate(item.expirationDate, "MMM dd, yyyy")}"
                }
                else -> {
                    membershipID?.text = ""
                }

            }
            // Only a tap is wired, and position is captured from this bind.
            container?.setOnClickListener {
                if (listener != null) {
                    listener.onItemClicked(position)
                }
            }
        }
    }
}
