/*
 * Shows a list of strings, one TextView per row, and reports taps on a row to an optional
 * SimpleListClickListener by position. After construction, the backing list can be swapped with
 * updateItems and the listener with setListener. Each row's click handler captures the listener
 * and position that were passed when the row was bound.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.interfaces.SimpleListClickListener

class RecyclerViewAdapterSimpleStringList
(
    private var items : ArrayList<String> = arrayListOf(),
    private val context: Context,
    private var listener: SimpleListClickListener? = null
)
    : RecyclerView.Adapter<RecyclerViewAdapterSimpleStringList.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_simple_string_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(context, items[position], position, listener)
    }

    // Rows already on screen keep the listener they were bound with until they are bound again.
    fun setListener(listener: SimpleListClickListener?){
        this.listener = listener
    }

    // Replaces the whole list and rebinds every row, with no per-item change animations.
    fun updateItems(items: ArrayList<String>){
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        private var itemTV : TextView? = null
        private var container : LinearLayout? = null

        init {
            itemTV = itemView.findViewById(R.id.item)
            container = itemView.findViewById(R.id.container)
        }

        fun bindItems(context: Context, item : String, position: Int, listener: SimpleListClickListener?) {
            itemTV?.text = item
            itemTV?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))

            // Sends the position from bind time; when listener is null the tap does nothing.
            container?.setOnClickListener {
                listener?.onItemClicked(position)
            }
        }
    }


}
