/*
 * Receives the zero-based position of the tab the user tapped.
 */
package com.valnozo.shared.ui.customViews.bottomNavigation

interface ValnoZoBottomNavigationListener {

    fun onItemSelected(position: Int)

}
