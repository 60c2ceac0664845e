/*
 * Shows, adds, edits and deletes the memo attached to one cached trip. onCreate themes the views,
 * loads the trip from the cache by the id passed in the intent, decides whether it is a trip
 * booked for someone else, and wires the send and delete buttons to modifyMemo. modifyMemo sends
 * the request through the view model and reacts to each status it emits. On a success without an
 * error, it writes the returned memo into the cached trip and re-renders. updateUI reads
 * tripDetails and isForOther, so both must be set before it first runs.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityMemoBinding
import com.valnozo.shared.entities.api.GetTripData
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.TripsRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.MemoViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class MemoActivity : Hilt_MemoActivity()  {

    /**
     * Assigned in onCreate before any listener or updateUI can read it.
     */
    lateinit var binding: ActivityMemoBinding
    private val viewModel: MemoViewModel by viewModels()
    /**
     * Loaded from the cache in onCreate. A successful save replaces its memo, and updateUI renders
     * from it.
     */
    var tripDetails: GetTripData? = null
    /**
     * Overwritten in onCreate, so the default true only holds until that lookup runs.
     */
    var isForOther = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status-bar mode comes from a boolean resource, so each theme can pick the contrast
        // that suits it.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityMemoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsRepository.trackEvent(AnalyticsEvent.MemoPage)

        binding.closeBtn.setOnClickListener {
            finish()
        }

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.topNavBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))

        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, null))
        binding.memoInstruction.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.card2.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.sendIcon.setColorFilter(resources.getColor(R.color.actionColor, null))
        binding.sendTv.setTextColor(resources.getColor(R.color.actionColor, null))
        binding.historyLabel.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.card3.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, null))
        binding.memoHistory.setTextColor(resources.getColor(R.color.mainTextColor, null))

        // Falls back to -1 when the extra is absent, and the cache lookup on the next line uses
        // that id as is.
        val tripId = intent.getLongExtra("TRIP_ID", -1)
        // The !! throws if the trip is not cached, so the trip must be in the cache before this
        // screen starts.
        tripDetails = CacheRepository.getCachedTrip(tripId)!!
        // The trip counts as booked for someone else when it is among the "for others" trips
        var trip = TripsRepository.forOthersTrips.find { it.id == tripId }
        // True only when the id matches a trip in forOthersTrips; any other trip is treated as the
        // user's own.
        isForOther = trip != null

        binding.sendContainer.setOnClickListener {
            // Blank or whitespace-only text is ignored for sending. Delete still sends whatever
            // text is in the field, with the delete flag set.
            if (binding.memoEt.text.toString().isNotBlank()) {
                modifyMemo(tripId, false)
            }
        }

        binding.deleteContainer.setOnClickListener {
            modifyMemo(tripId, true)
        }

        updateUI()
    }

    private fun modifyMemo(tripId: Long, delete: Boolean) {

        // Each click starts a new observation of the returned LiveData, tied to this activity's
        // lifecycle.
        viewModel.addEditDeleteMemo(
            tripId,
            binding.memoEt.text.toString(),
            delete
        ).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                // An error status closes the progress dialog and shows an error alert.
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    ValnoZoAlertDialog.textAlert(
                        activity = this,
                        isError = true,
                        title = getString(R.string.title_Memo),
                        message = getString(R.string.default_error_msg),
                        listener = null
                    ).show()
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // SUCCESS is expected to carry data; the !! throws if it does not.
                    val response = it.data!!
                    // The memo and the cache are updated only when the response has no error. The
                    // alert is shown either way, and it is styled as an error when the response
                    // carries one.
                    if (response.error == null) {
                        tripDetails!!.memo = response.data?.memo
                        CacheRepository.cacheTrip(tripDetails!!)
                    }
                    ValnoZoAlertDialog.textAlert(
                        activity = this,
                        isError = response.error != null,
                        title = getString(R.string.title_Memo),
                        message = response.data?.message ?: "",
                        listener = null
                    ).show()
                    // Analytics and the refresh run on every SUCCESS status, including ones whose
                    // response holds an error.
                    AnalyticsRepository.trackEvent(AnalyticsEvent.MemoAddEdit)
                    updateUI()
                }
                else -> {}
            }
        }
    }

    private fun updateUI() {
        // A null memo leads to the empty state in the else branch.
        if (tripDetails!!.memo != null) {
            binding.memoHistoryContainer.visibility = View.VISIBLE
            binding.historyLabel.visibility = View.VISIBLE

            binding.memoInstruction.text =
                if (isForOther) {
                    getString(R.string.instructions_memo_edit)
                } else {
                    // Adds the prefix "YOU: " only when the memo was last edited by the signed-in
                    // member's email.
                    val myStr = if (tripDetails!!.memo?.lastEditedBy == UserRepository.member?.email) {
                        getString(R.string.word_you).uppercase(Locale.getDefault()) + ": "
                    } else {
                        ""
                    }
                    // For example, content "Gate 4" edited by the current user gives "YOU: Gate 4"
                    // with the editor's name on the next line.
                    myStr + tripDetails!!.memo?.content + "\n" + tripDetails!!.memo?.lastEditedByName
                }
            // For trips booked for others, the current memo is listed first with a "-- name" line
            // and a blank line, then the previous text. Otherwise only the previous text is shown.
            binding.memoHistory.text = (
                    if (isForOther) {
                        tripDetails!!.memo?.content + "\n-- " + tripDetails!!.memo?.lastEditedByName + "\n\n"
                    } else {
                        ""
                    }) +
                    (if (tripDetails!!.memo?.previous != null) {
                        tripDetails!!.memo?.previous
                    } else {
                        ""
                    })

            // The button reads "Add" when the current user made the last edit, and "Send"
            // otherwise.
            binding.sendTv.text =
                getString(
                    if (tripDetails!!.memo?.lastEditedBy == UserRepository.member?.email) {
                        R.string.word_Add
                    } else {
                        R.string.button_Send
                    }
                )

        } else {
            // With no memo, the instruction depends on whether the user booked for someone else or
            // is the traveller, and the history section is hidden.
            binding.memoInstruction.text =  getString(
                    if (isForOther) {
                        R.string.instructions_memo_booker
                    } else {
                        R.string.instructions_memo_traveller
                    }
            )
            binding.memoHistoryContainer.visibility = View.GONE
            binding.historyLabel.visibility = View.GONE
        }
    }
}
