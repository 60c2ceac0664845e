/*
 * Shows one HelpTextFragment page per string in items, so the pager's page count is always
 * items.size and page n is built from items[n] when ViewPager2 asks for it.
 */
package com.valnozo.shared.ui.authentication

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapterHelp(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    var items: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun createFragment(position: Int): Fragment {
        return HelpTextFragment.newInstance(items[position])
    }

    // Getter and setter forms that callers use for the properties above
    @JvmName("itemsWrite") fun setItems(value: ArrayList<String>) { items = value }
}
