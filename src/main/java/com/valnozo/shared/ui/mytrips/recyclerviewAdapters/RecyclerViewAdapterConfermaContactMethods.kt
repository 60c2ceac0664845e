/*
 * Shows a list of ConfermaContactMethod rows, each with an address, an explanatory line, a type
 * icon and a tick box. onCreateViewHolder inflates a row and onBindViewHolder hands the item at
 * that position to ViewHolder.bindItems, which builds the row from contactMethodType and ticked.
 * Tick changes are not written back to the item here. They go to the CheckMarkListener together
 * with the check box view, whose tag holds the row position.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.ConfermaContactMethod
import com.valnozo.shared.interfaces.CheckMarkListener

class RecyclerViewAdapterConfermaContactMethods(
    private val items: ArrayList<ConfermaContactMethod>,
    private val context: Context,
    private val listener: CheckMarkListener
) : RecyclerView.Adapter<RecyclerViewAdapterConfermaContactMethods.ViewHolder>()
{
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        /**
         * Each lookup is nullable, so if a row layout lacks one of these ids, binding skips that
         * view instead of failing.
         */
        private var container: LinearLayout? = itemView.findViewById(R.id.container)
        private var iconIV: ImageView? = itemView.findViewById(R.id.icon_iv)
        private var addressTV: TextView? = itemView.findViewById(R.id.address_tv)
        private var commentTV: TextView? = itemView.findViewById(R.id.comment_tv)
        private var cbSelect: CheckBox? = itemView.findViewById(R.id.cbSelect)

        fun bindItems(context: Context, item: ConfermaContactMethod, listener: CheckMarkListener, position: Int)
        {
            container?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor, context.theme))
            addressTV?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            // Types above 1 get the email text and 1 or below get the fax text, so both 2 and 3
            // read as email.
            commentTV?.text = context.getString(if (item.contactMethodType > 1) R.string.text_send_auth_email else R.string.text_send_auth_fax)
            addressTV?.text = item.address

            // The icon split is finer than the text: 3 picks secure_mail, 2 picks insecure_mail,
            // and any other value, including 0, gets fax.
            val image = when (item.contactMethodType)
            {
                3 -> AppCompatResources.getDrawable(context, R.drawable.secure_mail)
                2 -> AppCompatResources.getDrawable(context, R.drawable.insecure_mail)
                else -> AppCompatResources.getDrawable(context, R.drawable.fax)
            }

            iconIV?.setImageDrawable(image)

            // Clearing the old listener first stops the isChecked assignment on a recycled row
            // from firing the callback left over from its previous item.
            cbSelect?.setOnCheckedChangeListener(null)
            cbSelect?.isChecked = item.ticked
            // The callback only receives the check box, so listeners read this tag to find which
            // item was tapped.
            cbSelect?.tag = position
            // The drawable and the tint below follow item.ticked at bind time. A tap flips
            // isChecked and calls the listener, but the look changes only when the row is bound
            // again.
            cbSelect?.buttonDrawable = if (item.ticked) AppCompatResources.getDrawable(context, R.drawable.table_check) else AppCompatResources.getDrawable(context, R.drawable.table_cross)
            cbSelect?.setOnCheckedChangeListener { checkBoxView, isChecked ->
                if (isChecked) {
                    listener.onTick(checkBoxView, isChecked)
                } else {
                    listener.onUnTick(checkBoxView, isChecked)
                }
            }

            cbSelect?.buttonTintList = ColorStateList.valueOf(if (item.ticked) {
                context.getColor(R.color.actionColor)
            } else {
                context.getColor(R.color.mainTextColor)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val itemView = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_conferma_contact_method, parent, false)

        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int
    {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        holder.bindItems(context, items[position], listener, position)
    }
}
