package com.valnozo.shared.ui.more.recyclerviewadapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.sureware.Address
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.utils.CountryUtils

import java.util.ArrayList

/**
 * RecyclerViewAdapter for used for iteratively displaying Sureware json objects given the context of
 * such list view.
 * */
class AddressesRecyclerViewAdapter(
        private var items: ArrayList<Address> = arrayListOf(),
        private val context: Context,
        private var listener: SimpleListClickListener? = null)
    : RecyclerView.Adapter<AddressesRecyclerViewAdapter.ViewHolder>() {


    /** Method for setting a click listener on this adapter */
    fun setListener(listener: SimpleListClickListener?) {
        this.listener = listener
    }

    /** Method for updating the items in this adapter */
    fun updateItems(items: ArrayList<Address>) {
        // The caller's list is kept as given, not copied, so later edits to it only show after
        // another notifyDataSetChanged.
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
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_sureware_address, parent, false)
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
        // The position is passed through so a tap can report this row's index to the listener.
        holder.bindItems(context, items[position], position, listener)
    }


    /**
     * Class that builds each view holder
     * */
    class ViewHolder (itemView: View): RecyclerView.ViewHolder(itemView)
    {
        /**
         * Every lookup is nullable, so a layout without one of these ids leaves that field
         * untouched instead of failing.
         */
        private val suiteLabel: TextView? = itemView.findViewById(R.id.suite_label)
        private val suiteValue: TextView? = itemView.findViewById(R.id.suite_value)
        private val roadLabel: TextView? = itemView.findViewById(R.id.road_label)
        private val roadValue: TextView? = itemView.findViewById(R.id.road_value)
        private val cityLabel: TextView? = itemView.findViewById(R.id.city_label)
        private val cityValue: TextView? = itemView.findViewById(R.id.city_value)
        private val zipLabel: TextView? = itemView.findViewById(R.id.zip_label)
        private val zipValue: TextView? = itemView.findViewById(R.id.zip_value)
        private val countryLabel: TextView? = itemView.findViewById(R.id.country_label)
        private val countryValue: TextView? = itemView.findViewById(R.id.country_value)
        private val phoneType: TextView? = itemView.findViewById(R.id.address_type)
        private val container: LinearLayout? = itemView.findViewById(R.id.container)
        private val mapContainer: LinearLayout? = itemView.findViewById(R.id.map_container)

        /**
         * Method for binding the properties of the json object to the given view holder
         * */
        fun bindItems(context: Context, item: Address, position: Int, listener: SimpleListClickListener?)
        {
            suiteLabel?.text = context.getString(R.string.label_Suite)
            suiteValue?.text = item.suite
            roadLabel?.text = context.getString(R.string.label_Street)
            roadValue?.text = item.street
            cityLabel?.text = context.getString(R.string.label_City)
            cityValue?.text = item.city
            zipLabel?.text = context.getString(R.string.label_Zip)
            zipValue?.text = item.zipCode
            countryLabel?.text = context.getString(R.string.label_Country)
            // When no country name is found (null), the raw countryID is shown instead.
            val temp = CountryUtils.getCountryName(item.countryID)
            countryValue?.text = temp ?: item.countryID
            // The address type goes into the view with id address_type.
            phoneType?.text = item.type

            /** Set click listener on map container */
            mapContainer?.setOnClickListener { listener?.onItemClicked(position) }
        }
    }
}
