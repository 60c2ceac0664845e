/*
 * Shows one trip's details: a header image and title, a row of up to four action tiles, and a list
 * of itinerary segments, and it handles every segment callback from the list (open, delete,
 * payment card, check-in, map, address lookup). onViewCreated reads the launch bundle into tripId,
 * plays the header entry animation, fills the header from the locally known trip, and then calls
 * getTripDetails. The view model result reaches updateUI, which orders the tiles, fills the action
 * row, gives the segments to the adapter, shows any trip alert and requests contact-us data until
 * one request succeeds. Pull-to-refresh and the refresh button go through refresh, which guards
 * refreshTripDetails with the refreshing flag. Shared state such as tripId, segments, loaded and
 * refreshing is read by many callbacks, and onDestroyView disposes all view models before clearing
 * the binding.
 */
package com.valnozo.shared.ui.mytrips

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.ValnoZoApplication
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityTripDetailsBinding
import com.valnozo.shared.entities.api.ContactUsData
import com.valnozo.shared.entities.api.GetTripData
import com.valnozo.shared.entities.api.TripSegment
import com.valnozo.shared.entities.api.TripTile
import com.valnozo.shared.interfaces.AlertDialogActionDontShowClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.TripClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.more.OfflineModeActivity
import com.valnozo.shared.ui.mytrips.darwin.DarwinTripJourneyActivity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterTripDetails
import com.valnozo.shared.ui.mytrips.tripActions.Conferma1Activity
import com.valnozo.shared.ui.mytrips.tripActions.FlightCheckInActivity
import com.valnozo.shared.ui.mytrips.tripActions.MapActivity
import com.valnozo.shared.ui.mytrips.tripActions.ShareTripActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.getDp
import com.valnozo.shared.viewmodels.TripDetailsViewModel
import com.valnozo.shared.viewmodels.tripActions.AddLatLngViewModel
import com.valnozo.shared.viewmodels.tripActions.CardImageViewModel
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel
import com.valnozo.shared.viewmodels.tripActions.DeleteSegmentViewModel
import com.valnozo.shared.viewmodels.tripActions.GeocodeViewModel

import dagger.hilt.android.AndroidEntryPoint

import io.noties.tumbleweed.Timeline
import io.noties.tumbleweed.Tween
import io.noties.tumbleweed.android.ViewTweenManager

import java.util.Locale

import kotlin.collections.firstOrNull
import kotlin.comparisons.compareBy

/**
 * Fragment that acts as the segment adapter's TripClickListener and as the listener for the delete
 * confirmation dialog, so the confirm and cancel callbacks further down belong to that dialog.
 */
@AndroidEntryPoint
class TripDetailsFragment : Hilt_TripDetailsFragment(),
    TripClickListener, AlertDialogActionsClickListener  {

    private var _binding: ActivityTripDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because the !! throws when _binding is
     * null.
     */
    private val binding get() = _binding!!
    /**
     * Becomes true only after a contact-us fetch returns data, so each updateUI call repeats the
     * request until one succeeds.
     */
    private var contactUsUpdated: Boolean = false
    private var deleteAlert: AlertDialog? = null
    /**
     * Once true, later LOADING states no longer show shimmers, so a refresh keeps the content that
     * is already on screen.
     */
    private var loaded: Boolean = false
    /**
     * Set when refreshTripDetails starts and cleared on SUCCESS or ERROR; refresh checks it so two
     * refresh requests never overlap.
     */
    private var refreshing: Boolean = false
    /**
     * The same list object is given to the adapter and is changed in place by addLatLng before it
     * is handed back.
     */
    private var segments: ArrayList<TripSegment>? = null
    private var timer: CountDownTimer? = null
    /**
     * Direction of the last header animation that was started; animateHeaderViews compares it with
     * the requested direction.
     */
    private var topContainerIsElevated: Boolean = false
    /**
     * Stays 0 unless the screen opens from a rect, where it becomes rect.top plus getDp(20).
     * Example: rect.top 300 and getDp(20) 40 gives 340, which is the header's resting Y offset.
     */
    private var topDistanceBase: Float = 0f
    private var tripDetails: GetTripData? = null
    private var tripDetailsAdapter: RecyclerViewAdapterTripDetails? = null
    private val addLatLngViewModel: AddLatLngViewModel by viewModels()
    private val deleteSegmentViewModel: DeleteSegmentViewModel by viewModels()
    private val contactUsForTripViewModel: ContactUsForTripViewModel by viewModels()
    private val geocodeViewModel: GeocodeViewModel by viewModels()
    private val tripDetailsViewModel : TripDetailsViewModel by viewModels()
    private val cardImageViewModel : CardImageViewModel by viewModels()

    /**
     * Stays -1 until onViewCreated measures it; animateWidth centres the header with it.
     */
    private var screenWidth = -1
    /**
     * Target height for the header container at the end of the entry animation.
     */
    private var finalTripImageContainerHeight = getDp(150)


    /**
     * View model subscriptions are disposed before super.onDestroyView, and the binding is cleared
     * last so nothing in between meets a null binding.
     */
    override fun onDestroyView() {
        geocodeViewModel.disposeAll()
        addLatLngViewModel.disposeAll()
        deleteSegmentViewModel.disposeAll()
        tripDetailsViewModel.disposeAll()
        contactUsForTripViewModel.disposeAll()
        cardImageViewModel.disposeAll()
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container.
        _binding = ActivityTripDetailsBinding.inflate(inflater, container, false)
        val root = binding.root

        return root
    }

    /**
     * Segment ids whose address lookup has started. Entries are never removed, so each segment is
     * geocoded at most once per fragment instance, even when the lookup fails.
     */
    private val updatedIds: ArrayList<Long> = ArrayList()
    /**
     * Segment ids whose coordinates have already been posted through addLatLngViewModel; this list
     * is also never cleared.
     */
    private val sentIds: ArrayList<Long> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsRepository.trackEvent(AnalyticsEvent.TripDetailsPage)

        // A boolean resource chooses light or dark status bar content to suit the theme's
        // background.
        val statusBarNeedsLightText = getResources().getBoolean(R.bool.statusBarGeneralNeedsLightText)
        if (statusBarNeedsLightText == true){
            StatusBarUtil.setDarkMode(requireActivity())
        }
        else {
            StatusBarUtil.setLightMode(requireActivity())

        }


        binding.pageBackground.setBackground(ResourceUtils.gradientDrawable(requireActivity().applicationContext))

        // The action row colours and icon tints are taken from the activity theme here; updateUI
        // applies the icon tint again after it replaces the images.
        binding.actionsContainerLayout.setBackgroundColor(resources.getColor(R.color.transparent, requireActivity().theme))
        binding.action1Container.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
        binding.action2Container.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
        binding.action3Container.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))
        binding.action4Container.setBackgroundColor(resources.getColor(R.color.circleBackground, requireActivity().theme))

        binding.icon1Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon2Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon3Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon4Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)

        binding.actionText1Tv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
        binding.actionText2Tv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
        binding.actionText3Tv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))
        binding.actionText4Tv.setTextColor(resources.getColor(R.color.textColorOnBackground, requireActivity().theme))

        // Offline there is nothing to reload, so pull-to-refresh is turned off and the refresh
        // button is hidden.
        binding.swipeRefreshTrip.isEnabled = !DataRepository.offlineMode
        binding.swipeRefreshTrip.setOnRefreshListener {
            refresh()
        }
        if (DataRepository.offlineMode){
            binding.refreshTripBtn.visibility = View.GONE
        }

        // The adapter starts empty and gets its segments in updateUI; this fragment receives its
        // segment callbacks.
        tripDetailsAdapter = RecyclerViewAdapterTripDetails(requireContext(),  ArrayList(), this )
        // The !! needs arguments that carry a non-null bundle under ARG_BUNDLE, which newInstance
        // provides; the keys read below are rect, image, rect_height and tripId.
        arguments?.getParcelable<Bundle>(ARG_BUNDLE)!!.let { parcelable ->
            val rect = parcelable.getParcelable<Rect>("rect")
            val bytes = parcelable.getByteArray("image")
            val rectHeight = parcelable.getInt("rect_height")
            // Bundle.getLong returns 0 for a missing key, and refresh rejects any tripId that is
            // not above 0.
            tripId = parcelable.getLong("tripId")

            // The id is stored globally because tile actions, the memo title, offline saved-data
            // lookups and cache invalidation all read lastOpenedTripId instead of tripId.
            DataRepository.lastOpenedTripId = tripId

            var trip  = TripsRepository.findTripById(tripId, ValnoZoApplication.requestedByBooker, ValnoZoApplication.requestedByShared )
            // Sharing shows only when the trip is not requested by booker or shared, the app is
            // online and the build allows sharing; updateUI applies the same rule again.
            binding.shareTripBtn.visibility =  if (ValnoZoApplication.requestedByBooker ||  ValnoZoApplication.requestedByShared ||  DataRepository.offlineMode || BuildConfig.ALLOWS_TRIP_SHARING != true) View.GONE else   View.VISIBLE

            binding.shareTripBtn.setOnClickListener(View.OnClickListener {
                startActivity(Intent(getActivity(), ShareTripActivity::class.java))
            })

            binding.refreshTripBtn.setOnClickListener(View.OnClickListener {
                refresh()
            })

            // With a usable rect the header starts at the rect's position and size, showing the
            // bitmap from the bundle, and then grows into place; otherwise only the rows and bars
            // animate.
            if (rect != null && rect.width() > 0) {
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes?.size ?: 0)
                binding.tripImageIv.setImageBitmap(bitmap)
                topDistanceBase = rect.top.toFloat() + getDp(20)

                // The container first takes the rect's width and height so it covers the image it
                // was launched from.
                val imageViewLayoutParams = RelativeLayout.LayoutParams(rect.width(), rectHeight)
                imageViewLayoutParams.setMargins(rect.left, rect.top, 0, -rectHeight) // negative bottom margin to make the height shorter
                binding.tripImageContainer.layoutParams = imageViewLayoutParams
                // In parallel, the image slides up by rect.top plus 20dp while both rows fade in.
                // After a pause, the action bar and the list slide up by getDp(100);
                // animateHeaderViews later uses this same offset as its resting position.
                val timeline = Timeline.createParallel()
                    .push(Timeline.createParallel()
                        .push(Tween.to(binding.tripImageContainer, io.noties.tumbleweed.android.types.Translation.Y, 2f)
                            .target(-(rect.top.toFloat() + getDp(20))))
                        .push(Tween.to(binding.row1, io.noties.tumbleweed.android.types.Alpha.VIEW, 2f)
                            .target(1f))
                        .push(Tween.to(binding.row2, io.noties.tumbleweed.android.types.Alpha.VIEW, 2f)
                            .target(1f))
                    )
                    .push(Timeline.createSequence()
                        .pushPause(1f)
                        .push(Timeline.createParallel()
                            .push(Tween.to(binding.actionsContainer, io.noties.tumbleweed.android.types.Translation.Y, 1f)
                                .target(-getDp(100).toFloat())
                            )
                            .push(Tween.to(binding.swipeRefreshTrip, io.noties.tumbleweed.android.types.Translation.Y, 1f)
                                .target(-getDp(100).toFloat())
                            )))

                // The manager is tied to the image container, and animateHeaderViews fetches the
                // same one to check whether an animation is still running.
                val animationManager = ViewTweenManager.get(binding.tripImageContainer)
                timeline.start(animationManager )

                // Width goes to the full display width and height to
                // finalTripImageContainerHeight, both over 500 ms, alongside the tween timeline.
                animateWidth(binding.tripImageContainer, rect.width(), Resources.getSystem().getDisplayMetrics().widthPixels)
                animateHeight(binding.tripImageContainer, rectHeight, finalTripImageContainerHeight)
            }
            else
            {
                // Without a rect the image does not move; the same fade and slide run with shorter
                // durations and a shorter pause.
                val timeline = Timeline.createParallel()
                    .push(Timeline.createParallel()
                        .push(Tween.to(binding.row1, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f)
                            .target(1f))
                        .push(Tween.to(binding.row2, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f)
                            .target(1f))
                    )
                    .push(Timeline.createSequence()
                        .pushPause(0.2f)
                        .push(Timeline.createParallel()
                            .push(Tween.to(binding.actionsContainer, io.noties.tumbleweed.android.types.Translation.Y, 0.5f)
                                .target(-getDp(100).toFloat())
                            )
                            .push(Tween.to(binding.swipeRefreshTrip, io.noties.tumbleweed.android.types.Translation.Y, 0.5f)
                                .target(-getDp(100).toFloat())
                            )))
                val animationManager = ViewTweenManager.get(binding.tripImageContainer)
                timeline.start(animationManager)
            }


            // The header image and texts come from the locally known trip; if none is found, only
            // a toast is shown and the title stays empty.
            if (trip != null) {
               // Offline, Glide reads only from its cache. Both listener methods return true, so
               // Glide does not set the target itself and the listener places the image.
               Glide.with(this)
                   .load(trip.tripImageUrl(requireContext()))
                   .placeholder(R.drawable.city_faded_xl)
                   .onlyRetrieveFromCache(DataRepository.offlineMode)
                   .error(R.drawable.city_generic_xl)
                   .listener(
                           object : RequestListener<Drawable> {
                               override fun onLoadFailed(
                                       e: GlideException?,
                                       model: Any?,
                                       target: Target<Drawable>?,
                                       isFirstResource: Boolean
                               ): Boolean {
                                   // Uses the generic city image on any load failure, which
                                   // includes an offline cache miss.
                                   binding.tripImageIv.setImageResource(R.drawable.city_generic_xl)
                                   return true
                               }

                               override fun onResourceReady(
                                       resource: Drawable,
                                       model: Any,
                                       target: Target<Drawable>?,
                                       dataSource: DataSource,
                                       isFirstResource: Boolean
                               ): Boolean {
                                   binding.tripImageIv.setImageDrawable(resource)
                                   return true
                               }
                           }
                   )
                   .into(binding.tripImageIv)
               binding.tripTitleTv.text = trip.userTripName
               binding.tripDaysToGo.text = trip.getDaysToGoDescription()

           } else {
               Toast.makeText(requireContext(), "We encountered a problem", Toast.LENGTH_SHORT)
                   .show()
           }
        }

        binding.tripDetailsRv.adapter = tripDetailsAdapter
        binding.tripDetailsRv.layoutManager = LinearLayoutManager(getContext())

        // More than 10 px of scroll collapses the header and any smaller value expands it; for
        // example scrollY 11 collapses. In MainActivity every scroll event also hides the nav bar
        // and restarts the timer that shows it again.
        binding.tripDetailsScrollview.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 10) { animateHeaderViews(up = true) }
            else { animateHeaderViews(up = false) }

            if (getActivity() is MainActivity){
                (getActivity() as MainActivity).hideNavBar()
                setTimer()
            }
        }

        screenWidth = GeneralUtils.screenWidth(requireActivity().windowManager)
        // The back action is chosen by the suffix of the host activity's class name, so other
        // hosts do nothing here.
        binding.backBtn.setOnClickListener(View.OnClickListener {
            if (requireActivity().getLocalClassName().endsWith("MainActivity")) {
                (getActivity() as MainActivity).removeLastFragment()
            } else if (requireActivity().getLocalClassName()
                    .endsWith("OfflineModeActivity")
            ) {
                (getActivity() as OfflineModeActivity).removeLastFragment()
            }
        })

        // Online, the fourth action always opens the more page; offline, updateUI gives it tile4's
        // action.
        if (DataRepository.offlineMode == false){
            binding.action4Container.setOnClickListener(View.OnClickListener {
                (getActivity() as MainActivity).switchPage(ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS_MORE)
            })
        }

        // Called last so the adapter and the views are ready before the first result arrives.
        getTripDetails()


    }

    /**
     * Refreshes through the view model with the shared flag. On success it swaps in the new data
     * and toasts; on error it only stops the spinner and dialog, leaving the earlier content in
     * place.
     */
    private fun refreshTripDetails() {
        refreshing = true
        tripDetailsViewModel.refreshTripDetails( tripId, ValnoZoApplication.requestedByShared)
            .observe(viewLifecycleOwner){ result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        binding.swipeRefreshTrip.isRefreshing =  false
                        refreshing = false
                        (requireActivity() as ValnoZoBaseActivity).viewDialog?.hideDialog()
                        tripDetails = result.data
                        updateUI()
                        loaded = true
                        Toast.makeText(requireContext(), "Updated", Toast.LENGTH_LONG).show()
                        // Called after the result has been used, as getTripDetails also does.
                        tripDetailsViewModel.clear()
                    }
                    Status.ERROR -> {
                        refreshing = false
                        binding.swipeRefreshTrip.isRefreshing =  false
                        (requireActivity() as ValnoZoBaseActivity).viewDialog?.hideDialog()
                    }
                    // Shimmers show only before the first successful load; if the views are not
                    // available, the exception is swallowed.
                    Status.LOADING -> {
                        if (!loaded) {
                            try {
                                binding.actionText1Tv.visibility = View.INVISIBLE
                                binding.actionText2Tv.visibility = View.INVISIBLE
                                binding.actionText3Tv.visibility = View.INVISIBLE
                                binding.actionText4Tv.visibility = View.INVISIBLE

                                binding.icon1Shimmer.showShimmer(true)
                                binding.icon2Shimmer.showShimmer(true)
                                binding.icon3Shimmer.showShimmer(true)
                                binding.icon4Shimmer.showShimmer(true)
                                tripDetailsAdapter?.setShimmer(true)
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
    }


    /**
     * -1 marks that no trip has been read yet; updateContactUs skips any id below 0.
     */
    private var tripId = -1L

    /**
     * First load of the details. ERROR still calls updateUI, which with null tripDetails leaves an
     * empty action row and an empty list and also ends the shimmers.
     */
    private fun getTripDetails(){
        tripDetailsViewModel.getTripDetails( tripId).observe(viewLifecycleOwner){ result ->
            when (result.status) {
                Status.SUCCESS -> {
                    tripDetails = result.data
                    updateUI()
                    loaded = true
                    tripDetailsViewModel.clear()
                }
                Status.ERROR -> {
                    updateUI()
                }
                Status.LOADING -> {
                    if (!loaded) {
                        try {
                            binding.actionText1Tv.visibility = View.INVISIBLE
                            binding.actionText2Tv.visibility = View.INVISIBLE
                            binding.actionText3Tv.visibility = View.INVISIBLE
                            binding.actionText4Tv.visibility = View.INVISIBLE

                            binding.icon1Shimmer.showShimmer(true)
                            binding.icon2Shimmer.showShimmer(true)
                            binding.icon3Shimmer.showShimmer(true)
                            binding.icon4Shimmer.showShimmer(true)
                            tripDetailsAdapter?.setShimmer(true)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the action row and the segment list from tripDetails; null details produce zero
     * tiles and no segments.
     */
    private fun updateUI() {

        DebugUtils.print("zebra  TripDetailsFragment tripDetails = ", tripDetails.toString() )
        binding.shareTripBtn.visibility =  if (ValnoZoApplication.requestedByBooker ||  ValnoZoApplication.requestedByShared ||  DataRepository.offlineMode  || BuildConfig.ALLOWS_TRIP_SHARING != true) View.GONE else   View.VISIBLE
        // Sorting by priority, then title, in ascending order and reversing the result puts the
        // highest priority first, with ties in descending title order. Example: (1,A), (3,B),
        // (3,C) becomes (3,C), (3,B), (1,A).
        val updatedTiles = ArrayList(tripDetails?.tiles?.sortedWith(compareBy(
                            { it.priority },
                            { it.title }
                        ))?.reversed() ?: ArrayList())

        if (DataRepository.offlineMode) {
            // drop the tiles that cannot work without a connection
            updatedTiles?.removeAll{ !it.availableOffline }

            // Offline, the first tile for each of these actions is kept only when data for
            // lastOpenedTripId was saved earlier; the empty let passes the found data on, so only
            // a null result removes the tile.
            updatedTiles?.firstOrNull { it.action == "AGENCY_GUIDE" }?.let { tile ->
                DataRepository.getSavedAgencyGuideData(DataRepository.lastOpenedTripId)?.let {  }
                    ?: updatedTiles?.remove(tile)
            }

            updatedTiles?.firstOrNull { it.action == "TRAVEL_ADVISORY" }
                ?.let { tile ->
                    DataRepository.getSavedTravelAdvisory(DataRepository.lastOpenedTripId)
                        ?.let {  } ?: run {  updatedTiles?.remove(tile)  }
                }

            updatedTiles?.firstOrNull { it.action == "TRIP_BRIEF" }
                ?.let { tile ->
                    DataRepository.getSavedTripBrief(DataRepository.lastOpenedTripId)
                        ?.let {  } ?: updatedTiles?.remove(tile)
                }
        }

        // With fewer than four tiles the weight sum is the tile count (two tiles give 2.0); with
        // zero it is 0, which LinearLayout treats as the sum of the children's weights.
        if (updatedTiles.size < 4 ){
            binding.actionsContainerLayout.weightSum = updatedTiles.size.toFloat()
        }

        // Tiles fill the slots in sorted order, and any slot past the list's end gets null.
        val tile1 = if (updatedTiles.size > 0) updatedTiles[0] else null
        val tile2 = if (updatedTiles.size > 1) updatedTiles[1] else null
        val tile3 = if (updatedTiles.size > 2) updatedTiles[2] else null
        val tile4 = if (updatedTiles.size > 3) updatedTiles[3] else null

        /// top 4 images
        binding.actionText1Tv.text =  modifyTitleForMemo( tile1?.action ?: "") ?: tile1?.title
        // A bundled drawable is used when the tile has one; otherwise Glide loads iconUrl and
        // falls back to ic_other. With no tile the resource is null, so the Glide branch runs with
        // a null URL. The content description is set only in the drawable branch.
        tile1?.imageDrawableResource.let {
            if (it != null) {
                binding.icon1Img.setImageResource(it)
                binding.icon1Img.contentDescription = tile1?.title
            } else if (getContext() != null) {
                Glide.with(requireContext()).load(tile1?.iconUrl).error(R.drawable.ic_other)
                    .into(binding.icon1Img)
            }
        }

        // Same label and icon rule as the first slot.
        binding.actionText2Tv.text =  modifyTitleForMemo( tile2?.action ?: "") ?: tile2?.title
        tile2?.imageDrawableResource.let {
            if (it != null) {
                binding.icon2Img.setImageResource(it)
                binding.icon2Img.contentDescription = tile2?.title
            } else if (getContext() != null) {
                Glide.with(requireContext()).load(tile2?.iconUrl).error(R.drawable.ic_other)
                    .into(binding.icon2Img)
            }
        }

        // Same label and icon rule as the first slot.
        binding.actionText3Tv.text = modifyTitleForMemo( tile3?.action ?: "") ?: tile3?.title
        tile3?.imageDrawableResource.let {
            if (it != null) {
                binding.icon3Img.setImageResource(it)
                binding.icon3Img.contentDescription = tile3?.title
            } else if (getContext() != null) {
                Glide.with(requireContext()).load(tile3?.iconUrl).error(R.drawable.ic_other)
                    .into(binding.icon3Img)
            }
        }

        // Online, the fourth slot is the fixed More button and tile4 is not shown; offline it
        // shows tile4 like the other slots.
        if (DataRepository.offlineMode == false){
            binding.actionText4Tv.text = getString(R.string.menu_More)
            binding.icon4Img.setImageResource(R.drawable.btn_more)
            binding.icon4Img.contentDescription = getString(R.string.button_Show_more)
        }
        else {
            binding.actionText4Tv.text = modifyTitleForMemo(tile4?.action ?: "") ?: tile4?.title
            tile4?.imageDrawableResource.let {
                if (it != null) {
                    binding.icon4Img.setImageResource(it)
                    binding.icon4Img.contentDescription = tile4?.title
                } else if (getContext() != null) {
                    Glide.with(requireContext()).load(tile4?.iconUrl).error(R.drawable.ic_other)
                        .into(binding.icon4Img)
                }
            }
        }

        // Tint is applied again because the images set just above replace the ones tinted in
        // onViewCreated.
        binding.icon1Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon2Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon3Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)
        binding.icon4Img.setColorFilter(resources.getColor(R.color.circleImageTint, requireActivity().theme), android.graphics.PorterDuff.Mode.SRC_ATOP)

        // Ends the loading state that the LOADING branches started.
        binding.icon1Shimmer.hideShimmer()
        binding.icon2Shimmer.hideShimmer()
        binding.icon3Shimmer.hideShimmer()
        binding.icon4Shimmer.hideShimmer()

        binding.actionText1Tv.visibility = View.VISIBLE
        binding.actionText2Tv.visibility = View.VISIBLE
        binding.actionText3Tv.visibility = View.VISIBLE
        binding.actionText4Tv.visibility = View.VISIBLE

        tripDetailsAdapter?.setShimmer(false)
        // Listeners are reattached on every update so they capture the current tiles; tapping an
        // empty slot does nothing.
        binding.action1Container.setOnClickListener(View.OnClickListener {
            tile1?.let { actionButtonClicked(it) }
        })


        binding.action2Container.setOnClickListener(View.OnClickListener {
            tile2?.let { actionButtonClicked(it) }
        })


        binding.action3Container.setOnClickListener(View.OnClickListener {
            tile3?.let { actionButtonClicked(it) }
        })

        // Only offline does the fourth slot run a tile action, because online it keeps the More
        // listener from onViewCreated.
        if (DataRepository.offlineMode ) {
            binding.action4Container.setOnClickListener(View.OnClickListener {
                tile4?.let { actionButtonClicked(it) }
            })
        }


        // Null details or itinerary give an empty list, so the !! below always sees a value.
        segments = tripDetails?.itinerary?.segments ?: ArrayList()
        DebugUtils.print("zebra", "segments size = " + segments!!.size)
        tripDetailsAdapter?.updateSegments(segments!!)

        // The alert appears only when it has both an id and a message and that id is not in
        // blockedTripAlerts; a missing subject becomes an empty string.
        if (tripDetails?.alert != null && tripDetails?.alert?.id != null && tripDetails?.alert?.message != null && !DataRepository.blockedTripAlerts.contains(tripDetails!!.alert!!.id )) {
            ValnoZoAlertDialog.textAlertwithDontShowAgain(requireActivity(), tripDetails!!.alert!!.id!!, false, true, tripDetails!!.alert!!.subject ?: "", tripDetails!!.alert!!.message, TripAlertDontShowListener()).show()
        }


        // Keeps requesting contact-us data on each update until one request has stored it.
        if (contactUsUpdated == false){
            updateContactUs()
        }

    }

    /**
     * Set by onTripSegmentDelete before the dialog opens and read by onActionClicked when the user
     * confirms.
     */
    private var segmentToDelete = -1L

    /**
     * An id of 0 passes the check. Only a success with nested data stores contactUs and sets the
     * flag; errors leave the flag false, so a later updateUI tries again.
     */
    private fun updateContactUs(){
        if (tripId > -1L) {
            contactUsForTripViewModel.getContactUs( tripId).observe(viewLifecycleOwner){ result ->
                when (result.status) {
                    Status.SUCCESS -> {

                        if (result.data != null && result.data!!.data != null){
                            val data: ContactUsData = result.data!!.data!!
                            UserRepository.contactUsForTrip = data.contactUs
                            contactUsUpdated = true
                        }

                    }
                    Status.ERROR -> {
                    }
                    Status.LOADING -> {

                    }
                }
            }
        }
    }

    /**
     * Returns a title only for the MEMO action. For trips in forOthersTrips it chooses update or
     * new depending on whether the memo exists, and for other trips it returns the plain memo
     * title. Any other action returns null, so the caller uses the tile's own title. The contains
     * check comes before the action check, so tripDetails is read only for a MEMO tile.
     */
    private fun modifyTitleForMemo(tileAction: String): String?{
        if (TripsRepository.forOthersTrips.map{ trip -> trip.id }.contains(DataRepository.lastOpenedTripId) && tileAction.equals("MEMO") && tripDetails!!.memo != null){
            return getString(R.string.title_Update_memo)
        }
        if (TripsRepository.forOthersTrips.map{ trip -> trip.id }.contains(DataRepository.lastOpenedTripId) && tileAction.equals("MEMO") && tripDetails!!.memo == null){
            return getString(R.string.title_New_memo)
        }
        if (tileAction.equals("MEMO")){
            return getString(R.string.title_Memo)
        }
        return null
    }

    /**
     * CHECK_IN tiles do nothing from the action row. Every other tile shows the progress dialog
     * and is handed to TripsRepository with lastOpenedTripId.
     */
    private fun actionButtonClicked(tile: TripTile ){

        if (tile.action != "CHECK_IN") {
            (requireActivity() as ValnoZoBaseActivity).viewDialog?.showDialog(requireContext())
            TripsRepository.tripActionClicked(requireActivity(),  tile, DataRepository.lastOpenedTripId)
        }

    }


    /**
     * Each frame sets the width and a left margin of half the leftover screen width, keeping the
     * container centred. Example: screenWidth 1080 and width 600 give a margin of 240, and width
     * 1080 gives 0.
     */
    private fun animateWidth(view: View, currentWidth: Int, newWidth: Int) {
        val animator = ValueAnimator.ofInt(currentWidth, newWidth)
        animator.setDuration(500)
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            val halfDiff = (screenWidth - animatedValue) / 2
            view.layoutParams.width = animatedValue
            (view.layoutParams as RelativeLayout.LayoutParams).leftMargin = halfDiff
            view.requestLayout()
        }

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

   /**
    * Animates only the height, over 500 ms with accelerate-decelerate easing, requesting a layout
    * on each frame.
    */
   private fun animateHeight(view: View, currentHeight: Int, newHeight: Int) {
        val animator = ValueAnimator.ofInt(currentHeight, newHeight)
        animator.setDuration(500)
        animator.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            view.layoutParams.height = animatedValue
            view.requestLayout()
        }

        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

    companion object {
        private val ARG_BUNDLE = "ARG_BUNDLE"

        /**
         * Wraps the caller's bundle under ARG_BUNDLE; onViewCreated expects rect, image,
         * rect_height and tripId inside it. If building the arguments throws, the fragment is
         * returned without arguments.
         */
        fun newInstance(bundle: Bundle?): TripDetailsFragment {
            try {
                val itemInfo = Bundle().apply {
                    putParcelable(ARG_BUNDLE, bundle)
                }
                return TripDetailsFragment().apply { arguments = itemInfo }
            }
            catch (e: Exception){
                return TripDetailsFragment()
            }
        }
    }

    /**
     * Collapses the header when up is true and restores it otherwise, and records the state in
     * tripItineraryIsElevated.
     */
    private fun animateHeaderViews(up: Boolean){
        ValnoZoApplication.tripItineraryIsElevated = up
        val offsetDp = getDp(35).toFloat()
        val screenHeight = getDp(100).toFloat()
        var topContainerZPosition = 0f
        var topContainerYPosition = 0f
        var rowsBarsYPosition = 0f
        var rowsYPosition = 0f
        var anyAlpha = 1f
        var hideBackground = 0f

        if (up == true){
            // Elevation of getDp(1) is used only when both gradient colours are equal, so the
            // raised header casts a shadow on a flat background.
            topContainerZPosition = if (requireActivity().resources.getColor(R.color.gradientColor1, requireActivity().theme) == requireActivity().resources.getColor(R.color.gradientColor2, requireActivity().theme)) getDp(1).toFloat() else 0f
            // Collapsed header Y is getDp(35) above its resting offset; for example 340 and 70
            // give -410, while the expanded value is -340.
            topContainerYPosition =  -((topDistanceBase + offsetDp))
            // Bars rest at -getDp(100), the same offset the entry animation ends on, and collapse
            // by another getDp(100); with getDp(100) at 200 that gives -200 and -400.
            rowsBarsYPosition =  -(screenHeight + getDp(100))
            rowsYPosition = getDp(10).toFloat()
            // The layout behind the actions moves down by one and a half times offsetDp, for
            // example 105 when offsetDp is 70; labels fade out and the rows move down by
            // getDp(10).
            hideBackground = offsetDp * 3/2
            anyAlpha = 0f
        }
        else{
            topContainerYPosition =  -(topDistanceBase)
            rowsBarsYPosition =  -(screenHeight)
            anyAlpha = 1f
        }

        val animationManager = ViewTweenManager.get(binding.tripImageContainer)

        // A new timeline starts only when nothing is running on the manager or the direction has
        // changed, so a stream of scroll events in one direction does not restart an animation;
        // this also holds while the entry animation runs.
        if ( animationManager.isRunning == false || topContainerIsElevated != up ){
            topContainerIsElevated = up
            Timeline.createParallel()
                .push(Tween.to(binding.tripImageContainer, io.noties.tumbleweed.android.types.Translation.Z, 0.5f).target(topContainerZPosition ))
                .push(Tween.to(binding.actionText1Tv, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f).target(anyAlpha))
                .push(Tween.to(binding.actionText2Tv, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f).target(anyAlpha))
                .push(Tween.to(binding.actionText3Tv, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f).target(anyAlpha))
                .push(Tween.to(binding.actionText4Tv, io.noties.tumbleweed.android.types.Alpha.VIEW, 0.5f).target(anyAlpha))
                .push(Tween.to(binding.tripImageContainer, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(topContainerYPosition ))
                .push(Tween.to(binding.actionsContainer, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(rowsBarsYPosition ))
                .push(Tween.to(binding.actionsContainerLayout, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(hideBackground))
                .push(Tween.to(binding.row1, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(rowsYPosition))
                .push(Tween.to(binding.row2, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(rowsYPosition))
                .push(Tween.to(binding.swipeRefreshTrip, io.noties.tumbleweed.android.types.Translation.Y, 0.5f).target(rowsBarsYPosition))
                .start(animationManager)
        }
    }

    /**
     * Online flight segments open FlightExtraInfoActivity; all other segments, and flights while
     * offline, open SegmentExtraInfoActivity. The segment is passed as JSON.
     */
    override fun onTripClicked(tripSegment: TripSegment) {
        val baseActivity = requireActivity()
        if ( baseActivity is ValnoZoBaseActivity){
            baseActivity?.viewDialog?.showDialog(requireContext(), 2000)
        }

        val intent = Intent(getActivity(), if ( tripSegment.type.equals( "flight")  && DataRepository.offlineMode == false) FlightExtraInfoActivity::class.java else SegmentExtraInfoActivity::class.java)
        intent.putExtra("SEGMENT", Gson().toJson(tripSegment))
        startActivity(intent)
    }

    override fun onTripSegmentDelete(tripSegment: TripSegment) {
        // replace changes every "?" in the confirmation text into a space, the segment's value and
        // " ?".
        deleteAlert  = ValnoZoAlertDialog.alertWithTwoActions(requireActivity(), getString(R.string.button_Delete) + "?", getString(R.string.confirm_delete).replace("?", " " + tripSegment.value + " ?"), getString(R.string.button_Delete), getString(R.string.button_Cancel), false, this)
        this.segmentToDelete = tripSegment.id
        deleteAlert?.show()
    }

    /**
     * Fetches card images for the segment's conferma details, with the activity as lifecycle
     * owner. On success it opens Conferma1Activity with the front and back URLs; errors are only
     * logged.
     */
    override fun onTripPaymentClicked(tripSegment: TripSegment) {
        cardImageViewModel.getCardImage(tripSegment.confermaDetails.deploymentID, tripSegment.confermaDetails.confermaReference, "Card loaded for access with hotel booking", "traveller@mail.example").observe(requireActivity()){ result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.data != null) {
                        val data = result.data!!
                        val intent = Intent(getActivity(), Conferma1Activity::class.java)
                        intent.putExtra("CARD_URL", data.colourImageURLCardFront)
                        intent.putExtra("CARD_URL_BACK", data.colourImageURLCardBack)
                        // The Long id is narrowed to Int both here and in setConfermaDetails, so
                        // the extra and the stored details use the same key.
                        intent.putExtra("TRIP_SEGMENT_ID", tripSegment.id.toInt())
                        DataRepository.setConfermaDetails(tripSegment.id.toInt(), tripSegment.confermaDetails)
                        startActivity(intent)
                        cardImageViewModel.disposeAll()
                    }
                }
                Status.ERROR -> {
                    if (result.message != null) {
                        DebugUtils.print("zebra cardImage  TripDetailsFragment" + tripId, result.message )
                    }
                }
                Status.LOADING -> {

                }
            }
        }
    }

    override fun onTripCheckInClicked(tripSegment: TripSegment) {

        // Darwin segments open the first non-blank link among pdflink, pdflinkoutbound and
        // pdflinkreturn, with the sub-type matched case-insensitively. When none is set, nothing
        // is opened.
        if (tripSegment.darwinEligible){
            val pdfLink = tripSegment.itinerarySubItems?.firstOrNull {it.subType_plain?.lowercase(Locale.getDefault()) == "pdflink" }?.value_plain ?: ""
            val pdfLinkOutbound = tripSegment.itinerarySubItems?.firstOrNull {it.subType_plain?.lowercase(Locale.getDefault()) == "pdflinkoutbound" }?.value_plain ?: ""
            val pdfLinkReturn = tripSegment.itinerarySubItems?.firstOrNull {it.subType_plain?.lowercase(Locale.getDefault()) == "pdflinkreturn" }?.value_plain ?: ""
            val pdfLinkToUse = listOf(pdfLink, pdfLinkOutbound, pdfLinkReturn).firstOrNull { !it.isNullOrBlank() } ?: ""
            if (pdfLinkToUse.isNotBlank()) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pdfLinkToUse)))
            }
            return
        }

        // Non-Darwin segments open the check-in screen with their first CHECK_IN tile as JSON; a
        // segment without one opens nothing.
        tripSegment.tiles.firstOrNull {it.action == "CHECK_IN"}?.let { tile ->
            val intent = Intent(getActivity(), FlightCheckInActivity::class.java)
            intent.putExtra("CHECK_IN", Gson().toJson(tile))
            startActivity(intent)
        }
    }

    /**
     * Darwin segments always open their journey screen. Other segments open the map only when
     * neither latitude nor longitude equals -999.0.
     */
    override fun onTripMapClicked(tripSegment: TripSegment) {

        if (tripSegment.darwinEligible){
            val intent = Intent(getActivity(), DarwinTripJourneyActivity::class.java)
            intent.putExtra("SEGMENT", Gson().toJson(tripSegment))
            getActivity()?.startActivity(intent)
        }
        else if (!(tripSegment.latitude == -999.0 || tripSegment.longitude == -999.0)) {
            val intent = Intent(getActivity(), MapActivity::class.java)
            intent.putExtra("SEGMENT", Gson().toJson(tripSegment))
            startActivity(intent)
        }


    }

    /**
     * The id is recorded before the request, so later calls for the same segment return at once
     * whatever the result. Coordinates are applied only when results exist and the trip is not
     * requested by booker or shared, using the first result.
     */
    override fun onFindAddress(tripSegment: TripSegment, address: String) {
        if (!updatedIds.contains(tripSegment.id)) {
            updatedIds.add(tripSegment.id)
            geocodeViewModel.getLocationForAddress(
                address, tripSegment.id
            ).observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        val data = result.data

                        if (data?.results != null && data.results.size > 0 && !ValnoZoApplication.requestedByBooker && !ValnoZoApplication.requestedByShared){
                            val longitude = data!!.results!![0].geometry.location.lng
                            val latitude = data.results!![0].geometry.location.lat
                            addLatLng( tripSegment!!.id, latitude, longitude)
                        }
                    }

                    Status.ERROR -> {
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }

    }

   /**
    * Updates the matching local segment and marks it looked up. The adapter update is posted to
    * the RecyclerView so it runs on a later main-thread pass, not inside the current callback.
    */
   private fun addLatLng(tripSegment_id: Long, lat: Double, lng: Double){

       segments?.firstOrNull { it.id == tripSegment_id }?.let {
           it.latitude = lat
           it.longitude = lng
           it.latLngLookedUp = true

           binding.tripDetailsRv.post(object : Runnable {
               override fun run() {
                   tripDetailsAdapter?.updateSegments(segments!!)
               }
           })

       }

        // Coordinates are posted to the server at most once per segment id; the result is observed
        // without any handling.
        if (!sentIds.contains(tripSegment_id)) {
            sentIds.add(tripSegment_id)
            addLatLngViewModel.addLatLng(
                tripSegment_id,
                lat,
                lng
            ).observe(requireActivity()) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                    }

                    Status.ERROR -> {
                    }
                    Status.LOADING -> {
                    }
                }
            }
        }
    }


    /**
     * Replaces any pending timer with a new one second timer. Because every scroll event calls
     * this, the nav bar comes back about one second after the last scroll.
     */
    private fun setTimer(){

        timer?.cancel()
        timer = null
        timer = object : CountDownTimer(1000, 1000){
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (getActivity() is MainActivity){
                    (getActivity() as MainActivity).showNavBar()
                }
            }
        }.start()
    }


    /**
     * Starts a refresh only for a real trip id with none in progress; in every other case it stops
     * the spinner that the swipe gesture started.
     */
    private fun refresh()
    {
        if (tripId > 0 && !refreshing){
            binding.swipeRefreshTrip.isRefreshing = true
            refreshTripDetails()
        }
        else
        {
            binding.swipeRefreshTrip.isRefreshing = false
        }
    }


    /**
     * Runs when the delete is confirmed and deletes segmentToDelete. Only a success whose status
     * equals "success" in any case invalidates the cached trip and refreshes. The dialog is
     * dismissed right away, before the result arrives.
     */
    override fun onActionClicked() {

        (requireActivity() as ValnoZoBaseActivity).viewDialog?.showDialog(requireContext(), 2000)
        deleteSegmentViewModel.deleteSegment( segmentToDelete).observe(requireActivity()){ result ->
            when (result.status) {
                Status.SUCCESS -> {
                    val data = result.data?.data
                    if (data != null && data.status.equals("success", ignoreCase = true)){
                        CacheRepository.invalidateTrip(DataRepository.lastOpenedTripId)
                        // If a refresh is already running, refresh only resets the spinner and
                        // does not start another.
                        refresh()
                    }
                }
                Status.ERROR -> {
                }
                Status.LOADING -> {

                }
            }
        }

        if (deleteAlert != null) {
            deleteAlert?.dismiss()
        }

    }

    /**
     * Cancel only closes the dialog; segmentToDelete keeps its value until the next delete request
     * replaces it.
     */
    override fun onNegativeActionClicked() {
        if (deleteAlert != null) {
            deleteAlert?.dismiss()
        }
    }

    /**
     * Hides any progress dialog that an action or segment tap started, before the fragment leaves
     * its activity.
     */
    override fun onDetach() {
        (requireActivity() as ValnoZoBaseActivity).viewDialog?.hideDialog()
        super.onDetach()
    }

    /**
     * Hides the progress dialog when the fragment stops, for example when an action opens another
     * activity.
     */
    override fun onStop() {
        (requireActivity() as ValnoZoBaseActivity).viewDialog?.hideDialog()
        super.onStop()
    }




}
