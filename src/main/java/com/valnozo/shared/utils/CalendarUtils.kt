/*
 * Adds trip segments to the device calendar and checks whether one is already there. All three
 * functions build the same title from the segment's value followed by dateUni, hr and min, so
 * findSavedEvent matches an event only if its title equals the one addCalendarEventViaIntent or
 * addEventSilently wrote. addCalendarEventViaIntent hands the event to a calendar app for the user
 * to confirm, while addEventSilently inserts it straight through the calendar content provider. An
 * end_timestamp of -1 marks a segment with no end, which becomes an all-day event.
 */
package com.valnozo.shared.utils

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.CalendarContract
import android.provider.CalendarContract.Events
import androidx.core.content.ContextCompat
import com.valnozo.shared.entities.api.TripSegment
import java.io.Serializable
import java.util.TimeZone

object CalendarUtils {

    fun addCalendarEventViaIntent(context: Context, item: TripSegment) {
        // Built as dateUni, a space, hr, a colon and min, with no padding, so the time reads
        // exactly as hr and min are stored.
        val message =
            item.dateUni + " " + item.hr + ":" + item.min
        val calendarIntent = Intent(Intent.ACTION_EDIT)

        calendarIntent.type = "vnd.android.cursor.item/event"
        calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, item.timestamp)
        // -1 means the segment has no end time, so the event is flagged all-day instead of being
        // given an end.
        if (item.end_timestamp != -1L) {
            calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, item.end_timestamp as Serializable?)
        } else {
            calendarIntent.putExtra("allDay", true)
        }
        calendarIntent.putExtra(Events.TITLE, item.value + " " + message)
        calendarIntent.putExtra(Events.EVENT_LOCATION, item.city?.cityName)
        calendarIntent.putExtra(Events.AVAILABILITY, Events.AVAILABILITY_BUSY)
        calendarIntent.putExtra(Events.DESCRIPTION, message)

        // Throws ActivityNotFoundException if no installed app handles ACTION_EDIT for this event
        // type.
        context.startActivity(calendarIntent)
    }

    fun addEventSilently(context: Context, segment: TripSegment): Boolean {

        val message =
            segment.dateUni + " " + segment.hr + ":" + segment.min
        val fullAppointmentTitle = segment.value + " " + message
        val values = ContentValues()
        // Writes to the calendar whose row ID is 1, with the event's timezone set to the device's
        // current default zone.
        values.put(Events.CALENDAR_ID, 1)
        values.put(Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        values.put(Events.TITLE, fullAppointmentTitle)
        values.put(Events.DESCRIPTION, message)
        values.put(
            Events.EVENT_LOCATION, segment.city?.cityName
        )
        values.put(Events.DTSTART, segment.timestamp)
        if (segment.end_timestamp != -1L) {
            values.put(Events.DTEND, segment.end_timestamp)
        } else {
            // An all-day event gets a one-day ISO 8601 duration in place of DTEND.
            values.put(Events.ALL_DAY, true)
            values.put(Events.DURATION, "P1D")
        }
        val uri: Uri = Uri.parse("content://com.android.calendar/events")
        // Without WRITE_CALENDAR permission the insert throws SecurityException, which is not
        // caught here; a null result turns into the text "null", which fails the prefix check and
        // yields false.
        val resultUri: Uri? = context.contentResolver.insert(uri, values)
        // Success means the provider returned a URI for the new row, that is, the events path
        // followed by an ID.
        return resultUri.toString().startsWith("content://com.android.calendar/events/")
    }

    fun findSavedEvent(context: Context, segment: TripSegment): Boolean {
        var eventFound = false
        val message =
            segment.dateUni + " " + segment.hr + ":" + segment.min
        val fullAppointmentTitle = segment.value + " " + message

        // Without READ_CALENDAR permission no query runs and the result is false.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_CALENDAR
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // Run query
            val mProjection = arrayOf(
                Events._ID,  // 0
                Events.TITLE,
            )
            val uri: Uri = Events.CONTENT_URI

            // Submit the query
            val cur = context.contentResolver.query(
                uri,
                mProjection,
                "",
                arrayOf(),
                null
            )
            // use closes the cursor even after the early break; a null cursor leaves eventFound
            // false.
            cur?.use {
                while (cur.moveToNext()) {
                    // Get the field values
                    val eventTitle = cur.getString(1)
                    // Matching is by exact title only, across every event the query returns, so
                    // another event with the same title also counts as found.
                    if (eventTitle == fullAppointmentTitle) {
                        eventFound = true
                        break
                    }
                }
            }

        }
        return eventFound
    }
}
