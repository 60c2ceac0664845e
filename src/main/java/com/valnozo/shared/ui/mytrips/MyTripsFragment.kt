/*
 * Shows the user's trips in one list that switches between current, past and shared trips through
 * tab buttons, and hands trip taps, deletes and notification taps to the host activity or view
 * models. updateUI decides which tabs are visible and numbers them, and highlightCurrentTab then
 * uses that numbering to style the tabs and swap the list's adapter, so updateUI must run first. A
 * swipe or the refresh button runs a temporary-ID sign-in, and a delete runs viewModel.deleteTrip.
 * Both store the returned lists in CacheRepository and then re-run that pair for the tab kept in
 * selectedTab. The lists are read from TripsRepository.
 */
package com.valnozo.shared.ui.mytrips

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentMyTripsBinding
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.interfaces.TripItemInterface
import com.valnozo.shared.interfaces.TripsSwipeRefreshListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.more.OfflineModeActivity
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterTrips
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.viewmodels.MyTripsViewModel
import com.valnozo.shared.viewmodels.authentication.SignInViewModel

import dagger.hilt.android.AndroidEntryPoint

import java.io.ByteArrayOutputStream

/**
 * Hilt entry point built on the generated Hilt_MyTripsFragment base. It passes itself as `this` to
 * every adapter it builds, so its TripItemInterface methods receive the row taps.
 */
@AndroidEntryPoint
class MyTripsFragment : Hilt_MyTripsFragment(), TripItemInterface, TripsSwipeRefreshListener {

    /**
     * Scoped to this fragment and used only by the refresh path in onTripsSwiped.
     */
    private val signInViewModel: SignInViewModel by viewModels()
    /**
     * Used only by onTripDeleteClicked.
     */
    private val viewModel: MyTripsViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the layout is not held after its view
     * is gone.
     */
    private var _binding: FragmentMyTripsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!
    /**
     * Tab positions are indices among the visible tabs only, and updateUI rewrites them before
     * anything reads them. Current is always 0. Past is 1 when it has trips and otherwise
     * collapses onto current. Shared is past + 1 when it has trips and otherwise collapses onto
     * past. For example, no past trips but some shared trips gives past = 0, shared = 1 and
     * numTabs = 2.
     */
    private var pastTripsPos = 1
    private var sharedTripsPos = 2
    private var currentTripsPos = 0
    /**
     * Number of visible tabs, from 1 to 3. highlightCurrentTab ignores any position that is not
     * below it.
     */
    private var numTabs = 1
    /**
     * Both typefaces are captured from the inflated layout in onViewCreated. The bold one comes
     * from the current-tab label and the regular one from the past-tab label, and they are later
     * swapped onto whichever label is selected.
     */
    private var typefaceBold : Typeface? = null
    private var typeface : Typeface? = null
    /**
     * A new adapter is built for every list switch instead of the old one being updated in place.
     */
    private var tripsAdapter : RecyclerViewAdapterTrips? = null
    /**
     * One of "CURRENT", "PAST" or "SHARED". It drives the tab styling, and after a refresh or
     * delete it picks which position is highlighted again.
     */
    private var selectedTab = "CURRENT"
    /**
     * Reused by the delete flow to show and hide the loading dialog.
     */
    private var viewDialog : ViewDialog? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentMyTripsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsRepository.trackEvent(AnalyticsEvent.TripListPage)

        // Status bar icon mode comes from a boolean resource. onResume repeats this so it is
        // reapplied each time the fragment comes back to the foreground.
        if(resources.getBoolean(R.bool.statusBarTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        }
        else {
            StatusBarUtil.setLightMode(requireActivity())
        }
        binding.pageBackground.background = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
        binding.tripButtonsCard.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
        binding.tripsHolder.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
        binding.filler.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
        binding.toolbar.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, requireActivity().theme))
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, requireActivity().theme))
        binding.circleBackground.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
        // SRC_ATOP tints only the icon's opaque pixels, so the circle shape keeps its own
        // background colour.
        binding.circleIcon.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), PorterDuff.Mode.SRC_ATOP)
        binding.refreshCircleBackground.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
        binding.refreshCircleIcon.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), PorterDuff.Mode.SRC_ATOP)

        binding.dot1.setBackgroundColor(resources.getColor(R.color.actionColorOnBackground, requireActivity().theme))
        binding.dot2.setBackgroundColor(resources.getColor(R.color.actionColorOnBackground, requireActivity().theme))
        binding.dot3.setBackgroundColor(resources.getColor(R.color.actionColorOnBackground, requireActivity().theme))
        binding.currentTripsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
        binding.pastTripsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
        binding.sharedTripsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))

        binding.noItemsView.setStrokeColor(resources.getColor(R.color.boxBorderColor, requireActivity().theme))
        binding.noItemsView.setStrokeWidth(resources.getDimension(R.dimen.box_border).toInt())

        // These must be read before the first highlightCurrentTab call, because that call
        // overwrites both labels' typefaces with these values.
        typefaceBold = binding.currentTripsTv.typeface
        typeface = binding.pastTripsTv.typeface

        // The add button appears only when the build flag allows manual trips. Refresh is hidden
        // offline, matching the swipe refresh being disabled further down.
        binding.addTripCircle.visibility = if(BuildConfig.MANUALLY_ADD_TRIP) View.VISIBLE else View.GONE
        binding.refreshCircle.visibility = if(DataRepository.offlineMode) View.GONE else View.VISIBLE
        if(UserRepository.tripListLogoPath != null) {
            Glide.with(this).load("https://cms.travel-content.example" + UserRepository.tripListLogoPath?.replace(".png", "@3x.png"))
                .placeholder(R.drawable.loading)
                .error(R.drawable.logo)
                .into(binding.tripListLogoIv)
        }
        else {
            binding.tripListLogoIv.visibility = View.GONE
        }

        binding.addTripContainer.setOnClickListener {
            // The flag is checked again inside the click, not only through the container's
            // visibility.
            if(BuildConfig.MANUALLY_ADD_TRIP) {
                val intent = Intent(getActivity(), AddEditTripBaseActivity::class.java)
                startActivity(intent)
            }
        }

        // Null when the activity is not a ValnoZoBaseActivity, which makes every dialog call
        // below do nothing.
        viewDialog = (requireActivity() as? ValnoZoBaseActivity)?.getViewDialog()

        // Must run before highlightCurrentTab, since it sets the positions and numTabs that the
        // call compares against.
        updateUI()

        highlightCurrentTab(currentTripsPos)

        binding.circleBackground.setOnClickListener {
            // The same circle does two jobs. Offline, the host is cast to OfflineModeActivity to
            // open its settings screen. Online, it opens the add/edit trip flow. updateUI gives it
            // the settings or plus icon to match.
            if(DataRepository.offlineMode) {
                (activity as OfflineModeActivity).showOfflineSettingsFragment()
            } else {
                val intent = Intent(getActivity(), AddEditTripBaseActivity::class.java)
                startActivity(intent)
            }
        }

        binding.refreshCircleBackground.setOnClickListener {
            // Setting isRefreshing in code does not fire the swipe listener, so the spinner is
            // turned on by hand and the refresh is called directly.
            binding.swipeRefreshTrips.isRefreshing = true
            onTripsSwiped()
        }

        binding.noTripsText.setTextColor(resources.getColor(R.color.textOnBoxBackgroundColor3, requireActivity().theme))
        // When ResourceUtils reports the action colour as the same as the box background, the
        // box's own text colour is used instead so the text and icon stay visible.
        binding.noTripsText2.setTextColor(if (ResourceUtils.colorsAreTheSame(R.color.actionColor, R.color.boxBackgroundColor3)) resources.getColor(R.color.textOnBoxBackgroundColor3, requireActivity().theme) else resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.noTripsImg.setColorFilter(if (ResourceUtils.colorsAreTheSame(R.color.actionColor, R.color.boxBackgroundColor3)) resources.getColor(R.color.textOnBoxBackgroundColor3, requireActivity().theme) else resources.getColor(R.color.actionColor, requireActivity().theme))
        binding.noItemsView.setCardBackgroundColor(resources.getColor(R.color.boxBackgroundColor, requireActivity().theme))
        binding.noItemsView2.setCardBackgroundColor(resources.getColor(R.color.boxBackgroundColor3, requireActivity().theme))

        // localClassName is the activity class name relative to the app package. The scroll
        // behaviour is attached only when the host's name ends in "MainActivity".
        if((activity as Activity).localClassName.endsWith("MainActivity")) {
            binding.tripsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Returns NO_POSITION (-1) when no row is fully visible, which takes the
                    // scrolling branch.
                    val firstPosition =
                            (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    if (firstPosition == 0) {

                        // Scrolling back to the top restores normal elevation only when the two
                        // gradient colours are equal. Otherwise the tab card keeps the scrolling
                        // elevation.
                        if (resources.getColor(R.color.gradientColor1, requireActivity().theme) == resources.getColor(R.color.gradientColor2, requireActivity().theme)) {
                            binding.tripButtonsCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
                        }
                    } else {
                        binding.tripButtonsCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    (activity as? MainActivity)?.let {
                        // The host's navigation bar hides while the list is dragged or flinging
                        // and shows again once scrolling stops.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                it.showNavBar()
                            }
                            RecyclerView.SCROLL_STATE_SETTLING -> {
                                it.hideNavBar()
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING -> {

                                it.hideNavBar();
                            }
                        }
                    }

                }

            })
        }

        // Empty-state content. Offline shows only the offline message. Online without manual
        // adding, the "~REPLACE~" token in the message is replaced with the app name and the image
        // and second line are hidden.
        if(DataRepository.offlineMode) {
            binding.noTripsImg.visibility = View.GONE
            binding.noTripsText2.visibility = View.GONE
            binding.noTripsText.text = getString(R.string.no_current_trips_offline)
        } else {
            binding.noTripsImg.visibility = View.VISIBLE
            binding.noTripsText2.visibility = View.VISIBLE
            if(!BuildConfig.MANUALLY_ADD_TRIP) {
                binding.noTripsText.text = getString(R.string.message_no_trips).replace("~REPLACE~", getString(R.string.app_name))
                binding.noTripsText2.visibility = View.GONE
                binding.noTripsImg.visibility = View.GONE
            }
            else {
                binding.noTripsText.text = getString(R.string.triplist_no_current)
            }
        }

        // Swipe refresh is disabled offline, the same condition that hides the refresh button.
        binding.swipeRefreshTrips.isEnabled = !DataRepository.offlineMode
        binding.swipeRefreshTrips.setOnRefreshListener {
            onTripsSwiped()
        }

        // Binds the current list and its empty state up front, even if the block below then moves
        // to the past tab.
        refreshCurrentList()

        // Starting tab: with no current trips but some past ones, the past tab opens first.
        // pastTripsPos is 1 at this point because updateUI saw past trips.
        if(TripsRepository.pastTrips.isNotEmpty()) {
            if(TripsRepository.currentTrips.isEmpty()) {
                selectedTab = "PAST"
                highlightCurrentTab(pastTripsPos)
            }
        }

    }

    /**
     * Called on create, resume, refresh and delete because the trip lists can change between
     * calls. It rebuilds the tab numbering from scratch and reattaches the tab click listeners,
     * which replace the earlier ones.
     */
    private fun updateUI() {
        binding.offlineExplanationContainer.visibility = if(DataRepository.offlineMode) View.VISIBLE else View.GONE
        binding.filler.visibility = if(DataRepository.offlineMode) View.VISIBLE else View.GONE
        binding.circleBackground.setBackgroundColor(resources.getColor(if(DataRepository.offlineMode) R.color.menuBackgroundColor else R.color.circleBackground, requireActivity().theme))
        binding.circleIcon.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme))
        binding.circleIcon.setImageResource(if(DataRepository.offlineMode) R.drawable.btn_settings else R.drawable.nav_plus)

        // numTabs is reset before counting, so repeated calls never accumulate. With past and
        // shared both empty, only the current tab shows and numTabs stays 1.
        numTabs = 1

        currentTripsPos = 0

        if (TripsRepository.pastTrips.isNotEmpty()) {
            pastTripsPos = currentTripsPos + 1
            numTabs++
            binding.pastTripsBtnContainer.visibility = View.VISIBLE
        } else {
            pastTripsPos = currentTripsPos
            binding.pastTripsBtnContainer.visibility = View.GONE
        }

        if (TripsRepository.sharedTrips.isNotEmpty()) {
            sharedTripsPos = pastTripsPos + 1
            numTabs++
            binding.sharedTripsBtnContainer.visibility = View.VISIBLE
        } else {
            sharedTripsPos = pastTripsPos
            binding.sharedTripsBtnContainer.visibility = View.GONE
        }

        // Each tab click first sets selectedTab, because highlightCurrentTab styles the labels
        // from that field and uses the position only to choose the list. Exceptions are logged
        // rather than thrown out of the click.
        binding.currentTripsBtn.setOnClickListener {
            try {
                selectedTab = "CURRENT"
                highlightCurrentTab(currentTripsPos)
            } catch (e: java.lang.Exception) {
                Log.e("zebra", e.message ?: "", e)
            }
        }

        binding.pastTripsBtn.setOnClickListener {
            try {
                if (pastTripsPos < numTabs) {
                    selectedTab = "PAST"
                    highlightCurrentTab(pastTripsPos)
                }
            } catch (e: java.lang.Exception) {
                Log.e("zebra", e.message ?: "", e)
            }
        }

        binding.sharedTripsBtn.setOnClickListener {
            try {
                if (sharedTripsPos < numTabs) {
                    selectedTab = "SHARED"
                    highlightCurrentTab(sharedTripsPos)
                }
            } catch (e: java.lang.Exception) {
                Log.e("zebra", e.message ?: "", e)
            }
        }
    }

    /**
     * The position selects which list is bound, and selectedTab decides which label is bold, fully
     * opaque and dotted. The other labels get the regular face at 0.8 alpha. It also re-shows the
     * nav bar on a MainActivity host.
     */
    private fun highlightCurrentTab(position: Int) {

        if((activity as Activity).localClassName.endsWith("MainActivity")) {
            (activity as MainActivity).showNavBar()
        }

        if (position < numTabs) {
            binding.currentTripsTv.typeface = if (selectedTab == "CURRENT") typefaceBold else typeface
            binding.currentTripsTv.alpha = if (selectedTab == "CURRENT") 1f else 0.8f

            binding.currentTripsDot.visibility = if (selectedTab == "CURRENT") View.VISIBLE else View.INVISIBLE

            binding.pastTripsTv.typeface = if (selectedTab == "PAST") typefaceBold else typeface
            binding.pastTripsTv.alpha = if (selectedTab == "PAST") 1f else 0.8f

            binding.pastTripsDot.visibility = if (selectedTab == "PAST") View.VISIBLE else View.INVISIBLE

            binding.sharedTripsTv.typeface = if (selectedTab == "SHARED") typefaceBold else typeface
            binding.sharedTripsTv.alpha = if (selectedTab == "SHARED") 1f else 0.8f

            binding.sharedTripsDot.visibility = if (selectedTab == "SHARED") View.VISIBLE else View.INVISIBLE

            // The current branch also sets the empty-state box. For any other position the list
            // and the box are hidden first, and the blocks below show the matching list again.
            if(position == currentTripsPos) {
                binding.tripsRv.visibility = if (TripsRepository.currentTrips.isEmpty()) View.GONE else View.VISIBLE
                binding.noItemsView.visibility = if (TripsRepository.currentTrips.isEmpty()) View.VISIBLE else View.GONE
                refreshCurrentList()
            }
            else {
                binding.tripsRv.visibility = View.GONE
                binding.noItemsView.visibility = View.GONE
            }

            // The strict comparison stops a collapsed tab from taking over. With no past trips
            // pastTripsPos equals currentTripsPos (0), so position 0 does not also bind the past
            // list. With past = 0 and shared = 1, position 1 binds only the shared list.
            if(position == pastTripsPos && pastTripsPos > currentTripsPos) {
                binding.tripsRv.visibility = View.VISIBLE
                refreshPastList()
            }

            if(position == sharedTripsPos && sharedTripsPos > pastTripsPos) {
                binding.tripsRv.visibility = View.VISIBLE
                refreshSharedList()
            }
        }
    }

    /**
     * The tapped row's drawable is drawn to a bitmap at its intrinsic size and stored as a
     * quality-40 JPEG under "image". With no drawable the stream stays empty and an empty byte
     * array is stored. The image, title and days views are paired with their transition names for
     * a shared-element transition.
     */
    override fun onTripClicked(trip: ManticTrip, image: View, title : View, days: View, imageDrawable: Drawable?) {
        val thumbNail: Bitmap? = imageDrawable?.toBitmap(imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
        val stream = ByteArrayOutputStream()
        thumbNail?.compress(Bitmap.CompressFormat.JPEG, 40, stream)

        val transitions = arrayListOf<Pair<View, String>>()

        transitions.add(Pair(image, image.transitionName))
        transitions.add(Pair(title, title.transitionName))
        transitions.add(Pair(days, days.transitionName))

        val viewRect = Rect()

        val args = Bundle()

        args.putParcelable("rect", viewRect)
        args.putInt("rect_height", image.height)
        args.putByteArray("image", stream.toByteArray())
        args.putLong("tripId", trip.id)

        DebugUtils.print("zebra", "trip.rbb = ${trip.rbb}")

        // The trip's rbb and rbs values are stored application-wide before navigating.
        // onTripDeleteClicked does the same.
        ValnoZoApplication.requestedByBooker = trip.rbb
        ValnoZoApplication.requestedByShared = trip.rbs

        // Routing depends on the host. MainActivity shows the loading dialog for 2000 ms and
        // switches to the trip details page with the shared elements and bundle.
        // OfflineModeActivity opens its offline details fragment with the bundle only. Any other
        // host does nothing.
        if((activity as Activity).localClassName.endsWith("MainActivity")) {
            (requireActivity() as? ValnoZoBaseActivity)?.getViewDialog()?.showDialog(requireContext(), 2000L)
            (activity as MainActivity).switchPage(ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS, sharedElements = transitions, bundle = args)
        } else if((activity as Activity).localClassName.endsWith("OfflineModeActivity")) {
            (activity as OfflineModeActivity).showOfflineTripDetailsFragment(args)
        }

    }

    /**
     * Observed with the fragment itself as lifecycle owner. LOADING shows the dialog and ERROR
     * hides it and toasts the message. SUCCESS hides it and then either toasts the error
     * description from the response or replaces the four cached lists with fresh copies, using
     * empty lists where the response has null.
     */
    override fun onTripDeleteClicked(trip: ManticTrip) {

        ValnoZoApplication.requestedByBooker = trip.rbb
        ValnoZoApplication.requestedByShared = trip.rbs

        viewModel.deleteTrip(trip.id).observe(this) {
            when (it.status) {
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }

                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    val signInInfo = it.data!!

                    if(signInInfo.error != null) {
                        Toast.makeText(context, signInInfo.error!!.desc, Toast.LENGTH_SHORT).show()
                    }
                    else {
                        CacheRepository.currentTrips = ArrayList(signInInfo.data?.tripsCurrent ?: ArrayList())
                        CacheRepository.pastTrips = ArrayList(signInInfo.data?.tripsPast ?: ArrayList())
                        CacheRepository.sharedTrips = ArrayList(signInInfo.data?.tripsShared ?: ArrayList())
                        CacheRepository.forOthersTrips = ArrayList(signInInfo.data?.trips4booker ?: ArrayList())

                        try {
                            // The tabs are renumbered before the selected tab is highlighted
                            // again, because the delete may have emptied a list and moved the
                            // positions.
                            updateUI()
                            when (selectedTab) {
                                "CURRENT" -> {
                                    highlightCurrentTab(currentTripsPos)
                                }
                                "PAST" -> {
                                    highlightCurrentTab(pastTripsPos)
                                }
                                "SHARED" -> {
                                    highlightCurrentTab(sharedTripsPos)
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            Log.e("zebra", e.message ?: "", e)
                        }
                    }
                }

                Status.LOADING -> {
                    viewDialog?.showDialog(requireActivity())
                }

            }
        }

    }

    /**
     * Opens the notifications screen with the trip's id in the "TRIP_ID" extra.
     */
    override fun onTripNotificationsClicked(trip: ManticTrip) {
        val intent = Intent(getActivity(), TripNotificationsActivity::class.java)
        intent.putExtra("TRIP_ID", trip.id)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()

        if(resources.getBoolean(R.bool.statusBarTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        }
        else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        try {
            // Renumbers the tabs in case the trip lists changed while the fragment was in the
            // background. It does not call highlightCurrentTab, so the bound list stays as it was.
            updateUI()
        } catch (e: java.lang.Exception) {
            Log.e("zebra on resume", e.message ?: "", e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding getter throws after this point, so callbacks that arrive later must not
        // reach it.
        _binding = null
    }

    /**
     * Builds a new adapter over the current trips with this fragment as its callback, plus a new
     * layout manager. It is the only refresh method that also switches between the list and the
     * empty-state box.
     */
    private fun refreshCurrentList() {
        tripsAdapter = RecyclerViewAdapterTrips(requireActivity(), TripsRepository.currentTrips, TripsRepository.Companion.TripType.CURRENT, this)

        binding.tripsRv.adapter = tripsAdapter
        binding.tripsRv.layoutManager = LinearLayoutManager(context)

        binding.tripsRv.visibility = if(TripsRepository.currentTrips.isEmpty()) View.GONE else View.VISIBLE
        binding.noItemsView.visibility = if(TripsRepository.currentTrips.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * There is no empty-state handling here. This list is reached through highlightCurrentTab only
     * when pastTripsPos is greater than currentTripsPos, which requires past trips.
     */
    private fun refreshPastList() {
        tripsAdapter = null
        tripsAdapter = RecyclerViewAdapterTrips(requireActivity(), TripsRepository.pastTrips, TripsRepository.Companion.TripType.PAST, this)

        binding.tripsRv.adapter = tripsAdapter
        binding.tripsRv.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Same as refreshPastList, but over the shared trips.
     */
    private fun refreshSharedList() {
        tripsAdapter = null
        tripsAdapter = RecyclerViewAdapterTrips(requireActivity(), TripsRepository.sharedTrips, TripsRepository.Companion.TripType.SHARED, this)

        binding.tripsRv.adapter = tripsAdapter
        binding.tripsRv.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Refreshes by signing in again with the temporary ID, observed on the view's lifecycle. The
     * spinner is stopped on both success and error. Lists are replaced only when tripsCurrent is
     * present, and member and contactUs are overwritten only when they are non-null, so earlier
     * values are kept otherwise. Unlike the delete path, the lists sit directly on the response
     * here, not under data.
     */
    override fun onTripsSwiped() {

        signInViewModel.signInWithTemporaryID().observe(viewLifecycleOwner) {
            when (it.status) {
                Status.ERROR -> {
                    DebugUtils.print(it.message ?: "")
                    stopSwipeRefresh()
                    Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
                }

                Status.SUCCESS -> {
                    stopSwipeRefresh()
                    val signInInfo = it.data
                    if (signInInfo?.tripsCurrent != null) {

                        CacheRepository.currentTrips = ArrayList(signInInfo.tripsCurrent!!)
                        CacheRepository.pastTrips = ArrayList(signInInfo.tripsPast ?: ArrayList())
                        CacheRepository.sharedTrips = ArrayList(signInInfo.tripsShared ?: ArrayList())
                        CacheRepository.forOthersTrips = ArrayList(signInInfo.trips4booker ?: ArrayList())

                        if(signInInfo.member != null) {
                            UserRepository.member = signInInfo.member
                        }

                        if(signInInfo.contactUs != null) {
                            UserRepository.contactUs = signInInfo.contactUs
                        }

                        try {
                            updateUI()
                            when (selectedTab) {
                                "CURRENT" -> {
                                    highlightCurrentTab(currentTripsPos)
                                }
                                "PAST" -> {
                                    highlightCurrentTab(pastTripsPos)
                                }
                                "SHARED" -> {
                                    highlightCurrentTab(sharedTripsPos)
                                }
                            }

                        } catch (e: java.lang.Exception) {
                            Log.e("zebra", e.message ?: "", e)
                        }

                    }
                }

                // Nothing to do here, because the caller already turned the spinner on.
                Status.LOADING -> {

                }

            }
        }
    }

    /**
     * Hides the host's loading dialog before detaching, while requireActivity still returns the
     * host. The dialog shown on trip tap could otherwise outlive the fragment.
     */
    override fun onDetach() {
        DebugUtils.print("onStop", "MyTripsfragment onDetach")
        (requireActivity() as ValnoZoBaseActivity).getViewDialog()?.hideDialog()

        super.onDetach()
    }

    /**
     * Clears the spinner started by a swipe or by the refresh button.
     */
    private fun stopSwipeRefresh() {
        binding.swipeRefreshTrips.isRefreshing = false
    }
}
