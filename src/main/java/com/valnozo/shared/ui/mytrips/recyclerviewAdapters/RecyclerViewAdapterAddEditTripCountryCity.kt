/*
 * Lists City items in a RecyclerView, each row showing either the country name or the city name,
 * plus a flag image. Every row uses the same layout. onBindViewHolder passes the item, the
 * isCountry switch, the position and the current listener to ViewHolder.bindItems, which colours
 * the row, fills it and wires the click. setListener can swap the listener, but rows already bound
 * keep the one they were given until they are bound again.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.City
import com.valnozo.shared.interfaces.SimpleListClickListener
import java.util.Locale

class RecyclerViewAdapterAddEditTripCountryCity(
  private var items: ArrayList<City>,
  private val context: Context,
  private val isCountry: Boolean,
  private var listener: SimpleListClickListener? = null) :
  RecyclerView.Adapter<RecyclerViewAdapterAddEditTripCountryCity.ViewHolder>() {

  fun setListener(listener: SimpleListClickListener?) {
    this.listener = listener
  }

  override fun onCreateViewHolder(viewGroup: ViewGroup, p1: Int): ViewHolder {
    val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_add_edit_trip_country_city, viewGroup, false)
    return ViewHolder(v)
  }

  override fun getItemCount(): Int {
    return this.items.size
  }


  override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
    // The listener is read at bind time, so with a null listener row taps do nothing.
    viewHolder.bindItems(context, items[i], isCountry, i, listener)
  }


  class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The lookups are nullable, so any view missing from the row layout is simply skipped.
     */
    private val title: TextView? = itemView.findViewById(R.id.title)
    private val icon: ImageView? = itemView.findViewById(R.id.icon)
    private val container: LinearLayout? = itemView.findViewById(R.id.container)

    @Suppress("DEPRECATION")
    fun bindItems(context: Context, item: City, isCountry: Boolean, pos: Int, listener: SimpleListClickListener?) {

      container?.setBackgroundColor(context.resources.getColor(R.color
        .boxBackgroundColor, context.theme))

      title?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
      title?.text = if(isCountry) item.countryName else item.name

      // Flag drawables are looked up by name from the lowercase country code
      val imageResId = context.resources.getIdentifier("flag_" + item.countryCode.lowercase(Locale.ROOT), "drawable", context.packageName)

      // For country code "GB" the name looked up is flag_gb, and the id resolved above is loaded
      // here.
      val mDrawable2 = ContextCompat.getDrawable(context, imageResId)
      icon?.setImageDrawable(mDrawable2)

      // The click reports the position captured when the row was bound, not the City itself.
      container?.setOnClickListener {
        listener?.onItemClicked(pos)
      }
    }
  }

}
