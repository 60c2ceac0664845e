package com.valnozo.shared.ui.customViews.bottomNavigation

/**
 * Callback from ValnoZoBottomNavigationItem, fired each time its page container is tapped.
 */
interface ItemClickListener {

    fun onItemClicked()

}
