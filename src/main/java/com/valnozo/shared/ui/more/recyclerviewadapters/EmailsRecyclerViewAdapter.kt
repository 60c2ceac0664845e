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
import com.valnozo.shared.entities.api.sureware.EmailAddress
import com.valnozo.shared.interfaces.SimpleListClickListener

import java.util.ArrayList

/**
 * RecyclerViewAdapter for used for iteratively displaying Sureware json objects given the context of
 * such list view.
 * */
class EmailsRecyclerViewAdapter(
        private var items: ArrayList<EmailAddress> = arrayListOf(),
        private val context: Context,
        private val editableTypes: ArrayList<String>,
        private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<EmailsRecyclerViewAdapter.ViewHolder>() {


    /** Method for setting a click listener on this adapter */
    fun setListener(listener: SimpleListClickListener?) {
        // Takes effect for rows bound after this call; rows already bound keep the listener they
        // were given.
        this.listener = listener
    }

    /** Method for updating the items in this adapter */
    fun updateItems(items: ArrayList<EmailAddress>) {
        this.items = items
        // Every row is rebound, because the old and new items are never compared.
        notifyDataSetChanged()
    }

    /**
     * Method for inflating the template for this view holder
     *
     * @param parent the parent view
     * @param viewType the view type of the new view
     * @return a ViewHolder
     * */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // This reuses the phone row layout. phone_number shows the address and phone_type shows
        // its type.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_sureware_phone, parent, false)
        return ViewHolder(v)
    }

    /**
     * Method for getting the number of items
     * */
    override fun getItemCount() = items.size


    /**
     * Method for binding the properties of the json object to the given view holder
     * */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // editableTypes is passed on each bind, so every row checks the same list of type ids.
        holder.bindItems(context, editableTypes, items[position], position, listener)
    }


    /**
     * Class that builds each view holder
     * */
    class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView)
    {
        private val phoneNumber: TextView? = itemView.findViewById(R.id.phone_number)
        private val phoneType: TextView? = itemView.findViewById(R.id.phone_type)
        private val container: LinearLayout? = itemView.findViewById(R.id.container)
        private val typeImg: ImageView? = itemView.findViewById(R.id.membership_type_iv)
        private val editLink: TextView? = itemView.findViewById(R.id.phone_edit)

        /**
         * Method for binding the properties of the json object to the given view holder
         * */
        fun bindItems(
                context: Context,
                editableTypes: ArrayList<String>,
                item: EmailAddress,
                position: Int,
                listener: SimpleListClickListener?)
        {
            phoneNumber?.text = item.emailAddressText
            phoneType?.text = item.type
            typeImg?.setImageResource(R.drawable.btn_email)

            /** Don't show link for none editable rows */
            if (!editableTypes.contains(item.typeID)) {
                // Both branches set the same text colour, so a recycled row always resets it.
                phoneNumber?.setTextColor(context.getColor(R.color.mainTextColor))
                // The !! means the layout must contain phone_edit, or binding throws a
                // NullPointerException.
                editLink!!.visibility = View.GONE
            }

            /** Show link for editable rows */
            else {
                phoneNumber?.setTextColor(context.getColor(R.color.mainTextColor))
                editLink!!.visibility = View.VISIBLE
                // The edit link takes the action colour only when it is shown.
                editLink!!.setTextColor(context.getColor(R.color.actionColor))
            }


            // A row counts as editable only when its typeID is an exact member of editableTypes.
            if (editableTypes.contains(item.typeID)) {

                /** Set listeners on edit link and container */
                editLink?.setOnClickListener { listener?.onItemClicked(position) }
                container?.setOnLongClickListener {
                    // Returning true consumes the long press, so no normal click follows it.
                    listener?.onItemLongClick(position)
                    true
                }
            }
            else {
                container?.setOnLongClickListener(null)
            }

            /** Set listener on email image icon */
            if (item.emailAddressText.contains("@")) {

                // Any text containing "@" counts as an address here, for example "a@b" passes. The
                // !! requires the membership_type_iv view.
                typeImg!!.setOnClickListener {
                    val intent = Intent(Intent.ACTION_SENDTO)
                    // The raw text goes straight into the mailto URI. For example "a@b" becomes
                    // "mailto:a@b".
                    intent.data = Uri.parse("mailto:${item.emailAddressText}")
                    // The chooser lets the user pick the mail app. Its title is left empty.
                    context.startActivity(Intent.createChooser(intent, ""))
                }
                // The action colour marks the icon as tappable.
                typeImg?.setColorFilter(context.getColor(R.color.actionColor))
            }

            /** Grey out if its not valid */
            else {
                // The faded colour marks text with no "@", whose icon has no mail action set here.
                typeImg?.setOnClickListener(null)
                typeImg?.setColorFilter(context.getColor(R.color.fadedTextColor))
            }
        }
    }
}
