/*
 * Shows the settings screen, where the user picks the sign-in method, distance, time and
 * temperature formats, log-out behaviour, username remembering, session timeout, analytics and
 * offline mode. Choices are written straight into DataRepository or CacheRepository, and updateUI
 * then repaints each picker from those stored values, so the repositories hold the state and the
 * views only mirror it. Biometric sign-in runs through a confirmation dialog,
 * SettingsViewModel.setupBioAuth and the observed dataSetupBioAuth result, which on success
 * records the member and switches the type to biometric. The binding exists only between
 * onCreateView and onDestroyView, so updateUI and the listeners must run inside that window.
 */
package com.valnozo.shared.ui.more

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.biometric.BiometricManager
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.FragmentSettingsBinding
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.authentication.SignInActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.ViewDialog
import com.valnozo.shared.utils.getDp
import com.valnozo.shared.viewmodels.more.SettingsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, which is what lets the viewModels delegate below obtain a
 * SettingsViewModel.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Scoped to the fragment, so a setup result survives view recreation; observeViewModel skips a
     * result already held when a new view starts observing.
     */
    private val viewModel: SettingsViewModel by viewModels()

    private var _binding: FragmentSettingsBinding? = null

    /**
     * Throws once onDestroyView has cleared _binding, so any code reaching binding after that
     * point fails instead of touching a stale view.
     */
    val binding: FragmentSettingsBinding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
    ): View {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A boolean resource, not the current theme, decides which status bar style is applied.
        if (requireActivity().resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(requireActivity())
        } else {
            StatusBarUtil.setLightMode(requireActivity())
        }

        // track settings page
        AnalyticsRepository.trackEvent(AnalyticsEvent.SettingsPage)

        // setup main background
        ResourceUtils.gradientDrawable(requireActivity().applicationContext)
                .also { binding.pageBackground.background = it }

        // switch thumb tints for the selected, checked and enabled states
        var colors: IntArray
        // ColorStateList takes the first state set that matches, so a thumb that is selected or
        // checked gets the first two colours below, and one that is only enabled gets the third.
        var states =
                arrayOf<IntArray?>(
                        intArrayOf(android.R.attr.state_selected),
                        intArrayOf(android.R.attr.state_checked),
                        intArrayOf(android.R.attr.state_enabled)
                )

        binding.topNavBackground.setBackgroundColor(
                resources.getColor(R.color.topNavBackgroundColor, null)
        )
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.text1.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.authTypePrompt.setTextColor(
                resources.getColor(R.color.textColorOnBackground, null)
        )

        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.text2.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.icon1.setColorFilter(resources.getColor(R.color.mainTextColor, null))

        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.text3.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.icon2.setColorFilter(resources.getColor(R.color.mainTextColor, null))

        binding.bioOptionalText.setTextColor(
                resources.getColor(R.color.mainTextColor, null)
        )

        binding.icon3.setColorFilter(resources.getColor(R.color.actionColor, null))

        binding.logMeOutAfterTv.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.text4.setTextColor(
                resources.getColor(R.color.textColorOnBackground, null)
        )
        binding.text5.setTextColor(
                resources.getColor(R.color.textColorOnBackground, null)
        )

        binding.card3.setBackgroundColor(
                resources.getColor(R.color.boxBackgroundColor, null)
        )

        binding.icon4.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.tempOptionalText.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.card4.setBackgroundColor(
                resources.getColor(R.color.boxBackgroundColor, null)
        )


        binding.icon5.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.timeOptionalText.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.card5.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        binding.icon6.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.distanceOptionalText.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.text6.setTextColor(
                resources.getColor(R.color.textColorOnBackground, null)
        )
        binding.text7.setTextColor(
                resources.getColor(R.color.textColorOnBackground, null)
        )

        binding.card6.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))


        binding.cardLmooc.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        binding.cardRemUsername.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))

        binding.icon7.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.text8.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.card7.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.icon8.setColorFilter(resources.getColor(R.color.mainTextColor, null))

        binding.text10.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.text11.setTextColor(resources.getColor(R.color.textColorOnBackground, null))
        binding.text12.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.textRemUsername.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.textLmooc.setTextColor(resources.getColor(R.color.mainTextColor, null))

        // Set before the change listener is attached further down, so restoring the stored value
        // does not write it back or count as a user change.
        binding.analyticsModeSw.isChecked = DataRepository.allowAnalytics
        colors =
                intArrayOf(
                        resources.getColor(R.color.actionColor, null),
                        resources.getColor(R.color.actionColor, null),
                        resources.getColor(R.color.mainTextColor, null)
                )

        // The same tint list is shared by both switches: checked thumbs use actionColor, unchecked
        // enabled thumbs use mainTextColor.
        binding.analyticsModeSw.thumbTintList = ColorStateList(states, colors)
        binding.offlineModeSw.thumbTintList = ColorStateList(states, colors)

        binding.authTypeContainer.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.card2Border.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.lmoocBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.remUsernameBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.tempBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.timeBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)
        binding.distanceBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)

        binding.analyticsBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)

        binding.offlineBorder.strokeColor = resources.getColor(R.color.boxBorderColor, null)

        binding.iconRemUsername.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        binding.iconLmooc.setColorFilter(resources.getColor(R.color.mainTextColor, null))
        // scrollY is in pixels. Past 10 the toolbar is raised only when both gradient colours are
        // equal, that is, over a flat background; over a real gradient scrolling down leaves the
        // elevation as it was, and returning to 10 or less always restores the normal value.
        binding.settingsScrollview.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > 10) {
                if (resources.getColor(R.color.gradientColor1, requireActivity().theme) ==
                                resources.getColor(R.color.gradientColor2, requireActivity().theme)
                ) {
                    binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_SCROLLING
                }
            } else {
                binding.toolbarCard.elevation = GeneralUtils.TOOLBAR_ELEVATION_NORMAL
            }
        })

        // Each segment listener, apart from the biometric one, stores one value and calls
        // updateUI, which recolours both halves of the picker from the stored value.
        binding.usernamePassContainer.setOnClickListener {
            DataRepository.authenticationType = "username/password"
            updateUI()
        }

        // user signed in with a different username or no username.
        val member = UserRepository.member
        // Biometric sign-in belongs to one member id; when nobody is signed in or a different
        // member is, the stored type falls back to username/password before the first repaint.
        if (member == null || DataRepository.memberIdForBio != member.id) {
            // reset auth type to username/password.
            DataRepository.authenticationType = "username/password"
        }

        // Selecting biometric does not store the type here; it is set only after the setup request
        // succeeds in observeViewModel.
        binding.bioContainer.setOnClickListener { checkAndSetBiometricIfAllowed() }

        binding.kmContainer.setOnClickListener {
            DataRepository.distanceUnits = "km"
            updateUI()
        }

        binding.milesContainer.setOnClickListener {
            DataRepository.distanceUnits = "miles"
            updateUI()
        }

        binding.ampmContainer.setOnClickListener {
            DataRepository.timeFormat = "am/pm"
            updateUI()
        }

        binding.hoursContainer.setOnClickListener {
            DataRepository.timeFormat = "24h"
            updateUI()
        }

        binding.cContainer.setOnClickListener {
            DataRepository.temperatureScale = "C"
            updateUI()
        }

        binding.fContainer.setOnClickListener {
            DataRepository.temperatureScale = "F"
            updateUI()
        }
        // Both log-out-on-close halves write the same boolean, true for the first half and false
        // for the second, and updateUI highlights whichever matches.
        binding.cContainerLmooc.setOnClickListener {
            DataRepository.logMeOutOnClose = true
            updateUI()
        }
        binding.fContainerLmooc.setOnClickListener {
            DataRepository.logMeOutOnClose = false
            updateUI()
        }
        // Same two-half pattern as log-out-on-close, writing the remember-username boolean.
        binding.cContainerRemUsername.setOnClickListener {
            DataRepository.rememberUsername = true
            updateUI()
        }
        binding.fContainerRemUsername.setOnClickListener {
            DataRepository.rememberUsername = false
            updateUI()
        }
        // Offers every multiple of ten minutes up to sessionExpiryLengthMinutes, rounded down by
        // integer division; with 125 that gives 12 entries from 10 to 120 minutes, and with a
        // value under 10 the list is empty.
        binding.logMeOutAfterContainer.setOnClickListener {
            // show dialog
            val numberOfItems = DataRepository.sessionExpiryLengthMinutes / 10
            val items = Array(numberOfItems){""}
            for (i in 0 until numberOfItems) {
                items[i] = ""
            }
            // Labels follow the same three ranges updateUI uses: under 60 only minutes, under 120
            // the singular hour word plus remaining minutes, otherwise the plural word; entry 9 is
            // 90 minutes and reads as 1, the hour word, 30 and the minutes word.
            for (i in 1..numberOfItems) {
                items[i - 1] =
                        if (i * 10 < 60) {
                            (i * 10).toString() + " " + getString(R.string.word_minutes)
                        } else if (i * 10 < 120) {
                            "" +
                                    ((i * 10) / 60).toString() +
                                    " " +
                                    getString(R.string.word_hour) +
                                    " " +
                                    ((i * 10) % 60).toString() +
                                    " " +
                                    getString(R.string.word_minutes)
                        } else {
                            "" +
                                    ((i * 10) / 60).toString() +
                                    " " +
                                    getString(R.string.word_hours) +
                                    " " +
                                    ((i * 10) % 60).toString() +
                                    " " +
                                    getString(R.string.word_minutes)
                        }
            }
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(getString(R.string.settings_Sign_in_on_minimize_2))
            // The tapped index maps back to minutes as (index + 1) * 10, so index 0 stores 10 and
            // index 11 stores 120, matching the label built for that index.
            builder.setItems(items) { dialog, item ->
                dialog.dismiss()
                CacheRepository.sessionTimeoutMinutes = (item + 1) * 10
                updateUI()
            }
            builder.show()
        }

        // Only the analytics preference is stored; this switch triggers nothing else, unlike the
        // offline switch set up in updateUI.
        binding.analyticsModeSw.setOnCheckedChangeListener { _, isChecked ->
            DataRepository.allowAnalytics = isChecked
        }
        // The observer is registered before the first repaint so a setup already in flight can
        // still report to this view.
        observeViewModel()
        updateUI()
    }

    /**
     * Repainting on resume picks up biometric changes made outside the app, for example after the
     * enrolment screen opened by checkAndSetBiometricIfAllowed returns.
     */
    override fun onResume() {
        super.onResume()
        updateUI()
    }

    /**
     * Turns each dataSetupBioAuth result into UI: a progress dialog while loading, stored
     * biometric settings on success, and a repaint on error.
     */
    private fun observeViewModel() {

        // Null when the host is not a ValnoZoBaseActivity, and every dialog call below then
        // becomes a no-op through the safe call.
        var viewDialog: ViewDialog? =
                if (requireActivity() is ValnoZoBaseActivity) {
                    (requireActivity() as ValnoZoBaseActivity?)?.viewDialog
                } else {
                    null
                }
        // The observer's lifecycle owner is the fragment's view. A result already held when the
        // view is created belongs to an earlier view and is not applied again.
        val earlierResult = viewModel.dataSetupBioAuth.value
        viewModel.dataSetupBioAuth.observe(viewLifecycleOwner) { t ->
            if (t === earlierResult) return@observe
            // Only the three listed statuses act; any other status is ignored.
            when (t.status) {
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A SUCCESS status alone is not enough; the nested response status must also
                    // equal success, otherwise an error alert is shown and the sign-in type is
                    // left unchanged.
                    if (t.data?.data?.status == "success") {
                        // With no signed-in member the id is stored as -1, which matches no
                        // member, so the next check in updateUI hides the biometric picker again.
                        DataRepository.memberIdForBio = UserRepository.member?.id ?: -1L
                        DataRepository.userEmailForBio = DataRepository.userEmail
                        DataRepository.authenticationType = "biometric"
                        updateUI()
                    } else {
                        ValnoZoAlertDialog.textAlert(
                                        (requireActivity()),
                                        true,
                                        true,
                                        getString(R.string.biometric_authentication),
                                        getString(R.string.default_error_msg)
                                )
                                ?.show()
                    }
                }
                // On failure the stored type is left as it was and the repaint puts the highlight
                // back on the current choice.
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    updateUI()
                }
                // The same ViewDialog instance is hidden again by the SUCCESS and ERROR branches,
                // so a loading result should be followed by one of them.
                Status.LOADING -> viewDialog?.showDialog((requireActivity()))
                else -> {}
            }
        }
    }

    /**
     * Does nothing when biometric is already the stored type; otherwise it shows either a setup
     * prompt that calls setupBioAuth or, when both checks report nothing enrolled, a prompt that
     * opens the system enrolment screen.
     */
    private fun checkAndSetBiometricIfAllowed() {
        if (DataRepository.authenticationType != "biometric") {
            // check whether no biometric is enrolled
            val biometricLoginAvailable: Boolean =
                    BiometricManager.from(requireContext())
                            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
                            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED

            // repeat the check, ignoring failures
            var deviceCredentialsAvailable: Boolean = true
            // If this call throws, the flag keeps its initial true, so the choice below then rests
            // on the first check alone.
            try {
                deviceCredentialsAvailable =
                        BiometricManager.from(requireContext())
                                .canAuthenticate(
                                        BiometricManager.Authenticators.BIOMETRIC_WEAK
                                ) ==
                                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            } catch (_: Exception) {}

            // both checks report that nothing is enrolled
            val fingerprintNotEnabled: Boolean =
                    biometricLoginAvailable && deviceCredentialsAvailable

            // fingerprintNotEnabled is true only when both checks returned
            // BIOMETRIC_ERROR_NONE_ENROLLED; any other status, including success or missing
            // hardware, leads to the setup prompt.
            if (!fingerprintNotEnabled) {
                ValnoZoAlertDialog.textAlert(
                                requireActivity(),
                                false,
                                true,
                                getString(R.string.biometric_authentication),
                                getString(R.string.setup_bio_auth),
                                object : AlertDialogActionClickListener {
                                    override fun onActionClicked() {
                                        viewModel.setupBioAuth()
                                    }
                                }
                        )
                        ?.show()
            } else {

                // The enrolment request asks for weak biometrics, the same class checked above, so
                // that a finished enrolment changes what that check returns.
                ValnoZoAlertDialog.textAlert(
                                requireActivity(),
                                true,
                                true,
                                getString(R.string.biometric_authentication),
                                getString(R.string.bio_no_enrolled_fingerprint),
                                object : AlertDialogActionClickListener {
                                    override fun onActionClicked() {
                                        val intent =
                                                Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
                                                    putExtra(
                                                            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                                                            BiometricManager.Authenticators
                                                                    .BIOMETRIC_WEAK
                                                    )
                                                }
                                        // On return, onResume repaints, and updateUI re-reads the
                                        // biometric status.
                                        startActivity(intent)
                                    }
                                }
                        )
                        ?.show()
            }
        }
    }

    /**
     * Repaints every setting from the repositories and may also change stored state: unsupported
     * biometrics force the type back to username/password, and the offline switch listener is
     * rebuilt on each call.
     */
    fun updateUI() {
        // check biometric auth type support
        val biometricLoginAvailable: Int =
                BiometricManager.from(requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        // The weak-class result decides visibility first: success shows the biometric picker, each
        // listed failure hides it and resets the stored type, and any status not listed leaves
        // both untouched.
        when (biometricLoginAvailable) {
            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                DebugUtils.print("zebra biometric BIOMETRIC_STATUS_UNKNOWN")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            BiometricManager.BIOMETRIC_SUCCESS -> {
                DebugUtils.print("zebra biometric success")
                binding.authTypeContainer.visibility = View.VISIBLE
                binding.authTypePrompt.visibility = View.VISIBLE
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                DebugUtils.print("zebra biometric BIOMETRIC_ERROR_HW_UNAVAILABLE")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            // BIOMETRIC_ERROR_NONE_ENROLLED
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                DebugUtils.print("zebra biometric BIOMETRIC_ERROR_NONE_ENROLLED")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            // BIOMETRIC_ERROR_NO_HARDWARE
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                DebugUtils.print("zebra biometric BIOMETRIC_ERROR_NO_HARDWARE")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            //  BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED.
            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                DebugUtils.print("zebra biometric BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            // BIOMETRIC_ERROR_UNSUPPORTED
            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                DebugUtils.print("zebra biometric BIOMETRIC_ERROR_UNSUPPORTED")
                DataRepository.authenticationType = "username/password"
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
            else -> {}
        }
        // The strong-class check can only show the picker again, on success; its failure branches
        // only log, and any exception is swallowed so it never interrupts the repaint.
        try {
            when (BiometricManager.from(requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_STATUS_UNKNOWN")
                }
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    DebugUtils.print("zebra biometric strong success")
                    binding.authTypeContainer.visibility = View.VISIBLE
                    binding.authTypePrompt.visibility = View.VISIBLE
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_ERROR_HW_UNAVAILABLE")
                }
                // BIOMETRIC_ERROR_NONE_ENROLLED
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_ERROR_NONE_ENROLLED")
                }
                // BIOMETRIC_ERROR_NO_HARDWARE
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_ERROR_NO_HARDWARE")
                }
                //  BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED.
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED")
                }
                // BIOMETRIC_ERROR_UNSUPPORTED
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    DebugUtils.print("zebra biometric strong BIOMETRIC_ERROR_UNSUPPORTED")
                }
                else -> {}
            }
        } catch (_: Exception) {}
        // Runs after both capability checks, so a biometric type stored for another member or for
        // no member hides the picker even when the hardware supports it.
        if (DataRepository.authenticationType == "biometric") {
            val member = UserRepository.member
            if (member == null || DataRepository.memberIdForBio != member.id) {
                binding.authTypeContainer.visibility = View.GONE
                binding.authTypePrompt.visibility = View.GONE
            }
        }
        // The listener is removed while the stored value is applied; otherwise setting isChecked
        // would fire it and restart the sign-in screen on every repaint.
        binding.offlineModeSw.setOnCheckedChangeListener(null)
        binding.offlineModeSw.isChecked = DataRepository.offlineMode
        // A user toggle stores the new mode and launches SignInActivity as a new task with the old
        // task cleared, so the app restarts at sign-in in the chosen mode.
        binding.offlineModeSw.setOnCheckedChangeListener { _, isChecked ->
            DataRepository.offlineMode = isChecked
            val intent = Intent(activity, SignInActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity?.startActivity(intent)
        }
        // Uses the same three ranges as the timeout dialog: 45 shows 45 and the minutes word, 75
        // shows 1, the singular hour word, 15 and the minutes word, and 130 shows 2, the plural
        // hour word, 10 and the minutes word.
        val minutes = CacheRepository.sessionTimeoutMinutes
        binding.logMeOutAfterTv.text =
                if (minutes < 60) {
                    minutes.toString() + " " + getString(R.string.word_minutes)
                } else if (minutes < 120) {
                    "" +
                            (minutes / 60).toString() +
                            " " +
                            getString(R.string.word_hour) +
                            " " +
                            (minutes % 60).toString() +
                            " " +
                            getString(R.string.word_minutes)
                } else {
                    "" +
                            (minutes / 60).toString() +
                            " " +
                            getString(R.string.word_hours) +
                            " " +
                            (minutes % 60).toString() +
                            " " +
                            getString(R.string.word_minutes)
                }

        // 600 is used when there is no window manager, which is at or above the 450 threshold
        // below, so the optional labels then stay visible.
        val screenSize =
                if (requireActivity().windowManager != null) {
                    GeneralUtils.screenWidth(requireActivity().windowManager)
                } else {
                    600
                }
        // Each segment half is drawn the same way: when its stored value matches, actionColor
        // text, the active background and getDp(2) elevation; otherwise mainTextColor, the
        // inactive background and no elevation. A stored value matching neither half leaves both
        // unselected.
        binding.usernamePassText.setTextColor(
                resources.getColor(if (DataRepository.authenticationType=="username/password") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.usernamePassContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.authenticationType=="username/password") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.usernamePassCard.cardElevation =
                if (DataRepository.authenticationType=="username/password"){getDp(2).toFloat()}else{0f}

        binding.bioText.setTextColor(
                resources.getColor(if (DataRepository.authenticationType=="biometric") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.bioContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.authenticationType=="biometric") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.bioCard.cardElevation =
                if (DataRepository.authenticationType=="biometric"){getDp(2).toFloat()}else{0f}
        binding.kmText.setTextColor(
                resources.getColor(if (DataRepository.distanceUnits=="km") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.kmContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.distanceUnits=="km") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.kmCard.cardElevation =
                if (DataRepository.distanceUnits=="km"){getDp(2).toFloat()}else{0f}
        binding.milesText.setTextColor(
                resources.getColor(if (DataRepository.distanceUnits=="miles") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.milesContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.distanceUnits=="miles") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.milesCard.cardElevation =
                if (DataRepository.distanceUnits=="miles"){getDp(2).toFloat()}else{0f}

        binding.ampmText.setTextColor(
                resources.getColor(if (DataRepository.timeFormat=="am/pm") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.ampmContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.timeFormat=="am/pm") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.ampmCard.cardElevation =
                if (DataRepository.timeFormat=="am/pm"){getDp(2).toFloat()}else{0f}
        // These labels are only ever hidden here, never made visible again, so once hidden they
        // stay hidden for the life of this view.
        if (screenSize < 450) {
            binding.tempOptionalText.visibility = View.GONE
            binding.timeOptionalText.visibility = View.GONE
            binding.distanceOptionalText.visibility = View.GONE
        }
        binding.hoursText.setTextColor(
                resources.getColor(if (DataRepository.timeFormat=="24h") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.hoursContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.timeFormat=="24h") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.hoursCard.cardElevation =
                if (DataRepository.timeFormat=="24h"){getDp(2).toFloat()}else{0f}
        binding.cText.setTextColor(
                resources.getColor(if (DataRepository.temperatureScale=="C") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.cContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.temperatureScale=="C") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.cCard.cardElevation =
                if (DataRepository.temperatureScale=="C"){getDp(2).toFloat()}else{0f}
        binding.fText.setTextColor(
                resources.getColor(if (DataRepository.temperatureScale=="F") R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.fContainer.setBackgroundColor(
                resources.getColor(if (DataRepository.temperatureScale=="F") R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.fCard.cardElevation =
                if (DataRepository.temperatureScale=="F"){getDp(2).toFloat()}else{0f}
        // The boolean settings use the same drawing, with the first half selected for true and the
        // second for false.
        binding.cTextLmooc.setTextColor(
                resources.getColor(if (DataRepository.logMeOutOnClose) R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.cContainerLmooc.setBackgroundColor(
                resources.getColor(if (DataRepository.logMeOutOnClose) R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.cCardLmooc.cardElevation =
                if (DataRepository.logMeOutOnClose){getDp(2).toFloat()}else{0f}
        binding.fTextLmooc.setTextColor(
                resources.getColor(if (!DataRepository.logMeOutOnClose) R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.fContainerLmooc.setBackgroundColor(
                resources.getColor(if (!DataRepository.logMeOutOnClose) R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.fCardLmooc.cardElevation =
                if (!DataRepository.logMeOutOnClose){getDp(2).toFloat()}else{0f}

        // The remember-username card is hidden when the flag is false, but its halves are still
        // recoloured below.
        if (BuildConfig.SHOW_REMEMBER_USERNAME == false){
            binding.cardRemUsername.visibility = View.GONE

        }

        binding.cTextRemUsername.setTextColor(
                resources.getColor(if (DataRepository.rememberUsername) R.color.actionColor else R.color.mainTextColor, requireActivity().theme)
        )
        binding.cContainerRemUsername.setBackgroundColor(
                resources.getColor(if (DataRepository.rememberUsername) R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.cCardRemUsername.cardElevation =
                if (DataRepository.rememberUsername){getDp(2).toFloat()}else{0f}
        // Branches are written in the opposite order to its neighbours but give the same result:
        // actionColor when rememberUsername is false.
        binding.fTextRemUsername.setTextColor(
                resources.getColor(if (DataRepository.rememberUsername) R.color.mainTextColor else R.color.actionColor, requireActivity().theme)
        )
        binding.fContainerRemUsername.setBackgroundColor(
                resources.getColor(if (!DataRepository.rememberUsername) R.color.segmentPickerActive else R.color.segmentPickerInactive, requireActivity().theme)
        )
        binding.fCardRemUsername.cardElevation =
                if (!DataRepository.rememberUsername){getDp(2).toFloat()}else{0f}


    }

    /**
     * Clearing the binding after the view is gone lets the old view be released; binding must not
     * be read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
