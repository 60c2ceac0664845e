/*
 * Handles clicks in a parking-reminder dialog for one tile. Each handler first dismisses the
 * dialog held in the Ref, and skips that step while the element is null. Picking a row opens that
 * reminder's coordinates in the maps app. The action button opens ParkingReminderActivity for the
 * last opened trip, and cancel only dismisses.
 */
package com.valnozo.shared.repositories

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AlertDialog

import com.valnozo.shared.entities.api.Reminder
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.interfaces.AlertDialogItemsActionCancelClickListener
import com.valnozo.shared.ui.mytrips.tripActions.ParkingReminderActivity

import kotlin.jvm.internal.Ref

internal class TripActionItemsClickListener(
    private val alert: Ref.ObjectRef<AlertDialog>,
    private val tile: TripTile,
    private val activity: Activity
) : AlertDialogItemsActionCancelClickListener {
    override fun onItemClicked(item: Int) {
        alert.element?.dismiss()
        // item indexes reminders directly, so the dialog rows must list reminders in the same
        // order; the !! throws if the tile lacks parking details.
        val selectedLocation: Reminder = tile.PARKING_REMINDER_DETAILS!!.reminders[item]
        val gmmIntentUri = Uri.parse("geo:${selectedLocation.latitude},${selectedLocation.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        activity.startActivity(mapIntent)
    }

    override fun onActionClicked() {
        alert.element?.dismiss()
        val intent = Intent(activity, ParkingReminderActivity::class.java)
        intent.putExtra("TRIP_ID", DataRepository.lastOpenedTripId)
        activity.startActivity(intent)
    }

    override fun onCancelClicked() {
        alert.element?.dismiss()
    }
}
