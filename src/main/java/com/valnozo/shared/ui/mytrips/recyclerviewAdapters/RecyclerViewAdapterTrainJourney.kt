/*
 * Lists the DarwinCallingPoint stops of a journey, one row per stop. Each row shows locationName,
 * a status line built from item.st and item.et, and a platform line when one is known. Each row's
 * button opens TrainStationActivity for that stop. An Activity is required instead of a plain
 * Context because the button starts an activity from it. updateItems swaps the list and rebinds
 * every row.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnozo.shared.R
import com.valnozo.shared.entities.api.DarwinCallingPoint
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.ui.mytrips.darwin.TrainStationActivity

class RecyclerViewAdapterTrainJourney
    (
    private var items : ArrayList<DarwinCallingPoint> = arrayListOf(),
    private val activity: Activity,
    private var listener: SimpleListClickListener? = null
)
    : RecyclerView.Adapter<RecyclerViewAdapterTrainJourney.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.recyclerview_item_darwin_train_stop, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(activity, items[position], position, listener)
    }

    fun setListener(listener: SimpleListClickListener?){
        this.listener = listener
    }

    // Replaces the list reference and rebinds every row.
    fun updateItems(items: ArrayList<DarwinCallingPoint>){
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        private var stationName : TextView?         = null
        private var stationStatus : TextView?       = null
        private var platformName : TextView?        = null
        private var stationInfoBtn : ImageButton?   = null

        init {
            stationName         = itemView.findViewById(R.id.station_name)
            stationStatus       = itemView.findViewById(R.id.station_status)
            platformName        = itemView.findViewById(R.id.platform)
            stationInfoBtn      = itemView.findViewById(R.id.train_station_info_btn)
        }

        fun bindItems(activity: Activity, item : DarwinCallingPoint, position: Int, listener: SimpleListClickListener?) {
            // Colours are read from the activity theme on every bind, so a theme change shows once
            // rows are rebound.
            stationName?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            stationStatus?.setTextColor(activity.resources.getColor(R.color.statusGood, activity.theme))
            platformName?.setTextColor(activity.resources.getColor(R.color.mainTextColor, activity.theme))
            stationInfoBtn?.backgroundTintList = ColorStateList.valueOf(activity.resources.getColor(R.color.actionColor, activity.theme))

            stationName?.text = item.locationName

            // Builds item.st, followed by item.et in parentheses when et is not blank. Only
            // position 0 omits the "ETA: " prefix. For example, st "s1" and et "e1" give "s1 (e1)"
            // on the first row and "s1 (ETA: e1)" on later rows, while a blank et gives just "s1".
            val stationStatusText = StringBuilder().apply {
                append(item.st)
                if(item.et.isNotBlank()){
                    if(position == 0){
                        append(" (")
                    }else{
                        append(" (ETA: ")
                    }
                    append(item.et)
                    append(")")
                }
            }

            stationStatus?.text = stationStatusText.toString()
            // A null DEV_ADDED_platform clears the text so a recycled row shows no stale platform;
            // otherwise the platform label string, a space and the value are shown.
            platformName?.text = if(item.DEV_ADDED_platform != null){ activity.getString(R.string.darwin_label_platform) + " ${item.DEV_ADDED_platform}" }else{ "" }

            // Sends locationName and crs under the "STATION_NAME" and "STATION_CODE" keys, and the
            // receiving activity must read these same key strings.
            stationInfoBtn?.setOnClickListener {
                val intent = Intent(activity, TrainStationActivity::class.java)
                intent.putExtra("STATION_NAME", item.locationName)
                intent.putExtra("STATION_CODE", item.crs)
                activity.startActivity(intent)
            }
        }
    }


}
