/*
 * Shows a scrolling list of contact entries, preferring trip-specific contact details over the
 * general ones cached in UserRepository, and lets the user refresh them. When the view is created
 * it logs an analytics event, reads the last opened trip id, styles the status bar and header from
 * resources, and fills the list once through updateUI, showing an alert if nothing usable is
 * cached. Tapping the refresh circle runs updateContactUs, which either signs in with a temporary
 * ID or fetches the trip's contacts. It stores what comes back in the repositories and calls
 * updateUI again. Scrolling toggles the toolbar shadow and, inside MainActivity, hides or shows
 * the nav bar.
 */
package com.valnozo.shared.ui.contact

import android.graphics.PorterDuff
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentContactUsBinding
import com.valnozo.shared.entities.ManticContact
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import com.valnozo.shared.viewmodels.tripActions.ContactUsForTripViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment() {
    private val contactUsForTripViewModel: ContactUsForTripViewModel by viewModels()
    private val signInViewModel: SignInViewModel by viewModels()

    /**
     * Starts at -1 and is replaced in onViewCreated; any value at or below -1 sends a refresh down
     * the temporary sign-in path instead of the per-trip fetch.
     */
    private var tripId: Long = -1

    /**
     * Set in onCreateView and nulled in onDestroyView, so the view hierarchy is not held after it
     * is destroyed.
     */
    var _binding: FragmentContactUsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentContactUsBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsRepository.trackEvent(AnalyticsEvent.ContactUs)

        tripId = DataRepository.getLastOpenedTripId()
        // The boolean resource chooses which of the two StatusBarUtil modes is applied to the
        // hosting activity.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText))
            StatusBarUtil.setDarkMode(requireActivity())
        else
            StatusBarUtil.setLightMode(requireActivity())

        binding.pageBackground.background =
                ResourceUtils.gradientDrawable(requireActivity().applicationContext)

        binding.topNavBackground.setBackgroundColor(
                resources.getColor(
                        R.color.topNavBackgroundColor,
                        null
                )
        )
        binding.pageTitle.setTextColor(
                resources.getColor(
                        R.color.topNavTitleColor,
                        null
                )
        )
        // These two colors are resolved against the activity theme, while the header colors above
        // pass a null theme.
        binding.refreshCircleBackground.setBackgroundColor(
                resources.getColor(
                        R.color.circleBackground,
                        requireActivity().theme
                )
        )
        binding.refreshCircleIcon.setColorFilter(
                resources.getColor(
                        R.color.circleImageTint,
                        requireActivity().theme
                ), PorterDuff.Mode.SRC_ATOP
        )
        binding.refreshCircle.setOnClickListener { updateContactUs() }
        // updateUI returns false only when neither trip nor general contact data with a non-null
        // contacts list is cached; the list then stays empty under an error dialog.
        if (!updateUI())
            ValnoZoAlertDialog.textAlert(
                    requireActivity(),
                    true,
                    title = getString(R.string.alert_title_Error),
                    message = "Sorry, contact details are not currently available"
            )
                    .show()

        binding.contactUsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // findFirstCompletelyVisibleItemPosition is 0 only when the first row is fully
                // shown, so the toolbar is flat at the top of the list; it returns -1 when no row
                // is fully visible, which also gives elevation 5.
                if ((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() == 0) {
                    binding.toolbarCard.elevation = 0f
                } else {
                    binding.toolbarCard.elevation = 5f
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The nav bar hides while the user drags or the list flings and reappears once
                // scrolling stops; the safe cast makes this a no-op in any other host activity.
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        (activity as? MainActivity)?.showNavBar()
                    }
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        (activity as? MainActivity)?.hideNavBar()
                    }
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        (activity as? MainActivity)?.hideNavBar()
                    }
                }
            }
        })
    }

    /**
     * Fills the list from cached data, checking trip-specific contacts first and general contacts
     * second. It returns true once an adapter is set and false if neither source has contacts. The
     * host must be a ValnoZoBaseActivity, or the cast for the adapter throws.
     */
    fun updateUI(): Boolean {
        if (UserRepository.getContactUsForTrip() != null &&
                        UserRepository.getContactUsForTrip()?.contacts != null
        ) {
            // The blurb becomes a header entry with a null second field and no sub-items, so the
            // adapter renders it as the first row.
            var contactUs =
                    ManticContact(
                            UserRepository.getContactUsForTrip()?.contactBlurb ?: "",
                            null,
                            ArrayList()
                    )
            // The header is inserted into the result of clone() rather than the repository's list.
            // With three cached contacts, the adapter receives four items, the blurb at index 0.
            // If the clone is not an ArrayList, as? yields null and contacts!! throws.
            var contacts = UserRepository.getContactUsForTrip()?.contacts?.clone()
                    as? ArrayList<ManticContact>
            contacts?.add(0, contactUs)
            binding.contactUsRv.adapter =
                    RecyclerViewAdapterContactUs(
                            requireContext(),
                            contacts!!,
                            activity as ValnoZoBaseActivity
                    )
            binding.contactUsRv.layoutManager =
                    LinearLayoutManager(context)
            return true
        } else if (UserRepository.getContactUs() != null &&
                        UserRepository.getContactUs()?.contacts != null
        ) {
            // Same construction as the trip branch, using the general contact data stored after a
            // sign-in.
            var contactUs =
                    ManticContact(
                            UserRepository.getContactUs()?.contactBlurb ?: "",
                            null,
                            ArrayList()
                    )
            var contacts = UserRepository.getContactUs()?.contacts?.clone() as? ArrayList<ManticContact>
            contacts?.add(0, contactUs)
            binding.contactUsRv.adapter =
                    RecyclerViewAdapterContactUs(
                            requireContext(),
                            contacts!!,
                            activity as ValnoZoBaseActivity
                    )
            binding.contactUsRv.layoutManager =
                    LinearLayoutManager(context)
            return true
        }
        return false
    }

    /**
     * Chooses between two refresh paths: a temporary sign-in when there is no valid trip id, and a
     * per-trip contact fetch otherwise. Each path writes its result into the repositories before
     * calling updateUI.
     */
    private fun updateContactUs() {
        if (tripId <= -1 || contactUsForTripViewModel == null) {
            var signInViewModelResponse = signInViewModel!!.signInWithTemporaryID()
            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // callbacks never touch a nulled binding.
            signInViewModelResponse.observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // Nothing is cached unless current trips are present. The past, shared and
                        // booker lists fall back to empty lists when null.
                        if (resource.data?.tripsCurrent != null) {
                            CacheRepository.setCurrentTrips(
                                    ArrayList(resource.data!!.tripsCurrent!!)
                            )
                            CacheRepository.setPastTrips(
                                    ArrayList(resource.data!!.tripsPast
                                            ?: java.util.ArrayList())
                            )
                            CacheRepository.setSharedTrips(
                                    ArrayList(resource.data!!.tripsShared
                                            ?: java.util.ArrayList())
                            )
                            CacheRepository.setForOthersTrips(
                                    ArrayList(resource.data!!.trips4booker
                                            ?: java.util.ArrayList())
                            )
                            if (resource.data!!.member != null)
                                UserRepository.setMember(resource.data!!.member!!)
                            if (resource.data!!.contactUs != null)
                                UserRepository.setContactUs(resource.data!!.contactUs!!)
                            // Any exception from rebuilding the list is logged rather than
                            // crashing the sign-in callback.
                            try {
                                updateUI()
                            } catch (e: Exception) {
                                Log.e("zebra", e.message, e)
                            }
                        }
                    }
                    Status.ERROR -> {
                        // Sign-in errors only reach debug output; unlike the trip path, the user
                        // sees no dialog.
                        DebugUtils.print(resource.message?:"")
                    }
                    else -> {}
                }
            }
        } else {
            var contactViewModelResponse = contactUsForTripViewModel!!.getContactUs(tripId)
            contactViewModelResponse.observe(viewLifecycleOwner) { result ->
                when (result.status) {
                    Status.SUCCESS -> {
                        // Only the contact part of the nested response is stored. updateUI then
                        // picks it up first because trip contacts take priority, and its false
                        // result is ignored here.
                        if (result.data?.data != null) {
                            val tripAndMember = result.data!!.data!!
                            UserRepository.setContactUsForTrip(tripAndMember.contactUs)
                            updateUI()
                        }
                    }
                    Status.ERROR -> {
                        if (result.message != null) {
                            // The dialog appears only when the error carries a message.
                            ValnoZoAlertDialog.textAlert(
                                    requireActivity(),
                                    true,
                                    title = getString(R.string.alert_title_Error),
                                    message = result.message ?: ""
                            )
                                    .show()
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws through the !! in its getter until onCreateView runs
        // again.
        _binding = null
    }
}
