/*
 * Shows an interactive list of trip expenses as compact rows with a date, a merchant, an amount
 * with a converted approximation, and a picture. The adapter keeps a replaceable item list and an
 * optional TripExpenseClickListener, and on every bind it hands both, together with the row
 * position, to ViewHolder.bindItems. Binding sends a click on the row container to
 * onExpenseClicked with the expense. A long click opens a confirmation dialog whose action reports
 * the position through onExpenseDeleteClicked. The listener and position are captured per bind, so
 * setListener and updateItems reach a row only once it is bound again.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.app.Activity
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
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.TripExpenseClickListener
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.ResourceUtils

import java.util.ArrayList

import org.joda.time.format.DateTimeFormat

class RecyclerViewAdapterExpenses(
    private var items: ArrayList<TripExpense> = arrayListOf(),
    private val activity: Activity,
    private var listener: TripExpenseClickListener? = null
) : RecyclerView.Adapter<RecyclerViewAdapterExpenses.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(activity)
            .inflate(R.layout.recycler_view_item_expense, parent, false)
        return ViewHolder(v)
    }

    //this method is binding the data on the list
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(activity, items[position], position, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows already on screen keep the listener captured at their last bind until they are rebound.
     */
    fun setListener(listener: TripExpenseClickListener?) {
        this.listener = listener
    }

    /**
     * Replaces the list reference without copying it. notifyDataSetChanged then rebinds every row,
     * which also refreshes the positions captured by the long-click handlers.
     */
    fun updateItems(items: ArrayList<TripExpense>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var expenseDate: TextView?
        private var expenseImg: ImageView?
        private var expenseMerchant: TextView?
        private var expenseValue: TextView?
        private var container: LinearLayout?

        init {
            expenseDate = itemView.findViewById(R.id.expense_date)
            expenseImg = itemView.findViewById(R.id.expense_img)
            expenseMerchant = itemView.findViewById(R.id.expense_merchant)
            expenseValue = itemView.findViewById(R.id.expense_value)
            container = itemView.findViewById(R.id.container)
        }

        fun bindItems(activity: Activity, item: TripExpense, position: Int, listener: TripExpenseClickListener?) {

            val toCurrency = item.currency ?: DataRepository.getCurrencyRates()?.getCurrencyByCode("EUR")
            val fromCurrency = DataRepository.getCurrencyRates()?.getCurrencyByCode("EUR")

            // The conversion is computed for every row. A blank or non-numeric amount, or missing
            // rates, yields an empty string through the shared NumberFormatException path.
            val conversion = try {
                val value = item.currencyAmount.toDouble()
                if (item.currencyAmount.isBlank() || toCurrency == null || fromCurrency == null) throw NumberFormatException()
                fromCurrency.currencySymbol + ResourceUtils.calculateRate(toCurrency, fromCurrency, value)
            } catch (e: NumberFormatException) {
                ""
            }

            // This Joda pattern gives the full month name, a two-digit day and a four-digit year.
            // A null datetime leaves the date text empty.
            val formatter = DateTimeFormat.forPattern("MMMM dd, yyyy")

            expenseDate?.text =
                item.datetime?.toString(formatter) ?: ""
            expenseMerchant?.text = item.merchantName
            // The conversion is always appended in parentheses. A failed conversion shows as an
            // empty pair, for example "25 ()" for an item with no currency and a conversion that
            // failed.
            expenseValue?.text =
                (item.currency?.currencySymbol ?: "") + item.currencyAmount + " (${conversion})"

            // The image is cleared first, so a recycled row never shows the previous expense's
            // picture when this one is skipped or fails to load.
            expenseImg?.setImageDrawable(null)
            if (item.picturePath != null)
                if (!item.picturePath!!.contains("photopicker")) // photo picker URIs are skipped
                    // Any failure while loading the image is ignored, and the view stays empty.
                    try {
                        expenseImg?.setImageURI(Uri.parse(item.picturePath))
                    } catch (e: Exception) {
                    }

            expenseMerchant?.setTextColor(
                activity.resources.getColor(
                    R.color.mainTextColor,
                    activity.theme
                )
            )
            expenseValue?.setTextColor(
                activity.resources.getColor(
                    R.color.mainTextColor,
                    activity.theme
                )
            )
            // The date uses textFieldTitle, while the merchant and amount use mainTextColor.
            expenseDate?.setTextColor(
                activity.resources.getColor(
                    R.color.textFieldTitle,
                    activity.theme
                )
            )

            container?.setBackgroundColor(
                activity.resources.getColor(
                    R.color.boxBackgroundColor,
                    activity.theme
                )
            )

            // Both handlers are set on each bind, so they replace the ones left from the expense
            // the recycled row showed before.
            container?.setOnClickListener { listener?.onExpenseClicked(item) }
            container?.setOnLongClickListener {
                // The dialog's action reports the position captured at bind time, not the item
                // itself. It therefore points at whatever sits at that index when the action is
                // tapped.
                ValnoZoAlertDialog.alertWithAction(
                    activity,
                    false,
                    activity.getString(R.string.button_delete),
                    activity.getString(R.string.confirm_delete),
                    activity.getString(R.string.word_yes),
                    object : AlertDialogActionClickListener {
                        override fun onActionClicked() {
                            listener?.onExpenseDeleteClicked(position)
                        }
                    }
                ).show()

                // Returning true consumes the long press, so the click handler does not also fire.
                return@setOnLongClickListener true
            }

        }
    }

}
