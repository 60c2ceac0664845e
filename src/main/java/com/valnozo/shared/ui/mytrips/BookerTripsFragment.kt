/*
 * Shows the trips a booker made for others, split into an upcoming tab and a past tab.
 * calculateTrips splits TripsRepository.forOthersTrips by end time against now, applies the filter
 * text and sorts each list by start time. showCurrentList or showPastList then binds one list to
 * the RecyclerView, and highlightCurrentTab styles the tab bar. selectedTab is the shared state
 * that picks the shown list, and updateUI reruns the split and the display. Delete and
 * pull-to-refresh responses replace the CacheRepository trip lists before the UI is rebuilt, and a
 * tapped trip opens through whichever host activity is present.
 */
package com.valnozo.shared.ui.mytrips

import android.app.Activity
import android.content.Context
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
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentBookerTripsBinding
import com.valnozo.shared.entities.ManticTrip
import com.valnozo.shared.entities.api.ResponseSignIn
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.interfaces.TripItemInterface
import com.valnozo.shared.interfaces.TripsSwipeRefreshListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.TripsRepository.Companion.TripType
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.more.OfflineModeActivity
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterTrips
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.viewmodels.MyTripsViewModel
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.Instant
import java.io.ByteArrayOutputStream
import java.util.Locale

@AndroidEntryPoint
class BookerTripsFragment : Hilt_BookerTripsFragment(), TripItemInterface, TripsSwipeRefreshListener {

	private var _binding: FragmentBookerTripsBinding? = null
	/**
	 * Valid only between onCreateView and onDestroyView, because _binding is nulled in
	 * onDestroyView and this getter then throws on access.
	 */
	val binding get() = _binding!!
	private val signInViewModel: SignInViewModel by viewModels()
	private val viewModel: MyTripsViewModel by viewModels()
	private var viewDialog: ViewDialog? = null
	
	/**
	 * Tab index 0. highlightCurrentTab compares its position argument with this to pick the
	 * upcoming layout.
	 */
	private var currentTripsPos = 0		// Enforces position in the Booker Trips tabs
	/**
	 * Tab index 1. It must stay below numTabs, or the past tab button and highlightCurrentTab skip
	 * it.
	 */
	private val pastTripsPos = 1		// Enforces position in the Booker Trips tabs
	private var numTabs = 2	// For tabs [UPCOMING] [PAST]
	/**
	 * Either "CURRENT" or "PAST". showSelectedTab and the tab styling read this string rather than
	 * a position, so it must be set before highlightCurrentTab runs.
	 */
	private var selectedTab = "CURRENT"
	/**
	 * Reused across recalculations. calculateTrips clears and refills it in place, and each new
	 * adapter is built over this same instance.
	 */
	private var currentTrips = ArrayList<ManticTrip>()
	private var pastTrips = ArrayList<ManticTrip>()
	private var tripsAdapter: RecyclerViewAdapterTrips? = null
	/**
	 * Captured from the past label in onViewCreated, before any highlighting restyles the labels,
	 * and used as the unselected face.
	 */
	private var typeface: Typeface? = null
	private var typefaceBold: Typeface? = null
	/**
	 * Upcoming trips start ascending and past trips start descending; the sort buttons flip these.
	 */
	var currentSortAsc = true
	var pastSortAsc = false
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflated without attaching to the container; the fragment manager adds the returned root
		// itself.
		_binding = FragmentBookerTripsBinding.inflate(inflater, container, false)
		val root: View = binding.root
		return root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AnalyticsRepository.trackEvent(AnalyticsEvent.TripListPage)
		// StatusBarUtil's dark mode gives light status bar text, so the boolean resource picks
		// light text on a dark trip background.
		if(resources.getBoolean(R.bool.statusBarTripNeedsLightText)) {
			StatusBarUtil.setDarkMode(requireActivity())	// Darkmode means light text
		} else {
			StatusBarUtil.setLightMode(requireActivity())
		}
		val grad = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
		binding.pageBackground.background = grad
		binding.tripButtonsCard.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
		binding.tripsHolder.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
		binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, requireActivity().theme))
		binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, requireActivity().theme))
		binding.refreshCircleBackground.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
		binding.refreshCircleIcon.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), PorterDuff.Mode.SRC_ATOP)
		binding.dot1.setBackgroundColor(resources.getColor(R.color.actionColorOnBackground, requireActivity().theme))
		binding.dot2.setBackgroundColor(resources.getColor(R.color.actionColorOnBackground, requireActivity().theme))
		binding.currentTripsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
		binding.pastTripsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))

		binding.filterEt.cvBinding.textInputLayout.setBackgroundColor(resources.getColor(R.color.textFieldBack, requireActivity().theme))

		binding.noItemsView.strokeColor = resources.getColor(R.color.boxBorderColor, requireActivity().theme)
		binding.noItemsView.strokeWidth =  resources.getDimension(R.dimen.box_border).toInt()
		
		// Read before highlightCurrentTab changes either label, so these keep the layout's
		// original faces for the selected and unselected states.
		typefaceBold = binding.currentTripsTv.typeface
		typeface = binding.pastTripsTv.typeface
		
		// Each keystroke rebuilds both lists, so switching tabs afterwards already shows filtered
		// data, then rebinds the visible tab.
		binding.filterEt.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher{
			override fun onTextChanged(newText: String) {
				calculateTrips(current = true, past = true)
				showSelectedTab()
			}
		})
		
		binding.filterBar.setOnClickListener{
			closeKeyboard()
		}
		
		binding.toolbar.setOnClickListener{
			closeKeyboard()
		}
		
		// Offline mode hides the manual refresh button, though the swipe gesture below stays
		// enabled.
		if(DataRepository.offlineMode) {
			binding.refreshCircle.visibility = View.GONE
		} else {
			binding.refreshCircle.visibility = View.VISIBLE
		}
		
		if(UserRepository.tripListLogoPath != null) {
			Glide.with(this)
				.load("https://cms.company.example${UserRepository.tripListLogoPath?.replace(".png", "@3x.png")}")
				.placeholder(R.drawable.loading)
				.error(R.drawable.logo)
				.into(binding.tripListLogoIv)
		} else {
			binding.tripListLogoIv.visibility = View.GONE
		}
		
		// Flips the past order and its icon, then recomputes only the past list, leaving the
		// upcoming list untouched.
		binding.pastSortBtn.setOnClickListener{
			pastSortAsc = !pastSortAsc
			if(pastSortAsc) {
				binding.pastSortBtn.setImageResource(R.drawable.btn_sort_up)
			} else {
				binding.pastSortBtn.setImageResource(R.drawable.btn_sort_down)
			}
			calculateTrips(current = false, past = true)
			showPastList()
		}
		
		// Same as the past button, but for the upcoming list and its own sort flag.
		binding.currentSortBtn.setOnClickListener{
			currentSortAsc = !currentSortAsc
			if(currentSortAsc) {
				binding.currentSortBtn.setImageResource(R.drawable.btn_sort_up)
			} else {
				binding.currentSortBtn.setImageResource(R.drawable.btn_sort_down)
			}
			calculateTrips(current = true, past = false)
			showCurrentList()
		}
		
		binding.addTripContainer.setOnClickListener{
			// Adding trips by hand exists only in builds where this BuildConfig flag is true;
			// elsewhere the tap does nothing.
			if(BuildConfig.MANUALLY_ADD_TRIP) {
				startActivity(Intent(activity, AddEditTripBaseActivity::class.java))
			}
		}
		
		val hostActivity = requireActivity()
		// Only ValnoZoBaseActivity hosts supply a dialog. Elsewhere viewDialog is null and the
		// delete flow shows no loading dialog.
		viewDialog = if (hostActivity is ValnoZoBaseActivity) {
			hostActivity.viewDialog
		} else {
			null
		}
		
		// updateUI first fills both lists, so highlightCurrentTab can base its visibility choices
		// on the actual list sizes.
		updateUI()
		highlightCurrentTab(if (selectedTab == "PAST") pastTripsPos else currentTripsPos, false)
		
		// Turns on the swipe spinner by hand so that this button and the pull gesture share one
		// refresh path and one stop point.
		binding.refreshCircleBackground.setOnClickListener{
			binding.swipeRefreshTrips.isRefreshing = true
			this.onTripsSwiped()
		}
		
		binding.noTripsText.setTextColor(resources.getColor(R.color.textOnBoxBackgroundColor3, requireActivity().theme))
		binding.noItemsView.setCardBackgroundColor(resources.getColor(R.color.boxBackgroundColor, requireActivity().theme))
		binding.noItemsView2.setCardBackgroundColor(resources.getColor(R.color.boxBackgroundColor3, requireActivity().theme))

		val currentActivity = (activity as Activity).localClassName
		// The host is checked by class name suffix; only a MainActivity host gets elevation
		// changes and nav bar hiding on scroll.
		if(currentActivity.endsWith("MainActivity")) {
			binding.tripsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
					super.onScrolled(recyclerView, dx, dy)
					// At the top the card's elevation drops back to normal only when the two
					// gradient colors match; with differing colors it keeps whatever elevation it
					// had.
					if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
						if (resources.getColor(
								R.color.gradientColor1,
								requireActivity().theme
							)
							== resources.getColor(R.color.gradientColor2, requireActivity().theme)
						) {
							binding.tripButtonsCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
						}
					} else {
						binding.tripButtonsCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
					}
				}
				
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					// The nav bar hides while the list is dragged or still settling from a fling
					// and comes back once scrolling stops.
					when (newState) {
						RecyclerView.SCROLL_STATE_IDLE -> {
							val activity = activity
							if(activity is MainActivity) {
								activity.showNavBar()
							}
						}
						RecyclerView.SCROLL_STATE_DRAGGING -> {
							val activity = activity
							if(activity is MainActivity) {
								activity.hideNavBar()
							}
						}
						RecyclerView.SCROLL_STATE_SETTLING -> {
							val activity = activity
							if(activity is MainActivity) {
								activity.hideNavBar()
							}
						}
					}
				}
			})
		}
		
		binding.swipeRefreshTrips.isEnabled = true
		binding.swipeRefreshTrips.setOnRefreshListener{
			this.onTripsSwiped()
		}
		
		showSelectedTab()
	}

	/**
	 * Rebuilds both lists from the repository and the current filter, shows the selected tab, and
	 * reattaches the tab button listeners. Called from onViewCreated, onResume and after each
	 * delete or refresh.
	 */
	private fun updateUI() {
		calculateTrips(current = true, past = true)
		showSelectedTab()
		binding.currentTripsBtn.setOnClickListener {
			try {
				// selectedTab is set before highlighting because highlightCurrentTab styles the
				// labels from it.
				selectedTab = "CURRENT"
				highlightCurrentTab(currentTripsPos, true)
			} catch (e: Exception) {
				Log.e("zebra", e.message, e)
			}
		}
		binding.pastTripsBtn.setOnClickListener {
			try {
				// With pastTripsPos 1 and numTabs 2 this holds, so the past tab is always
				// selectable as written.
				if (pastTripsPos < numTabs) {
					selectedTab = "PAST"
					highlightCurrentTab(pastTripsPos, true)
				}
			} catch (e: Exception) {
				Log.e("zebra", e.message, e)
			}
		}
	}

	/**
	 * Shows the nav bar on a MainActivity host, bolds the label and shows the dot for selectedTab,
	 * and sets the sort button and list visibility for position. With calculate true it also
	 * recomputes that tab's list. The final showSelectedTab rebinds the adapter and resets the
	 * list and empty view visibility from selectedTab.
	 */
	private fun highlightCurrentTab(position: Int, calculate: Boolean) {
		val currentActivity = (activity as Activity).localClassName
		if(currentActivity.endsWith("MainActivity")) {
			(activity as MainActivity).showNavBar()
		}
		// Positions 0 and 1 pass; any other value skips the styling and goes straight to
		// showSelectedTab.
		if (position < numTabs) {
			
			binding.currentTripsTv.setTypeface(if (selectedTab == "CURRENT") typefaceBold else typeface, if (selectedTab == "CURRENT") Typeface.BOLD else Typeface.NORMAL)
			binding.currentTripsDot.visibility = if (selectedTab == "CURRENT") View.VISIBLE else View.INVISIBLE

			binding.pastTripsTv.setTypeface(if (selectedTab == "PAST") typefaceBold else typeface, if (selectedTab == "PAST") Typeface.BOLD else Typeface.NORMAL)
			binding.pastTripsDot.visibility = if (selectedTab == "PAST") View.VISIBLE else View.INVISIBLE

			// An empty list hides the sort button and RecyclerView and shows the empty-state card
			// instead.
			if (position == currentTripsPos) {
				binding.currentSortBtn.visibility = if(currentTrips.isEmpty()) View.GONE else View.VISIBLE
				binding.tripsRv.visibility = if(currentTrips.isEmpty()) View.GONE else View.VISIBLE
				binding.noItemsView.visibility = if(currentTrips.isEmpty()) View.VISIBLE else View.GONE
				if (calculate) {
					calculateTrips(current = true, past = false)
				}
			} else {
				binding.tripsRv.visibility = View.GONE
				binding.noItemsView.visibility = View.GONE
				binding.currentSortBtn.visibility = View.GONE
			}

			// With positions 1 and 0 the second test holds, so position 1 alone selects the past
			// layout.
			if (position == pastTripsPos && pastTripsPos > currentTripsPos) {
				binding.pastSortBtn.visibility = if(pastTrips.isEmpty()) View.GONE else View.VISIBLE
				binding.tripsRv.visibility = if(pastTrips.isEmpty()) View.GONE else View.VISIBLE
				binding.noItemsView.visibility = if(pastTrips.isEmpty()) View.VISIBLE else View.GONE
				if (calculate) {
					calculateTrips(current = false, past = true)
				}
			} else {
				binding.pastSortBtn.visibility = View.GONE
			}
		}
		showSelectedTab()
	}

	override fun onTripClicked(trip: ManticTrip, image: View, title: View, days: View, imageDrawable: Drawable?) {
		// The card image is drawn at its intrinsic size and compressed to JPEG at quality 40 into
		// the bundle; with no drawable the byte array is empty.
		val imageBitmap = imageDrawable?.toBitmap(imageDrawable.intrinsicWidth, imageDrawable.intrinsicHeight)
		val stream = ByteArrayOutputStream()
		imageBitmap?.compress(Bitmap.CompressFormat.JPEG, 40, stream)

		// Each shared view is paired with its transitionName for the shared-element transition to
		// the details page.
		val pairs = ArrayList<Pair<View, String>>()
		pairs.add(Pair(image, image.transitionName))
		pairs.add(Pair(title, title.transitionName))
		pairs.add(Pair(days, days.transitionName))

		val rect = Rect()
		val bundle = Bundle()
		// An empty Rect is passed along with the image's current height.
		bundle.putParcelable("rect", rect)
		bundle.putInt("rect_height",image.height)
		bundle.putByteArray("image", stream.toByteArray())
		bundle.putLong("tripId", trip.id)
		DebugUtils.print("zebra", "trip.rbb = ${trip.rbb}")
		// These application-wide values are set before navigating, so the details screen sees the
		// flags of this trip.
		ValnoZoApplication.requestedByBooker = trip.rbb
		ValnoZoApplication.requestedByShared = trip.rbs
		
		val currentActivity = (activity as Activity).localClassName
		// Navigation depends on the host: MainActivity switches to the details page with the
		// shared elements, OfflineModeActivity gets only the bundle, and any other host does
		// nothing.
		if(currentActivity.endsWith("MainActivity")) {
			(activity as MainActivity).switchPage(
				ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS, sharedElements = pairs, bundle = bundle
			)
		} else if(currentActivity.endsWith("OfflineModeActivity")) {
			(activity as OfflineModeActivity).showOfflineTripDetailsFragment(bundle)
		}
	}

	override fun onTripDeleteClicked(trip: ManticTrip) {
		ValnoZoApplication.requestedByBooker = trip.rbb
		ValnoZoApplication.requestedByShared = trip.rbs
		
		// Observed with the fragment itself as owner, so updates arrive after the view is gone
		// only while the fragment lives.
		val result: LiveData<Resource<ResponseSignIn>> = viewModel.deleteTrip(trip.id)
		result.observe(this) {
			when (it.status) {
				Status.LOADING -> {
					// A missing viewDialog, when the host is not a ValnoZoBaseActivity, just means
					// no loading dialog is shown or hidden.
					if (viewDialog != null) {
						viewDialog!!.showDialog(requireActivity())
					}
				}
				Status.ERROR -> {
					if (viewDialog != null) {
						viewDialog!!.hideDialog()
					}
					Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show()
				}
				Status.SUCCESS -> {
					if (viewDialog != null) {
						viewDialog!!.hideDialog()
					}
					// A response can succeed at transport level yet carry an error object; then
					// its desc is toasted and the cache is left alone.
					if (it.data!!.error == null) {
						val signInData = it.data!!.data
						// Every cached list is replaced, with a missing list in the response
						// becoming an empty one, before the UI is rebuilt from the data.
						CacheRepository.currentTrips = ArrayList(signInData?.tripsCurrent ?: ArrayList())
						CacheRepository.pastTrips = ArrayList(signInData?.tripsPast ?: ArrayList())
						CacheRepository.sharedTrips = ArrayList(signInData?.tripsShared ?: ArrayList())
						CacheRepository.forOthersTrips = ArrayList(signInData?.trips4booker ?: ArrayList())
						try {
							// updateUI rebuilds the lists, and highlightCurrentTab then restores
							// the styling of whichever tab was selected.
							updateUI()
							if (selectedTab == "CURRENT") {
								highlightCurrentTab(currentTripsPos, false)
							} else if (selectedTab == "PAST") {
								highlightCurrentTab(pastTripsPos, false)
							}
						} catch (e: Exception) {
							Log.e("zebra", e.message, e)
						}
					} else {
						Toast.makeText(context, it.data!!.error!!.desc, Toast.LENGTH_SHORT).show()
					}
				}
			}
		}
	}
	
	/**
	 * Opens the notifications screen for this trip, passing its id under "TRIP_ID".
	 */
	override fun onTripNotificationsClicked(trip: ManticTrip) {
		val intent = Intent(activity, TripNotificationsActivity::class.java)
		intent.putExtra("TRIP_ID", trip.id)
		startActivity(intent)
	}

	override fun onTripsSwiped() {
		// Fetch data and reload
		val data: LiveData<Resource<SignInData>> = signInViewModel.signInWithTemporaryID()
		// Observed with viewLifecycleOwner, so results stop arriving once the view is destroyed
		// and binding is nulled.
		data.observe(viewLifecycleOwner) {
			when (it.status) {
				// Both outcomes stop the spinner; LOADING falls to the empty else branch and
				// leaves it running.
				Status.ERROR -> {
					stopSwipeRefresh()
					DebugUtils.print(it.message ?: "")
				}
				Status.SUCCESS -> {
					stopSwipeRefresh()
					// The cache is replaced only when the response has an upcoming-trips list;
					// without one the old lists stay and only the spinner stops.
					it?.data?.tripsCurrent?.let { tripsCurrent  ->
						CacheRepository.currentTrips = ArrayList(tripsCurrent)
						CacheRepository.pastTrips = ArrayList(it.data?.tripsPast ?: ArrayList())
						CacheRepository.sharedTrips = ArrayList(it.data?.tripsShared ?: ArrayList())
						CacheRepository.forOthersTrips = ArrayList(it.data?.trips4booker ?: ArrayList())
						try {
							updateUI()
							if (selectedTab == "CURRENT") {
								highlightCurrentTab(currentTripsPos, false)
							} else if (selectedTab == "PAST") {
								highlightCurrentTab(pastTripsPos, false)
							}
						} catch (e: Exception) {
							Log.e("zebra", e.message, e)
						}
					}
				}
				else -> {}
			}
		}
	}

	override fun onResume() {
		super.onResume()
		try {
			// Rebuilds on each resume, so changes made on other screens, such as an added or
			// edited trip, show up on return.
			updateUI()
		} catch (e: Exception) {
			Log.e("zebra on resume", e.message, e)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view hierarchy; binding must not be read after this point.
		_binding = null
	}
	
	/**
	 * Clears only the flagged lists, then puts each repository trip into one of them. A trip
	 * ending after now counts as upcoming and one ending at or before now counts as past; the
	 * flags choose which buckets are refilled.
	 */
	private fun calculateTrips(current: Boolean, past: Boolean) {
		if(current) {
			currentTrips.clear()
		}
		if(past) {
			pastTrips.clear()
		}
		val nowMillis = Instant.now().millis
		// The filter is lowercased with Locale.ROOT, as are the trip fields, so matching ignores
		// case the same way on every device locale.
		val filter = binding.filterEt.cvBinding.editText.text.toString().lowercase(Locale.ROOT)
		
		if(TripsRepository.forOthersTrips.isNotEmpty()) {
			for (t: ManticTrip in TripsRepository.forOthersTrips) {
				if (t.tripEndDatems > nowMillis && current) {
					// A blank filter, including one of only spaces, keeps every trip in the
					// bucket.
					if(filter.isBlank()) {
						// No need to filter
						currentTrips.add(t)
					} else {
						val content1 = t.memberName.lowercase(Locale.ROOT)
						val content2 = t.bookingName.lowercase(Locale.ROOT)
						val content3 = t.bookingRef.lowercase(Locale.ROOT)
						val content4 = t.tripName.lowercase(Locale.ROOT)
						val content5 = t.bookingNames?.lowercase(Locale.ROOT)
						val content6 = t.memberNames?.lowercase(Locale.ROOT)
						// A substring in any of six fields counts as a match, with null name lists
						// skipped; e.g. filter "smi" matches memberName "John Smith".
						val match = (content1.contains(filter)
								|| content2.contains(filter)
								|| content3.contains(filter)
								|| content4.contains(filter)
								|| (content5 != null && content5.contains(filter))
								|| (content6 != null && content6.contains(filter)))
						if (match) {
							currentTrips.add(t)
						}
					}
				} else if (t.tripEndDatems <= nowMillis && past) {
					if(filter.isBlank()) {
						// No need to filter
						pastTrips.add(t)
					} else {
						val content1 = t.memberName.lowercase(Locale.ROOT)
						val content2 = t.bookingName.lowercase(Locale.ROOT)
						val content3 = t.bookingRef.lowercase(Locale.ROOT)
						val content4 = t.tripName.lowercase(Locale.ROOT)
						val content5 = t.bookingNames?.lowercase(Locale.ROOT)
						val content6 = t.memberNames?.lowercase(Locale.ROOT)
						val match = (content1.contains(filter)
								|| content2.contains(filter)
								|| content3.contains(filter)
								|| content4.contains(filter)
								|| (content5 != null && content5.contains(filter))
								|| (content6 != null && content6.contains(filter)))
						if (match) {
							pastTrips.add(t)
						}
					}
				}
			}
		}
		
		// Upcoming and past trips are both ordered by start time, not end time; this flag picks
		// ascending or descending.
		if(current) {
			// Sort the data...
			if (currentSortAsc) {
				//// ascending
				if(currentTrips.size > 1) {
					currentTrips.sortBy { it.tripStartDatems }
				}
			} else {
				if(currentTrips.size > 1) {
					currentTrips.sortByDescending { it.tripStartDatems }
				}
			}
		}
		
		// Same ordering rule for past trips, controlled by pastSortAsc, which is false by default,
		// so the latest start comes first.
		if (past) {
			// Sort the data...
			if (pastSortAsc) {
				//// ascending
				if(pastTrips.size > 1) {
					pastTrips.sortBy { it.tripStartDatems }
				}
			} else {
				if(pastTrips.size > 1) {
					pastTrips.sortByDescending { it.tripStartDatems }
				}
			}
		}
	}

	/**
	 * Builds a fresh adapter over currentTrips on every call, typed FOR_OTHERS with this fragment
	 * receiving item taps, deletes and notification taps.
	 */
	private fun showCurrentList() {
		tripsAdapter = RecyclerViewAdapterTrips(requireActivity(), currentTrips, TripType.FOR_OTHERS, this)
		binding.tripsRv.adapter = tripsAdapter
		binding.tripsRv.layoutManager = LinearLayoutManager(context)
		binding.tripsRv.visibility = if(currentTrips.isEmpty()) View.GONE else View.VISIBLE
		binding.noItemsView.visibility = if(currentTrips.isEmpty()) View.VISIBLE else View.GONE
		val filterContent = binding.filterEt.cvBinding.editText.text.toString()
		// The empty message depends on the filter: blank gives the unfiltered text, otherwise
		// "~REPLACE~" is replaced by the raw filter, e.g. "Rome" as typed, not lowercased.
		if(currentTrips.isEmpty()) {
			if(filterContent.isBlank()) {
				binding.noTripsText.text = getString(R.string.no_current_booker_trips_unfiltered)
			} else {
				binding.noTripsText.text = getString(R.string.no_current_booker_trips_filtered)
					.replace("~REPLACE~", filterContent)
			}
		} else {
			// The message is cleared when trips exist so the hidden empty card keeps no stale
			// text.
			binding.noTripsText.text = ""
		}
	}

	/**
	 * Mirrors showCurrentList for pastTrips, using the past empty-state strings.
	 */
	private fun showPastList() {
		tripsAdapter = null
		tripsAdapter = RecyclerViewAdapterTrips(requireActivity(), pastTrips, TripType.FOR_OTHERS, this)
		binding.tripsRv.adapter = tripsAdapter
		binding.tripsRv.layoutManager = LinearLayoutManager(context)
		binding.tripsRv.visibility = if(pastTrips.isEmpty()) View.GONE else View.VISIBLE
		binding.noItemsView.visibility = if(pastTrips.isEmpty()) View.VISIBLE else View.GONE
		val filterContent = binding.filterEt.cvBinding.editText.text.toString()
		if(pastTrips.isEmpty()) {
			if(filterContent.isBlank()) {
				binding.noTripsText.text = getString(R.string.no_past_booker_trips_unfiltered)
			} else {
				binding.noTripsText.text = getString(R.string.no_past_booker_trips_filtered)
					.replace("~REPLACE~", filterContent)
			}
		} else {
			binding.noTripsText.text = ""
		}
	}
	
	/**
	 * Any selectedTab value other than "CURRENT" or "PAST" leaves the list display unchanged.
	 */
	private fun showSelectedTab() {
		if(selectedTab == "CURRENT") {
			showCurrentList()
		} else if(selectedTab == "PAST") {
			showPastList()
		}
	}
	
	private fun stopSwipeRefresh() {
		binding.swipeRefreshTrips.isRefreshing = false
	}
	
	private fun closeKeyboard() {
		// Returns quietly when the fragment has no context or the service is not an
		// InputMethodManager.
		val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
		// Hides the keyboard through the filter field's window token, which is valid only while
		// that view is attached.
		imm.hideSoftInputFromWindow(binding.filterEt.windowToken, 0)
	}

}
