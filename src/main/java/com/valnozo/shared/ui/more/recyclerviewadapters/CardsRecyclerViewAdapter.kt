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
import com.valnozo.shared.entities.api.sureware.Card
import com.valnozo.shared.interfaces.SimpleListClickListener

import java.util.ArrayList

/**
 * RecyclerViewAdapter for used for iteratively displaying Sureware json objects given the context of
 * such list view.
 * */
class CardsRecyclerViewAdapter(
        private var items: ArrayList<Card> = arrayListOf(),
        private val context: Context,
        private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<CardsRecyclerViewAdapter.ViewHolder>() {


    /** Method for setting a click listener on this adapter */
    fun setListener(listener: SimpleListClickListener?) {
        // Takes effect for rows bound after this call; rows already bound keep the listener they
        // were given.
        this.listener = listener
    }

    /** Method for updating the items in this adapter */
    fun updateItems(items: ArrayList<Card>) {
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
        // This reuses the phone row layout, so the phone ids below hold card fields.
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
        holder.bindItems(context, items[position], position, listener)
    }


    /**
     * Class that builds each view holder
     * */
    class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView)
    {
        /**
         * phone_number shows the card number and phone_type shows the card name.
         */
        private val phoneNumber: TextView? = itemView.findViewById(R.id.phone_number)
        private val phoneType: TextView? = itemView.findViewById(R.id.phone_type)
        private val container: LinearLayout? = itemView.findViewById(R.id.container)
        private val typeImg: ImageView? = itemView.findViewById(R.id.membership_type_iv)

        /**
         * Method for binding the properties of the json object to the given view holder
         * */
        fun bindItems(context: Context, item: Card, position: Int, listener: SimpleListClickListener?)
        {
            phoneNumber?.text = item.cardNumber
            phoneType?.text = item.cardName
            // Type codes match exactly and are case-sensitive. For example "VI" gives the visa
            // icon, but "visa" or "Mastercard" fall back to btn_card.
            typeImg?.setImageResource(when (item.cardType) {
                "mastercard" -> R.drawable.mastercard
                "diners" -> R.drawable.diners
                "AX" -> R.drawable.amex
                "VI" -> R.drawable.visa
                "discover" -> R.drawable.discover
                "maestro" -> R.drawable.maestro
                else -> R.drawable.btn_card
            })

            /** Set listener on container */
            container?.setOnClickListener { listener?.onItemClicked(position) }
        }
    }
}
