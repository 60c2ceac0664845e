/*
 * Shows and edits the cached Sureware profile's travel preferences: home airport, seating, seat
 * location, meals, smoking, room type and car size. onCreate fills six dropdowns with localized
 * labels, then updateUI selects the positions that match the profile's stored values and records
 * them as the baseline. Each dropdown change or airport pick runs checkForChanges, which shows the
 * update button only while something differs from that baseline. Update maps the selected labels
 * back to codes by position and sends them through MoreViewModel, and a successful result reruns
 * updateUI to reset the baseline. Each label list and its code list are linked only by index, so
 * they must stay in the same order.
 */
package com.valnozo.shared.ui.more.sureware

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivitySurewareTravelPreferencesBinding
import com.valnozo.shared.entities.api.sureware.SurewareUpdatePreferencesPostBody
import com.valnozo.shared.interfaces.AlertDialogActionsClickListener
import com.valnozo.shared.interfaces.HomeAirportClickListener
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.ui.customViews.ManticComponentChangedListener
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.ValnoZoConstants
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.more.MoreViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection lets the viewModels() delegate below create MoreViewModel, which stays with the
 * activity across configuration changes.
 */
@AndroidEntryPoint
class SurewareTravelPreferencesActivity: Hilt_SurewareTravelPreferencesActivity(), ManticComponentChangedListener {

    /**
     * Assigned in onCreate before any listener or updateUI can read it.
     */
    lateinit var binding: ActivitySurewareTravelPreferencesBinding

    private val viewModel: MoreViewModel by viewModels()

    /**
     * Holds the localized placeholder text, set in onCreate. It is shown when no home airport is
     * known, and it is the fallback for a missing preference.
     */
    private var wordSelect = ""
    private var noPref = ""
    /**
     * Meal codes sent to and read from Sureware. Position i must mean the same meal as position i
     * of mealsArr in onCreate.
     */
    private val mealCodes = ValnoZoConstants.specialMealCodes
    /**
     * Car codes in the same order as carSizeArr, so index 1 (the ecar label) maps to "ECAR".
     */
    private val carCodes = arrayListOf("No Pref", "ECAR", "CCAR", "ICAR", "SCAR", "FCAR", "MVAR", "PCAR", "LCAR")
    /**
     * The raw Sureware values for seating, location, smoking and room type. Each list is
     * index-aligned with its localized list in onCreate, and index 0 is the "No Pref" fallback.
     */
    private val seatingSurewareArr = arrayListOf("No Pref", "Aisle", "Window")
    private val locationSurewareArr = arrayListOf("No Pref", "Back", "Bulkhead", "Exit Row", "Forward", "Left", "Right")
    private val smokingSurewareArr = arrayListOf("No Pref", "No Smoking", "Smoking")
    private val roomTypeSurewareArr = arrayListOf("No Pref", "King", "Double", "Single")


    /**
     * Baseline taken at the end of updateUI. The -1 values mean no baseline yet, and
     * checkForChanges skips a field whose baseline is -1.
     */
    private var originalAirport = ""
    private var originalSeating = -1
    private var originalLocation = -1
    private var originalMeals = -1
    private var originalRoomType = -1
    private var originalCarSize = -1
    private var originalSmoking = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySurewareTravelPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        wordSelect = getString(R.string.word_select)
        noPref = getString(R.string.no_pref)

        // Without a cached profile the screen closes at once.
        val profile = CacheRepository.surewareProfile ?: return finish()

        val mealsArr = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.avml),
            getString(R.string.alml),
            getString(R.string.bbml),
            getString(R.string.blml),
            getString(R.string.chml),
            getString(R.string.dbml),
            getString(R.string.fpml),
            getString(R.string.gfml),
            getString(R.string.hnml),
            getString(R.string.jpml),
            getString(R.string.ksml),
            getString(R.string.lcml),
            getString(R.string.lfml),
            getString(R.string.lsml),
            getString(R.string.moml),
            getString(R.string.nfml),
            getString(R.string.nlml),
            getString(R.string.obml),
            getString(R.string.orml),
            getString(R.string.rvml),
            getString(R.string.sfml),
            getString(R.string.spml),
            getString(R.string.vgml),
            getString(R.string.vlml),
            getString(R.string.voml)
        )

        val carSizeArr: ArrayList<String> = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.ecar),
            getString(R.string.ccar),
            getString(R.string.icar),
            getString(R.string.scar),
            getString(R.string.fcar),
            getString(R.string.mvar),
            getString(R.string.pcar),
            getString(R.string.lcar)
        )

        val seatingArr = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.pref_aisle),
            getString(R.string.pref_window)
        )

        val locationArr = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.pref_back),
            getString(R.string.pref_bulkhead),
            getString(R.string.pref_exit_row),
            getString(R.string.pref_forward),
            getString(R.string.pref_left),
            getString(R.string.pref_right)
        )

        val smokingArr = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.pref_no_smoking),
            getString(R.string.pref_smoking)
        )

        val roomPrefArr = arrayListOf(
            getString(R.string.no_pref),
            getString(R.string.pref_king),
            getString(R.string.pref_double),
            getString(R.string.pref_single)
        )

        // Each dropdown gets its own copy of the list, so the local lists used for index lookups
        // in the update handler are not shared with the component.
        binding.surewareMeals.setItems(mealsArr.clone() as ArrayList<String>)
        binding.surewareCarSize.setItems(carSizeArr.clone() as ArrayList<String>)
        binding.surewareSeating.setItems(seatingArr.clone() as ArrayList<String>)
        binding.surewareLocation.setItems(locationArr.clone() as ArrayList<String>)
        binding.surewareSmoking.setItems(smokingArr.clone() as ArrayList<String>)
        binding.surewareRoomType.setItems(roomPrefArr.clone() as ArrayList<String>)

        binding.surewareHomeAirport.setClickListener {
            ValnoZoAlertDialog.airportFinderAlert(this, object: HomeAirportClickListener {
                override fun onHomeAirportClicked(airport: String) {
                    // Keep only the airport code in front of the "-" separator
                    val airportCode = airport.split("-")[0].trim()
                    binding.surewareHomeAirport.setValue(airportCode)
                    System.out.print("binding.surewareHomeAirport.value = ${binding.surewareHomeAirport.getValue()}")
                    // Picking the airport is not reported through componentChanged, so the update
                    // button is re-evaluated here.
                    checkForChanges()
                }
            }).show()
        }
        binding.closeBtn.setOnClickListener {
            // checkForChanges both reports unsaved edits and toggles the update button. With edits
            // pending, OK closes and drops them, and Cancel keeps the screen.
            if (checkForChanges()) {
                // Declared before it is assigned so that the negative callback can refer to the
                // dialog and dismiss it.
                var alert: AlertDialog? = null
                alert = ValnoZoAlertDialog.alertWithTwoActions(this, getString(R.string.alert_title_Warning), getString(R.string.alert_changes_will_be_lost), getString(R.string.button_OK), getString(R.string.button_Cancel), true, object: AlertDialogActionsClickListener {
                    override fun onActionClicked() {
                        finish()
                    }

                    override fun onNegativeActionClicked() {
                        alert?.dismiss()
                    }
                })
                alert?.show()
            } else {
                finish()
            }
        }


        // Every dropdown change calls componentChanged, which re-runs checkForChanges.
        binding.surewareRoomType.setComponentChangedListener(this)
        binding.surewareCarSize.setComponentChangedListener(this)
        binding.surewareLocation.setComponentChangedListener(this)
        binding.surewareMeals.setComponentChangedListener(this)
        binding.surewareSeating.setComponentChangedListener(this)
        binding.surewareSmoking.setComponentChangedListener(this)

        binding.updateBtn.setOnClickListener {
            // These hold the selected labels, not positions, because each is looked up with
            // indexOf in a label list.
            val roomPrefInt = binding.surewareRoomType.getSelectedOption()
            val locPrefInt = binding.surewareLocation.getSelectedOption()
            val seatPrefInt = binding.surewareSeating.getSelectedOption()
            val mealPrefInt = binding.surewareMeals.getSelectedOption()
            val smokingPrefInt = binding.surewareSmoking.getSelectedOption()
            val carPrefInt = binding.surewareCarSize.getSelectedOption()
            // If no airport was ever set, this is the wordSelect placeholder that updateUI writes,
            // and an empty code is sent in its place.
            val thHomeAptPrf = binding.surewareHomeAirport.getValue().let { if (it == wordSelect) "" else it }

            var mealPrefStr = ""
            // An unmatched label gives -1, which selects mealCodes[0]. For example, the third
            // label (index 2) sends mealCodes[2].
            val idx1 = mealsArr.indexOf(mealPrefInt)
            mealPrefStr = if (idx1 < 0 || idx1 > mealsArr.size - 1) {
                mealCodes[0]
            } else {
                mealCodes[idx1]
            }

            var carSizePrefStr = ""
            val idx3 = carSizeArr.indexOf(carPrefInt)
            // Same lookup as meals, but guarded by the length of carCodes. An unmatched label
            // sends "No Pref".
            carSizePrefStr = if (idx3 > -1 && idx3 < carCodes.size) {
                carCodes[carSizeArr.indexOf(carPrefInt)]
            } else {
                carCodes[0]
            }

            // Seat, room, place and smoking are sent as the raw Sureware values at the selected
            // position, while meal and car are sent as codes. A profile without a login sends an
            // empty one.
            val params = SurewareUpdatePreferencesPostBody(
                login = profile.login ?: "",
                airportCode = thHomeAptPrf,
                seating = seatingSurewareArr.getOrElse(seatingArr.indexOf(seatPrefInt)) { seatingSurewareArr[0] },
                roomType = roomTypeSurewareArr.getOrElse(roomPrefArr.indexOf(roomPrefInt)) { roomTypeSurewareArr[0] },
                location = locationSurewareArr.getOrElse(locationArr.indexOf(locPrefInt)) { locationSurewareArr[0] },
                smoking = smokingSurewareArr.getOrElse(smokingArr.indexOf(smokingPrefInt)) { smokingSurewareArr[0] },
                meals = mealPrefStr,
                carSize = carSizePrefStr
            )
            // The result comes back through surewarePrefs, which observeViewModel handles.
            viewModel.updateSurewarePreferences(params)
        }

        updateUI()
        observeViewModel()
        checkForChanges()
    }

    /**
     * LOADING shows the progress dialog and the other two states hide it. An error is logged as a
     * non-crash error and shows a generic alert with the edits still on screen. Any other status
     * does nothing.
     */
    private fun observeViewModel() {
        viewModel.surewarePrefs.observe(this) {
            when (it.status) {
                Status.LOADING -> viewDialog?.showDialog(this)
                Status.ERROR -> {
                    AnalyticsRepository.nonCrashError(it.toString())
                    viewDialog?.hideDialog()
                    ValnoZoAlertDialog.textAlert(this, isError = true, isCancelable = true, getString(R.string.alert_title_Error), getString(R.string.default_error_msg)).show()
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // Reloads the selections from the cached profile and makes them the new
                    // baseline, so the update button is hidden again unless they still differ.
                    updateUI()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs in the reverse direction of the update handler. Each stored value is found in its code
     * list, and that index becomes the dropdown position. A missing preference becomes wordSelect,
     * which is in no code list, so that dropdown keeps its current position.
     */
    private fun updateUI() {

        val profile = CacheRepository.surewareProfile

        val roomPref = profile?.preference?.roomType ?: wordSelect
        val locationPref = profile?.preference?.location ?: wordSelect
        val seatingPref = profile?.preference?.seating ?: wordSelect
        val mealsPref = profile?.preference?.meals ?: wordSelect
        val smokingPref = profile?.preference?.smoking ?: wordSelect
        val carSizePref = profile?.preference?.carSize ?: wordSelect
        // The non-null assertion depends on onCreate having already returned when there is no
        // cached profile.
        val homeAirport = if (profile!!.airportCode.isNullOrEmpty()) {
            wordSelect
        } else {
            profile.airportCode
        }

        var roomTypeIdx = -1
        var locationIdx = -1
        var seatingIdx = -1
        var mealIdx = -1
        var smokingIdx = -1
        var carSizeIdx = -1

        // For example, a stored room type of "Double" is at index 2, which selects the third room
        // label. An unknown value gives -1 and leaves the dropdown unchanged.
        roomTypeIdx = if (roomTypeSurewareArr.indexOf(roomPref) > -1) {
            roomTypeSurewareArr.indexOf(roomPref)
        } else {
            -1
        }

        locationIdx = if (locationSurewareArr.indexOf(locationPref) > -1) {
            locationSurewareArr.indexOf(locationPref)
        } else {
            -1
        }

        seatingIdx = if (seatingSurewareArr.indexOf(seatingPref) > -1) {
            seatingSurewareArr.indexOf(seatingPref)
        } else {
            -1
        }

        smokingIdx = if (smokingSurewareArr.indexOf(smokingPref) > -1) {
            smokingSurewareArr.indexOf(smokingPref)
        } else {
            -1
        }

        // Meals and car size are stored as codes, so they are matched against the code lists
        // rather than the raw-value lists.
        mealIdx = if (mealCodes.indexOf(mealsPref) > -1) {
            mealCodes.indexOf(mealsPref)
        } else {
            -1
        }
        carSizeIdx = if (carCodes.indexOf(carSizePref) > -1) {
            carCodes.indexOf(carSizePref)
        } else {
            -1
        }

        if (roomTypeIdx >= 0) {
            binding.surewareRoomType.setSelectedPosition(roomTypeIdx)
        }
        if (locationIdx >= 0) {
            binding.surewareLocation.setSelectedPosition(locationIdx)
        }
        if (seatingIdx >= 0) {
            binding.surewareSeating.setSelectedPosition(seatingIdx)
        }
        if (mealIdx >= 0) {
            binding.surewareMeals.setSelectedPosition(mealIdx)
        }
        if (smokingIdx >= 0) {
            binding.surewareSmoking.setSelectedPosition(smokingIdx)
        }
        if (carSizeIdx >= 0) {
            binding.surewareCarSize.setSelectedPosition(carSizeIdx)
        }

        // Redundant for an empty code, but it also maps a blank airport code to the placeholder.
        // This matters because the update handler turns the placeholder back into "".
        binding.surewareHomeAirport.setValue(if (homeAirport.isNullOrBlank()) wordSelect else homeAirport)

        // The baseline is read back from the components rather than from the computed indexes, so
        // an unmatched preference records whatever position the dropdown already shows.
        originalRoomType = binding.surewareRoomType.getSelectedPosition()
        originalAirport = binding.surewareHomeAirport.getValue()
        originalCarSize = binding.surewareCarSize.getSelectedPosition()
        originalLocation = binding.surewareLocation.getSelectedPosition()
        originalMeals = binding.surewareMeals.getSelectedPosition()
        originalSeating = binding.surewareSeating.getSelectedPosition()
        originalSmoking = binding.surewareSmoking.getSelectedPosition()

        checkForChanges()
    }

    /**
     * Returns true at the first field that differs and shows the update button. Otherwise it hides
     * the button and returns false. A dropdown counts only when both its baseline and its current
     * position are at least 0, while the airport is always compared as text.
     */
    private fun checkForChanges(): Boolean {

        if (originalRoomType > -1 && binding.surewareRoomType.getSelectedPosition() > -1 && originalRoomType != binding.surewareRoomType.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }
        // Before updateUI runs, the baseline is "", so any value shown counts as a change until
        // the baseline is set.
        if (originalAirport != binding.surewareHomeAirport.getValue()) {
            binding.updateBtn.show()
            return true
        }
        if (originalCarSize > -1 && binding.surewareCarSize.getSelectedPosition() > -1 && originalCarSize != binding.surewareCarSize.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }
        if (originalLocation > -1 && binding.surewareLocation.getSelectedPosition() > -1 && originalLocation != binding.surewareLocation.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }
        if (originalMeals > -1 && binding.surewareMeals.getSelectedPosition() > -1 && originalMeals != binding.surewareMeals.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }
        if (originalSeating > -1 && binding.surewareSeating.getSelectedPosition() > -1 && originalSeating != binding.surewareSeating.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }
        if (originalSmoking > -1 && binding.surewareSmoking.getSelectedPosition() > -1 && originalSmoking != binding.surewareSmoking.getSelectedPosition()) {
            binding.updateBtn.show()
            return true
        }

        binding.updateBtn.hide()
        return false
    }

    /**
     * The arguments are ignored, and every field is compared again on each change.
     */
    override fun componentChanged(component: Any?, value: String?) {
        checkForChanges()
    }
}
