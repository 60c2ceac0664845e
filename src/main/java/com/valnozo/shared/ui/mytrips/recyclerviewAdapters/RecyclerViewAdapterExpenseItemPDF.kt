/*
 * Renders a read-only list of trip expenses, with one inflated row per TripExpense in which every
 * field is spelled out. The adapter only inflates rows and passes each expense and its Context to
 * ViewHolder.bindItems. That holder looks up its row views once in its init block and fills them
 * again on every bind. Besides the item, binding reads the shared currency rates from
 * DataRepository to show an approximate converted amount prefixed with the EUR currency's symbol,
 * and it puts a fixed placeholder text in place of each empty field. The list is fixed at
 * construction, and nothing here replaces it or reports changes.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.TripExpense
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.ResourceUtils

import java.util.ArrayList

/**
 * Holds the list by reference. The passed Context is used both to inflate rows and to resolve
 * theme colours during binding.
 */
class RecyclerViewAdapterExpenseItemPDF(
    private var items: ArrayList<TripExpense> = arrayListOf(),
    private val context: Context
) : RecyclerView.Adapter<RecyclerViewAdapterExpenseItemPDF.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.recycler_view_item_expense_pdf, parent, false)
        return ViewHolder(v)
    }

    //this method is binding the data on the list
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // RecyclerView only asks for positions from 0 until getItemCount(), so the index always
        // falls inside items.
        holder.bindItems(context, items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * These are nullable because findViewById returns null when the layout lacks an id. Every
         * later use goes through ?., so a missing view is skipped instead of throwing.
         */
        private var expenseDate: TextView?
        private var expenseImg: ImageView?
        private var expenseMerchant: TextView?
        private var expenseValue: TextView?
        private var expenseConversion: TextView?
        private var expenseDetails: TextView?
        private var expenseCategory: TextView?
        private var expenseProjectCode: TextView?
        private var expenseCustomer: TextView?
        private var container: LinearLayout?

        init {
            expenseDate = itemView.findViewById(R.id.expense_date)
            expenseImg = itemView.findViewById(R.id.expense_img)
            expenseMerchant = itemView.findViewById(R.id.expense_merchant)
            expenseValue = itemView.findViewById(R.id.expense_amount)
            expenseConversion = itemView.findViewById(R.id.expense_conversion)
            expenseDetails = itemView.findViewById(R.id.expense_details)
            expenseCategory = itemView.findViewById(R.id.expense_category)
            expenseProjectCode = itemView.findViewById(R.id.expense_project_code)
            expenseCustomer = itemView.findViewById(R.id.expense_customer)
            container = itemView.findViewById(R.id.container)
        }

        fun bindItems(context: Context, item: TripExpense) {

            // An expense with no currency falls back to the EUR entry, so it equals fromCurrency
            // and the conversion line is hidden. When no rates are loaded, both lookups give null.
            val toCurrency = item.currency ?: DataRepository.getCurrencyRates()?.getCurrencyByCode("EUR")
            val fromCurrency = DataRepository.getCurrencyRates()?.getCurrencyByCode("EUR")

            // Comparison is by equals. An item in EUR, or with no currency, hides the line. An
            // item with a currency while rates are missing gives a null fromCurrency, so the row
            // shows "Approx: " with nothing after it.
            if (toCurrency != fromCurrency) {
                val conversion = try {
                    val value = item.currencyAmount.toDouble()
                    if (item.currencyAmount.isBlank() || toCurrency == null || fromCurrency == null) throw NumberFormatException()
                    // The result is the EUR entry's symbol followed by whatever calculateRate
                    // returns for this amount.
                    fromCurrency.currencySymbol + ResourceUtils.calculateRate(toCurrency, fromCurrency, value)
                } catch (e: NumberFormatException) {
                    ""
                }

                expenseConversion?.visibility = View.VISIBLE
                expenseConversion?.text = "Approx: $conversion"
            } else {
                // GONE is set explicitly because the holder may be recycled from a row where the
                // conversion was visible.
                expenseConversion?.visibility = View.GONE
            }

            expenseDate?.text =
                if(item.datetime != null) item.datetime.toString() else "No date input"
            expenseMerchant?.text =
                if (item.merchantName != "") item.merchantName else "No merchant input"
            // A null currency leaves only the raw amount, for example "25" instead of a symbol
            // followed by "25".
            expenseValue?.text =
                (if (item.currency != null) item.currency?.currencySymbol.toString() else "") + item.currencyAmount
            expenseDetails?.text = if (item.details != "") item.details else "No details input"
            // The text "-Please Select-" counts as no category, while an empty category string is
            // shown as it is.
            expenseCategory?.text =
                if (item.category != "-Please Select-") item.category else "No category input"
            expenseProjectCode?.text =
                if (item.projectCode != "") item.projectCode else "No project code input"
            expenseCustomer?.text =
                if (item.customer != "")  item.customer else "No custom input"
            // Setting a null drawable clears any picture left over from a recycled row when this
            // expense has no picture path.
            if (item.picturePath != null)
                expenseImg?.setImageURI(Uri.parse(item.picturePath))
            else
                expenseImg?.setImageDrawable(null)

            // Colours are resolved through the Context's theme on each bind. All text uses
            // mainTextColor and the container uses boxBackgroundColor.
            expenseMerchant?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseValue?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseDate?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseConversion?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseDetails?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseCategory?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseProjectCode?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )
            expenseCustomer?.setTextColor(
                context.resources.getColor(
                    R.color.mainTextColor,
                    context.theme
                )
            )

            container?.setBackgroundColor(
                context.resources.getColor(
                    R.color.boxBackgroundColor,
                    context.theme
                )
            )
        }
    }

}
