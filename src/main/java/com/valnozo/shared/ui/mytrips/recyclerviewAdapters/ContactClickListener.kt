/*
 * Callback invoked with the KeyValuePair of a contact that was clicked.
 */
package com.valnozo.shared.ui.mytrips.recyclerviewAdapters

import com.valnozo.shared.entities.api.KeyValuePair

interface ContactClickListener {
    fun onContactClicked(contact: KeyValuePair)
}
