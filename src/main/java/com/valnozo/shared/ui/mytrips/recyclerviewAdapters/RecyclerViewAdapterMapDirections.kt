/*
 * Shows a list of route steps, one row per GoogleMapStep. onCreateViewHolder inflates the row
 * layout and builds a ViewHolder, which looks up its views once. onBindViewHolder passes the
 * context and the step at that position to bindItems, which sets the text and colours. Items are
 * read from the list at bind time, so changes to it appear only when RecyclerView is told to
 * rebind.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.GoogleMapStep

import java.util.ArrayList

class RecyclerViewAdapterMapDirections(private val items: ArrayList<GoogleMapStep>, private val context: Context) : RecyclerView.Adapter<RecyclerViewAdapterMapDirections.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_map_directions, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position])
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var container: LinearLayout? = null
        private var header: TextView? = null
        private var duration: TextView? = null

        init {
            container = itemView.findViewById(R.id.container)
            header = itemView.findViewById(R.id.text_tv)
            duration = itemView.findViewById(R.id.duration_tv)
        }

        fun bindItems(context: Context, item: GoogleMapStep) {
            // html_instructions is parsed as HTML with flags 0, so tags become text styling
            // instead of being shown as markup.
            header?.text = Html.fromHtml(item.html_instructions, 0)
            // This view shows the step's distance text, not a time value.
            duration?.text = item.distance.text
            header?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            duration?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
        }
    }
}
