/*
 * Builds and runs the home screen. It inflates the view binding, tints the views with theme
 * colours and fills the trip status card from TripsRepository's travel status. It also lists
 * quadrat tiles, routes each tap by its action string, shows a pending push or message alert and
 * asks for notification permission. onViewCreated saves the left action's foreground before the
 * first doTravelStatus call, because that method may clear it and later calls restore it from the
 * saved copy. doTravelStatus runs again in onResume, and the click handlers read the visibilities
 * it set to decide what a tap does.
 */
package com.valnozo.shared.ui.home

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentHomeBinding
import com.valnozo.shared.delegates.Chat2Delegate
import com.valnozo.shared.entities.Quadrat
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.AlertDialogActionDontShowClickListener
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.HomeQuadratClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity
import com.valnozo.shared.ui.mytrips.tripActions.AgencyGuideActivity
import com.valnozo.shared.ui.mytrips.tripActions.CurrencyConverterActivity
import com.valnozo.shared.ui.mytrips.tripActions.ReportLocationActivity
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.ResourceUtils

import java.time.Instant

import org.json.JSONObject

/**
 * Acts as the HomeQuadratClickListener handed to QuadratsAdapter, so taps on grid tiles come back
 * to onQuadratClicked.
 */
class HomeFragment : Fragment(),
    HomeQuadratClickListener {

    /**
     * Holds a value only from onCreateView until onDestroyView, where it is reset to null so the
     * fragment does not keep the old view hierarchy.
     */
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null shortcut for view access; reading it outside the view's lifetime, for example from
     * a callback that arrives after onDestroyView, throws a NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The left action's foreground as inflated, kept so it can be put back after being removed.
     */
    private var leftActionForeground: Drawable? = null

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created; the result is only logged, so a denial changes nothing else here.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                DebugUtils.print("notifications permission", "granted")
            } else {
                DebugUtils.print("notifications permission", "denied")
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, since the fragment framework attaches the
        // returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Bound to viewLifecycleOwner, so the callback goes away with the view; while registered
        // it consumes back presses and switches to the HOME tab and its highlight instead of
        // letting the activity go back.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            try {
                // A host that is not MainActivity makes this cast throw; the exception is logged
                // and, because the callback still consumes the press, back then does nothing.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.switchSection(ValnoZoConstants.VALNOZO_TAB.HOME)
                mainActivity.highlightCorrectBottomTab()
            } catch (e: Exception) {
                Log.e("back button", "cast failed", e)
            }
        }

        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A bool resource chooses the status bar mode, so each resource configuration can match
        // the text colour to its home background.
        if (requireActivity().resources.getBoolean(R.bool.statusBarHomeNeedsLightText)) {
            //white text on transparent status bar
            StatusBarUtil.setDarkMode(activity)
        } else {
            //dark text on light status bar
            StatusBarUtil.setLightMode(activity)
        }

        AnalyticsRepository.trackEvent(AnalyticsEvent.HomePage)

        // The gradient is built from the application context rather than the activity.
        binding.pageBackground
            .background = ResourceUtils.gradientDrawable(requireActivity().applicationContext)
        // Colours from here on are resolved against the activity theme, so themed colour resources
        // take effect for each view.
        binding.topCardBackground
            .setBackgroundColor(
                resources.getColor(
                    R.color.boxBackgroundColor,
                    requireActivity().theme
                )
            )
        binding.topCardBorder
            .strokeColor = resources.getColor(R.color.boxBorderColor, requireActivity().theme)

        // SRC_ATOP uses the icon's own alpha as the shape and paints the tint over it, so only the
        // icon's visible pixels change colour.
        binding.topLeftIcon.setColorFilter(
            resources.getColor(
                R.color.welcomeScreenIconTint,
                requireActivity().theme
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.tripStatus.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.tripsStatusInfo.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.addTripIv.setColorFilter(
            resources.getColor(
                R.color.welcomeScreenIconTint,
                requireActivity().theme
            ),
            PorterDuff.Mode.SRC_ATOP
        )
        binding.tripStatusAction.setTextColor(
            resources.getColor(
                R.color.actionColor,
                requireActivity().theme
            )
        )
        binding.topDivider.setBackgroundColor(
            resources.getColor(
                R.color.backgroundColor,
                requireActivity().theme
            )
        )
        binding.topRightIcon.setColorFilter(
            resources.getColor(
                R.color.welcomeScreenIconTint,
                requireActivity().theme
            ), PorterDuff.Mode.SRC_ATOP
        )
        binding.currentTripsLabel.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.currentTripCnt.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.bookerCurrentTripCnt.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.bookerOthersTripCnt.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.forYou.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.forOthers.setTextColor(
            resources.getColor(
                R.color.mainTextColor,
                requireActivity().theme
            )
        )
        binding.viewAllCurrentTrips.setTextColor(
            resources.getColor(
                R.color.actionColor,
                requireActivity().theme
            )
        )
        binding.viewYourTrips.setTextColor(
            resources.getColor(
                R.color.actionColor,
                requireActivity().theme
            )
        )
        binding.viewBookerTrips.setTextColor(
            resources.getColor(
                R.color.actionColor,
                requireActivity().theme
            )
        )

        binding.homeSemiTransparent.visibility = View.GONE

        if (UserRepository.welcomeLogoPath != null) {
            Glide.with(this)
                .load("https://cms.example" + UserRepository.welcomeLogoPath?.replace(".png", "@3x.png"))
                .placeholder(R.drawable.loading)
                .error(R.drawable.logo)
                .into(binding.welcomeLogoIv)
        }

        // Must be read before doTravelStatus, because its no-trip branches set this foreground to
        // null when trips cannot be added manually; the branches that show an action put this
        // saved drawable back.
        leftActionForeground = binding.leftAction.foreground
        doTravelStatus()

        // The adapter receives this fragment as its click listener plus the activity, and the
        // tiles it gets are UserRepository.quadrats as read when the view is created.
        val adapter = QuadratsAdapter(
            requireContext(),
            UserRepository.quadrats,
            this,
            requireActivity()
        )
        binding.quadratsGridview.adapter = adapter

        // Each of these four listeners calls a handler that checks the current layout state, so
        // the same view can do different things after doTravelStatus changes that state.
        binding.leftAction.setOnClickListener {
            onTripActionButtonClicked()
        }

        binding.rightAction.setOnClickListener {
            onShowTripsButtonClicked()
        }

        binding.bookerYourTripsContainer.setOnClickListener {
            onShowYourTripsButtonClicked()
        }

        binding.bookerOthersTripsContainer.setOnClickListener {
            onShowBookerTripsButtonClicked()
        }

        //check for push notification message
        if (CacheRepository.latestPush.isNotEmpty() && !CacheRepository.latestPush.isBlank()) {
            // A stored push message takes precedence, and the message alert below is considered
            // only when none is stored, so at most one of the two dialogs opens here. The variable
            // is declared before it is assigned so the listener can reach the dialog to dismiss
            // it.
            var alert: AlertDialog? = null
            alert = ValnoZoAlertDialog.alertWithTwoActions(
                requireActivity(),
                "Notification",
                CacheRepository.latestPush,
                requireActivity().getString(R.string.button_Done),
                requireActivity().getString(R.string.button_Remind_me),
                listener = object : AlertDialogActionsClickListener {
                    // Done clears the stored push so the dialog does not come back the next time
                    // this view is created.
                    override fun onActionClicked() {
                        CacheRepository.latestPush = ""
                        alert?.dismiss()
                    }

                    // Remind me only dismisses and leaves the text in CacheRepository, so the same
                    // dialog opens again the next time onViewCreated runs.
                    override fun onNegativeActionClicked() {
                        alert?.dismiss()
                    }
                })
            alert.show()
        } else {
            //check for alert message

            if (UserRepository.messageAlert != null) {
                // The alert is skipped when its id is already in blockedTripAlerts, which the
                // don't-show-again box fills; a null id is passed to the dialog as -1.
                if (!DataRepository.blockedTripAlerts.contains(UserRepository.messageAlert!!.id)) {
                    ValnoZoAlertDialog.textAlertwithDontShowAgain(
                        requireActivity(),
                        UserRepository.messageAlert!!.id ?: -1L,
                        false,
                        true,
                        UserRepository.messageAlert!!.subject ?: "",
                        UserRepository.messageAlert!!.message ?: "",
                        object : AlertDialogActionDontShowClickListener {
                            override fun onActionClicked(dontShowTicked: Boolean, messageId: Long) {
                                DebugUtils.print("zebra", "dont show ticked = $dontShowTicked")
                                DebugUtils.print("zebra", "messageId = $messageId")
                                // Only a ticked box records the id. A clone is extended and
                                // assigned back, so DataRepository.blockedTripAlerts receives a
                                // new list through its setter instead of being changed in place;
                                // if the clone is not an ArrayList, the safe cast yields null and
                                // nothing is recorded.
                                if (dontShowTicked) {
                                    val listClone =
                                        DataRepository.blockedTripAlerts.clone() as? ArrayList<Long>
                                    if (listClone != null) {
                                        listClone.add(messageId)
                                        DataRepository.blockedTripAlerts = listClone
                                    }
                                }
                            }
                        }
                    ).show()
                } else {
                    DebugUtils.print("zebra", "${UserRepository.messageAlert!!.id} was blocked")
                }
            }
        }

        binding.pageBackground.requestFocus()

        //ask for permission to send notifications
        askNotificationPermission()
    }

    /**
     * Dismisses the base activity's loading dialog when the host is a ValnoZoBaseActivity and has
     * one. It then redraws the trip card, because the repositories may have changed while another
     * screen was on top.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity() as? ValnoZoBaseActivity)?.viewDialog?.dismissDialog()
        doTravelStatus()
    }

    /**
     * Sets the trip card for the current TripsRepository.getTravelStatus(). The same views are
     * reused on every call, so each branch sets the visibility of both containers and of the
     * action views it relies on; a status not listed leaves the card as the previous call left it.
     */
    private fun doTravelStatus() {
        when (TripsRepository.getTravelStatus()) {
            TripsRepository.Companion.TravelStatus.NO_TRIPS -> {
                binding.bookerContainer.visibility = View.GONE
                binding.nonBookerContainer.visibility = View.VISIBLE

                binding.tripStatus.text = getString(R.string.label_No_current_trips)
                // With manual trip entry the add icon is made visible, and
                // onTripActionButtonClicked reads that as the signal to open the add-trip screen.
                // Otherwise the action text is hidden, the left action loses its foreground and an
                // explanatory message shows, with "~REPLACE~" swapped for the app name.
                if (BuildConfig.MANUALLY_ADD_TRIP) {
                    binding.tripStatusAction.text = getString(R.string.title_Add_a_trip)
                    binding.addTripIv.visibility = View.VISIBLE
                    binding.tripsStatusInfo.visibility = View.GONE
                } else {
                    binding.addTripIv.visibility = View.GONE
                    binding.tripsStatusInfo.visibility = View.VISIBLE
                    binding.tripsStatusInfo.text = getString(R.string.message_no_trips)
                        .replace("~REPLACE~", getString(R.string.app_name))
                    binding.tripStatusAction.visibility = View.GONE
                    binding.leftAction.foreground = null
                }

                // With no current trips the counter shows the number of past trips under the
                // all-trips label. The view-all link is INVISIBLE rather than GONE when that count
                // is 0, so it keeps its space in the layout.
                val pastTripsSize =
                    TripsRepository
                        .pastTrips
                        .size
                binding.currentTripCnt.text = pastTripsSize.toString()

                binding.viewAllCurrentTrips.visibility =
                    if (pastTripsSize > 0) View.VISIBLE else View.INVISIBLE
                binding.currentTripsLabel.text = getString(R.string.button_View_all_trips)
            }
            TripsRepository.Companion.TravelStatus.CURRENT_TRIPS_EXIST -> {
                binding.bookerContainer.visibility = View.GONE
                binding.nonBookerContainer.visibility = View.VISIBLE
                // Restores the action text and the foreground that an earlier no-trip call may
                // have removed.
                binding.tripStatusAction.visibility = View.VISIBLE
                binding.leftAction.foreground = leftActionForeground

                binding.tripsStatusInfo.visibility = View.VISIBLE
                binding.addTripIv.visibility = View.GONE
                binding.tripStatusAction.text = getString(R.string.button_View_trip)
                // Only the first current trip drives the status text; with an empty list the
                // status and info views keep what they showed before.
                if (TripsRepository.currentTrips.isNotEmpty()) {
                    // Milliseconds become whole seconds, the current epoch second is subtracted,
                    // and integer division gives whole hours truncated toward zero. A start 30
                    // hours ahead gives hours 30 and days 1, one 90 minutes ahead gives 1, and one
                    // 30 minutes ahead gives 0.
                    val hours =
                        (TripsRepository.currentTrips[0].tripStartDatems.div(
                            1000
                        ) - Instant.now().epochSecond) / 3600
                    val days = hours / 24
                    var label: String
                    var info: String
                    // Picks the text by hours. 50 gives the starting label and days 2 for the
                    // x-days string, 30 gives days 1 and the one-day string, and -30 gives the
                    // started label with days -1 negated to 1. Values from 1 to 24 use the
                    // hours-ahead text, and 0 down to -24 use hours-ago, so 0 reads as started 0
                    // hours ago. Format arguments are passed as Float.
                    if (hours > 24) {
                        label = getString(R.string.text_Next_trip_starting)
                        info =
                            if (days in 1..1)
                                getString(R.string.text_In_1_day)
                            else
                                getString(R.string.text_In_x_days, days.toFloat())
                        info += "\n"
                    } else if (hours < -24) {
                        label = getString(R.string.text_Next_trip_started)
                        info = getString(R.string.text_x_days_ago, ((-1) * days).toFloat())
                        info += "\n"
                    } else if (hours > 0) {
                        label = getString(R.string.text_Next_trip_starting)
                        info = getString(R.string.text_In_x_hours, hours.toFloat())
                        info += "\n"
                    } else {
                        label = getString(R.string.text_Next_trip_started)
                        info =
                            getString(R.string.text_x_hours_ago, ((-1) * hours).toFloat())
                        info += "\n"
                    }
                    // The destination goes on the line after the timing text, because every branch
                    // above ends info with a newline.
                    info = (info + TripsRepository.currentTrips[0].destination)
                    binding.tripStatus.text = label
                    binding.tripsStatusInfo.text = info
                }
                // The count and label are set even when the list is empty, in which case the count
                // reads 0.
                binding.currentTripCnt.text = TripsRepository.currentTrips.size.toString()
                binding.viewAllCurrentTrips.visibility = View.VISIBLE
                binding.currentTripsLabel.text = getString(R.string.label_Current_trips)
            }
            // Uses the same layout and manual-add rule as the no-trips case, but counts current
            // trips and keeps the view-all link visible whatever the count is.
            TripsRepository.Companion.TravelStatus.SHARED -> {
                binding.bookerContainer.visibility = View.GONE
                binding.nonBookerContainer.visibility = View.VISIBLE

                binding.tripStatus.text = getString(R.string.label_No_current_trips)
                if (BuildConfig.MANUALLY_ADD_TRIP) {
                    binding.tripStatusAction.text = getString(R.string.title_Add_a_trip)
                    binding.addTripIv.visibility = View.VISIBLE
                    binding.tripsStatusInfo.visibility = View.GONE
                } else {
                    binding.addTripIv.visibility = View.GONE
                    binding.tripsStatusInfo.visibility = View.VISIBLE
                    binding.tripsStatusInfo.text = getString(R.string.message_no_trips)
                        .replace("~REPLACE~", getString(R.string.app_name))
                    binding.tripStatusAction.visibility = View.GONE
                    binding.leftAction.foreground = null
                }
                binding.currentTripCnt.text = TripsRepository.currentTrips.size.toString()
                binding.viewAllCurrentTrips.visibility = View.VISIBLE
                binding.currentTripsLabel.text = getString(R.string.button_View_all_trips)
            }
            // Shows the booker container, with separate counts for own trips and trips for others,
            // and hides the view-all link. The action text and foreground are restored first, and
            // only the empty-list case below can remove them again.
            TripsRepository.Companion.TravelStatus.BOOKER -> {
                binding.bookerContainer.visibility = View.VISIBLE
                binding.nonBookerContainer.visibility = View.GONE

                binding.viewAllCurrentTrips.visibility = View.GONE
                binding.tripsStatusInfo.visibility = View.VISIBLE
                binding.addTripIv.visibility = View.GONE
                binding.tripStatusAction.visibility = View.VISIBLE
                binding.leftAction.foreground = leftActionForeground
                binding.tripStatusAction.text = getString(R.string.button_View_trip)
                if (TripsRepository.currentTrips.isNotEmpty()) {
                    //next trip info
                    var info: String =
                        TripsRepository.currentTrips[0].getDaysToGoDescription() + "\n" + TripsRepository.currentTrips[0].destination
                    // Uses the same hours and days arithmetic and the same thresholds as the
                    // current-trips branch; days from 1 up to below 2 selects the one-day string.
                    val hours =
                        (TripsRepository.currentTrips[0].tripStartDatems.div(
                            1000
                        ) - Instant.now().epochSecond) / 3600
                    val days = hours / 24
                    var label: String
                    if (hours > 24) {
                        label = getString(R.string.text_Next_trip_starting)
                        info = if (days >= 1L && days < 2L)
                            getString(R.string.text_In_1_day)
                        else
                            getString(R.string.text_In_x_days, days.toFloat())
                        info += "\n"
                    } else if (hours < -24) {
                        label = getString(R.string.text_Next_trip_started)
                        info = getString(R.string.text_x_days_ago, ((-1) * days).toFloat())
                        info += "\n"
                    } else if (hours > 0) {
                        label = getString(R.string.text_Next_trip_starting)
                        info = getString(R.string.text_In_x_hours, hours.toFloat())
                        info += "\n"
                    } else {
                        label = getString(R.string.text_Next_trip_started)
                        info =
                            getString(R.string.text_x_hours_ago, ((-1) * hours).toFloat())
                        info += "\n"
                    }
                    info += TripsRepository.currentTrips[0].destination
                    binding.tripStatus.text = label
                    binding.tripsStatusInfo.text = info

                } else {
                    // With no current trips the status line is emptied, and the manual-add rule
                    // from the no-trips case decides between the add icon and the explanatory
                    // message.
                    binding.tripStatus.text = ""
                    if (BuildConfig.MANUALLY_ADD_TRIP) {
                        binding.tripStatusAction.text = getString(R.string.title_Add_a_trip)
                        binding.addTripIv.visibility = View.VISIBLE
                        binding.tripsStatusInfo.visibility = View.GONE
                    } else {
                        binding.addTripIv.visibility = View.GONE
                        binding.tripsStatusInfo.visibility = View.VISIBLE
                        binding.tripsStatusInfo.text = getString(R.string.message_no_trips)
                            .replace("~REPLACE~", getString(R.string.app_name))
                        binding.tripStatusAction.visibility = View.GONE
                        binding.leftAction.foreground = null
                    }
                }

                // Own current trips and trips booked for others are counted separately, the latter
                // from forOthersCurrentTripsCount.
                binding.currentTripCnt.text = TripsRepository.currentTrips.size.toString()
                binding.bookerCurrentTripCnt.text = TripsRepository.currentTrips.size.toString()
                binding.bookerOthersTripCnt.text =
                    TripsRepository.forOthersCurrentTripsCount.toString()
            }
            else -> {}
        }
    }

    /**
     * The add icon's visibility, set by doTravelStatus, is checked first. A visible icon opens the
     * add-trip screen when manual entry is enabled and otherwise does nothing, and it never falls
     * through to the status check below.
     */
    private fun onTripActionButtonClicked() {
        if (binding.addTripIv.visibility == View.VISIBLE) {
            //go to add trip screen
            if (BuildConfig.MANUALLY_ADD_TRIP) {
                val intent = Intent(
                    activity,
                    AddEditTripBaseActivity::class.java
                )
                startActivity(intent)
            }
            return
        }
        // The status is read again here rather than taken from the layout. The MainActivity casts
        // in these branches are not caught, so this handler expects a MainActivity host.
        when (TripsRepository.getTravelStatus()) {
            TripsRepository.Companion.TravelStatus.NO_TRIPS -> {
                if (BuildConfig.MANUALLY_ADD_TRIP) {
                    val intent = Intent(
                        activity,
                        AddEditTripBaseActivity::class.java
                    )
                    startActivity(intent)
                }
            }
            // Opens the details page for the first current trip, passing its id under the "tripId"
            // key.
            TripsRepository.Companion.TravelStatus.CURRENT_TRIPS_EXIST -> {
                val bundle = Bundle().apply {
                    putLong("tripId", TripsRepository.currentTrips[0].id)
                }

                (getActivity() as MainActivity)
                    .switchPage(
                        ValnoZoConstants.VALNOZO_PAGE.TRIP_DETAILS,
                        bundle = bundle
                    )
            }
            else -> {
                (getActivity() as MainActivity).switchSection(ValnoZoConstants.VALNOZO_TAB.TRIPS)
            }
        }

    }

    /**
     * Navigates only while the booker container is gone; in the booker layout the two booker
     * containers handle taps instead.
     */
    private fun onShowTripsButtonClicked() {
        if (binding.bookerContainer.visibility == View.GONE) {
            (getActivity() as MainActivity)
                .switchSection(ValnoZoConstants.VALNOZO_TAB.TRIPS)
        }
    }

    /**
     * Both booker containers act only while the booker layout is visible; this one opens the trips
     * tab, and the other opens the booker tab.
     */
    private fun onShowYourTripsButtonClicked() {
        if (binding.bookerContainer.visibility == View.VISIBLE) {
            (getActivity() as MainActivity)
                .switchSection(ValnoZoConstants.VALNOZO_TAB.TRIPS)
        }
    }

    private fun onShowBookerTripsButtonClicked() {
        if (binding.bookerContainer.visibility == View.VISIBLE) {
            (getActivity() as MainActivity)
                .switchSection(ValnoZoConstants.VALNOZO_TAB.BOOKER)
        }
    }


    /**
     * Routes a tile tap by its action string; an action that matches none of these cases does
     * nothing.
     */
    override fun onQuadratClicked(quadrat: Quadrat) {
        when (quadrat.action) {
            "CUSTOM_URL" -> {
                //if app installed, launch the app
                val pm = requireActivity().packageManager
                try {
                    // url2 holds a package name. getPackageInfo throws NameNotFoundException when
                    // that package is not installed, which leads to the dialog below, and a null
                    // url2 is looked up as an empty name. An installed package without a launch
                    // activity yields a null intent, and the tap then does nothing.
                    pm.getPackageInfo(quadrat.url2 ?: "", PackageManager.GET_ACTIVITIES)
                    val intent = requireActivity().packageManager.getLaunchIntentForPackage(
                        quadrat.url2
                            ?: ""
                    )
                    intent?.let { requireActivity().startActivity(it) }
                } catch (e: PackageManager.NameNotFoundException) {

                    var alert: AlertDialog? = null
                    // The positive button reads cancel when no alternative link is set and
                    // alternative website otherwise; the negative button opens the store page for
                    // url2.
                    alert = ValnoZoAlertDialog.alertWithTwoActions(
                        requireActivity(),
                        "",
                        quadrat.failureText ?: "",
                        requireActivity().getString(
                            if (quadrat.altAndroidLink.isNullOrBlank()) R.string.action_cancel
                            else R.string.button_alternative_website
                        ),
                        requireActivity().getString(R.string.button_App_store),
                        listener = object : AlertDialogActionsClickListener {
                            override fun onActionClicked() {
                                // With an alternative link, the link opens in whichever app
                                // handles ACTION_VIEW and the dialog stays open, and a missing
                                // handler shows a toast. Without a link, the button only dismisses
                                // the dialog.
                                if (!quadrat.altAndroidLink.isNullOrBlank()) {
                                    val uri = Uri.parse(quadrat.altAndroidLink)
                                    val intent = Intent(Intent.ACTION_VIEW, uri)
                                    try {
                                        getActivity()!!.startActivity(intent)
                                    } catch (e: ActivityNotFoundException) {
                                        Toast.makeText(
                                            getActivity(),
                                            "We encountered a problem. Please try again",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                } else {
                                    alert?.dismiss()
                                }
                            }

                            override fun onNegativeActionClicked() {
                                // Tries the market scheme first, which needs a store app; when
                                // none is present, ActivityNotFoundException falls back to the web
                                // store page for the same package id.
                                try {
                                    getActivity()!!.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + quadrat.url2)
                                        )
                                    )
                                } catch (anfe: ActivityNotFoundException) {
                                    getActivity()!!.startActivity(
                                        Intent(
                                            Intent.ACTION_VIEW,
                                            Uri.parse("http://play.google.com/store/apps/details?id=" + quadrat.url2)
                                        )
                                    )
                                }
                            }

                        })
                    alert.show()
                }

            }
            "SALESFORCE_CHAT" -> {
                // Gathers the chat settings and the member's details into one JSONObject under
                // fixed keys for Chat2Delegate.setUp; JSONObject.put with a null value removes
                // that key instead of storing null.
                val chatInfo = JSONObject()
                chatInfo.put(
                    "liveAgentPod",
                    quadrat.SALESFORCE_CHAT_DETAILS.liveAgentPod
                )
                chatInfo.put(
                    "orgId",
                    quadrat.SALESFORCE_CHAT_DETAILS.orgId
                )
                chatInfo.put(
                    "deploymentId",
                    quadrat.SALESFORCE_CHAT_DETAILS.deploymentId
                )
                chatInfo.put(
                    "buttonId",
                    quadrat.SALESFORCE_CHAT_DETAILS.buttonId
                )

                chatInfo.put(
                    "fullName",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.fullName
                )
                chatInfo.put(
                    "email",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.email
                )
                chatInfo.put(
                    "account",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.account
                )
                chatInfo.put(
                    "locator",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.locator
                )
                chatInfo.put(
                    "pcc",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.pcc
                )
                chatInfo.put(
                    "givenName",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.givenName
                )
                chatInfo.put(
                    "familyName",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.familyName
                )
                chatInfo.put(
                    "mobile",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.mobile
                )
                chatInfo.put(
                    "vip",
                    quadrat.SALESFORCE_CHAT_DETAILS.member.vip
                )
                chatInfo.put(
                    "salesforceId",
                    quadrat.SALESFORCE_CHAT_DETAILS.salesforceId
                )

                // Each tap on this tile creates a new delegate, and setChat2Delegate hands the one
                // just set up to DataRepository.
                val chatDelegate = Chat2Delegate()
                // The chat delegate is set up and stored only when the host is a
                // ValnoZoBaseActivity. Otherwise the tap does nothing.
                if (activity is ValnoZoBaseActivity) {
                    chatDelegate.setUp(
                        chatInfo,
                        activity as ValnoZoBaseActivity,
                        quadrat.SALESFORCE_CHAT_DETAILS.countries
                    )
                    DataRepository.setChat2Delegate(chatDelegate)
                }


            }
            "URL" -> {
                // Opens the tile's url in a Custom Tab that shows the page title and lets the URL
                // bar hide while scrolling.
                val builder = CustomTabsIntent.Builder()
                builder.setUrlBarHidingEnabled(true)
                builder.setShowTitle(true)
                builder.build().launchUrl(requireContext(), Uri.parse(quadrat.url))
            }
            "REPORT_LOCATION" -> {
                val intent = Intent(activity, ReportLocationActivity::class.java)
                startActivity(intent)
            }
            "CONTACT_US" -> {
                (getActivity() as MainActivity)
                    .switchSection(ValnoZoConstants.VALNOZO_TAB.CONTACT_US)
            }
            "CURRENCY" -> {
                //open currency converter
                val intent = Intent(
                    activity,
                    CurrencyConverterActivity::class.java
                )
                // The safe call makes this branch a no-op when the fragment is detached, while the
                // other branches need an attached activity.
                getActivity()?.startActivity(intent)
            }
            "AGENCY_GUIDE" -> {
                val intent = Intent(activity, AgencyGuideActivity::class.java)
                startActivity(intent)
            }
        }

    }

    /**
     * Drops the view references once the view is gone, because the fragment instance can outlive
     * its view, for example on the back stack; any use of binding after this throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        leftActionForeground = null
    }

    /**
     * Asks for POST_NOTIFICATIONS on newer system versions, with the rationale dialog limited by a
     * one-day gap stored in CacheRepository.
     */
    private fun askNotificationPermission() {
        DebugUtils.print("Build.VERSION.SDK_INT", "" + Build.VERSION.SDK_INT)
        // True only when more than 86,400 seconds have passed since notificationPopupLastShown,
        // stored in epoch seconds. With a last value of 10,000, a check at 96,401 gives 86,401 and
        // passes, while one at 96,400 gives exactly 86,400 and fails.
        val canShowPopup = (Instant.now().epochSecond - CacheRepository.notificationPopupLastShown) > 24 * 60 * 60 // 24 hours
        // The permission check, the rationale and the request all run only at or above S_V2; below
        // it this method only logs the version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                DebugUtils.print("notifications permission", "already granted")
            } else if (canShowPopup) {
                // shouldShowRequestPermissionRationale is true after an earlier denial. In that
                // case an explanation dialog comes first, its button starts the request, and the
                // time is recorded when the dialog is shown. Otherwise the system request launches
                // directly and the stored time is not updated.
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    ValnoZoAlertDialog.textAlert(
                        requireActivity(),
                        false,
                        true,
                        "Notifications",
                        "By allowing push notifications we can send you updates if your flights are delayed or cancelled",
                        object : AlertDialogActionClickListener {
                            override fun onActionClicked() {
                                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                            }
                        }
                    ).show()

                    CacheRepository.notificationPopupLastShown = Instant.now().epochSecond
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }


            }
        }
    }


}
