/*
 * Shows currencies as a name label plus an icon that is looked up by drawable name at bind time. A
 * tap anywhere on a row sends that Currency to the CurrencySelectorClickListener. The adapter only
 * reads currencyList, so the list shown is fixed when the adapter is built.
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
import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.interfaces.CurrencySelectorClickListener

import java.util.Locale

class RecyclerViewAdapterCurrencyList(
    private val currencyList: ArrayList<Currency>,
    private val context: Context,
    private val listener: CurrencySelectorClickListener
) : RecyclerView.Adapter<RecyclerViewAdapterCurrencyList.CurrencyViewHolder>() {

    class CurrencyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private var currencyCode: TextView? = itemView.findViewById(R.id.currency_code)
        private var currencyIcon: ImageView? = itemView.findViewById(R.id.currency_icon)

        fun bindTripDetails(context: Context, currency: Currency, listener: CurrencySelectorClickListener) {
            currencyCode?.text = currency.name
            currencyCode?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            // "try" is a reserved word, so that drawable is named "try_"
            val imageResource = context.resources.getIdentifier(currency.code.lowercase(Locale.ROOT).let{if(it == "try") "try_" else it}, "drawable", context.packageName)
            currencyIcon?.setImageResource(imageResource)
            // The click is set on the whole row and rebound each time, so a recycled row reports
            // the currency it now shows.
            itemView.setOnClickListener{listener.onCurrencySelected(currency)}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_currency, parent, false)

        return CurrencyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return currencyList.size
    }

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        holder.bindTripDetails(context, currencyList[position], listener)
    }
}
