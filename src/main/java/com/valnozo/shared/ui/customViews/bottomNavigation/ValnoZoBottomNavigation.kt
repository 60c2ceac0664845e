/*
 * Builds a four-item bottom tab bar from a layout resource and keeps exactly one item highlighted.
 * Each item's tap callback first calls setActiveTab for its own tab and then reports a fixed
 * position to the registered listener: home 0, trips 1, contact 2, more 3. Outside code can also
 * call setActiveTab to move the highlight without notifying the listener. The listener is read
 * only when a tap happens, so it can be registered after construction, and taps before then only
 * move the highlight.
 */
package com.valnozo.shared.ui.customViews.bottomNavigation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.valnozo.shared.R
import com.valnozo.shared.utils.ValnoZoConstants.VALNOZO_TAB

class ValnoZoBottomNavigation : LinearLayout {

    /**
     * Each item stays null if the inflated layout has no view with the matching id, and every
     * later use goes through ?., so a missing item is skipped instead of crashing.
     */
    private var homeItem: ValnoZoBottomNavigationItem? = null
    private var myTripsItem: ValnoZoBottomNavigationItem? = null
    private var contactItem: ValnoZoBottomNavigationItem? = null
    private var moreItem: ValnoZoBottomNavigationItem? = null
    private var background: LinearLayout? = null
    /**
     * Null until setBottomNavigationListener is called, and only one listener is held at a time.
     */
    private var listener: ValnoZoBottomNavigationListener? = null

    /**
     * All four constructors end in initView, so the inflated children and tap handlers are the
     * same whichever constructor the layout system uses.
     */
    constructor(context: Context) : super(context, null, 0) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        initView(context, attrs, defStyleAttr, defStyleRes)
    }

    private fun initView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int? = null, defStyleRes: Int? = null) {
        // With attachToRoot set to true, the layout's views become children of this LinearLayout
        // and the returned view is this, so the lookups below search those children.
        val view = LayoutInflater.from(context).inflate(R.layout.customview_valnozo_bottom_navigation, this, true)

        homeItem = view.findViewById(R.id.home_nav_item) as ValnoZoBottomNavigationItem?
        myTripsItem = view.findViewById(R.id.trips_nav_item) as ValnoZoBottomNavigationItem?
        contactItem = view.findViewById(R.id.contact_nav_item) as ValnoZoBottomNavigationItem?
        moreItem = view.findViewById(R.id.more_nav_item) as ValnoZoBottomNavigationItem?
        background = view.findViewById(R.id.background) as LinearLayout?
        background?.setBackgroundColor(resources.getColor(R.color.tabBarBackgroundColor, null))

        // The highlight is set before the listener is called, so a listener that inspects the bar
        // already sees the tapped tab as active.
        homeItem?.setItemClickListener(object : ItemClickListener {
            override fun onItemClicked() {
                setActiveTab(VALNOZO_TAB.HOME)
                listener?.onItemSelected(0)
            }
        })
        myTripsItem?.setItemClickListener(object : ItemClickListener {
            override fun onItemClicked() {
                setActiveTab(VALNOZO_TAB.TRIPS)
                listener?.onItemSelected(1)
            }
        })
        contactItem?.setItemClickListener(object : ItemClickListener {
            override fun onItemClicked() {
                setActiveTab(VALNOZO_TAB.CONTACT_US)
                listener?.onItemSelected(2)
            }
        })
        moreItem?.setItemClickListener(object : ItemClickListener {
            override fun onItemClicked() {
                setActiveTab(VALNOZO_TAB.MORE)
                listener?.onItemSelected(3)
            }
        })
    }

    /**
     * Every item is set on each call, with true only for the chosen one. Repeating a call with the
     * current tab does not restart the fade, because setActive animates only when the title alpha
     * differs from its target, but the colours are applied again.
     */
    fun setActiveTab(tab: VALNOZO_TAB) {
        when (tab) {
            VALNOZO_TAB.HOME -> {
                homeItem?.setActive(true)
                myTripsItem?.setActive(false)
                contactItem?.setActive(false)
                moreItem?.setActive(false)
            }
            VALNOZO_TAB.TRIPS -> {
                homeItem?.setActive(false)
                myTripsItem?.setActive(true)
                contactItem?.setActive(false)
                moreItem?.setActive(false)
            }
            VALNOZO_TAB.CONTACT_US -> {
                homeItem?.setActive(false)
                myTripsItem?.setActive(false)
                contactItem?.setActive(true)
                moreItem?.setActive(false)
            }
            VALNOZO_TAB.MORE -> {
                homeItem?.setActive(false)
                myTripsItem?.setActive(false)
                contactItem?.setActive(false)
                moreItem?.setActive(true)
            }
            else -> {
                homeItem?.setActive(true)
                myTripsItem?.setActive(false)
                contactItem?.setActive(false)
                moreItem?.setActive(false)
            }
        }
    }

    /**
     * Replaces any listener that was set earlier.
     */
    fun setBottomNavigationListener(listener: ValnoZoBottomNavigationListener) {
        this.listener = listener
    }
}
