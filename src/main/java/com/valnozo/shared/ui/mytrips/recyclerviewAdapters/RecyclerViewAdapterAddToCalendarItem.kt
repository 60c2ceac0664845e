/*
 * Shows a trip's segments as rows, each with a type icon, time, date, text and a calendar button.
 * The adapter inflates the row layout and passes each segment, the activity, the context and
 * itself to ViewHolder.bindItems. Each bind calls CalendarUtils.findSavedEvent once, and that
 * boolean picks the button's drawable and tint and decides whether a click does anything. With
 * calendar-write permission, a click calls addEventSilently, tracks an analytics event and, on a
 * true result, rebinds every row through updateItems and shows an alert. Without permission it
 * calls addCalendarEventViaIntent instead.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.valnozo.shared.R
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.CalendarUtils

/**
 * The adapter only reads items by position and never changes the list; context is used for
 * inflation and resources, and activity only to host the confirmation dialog.
 */
class RecyclerViewAdapterAddToCalendarItem(private var items: ArrayList<TripSegment>,
                                            private val context: Context,
                                            private val activity: Activity) : RecyclerView.Adapter<RecyclerViewAdapterAddToCalendarItem.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.recycler_view_item_add_to_calendar, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The adapter passes itself so that a row can ask for a full rebind after it adds an
        // event.
        holder.bindItems(activity, context, items[position], this)
    }

    /**
     * View references are looked up once per inflated row; because rows are recycled, bindItems
     * must reset colours, text, icon and click listener on every bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        //        declare interaction variables
        private var segmentType: ImageView?= null
        private var time: TextView?= null
        private var date: TextView?= null
        private var title: TextView?= null
        private var actionBtn: ImageButton?= null
        private var card: LinearLayout?= null

        init {
            segmentType = itemView.findViewById(R.id.segment_type_iv)
            time = itemView.findViewById(R.id.time_tv)
            date = itemView.findViewById(R.id.date_tv)
            title = itemView.findViewById(R.id.title_tv)
            actionBtn = itemView.findViewById(R.id.add_to_calendar)
            card = itemView.findViewById(R.id.card)
        }

        /**
         * Colours are read from the context's theme on every bind, so a row reused after a theme
         * change picks up the current values.
         */
        fun bindItems(activity: Activity, context: Context, item: TripSegment, adapter: RecyclerViewAdapterAddToCalendarItem) {

            segmentType?.setColorFilter(context.resources.getColor(R.color.mainTextColor, context.theme))
            time?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            date?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))
            title?.setTextColor(context.resources.getColor(R.color.mainTextColor, context.theme))

            card?.setBackgroundColor(context.resources.getColor(R.color.boxBackgroundColor, context.theme))

            time?.text = item.time
            date?.text = item.date
            title?.text = item.value

            // The click listener captures this value at bind time, so it stays as it was until the
            // row is rebound; updateItems forces that rebind after a successful add.
            val savedEvent = CalendarUtils.findSavedEvent(context = context, segment = item)

            // When savedEvent is true the click does nothing, and the button shows the tick
            // drawable instead.
            actionBtn?.setOnClickListener { _ ->
                if (!savedEvent) {
                    //              Add the calendar event if it is not saved yet
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR)
                            == PackageManager.PERMISSION_GRANTED) {
//                        allowed
                        val addedRecord = CalendarUtils.addEventSilently(context = context, segment = item)

                        // This event is tracked after every silent add attempt, whether or not
                        // addEventSilently returned true.
                        AnalyticsRepository.trackEvent(AnalyticsEvent.CalendarAddItem)

                        if (addedRecord) {
                            // Rebinding reruns findSavedEvent for every visible row, so this row
                            // can switch to the tick drawable and a click listener that does
                            // nothing.
                            adapter.updateItems()

                            ValnoZoAlertDialog.textAlert(activity = activity, isError = false, isCancelable = true,
                                    title = context.resources.getString(R.string.title_Calendar),
                                    message = context.resources.getString(R.string.calendar_Added_single)).show()

                        }

                    } else {
                        //                        not allowed or have not asked -> add via intent
                        CalendarUtils.addCalendarEventViaIntent(context = context, item = item)
                    }
                }
            }

            // Type strings are matched exactly and case-sensitively; several types share an icon,
            // and "fast_track", "tour" and any unlisted type all get the question icon.
            segmentType?.setImageResource( when (item.type) {
                "event" -> R.drawable.ic_event
                "fast_track" -> R.drawable.tb_question_fill
                "parking", "car_park" -> R.drawable.ic_parking
                "baggage" -> R.drawable.ic_baggage
                "car_hire" -> R.drawable.ic_car_hire
                "bus", "publicTransportation" -> R.drawable.ic_bus
                "ferry" -> R.drawable.ic_ferry
                "cruise" -> R.drawable.ic_cruise
                "taxi" -> R.drawable.ic_taxi
                "limo" -> R.drawable.ic_limo
                "flight" -> R.drawable.ic_flight
                "train", "other_train", "trainEvolvi", "heathrowExpress" -> R.drawable.ic_train
                "tour" -> R.drawable.tb_question_fill
                "meeting" -> R.drawable.ic_meeting
                "hotel" -> R.drawable.place_hotel
                "restaurant" -> R.drawable.ic_restaurant
                "travel_insurance" -> R.drawable.ic_travel_insurance
                else -> R.drawable.tb_question_fill
            })

            // A saved event gets the tick drawable with the faded tint, and an unsaved one gets
            // the plus drawable with the action tint.
            actionBtn?.setBackgroundResource(if (savedEvent) { R.drawable.button_calendartick } else { R.drawable.button_calendarplus })
            actionBtn?.backgroundTintList = ColorStateList.valueOf(context.resources.getColor(if (savedEvent) R.color.fadedTextColor else R.color.actionColor, context.theme))

        }
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not only the row that changed.
     */
    fun updateItems() {
        notifyDataSetChanged()
    }

}
