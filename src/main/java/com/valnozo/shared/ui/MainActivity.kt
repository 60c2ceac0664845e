/*
 * Hosts the app's bottom-navigation screens and keeps, for each tab, a list of the pages opened in
 * it, alongside the fragment manager's own back stack. A tab tap goes through switchSection to
 * switchPage, which updates that tab's list and, when the page differs from activePage, calls
 * switchFragment to build the fragment and commit it into fragmentContainer. Back runs
 * removeLastFragment, which either pops both the fragment back stack and the active tab's list or
 * moves to another tab once the list is down to one page. Every change to the fragment back stack
 * then calls highlightCorrectBottomTab, which resyncs the selected tab and the status bar mode.
 * Trips and Booker share one list, and pageBeforeMore records where to go when leaving the More
 * tab.
 */
package com.valnozo.shared.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Fade
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityMainBinding
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.ui.contact.ContactUsFragment
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.bottomNavigation.ValnoZoBottomNavigationListener
import com.valnozo.shared.ui.home.HomeFragment
import com.valnozo.shared.ui.more.AboutFragment
import com.valnozo.shared.ui.more.DeleteAccountFragment
import com.valnozo.shared.ui.more.FeedbackFragment
import com.valnozo.shared.ui.more.MoreFragment
import com.valnozo.shared.ui.more.PrivacyFragment
import com.valnozo.shared.ui.more.SettingsFragment
import com.valnozo.shared.ui.more.TermsOfUseFragment
import com.valnozo.shared.ui.more.UpdateDetailsFragment
import com.valnozo.shared.ui.more.UpdatePasswordFragment
import com.valnozo.shared.ui.more.sureware.SurewareHomeFragment
import com.valnozo.shared.ui.mytrips.BookerTripsFragment
import com.valnozo.shared.ui.mytrips.MyTripsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsFragment
import com.valnozo.shared.ui.mytrips.TripDetailsMoreFragment
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.ValnoZoResources
import com.valnozo.shared.utils.getDp
import com.orhanobut.logger.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager
import io.noties.tumbleweed.android.types.Translation
import io.noties.tumbleweed.equations.Cubic

/**
 * Hilt generates Hilt_MainActivity as the base class, so the annotation and this superclass must
 * stay together.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val TAG = "_MAIN_ACTIVITY_"
    private lateinit var binding: ActivityMainBinding
    /**
     * Null until the first switchFragment call, which onCreate triggers through
     * switchSection(HOME); switchPage compares against it so it does not rebuild the page already
     * shown.
     */
    private var activePage: ValnoZoConstants.VALNOZO_PAGE? = null
    private var activeTab: ValnoZoConstants.VALNOZO_TAB? = null

    /**
     * Per-tab page lists, oldest first, where the last entry is the tab's current page; switchPage
     * never appends the same page twice in a row, and BOOKER pages are also kept in
     * tripSectionBackstack.
     */
    private val homeSectionBackstack = mutableListOf<ValnoZoConstants.VALNOZO_PAGE>()
    private val tripSectionBackstack = mutableListOf<ValnoZoConstants.VALNOZO_PAGE>()
    private val contactSectionBackstack =
        mutableListOf<ValnoZoConstants.VALNOZO_PAGE>()
    private val moreSectionBackstack = mutableListOf<ValnoZoConstants.VALNOZO_PAGE>()

    private var manticResources: Resources? = null

    /**
     * While manticResources is null, each call wraps super.getResources() in a new
     * ValnoZoResources, so every resource lookup in the activity goes through that wrapper.
     */
    override fun getResources(): Resources {
        return manticResources ?: ValnoZoResources(super.getResources())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The bool is read through the overridden getResources, so ValnoZoResources can supply
        // it.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }

        // binding is lateinit and first set here, so hideNavBar, showNavBar and any page switch
        // must not run before onCreate reaches this point.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Registered before the first switchSection, so every later back stack change, including
        // the pops in removeLastFragment, resyncs the bottom tab through
        // highlightCorrectBottomTab.
        supportFragmentManager.addOnBackStackChangedListener {
            backStackChanged()
        }

        binding.bottomNavigation.setBottomNavigationListener(object : ValnoZoBottomNavigationListener {

            override fun onItemSelected(position: Int) {
                // Positions 0 to 3 map to Home, Trips, Contact and More; any other position is
                // ignored.
                when (position) {
                    // Home
                    0 -> {
                        switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
                    }
                    // Trips
                    1 -> {
                        // With BOOKER travel status, a dialog asks for the Booker or the Trips tab
                        // instead of opening Trips directly; the dialog's positive action opens
                        // Booker and its negative action opens Trips.
                        if (TripsRepository.travelStatus == TripsRepository.Companion.TravelStatus.BOOKER) {
                            // Show alert
                            var alert: AlertDialog? = null
                            // alert is declared first as a nullable var so the listener below can
                            // dismiss the dialog it belongs to, and it is assigned before any
                            // click can arrive. The title drops every hyphen, and the negative
                            // label replaces each "My" with "Your".
                            alert = ValnoZoAlertDialog.alertWithNoMessage(
                                activity = this@MainActivity,
                                title = getString(R.string.label_please_select).replace("-",""),
                                action = getString(R.string.tab_Booked),
                                negativeAction = getString(R.string.menu_Trip_list).replace("My", "Your"),
                                listener = object : AlertDialogActionsClickListener {
                                        override fun onActionClicked() {
                                            switchSection(ValnoZoConstants.VALNOZO_TAB.BOOKER)
                                            alert?.dismiss()
                                        }
                                        override fun onNegativeActionClicked() {
                                            switchSection(ValnoZoConstants.VALNOZO_TAB.TRIPS)
                                            alert?.dismiss()
                                        }
                                })
                            alert?.show()
                        } else {
                            switchSection(ValnoZoConstants.VALNOZO_TAB.TRIPS)
                        }
                    }
                    // Contact
                    2 -> {
                        switchSection(ValnoZoConstants.VALNOZO_TAB.CONTACT_US)
                    }
                    // More
                    3 -> {
                        switchSection(ValnoZoConstants.VALNOZO_TAB.MORE)
                    }
                }
            }
        })

        // activeTab is still null here, so switchSection clears the home list, and switchFragment
        // commits HomeFragment with replace.
        switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
    }

    /**
     * Guard flags for the show and hide methods below, so a repeated call does not restart an
     * animation or flip the state again.
     */
    private var barIsHidden = false
    private var shadowIsVisible = false

    fun showTopShadow() {
        if (!shadowIsVisible) {
            shadowIsVisible = true
        }
    }

    fun hideTopShadow() {
        if (shadowIsVisible) {
            shadowIsVisible = false
        }
    }

    /**
     * Slides the bar down by 80.getDp() on the Y axis with a cubic ease-out; while barIsHidden is
     * true, a second call does nothing.
     */
    fun hideNavBar() {
        if (!barIsHidden) {
            barIsHidden = true
            Tween.to(binding.bottomNavigation, Translation.XY)
                .target(0f, 80.getDp())
                .ease(Cubic.OUT)
                .duration(1f)
                .duration(1f)
                .start(ViewTweenManager.get(binding.bottomNavigation))
        }
    }

    /**
     * Moves the bar back to zero translation, undoing hideNavBar; it only runs when barIsHidden is
     * true.
     */
    fun showNavBar() {
        if (barIsHidden) {
            barIsHidden = false
            Tween.to(binding.bottomNavigation, Translation.XY)
                .target(0f, 0.getDp())
                .ease(Cubic.IN)
                .duration(1f)
                .duration(1f)
                .start(ViewTweenManager.get(binding.bottomNavigation))
        }
    }

    /**
     * Builds a new fragment for page, marks page.section on the bottom bar and commits one
     * transaction. It does not touch the per-tab lists, so callers go through switchPage to keep
     * those lists in step with the fragment back stack.
     */
    private fun switchFragment(
        page: ValnoZoConstants.VALNOZO_PAGE,
        sharedElements: ArrayList<Pair<View, String>> = arrayListOf(),
        bundle: Bundle?
    ) {
        binding.bottomNavigation.setActiveTab(page.section)

        // This `when` is an exhaustive expression, so every new VALNOZO_PAGE constant needs a
        // branch here. Only TRIP_DETAILS and UPDATE_DETAILS_SUREWARE receive the bundle.
        val fragment = when (page) {
            ValnoZoConstants.VALNOZO_PAGE.HOME -> HomeFragment()
            ValnoZoConstants.VALNOZO_PAGE.TRIPS -> MyTripsFragment()
            ValnoZoConstants.VALNOZO_PAGE.BOOKER -> BookerTripsFragment()

            ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS -> TripDetailsFragment.newInstance(
                bundle
            ) as Fragment
            ValnoZoConstants.VALNOZO_PAGE.CONTACT_US -> ContactUsFragment()
            ValnoZoConstants.VALNOZO_PAGE.MORE -> MoreFragment()

            ValnoZoConstants.VALNOZO_PAGE.TERMS_OF_USE -> TermsOfUseFragment()
            ValnoZoConstants.VALNOZO_PAGE.ABOUT -> AboutFragment()
            ValnoZoConstants.VALNOZO_PAGE.DELETE_ACCOUNT -> DeleteAccountFragment()
            ValnoZoConstants.VALNOZO_PAGE.FEEDBACK -> FeedbackFragment()
            ValnoZoConstants.VALNOZO_PAGE.PRIVACY_POLICY -> PrivacyFragment()
            ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS -> UpdateDetailsFragment()
            ValnoZoConstants.VALNOZO_PAGE.UPDATE_DETAILS_SUREWARE -> SurewareHomeFragment.newInstance(bundle)
            ValnoZoConstants.VALNOZO_PAGE.SETTINGS -> SettingsFragment()

            ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS_MORE -> TripDetailsMoreFragment()
            ValnoZoConstants.VALNOZO_PAGE.UPDATE_PASSWORD -> UpdatePasswordFragment()
        }

        // Transitions are set only when shared elements are passed; plain switches get no
        // transitions from this method.
        if (sharedElements.isNotEmpty()) {
            fragment.apply {
                sharedElementEnterTransition = AutoTransition()
                enterTransition = Fade()
                sharedElementReturnTransition = AutoTransition()
            }
        }

        supportFragmentManager.beginTransaction().let {
            sharedElements.forEach { (view, transitionName) ->
                it.addSharedElement(view, transitionName)
            }
            // Reordering lets the fragment manager optimise the transaction, which androidx shared
            // element transitions between fragments rely on.
            it.setReorderingAllowed(true)
            // Pages below a tab's root page go on the back stack under the fragment's class name,
            // so one popBackStack undoes exactly one switch. Root pages (BOOKER too) stay off it.
            if (ValnoZoConstants.VALNOZO_TAB.values().none { tab -> tab.rootPage == page }) {
                it.addToBackStack(fragment::class.java.simpleName)
            }

            // Section root pages replace the container, deeper pages are stacked on top
            if (page == ValnoZoConstants.VALNOZO_PAGE.HOME || page == ValnoZoConstants.VALNOZO_PAGE.TRIPS || page == ValnoZoConstants.VALNOZO_PAGE.CONTACT_US) {
                it.replace(
                    binding.fragmentContainer.id,
                    fragment,
                    fragment::class.java.simpleName
                )
            } else {
                // Every other page, including the MORE and BOOKER root pages, is added on top, so
                // earlier fragments stay in the container beneath it.
                it.add(binding.fragmentContainer.id, fragment)
            }
            // commit() is asynchronous, so activeTab and activePage below are updated before the
            // new fragment actually appears.
            it.commit()
        }

        activeTab = page.section
        activePage = page
    }

    /**
     * Records page in its tab's list and then shows it. With clearBackStack the list is emptied
     * first. The page is then appended unless it is already last, so a list ending in page P stays
     * unchanged when P is requested again.
     */
    fun switchPage(
        page: ValnoZoConstants.VALNOZO_PAGE,
        clearBackStack: Boolean = false,
        sharedElements: ArrayList<Pair<View, String>> = arrayListOf(),
        bundle: Bundle? = null,
        forcePageReload: Boolean = false
    ) {
        when (page.section) {
            ValnoZoConstants.VALNOZO_TAB.HOME -> {
                if (clearBackStack) {
                    homeSectionBackstack.clear()
                }
                if (homeSectionBackstack.isEmpty() || homeSectionBackstack.last() != page) {
                    homeSectionBackstack.add(page)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.TRIPS -> {
                if (clearBackStack) {
                    tripSectionBackstack.clear()
                }
                if (tripSectionBackstack.isEmpty() || tripSectionBackstack.last() != page) {
                    tripSectionBackstack.add(page)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.BOOKER -> {
                if (clearBackStack) {
                    tripSectionBackstack.clear()
                }
                if (tripSectionBackstack.isEmpty() || tripSectionBackstack.last() != page) {
                    tripSectionBackstack.add(page)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.CONTACT_US -> {
                if (clearBackStack) {
                    contactSectionBackstack.clear()
                }
                if (contactSectionBackstack.isEmpty() || contactSectionBackstack.last() != page) {
                    contactSectionBackstack.add(page)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.MORE -> {
                if (clearBackStack) {
                    moreSectionBackstack.clear()
                }
                if (moreSectionBackstack.isEmpty() || moreSectionBackstack.last() != page) {
                    // In the More tab, the MORE page itself is dropped when another page follows
                    // it, so [MORE] plus page P becomes [P] rather than [MORE, P], and Back from P
                    // then leaves the tab.
                    if (moreSectionBackstack.isNotEmpty() && moreSectionBackstack.last() == ValnoZoConstants.VALNOZO_PAGE.MORE) {
                        moreSectionBackstack.removeAt(moreSectionBackstack.size - 1)
                    }
                    moreSectionBackstack.add(page)
                }
            }
        }
        // Rebuilding is skipped when page is already shown unless forcePageReload is set;
        // removeLastFragment sets it to redraw the More tab's previous page.
        if (page != activePage || forcePageReload) {
            switchFragment(page, sharedElements, bundle)
        }

        // Records the last page outside the More tab, so Back from the More tab's last page can
        // return to that page's tab.
        if (page.section != ValnoZoConstants.VALNOZO_TAB.MORE) {
            pageBeforeMore = page
        }
    }

    /**
     * Opens the tab's root page. The target tab's list is cleared unless the current tab is MORE.
     * For example, a home list [HOME, X] becomes [HOME] when coming from Trips. Coming from More
     * keeps the list and only appends the root page if it is not already last.
     */
    fun switchSection(section: ValnoZoConstants.VALNOZO_TAB) {
        switchPage(section.rootPage, activeTab != ValnoZoConstants.VALNOZO_TAB.MORE)
    }

    /**
     * When the active tab's list has more than one page, one fragment back stack entry is popped
     * and the list's last page is dropped. Root pages never enter the fragment back stack, so this
     * keeps the two in step. Otherwise Trips and Contact fall back to the Home tab, and More
     * returns to pageBeforeMore's tab.
     */
    fun removeLastFragment(): Boolean {
        Logger.i("back button removeLastFragment() activeTab = $activeTab")
        Logger.i("back button homeSectionBackstack.size = ${homeSectionBackstack.size}")
          Logger.i("back button tripSectionBackstack.size = ${tripSectionBackstack.size}")
          Logger.i( "back button contactSectionBackstack.size = ${contactSectionBackstack.size}")
          Logger.i("back button moreSectionBackstack.size = ${moreSectionBackstack.size}")

        when (activeTab) {
            ValnoZoConstants.VALNOZO_TAB.HOME -> {
                if (homeSectionBackstack.size > 1) {
                    supportFragmentManager.popBackStack()
                    homeSectionBackstack.removeAt(homeSectionBackstack.size - 1)
                    activePage = homeSectionBackstack.last()
                    return true
                } else {
                    return false
                }
            }
            ValnoZoConstants.VALNOZO_TAB.TRIPS -> {
                if (tripSectionBackstack.size > 1) {
                    supportFragmentManager.popBackStack()
                    tripSectionBackstack.removeAt(tripSectionBackstack.size - 1)
                    activePage = tripSectionBackstack.last()
                } else {
                    tripSectionBackstack.clear()
                    switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.CONTACT_US -> {
                if (contactSectionBackstack.size > 1) {
                    supportFragmentManager.popBackStack()
                    contactSectionBackstack.removeAt(contactSectionBackstack.size - 1)
                    activePage = contactSectionBackstack.last()
                } else {
                    switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
                }
            }
            ValnoZoConstants.VALNOZO_TAB.MORE -> {
                if (moreSectionBackstack.size > 1) {
                    supportFragmentManager.popBackStack()
                    moreSectionBackstack.removeAt(moreSectionBackstack.size - 1)
                    activePage = moreSectionBackstack.last()
                    // Reruns switchPage with forcePageReload so the previous page is built again
                    // as a new fragment; the list already ends with it, so nothing is appended.
                    // For example, [P, Q] becomes [P], P is recreated, and if P is not a root page
                    // its new fragment adds a fresh back stack entry.
                    switchPage(activePage!!, forcePageReload = true)
                } else {
                    // The More page hid the bar; leaving it by Back shows the bar again.
                    showNavBar()
                    // Falls back to HOME when no page outside the More tab has been recorded yet.
                    val section = pageBeforeMore?.section ?: ValnoZoConstants.VALNOZO_TAB.HOME
                    switchSection(section)
                }
            }
            else -> {}
        }

        // Runs after every branch, and runs again from the back stack listener once a queued pop
        // actually changes the stack.
        highlightCorrectBottomTab()

        return true
    }

    /**
     * Takes the class name of the last fragment in the fragment manager's list; when that name is
     * HomeFragment, it forces the Home tab through switchSection, which resets the home list to
     * [HOME]. It then sets the status bar mode and the selected bottom tab from activeTab: dark
     * for Home and More, light for Trips and Contact, and nothing for any other tab.
     */
    fun highlightCorrectBottomTab() {
        Logger.i("back button highlightCorrectBottomTab() activeTab = $activeTab")
        Logger.i("back button highlightCorrectBottomTab() contactSectionBackstack.size = ${contactSectionBackstack.size}")

        var fragment = ""
        if (supportFragmentManager.fragments != null) {
            for(fragments in supportFragmentManager.fragments){
                Logger.i("back button ${fragments::class.java.simpleName}")
                fragment = fragments::class.java.simpleName
            }
        }
        // HOME is a root page committed with replace, so any switch made here adds no back stack
        // entry and does not trigger this listener again.
        if(fragment == "HomeFragment"){
            activeTab = ValnoZoConstants.VALNOZO_TAB.HOME
            switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
        }

        Logger.i("back button highlightCorrectBottomTab() activeTab now = $activeTab")
        when (activeTab) {
            ValnoZoConstants.VALNOZO_TAB.HOME -> {
                StatusBarUtil.setDarkMode(this)
                binding.bottomNavigation.setActiveTab(ValnoZoConstants.VALNOZO_TAB.HOME)
            }
            ValnoZoConstants.VALNOZO_TAB.TRIPS -> {
                StatusBarUtil.setLightMode(this)
                binding.bottomNavigation.setActiveTab(ValnoZoConstants.VALNOZO_TAB.TRIPS)
            }
            ValnoZoConstants.VALNOZO_TAB.CONTACT_US -> {
                StatusBarUtil.setLightMode(this)
                binding.bottomNavigation.setActiveTab(ValnoZoConstants.VALNOZO_TAB.CONTACT_US)
            }
            ValnoZoConstants.VALNOZO_TAB.MORE -> {
                StatusBarUtil.setDarkMode(this)
                binding.bottomNavigation.setActiveTab(ValnoZoConstants.VALNOZO_TAB.MORE)
            }
            else -> {}
        }
    }

    /**
     * Logs the active page, the active tab and all four tab lists in one debug message.
     */
    private fun printBackStacks() {
        val page = activePage
        val tab = activeTab
        val hb = homeSectionBackstack
        val tb = tripSectionBackstack
        val cb = contactSectionBackstack
        val mb = moreSectionBackstack
        Logger.d(
            """
            PAGE: $page, TAB: $tab
            Home Backstack: $hb
            Trips Backstack: $tb
            Contact Backstack: $cb
            More Backstack: $mb
        """.trimIndent()
        )
    }

    /**
     * Set by switchPage for every page outside the More tab, and first set by onCreate's initial
     * switch to Home.
     */
    private var pageBeforeMore: ValnoZoConstants.VALNOZO_PAGE? = null

    fun backStackChanged() {
        Logger.i("back button backStackChanged")
        highlightCorrectBottomTab()
    }

    override fun onBackPressed() {
        // Back walks the active tab's own list; only a single HOME page leaves it to the system.
        if (!removeLastFragment()) {
            super.onBackPressed()
        }
    }

    /**
     * Any viewDialog is hidden when the activity pauses, and onStop repeats this before calling
     * super.onStop.
     */
    override fun onPause() {
        super.onPause()
        viewDialog?.hideDialog()
    }

    override fun onStop() {
        DebugUtils.print("onStop", "onStop MainActivity")
        viewDialog?.hideDialog()
        super.onStop()
    }
}
