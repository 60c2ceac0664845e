package com.valnozo.shared.repositories

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast

import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener

internal class TripActionClickListener(
    private val tile: TripTile,
    private val activity: Activity
) : AlertDialogActionsClickListener {
    override fun onActionClicked() {
        if (tile.CUSTOM_URL_DETAILS?.altAndroidLink != null) {
            val gmmIntentUri = Uri.parse(tile.CUSTOM_URL_DETAILS?.altAndroidLink)
            val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
            try {
                // startActivity throws ActivityNotFoundException when no installed app accepts the
                // link, and catching it shows the toast instead of crashing.
                activity.startActivity(mapIntent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    activity,
                    "We encountered a problem. Please try again",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        } else {
            Toast.makeText(
                activity,
                "We encountered a problem. Please try again",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    override fun onNegativeActionClicked() {
        try {
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=${tile.CUSTOM_URL_DETAILS?.url2}")
                )
            )
        } catch (anfe: ActivityNotFoundException) {
            // No store app can handle market:// links, so open the web page instead
            activity.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=${tile.CUSTOM_URL_DETAILS?.url2}")
                )
            )
        }
    }
}
