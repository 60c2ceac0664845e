package com.valnozo.shared.ui.customViews

import android.text.Editable
import android.text.TextWatcher
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterSimpleStringList
import java.util.Locale

internal class AirportSearchWatcher(
    private val airportsFullList: ArrayList<String>,
    private val currentItems: ArrayList<String>,
    private val adapter: RecyclerViewAdapterSimpleStringList,
): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        // Filter only once more than one character was typed, otherwise show the full list
        if (s.toString().length > 1) {
            // Case-insensitive substring match in the default locale, so typing "ab" keeps "Xab"
            // and "ABc". The result replaces the shared list that the click listener indexes into,
            // keeping clicked positions aligned with the shown items.
            currentItems.clear()
            airportsFullList.filterTo(currentItems) {
                it.lowercase(Locale.getDefault()).contains(
                    s.toString().lowercase(Locale.getDefault())
                )
            }
            adapter.updateItems(currentItems)
        } else adapter.updateItems(currentItems.apply { clear(); addAll(airportsFullList) })
    }
}
