/*
 * Shows a list of ManticNotification entries, one row per item, each with a title, date, type icon
 * and message. onBindViewHolder hands the context and item to bindItems, which sets colours and
 * text and picks an icon tint from the notification type. If contentType is "HTML", the row shows
 * the body as plain text extracted by Jsoup. Its button then opens WebViewActivity with the full
 * markup. Because holders are recycled, bindItems sets visibility and every value on each bind, so
 * no state from an earlier row remains.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.ManticNotification
import com.valnozo.shared.ui.customViews.WebViewActivity

import java.util.ArrayList

import org.jsoup.Jsoup

class RecyclerViewAdapterNotifications(private val items: ArrayList<ManticNotification>, private val context: Context) : RecyclerView.Adapter<RecyclerViewAdapterNotifications.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recyclerview_item_notification, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var title: TextView? = null
        private var icon: ImageView? = null
        private var date: TextView? = null
        private var text: TextView? = null
        private var button: Button? = null
        private var background: LinearLayout? = null

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        init {
            title = itemView.findViewById(R.id.notification_title)
            icon = itemView.findViewById(R.id.notification_type_icon)
            date = itemView.findViewById(R.id.notification_date)
            text = itemView.findViewById(R.id.notification_text)
            button = itemView.findViewById(R.id.html_view_btn)
            background = itemView.findViewById(R.id.background)
        }

        fun bindItems(context: Context, item: ManticNotification) {
            background?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor, context.theme))
            title?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            date?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            text?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            icon?.setColorFilter(context.resources.getColor(R.color.actionColor, context.theme))
            button?.setTextColor(context.resources.getColor(R.color.actionColor, context.theme))

            // Every "Apple" substring in the type is replaced, so "Apple update" shows as "Other
            // update". The tint below still matches on the unchanged type.
            title?.text = item.type.replace("Apple", "Other")
            date?.text = item.date
            // typeIcon is used directly as a drawable resource id.
            icon?.setImageResource(item.typeIcon)

            var messageText = item.message
            // The match is exact and case-sensitive, so "html" or "Html" goes to the plain-text
            // branch.
            if (item.contentType == "HTML") {
                button?.visibility = View.VISIBLE
                // body().text() drops the tags and joins the text nodes, so "<p>Hi
                // <b>there</b></p>" shows as "Hi there".
                val doc = Jsoup.parse(item.message)
                text?.text = doc.body().text()
            } else {
                // The button must be hidden here because a recycled holder may still show it from
                // an earlier HTML row.
                button?.visibility = View.GONE
                // Plain messages may carry a leading "?" that is not shown
                if (item.message.startsWith("?")) {
                    // Only one character is removed, so "??Note" becomes "?Note".
                    messageText = messageText.substring(1)
                }
                text?.text = messageText
            }

            // The tint depends on the exact type string, and any type not listed falls back to
            // mainTextColor. SRC_ATOP colours only the opaque pixels of the icon, so its shape is
            // kept.
            icon?.setColorFilter(ContextCompat.getColor(context, when (item.type) {
                "Email" -> R.color.tint1
                "Reported location" -> R.color.statusGood
                "Risk alert" -> R.color.statusBad
                "Memo" -> R.color.tint0
                "Reply to memo" -> R.color.tint0
                else -> R.color.mainTextColor
            }), PorterDuff.Mode.SRC_ATOP)

            // The listener is set on every row, but the button can be tapped only when it is
            // visible. It sends the raw message, not the extracted text.
            button?.setOnClickListener {
                val i = Intent(context, WebViewActivity::class.java)
                i.putExtra("HTML_STRING", item.message)
                context.startActivity(i)
            }
        }
    }
}
