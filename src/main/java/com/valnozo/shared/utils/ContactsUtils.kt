/*
 * Reads the e-mail addresses stored in the device contacts and handles the READ_CONTACTS
 * permission this needs. The permission is checked against the application instance and requested
 * through an activity with request code PERMISSIONS_REQUEST_CONTACTS. getContacts should run only
 * once the permission is granted, since the contacts provider refuses queries without it.
 */
package com.valnozo.shared.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.ContactsContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.entities.api.KeyValuePair

object ContactsUtils {

    //
    // Permission
    //

    val PERMISSIONS_REQUEST_CONTACTS = 2

    /**
     * Checks against the application context, so it can run without an activity.
     */
    fun isContactsPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            ValnoZoApplication.instance,
            Manifest.permission.READ_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The outcome is delivered to the activity's permission result callback with request code
     * PERMISSIONS_REQUEST_CONTACTS.
     */
    fun requestReadContactsPermission(activity: Activity) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS),
            PERMISSIONS_REQUEST_CONTACTS
        )
    }

    //
    // Contacts
    //

    /**
     * Every e-mail address in the device's contacts, as display name to address, sorted by name.
     */
    fun getContacts(context: Context): ArrayList<KeyValuePair> {
        val contacts = ArrayList<KeyValuePair>()
        // Column order here sets the indexes read below: 0 is the display name, 1 the address.
        val cursor = context.contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(
                ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY,
                ContactsContract.CommonDataKinds.Email.ADDRESS
            ),
            null,
            null,
            ContactsContract.CommonDataKinds.Email.DISPLAY_NAME_PRIMARY + " ASC"
        )
        // A null cursor gives an empty list; use closes the cursor even if reading throws.
        cursor?.use {
            while (it.moveToNext()) {
                // Rows without an address are skipped; an unnamed row also takes its address as
                // its key.
                val email = it.getString(1) ?: continue
                contacts.add(KeyValuePair(it.getString(0) ?: email, email))
            }
        }
        return contacts
    }
}
