/*
 * Shows the summary step of the add/edit trip flow, built around the trip draft held in
 * CacheRepository.addEditTripCache. On creation it merges flights or items passed as JSON intent
 * extras into that draft and lists them in a RecyclerView, where tapping an entry removes it. The
 * submit button copies the typed name into the draft and sends it through ListSelectorViewModel. A
 * confirmed save resets the draft, signs the user in again with a temporary ID, and caches the
 * returned user data and trip lists before an alert leads back to MainActivity. The draft lives in
 * the shared cache and is written back after each removal and before AddEditTripBaseActivity is
 * opened.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugsnag.android.Bugsnag
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAddEditTripSummaryBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.entities.api.CreateEditTripMetadata
import com.valnozo.shared.entities.api.CreateEditTripPostBody
import com.valnozo.shared.entities.api.SignInData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.AuthenticationRepository
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.repositories.UserRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAddEditTripSummary
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.ValnoZoAPI
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.authentication.SignInViewModel
import com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.DateTime

/**
 * Injected through Hilt, and both view models come from viewModels(), so they are scoped to this
 * activity.
 */
@AndroidEntryPoint
class AddEditTripSummaryActivity : Hilt_AddEditTripSummaryActivity() {
    /**
     * Assigned in onCreate before any listener is set, so reading it earlier throws.
     */
    lateinit var binding: ActivityAddEditTripSummaryBinding
    /**
     * Stays null until onCreate builds it, which is why the text watcher and the remove listener
     * reach it with ?.
     */
    var adapter: RecyclerViewAdapterAddEditTripSummary? = null
    private val viewModel: ListSelectorViewModel by viewModels()
    val authViewModel: SignInViewModel by viewModels()
    /**
     * Keeps a reference to this activity so lambdas and anonymous listeners can pass it as the
     * Context for intents and alerts.
     */
    var activity: AddEditTripSummaryActivity = this
    /**
     * Only one of flights and items is filled per launch, parsed from the FLIGHTS or ITEMS extra.
     */
    private var flights: ArrayList<AddEditTripFlight>? = null
    private var items: ArrayList<AddEditTripItem>? = null
    /**
     * Comes from the NAME_CHANGED extra and lets a submit go through even when the draft has no
     * flights or items.
     */
    private var changedName = false

    /**
     * Both view models are cleared whenever the screen stops, the same call the submit flow makes
     * after each final result.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clear()
        authViewModel.clear()
    }

    /**
     * Holds the LiveData returned by signInWithTemporaryID during a successful submit.
     */
    private var liveData2: LiveData<Resource<SignInData>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A resource flag picks which StatusBarUtil mode is applied, so the status bar text can
        // differ per resource configuration.
        if (resources.getBoolean(R.bool.statusBarAddTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding = ActivityAddEditTripSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets the timeout on the loading dialog that submitTrip shows while the request is in
        // progress.
        viewDialog?.setTimeout(60_000)
        val drawable = ResourceUtils.gradientDrawable(applicationContext)
        binding.pageBackground.background = drawable

        binding.card1.setBackgroundColor(
            resources.getColor(
                R.color.selectorSelectedBackgroundColor,
                theme
            )
        )
        binding.text1.setTextColor(
            resources.getColor(
                R.color.selectorSelectedTextColor,
                theme
            )
        )
        binding.card2.setBackgroundColor(
            resources.getColor(
                R.color.boxBackgroundColor,
                theme
            )
        )
        binding.addAnotherItemToTripBtn.setTextColor(
            resources.getColor(
                R.color.actionColor,
                theme
            )
        )
        binding.submitTripBtn.setTextColor(resources.getColor(R.color.actionColor, theme))
        binding.closeAllBtn.setBackgroundColor(
            resources.getColor(
                R.color.rightNavCircleBack,
                theme
            )
        )
        binding.closeAllIcon.imageTintList = ColorStateList.valueOf(
            resources.getColor(
                R.color.rightNavCircleImageTint,
                theme
            )
        )
        // Read before the adapter and the submit button colour are set up, since both depend on
        // it.
        changedName = intent.getBooleanExtra("NAME_CHANGED", false)
        val flightsString = this.intent.getStringExtra("FLIGHTS")
        val itemsString = this.intent.getStringExtra("ITEMS")
        // The caller must fill the cache before starting this screen, otherwise the !! throws.
        val trip: CreateEditTripPostBody = CacheRepository.addEditTripCache!!
        // A name made only of whitespace is shown as an empty field.
        binding.tripNameMet.cvBinding.editText.setText(trip.tripName.ifBlank { "" })
        // Each keystroke goes only to the adapter; the draft's tripName is updated from the field
        // just before submitting.
        binding.tripNameMet.setTextWatcher(object :
            ValnoZoEditText.ValnoZoEditTextTextWatcher {
            override fun onTextChanged(newText: String) {
                adapter?.changeTripName(newText)
            }
        })
        // FLIGHTS takes precedence over ITEMS, and only one list is read per launch. On first
        // creation the parsed entries are appended to the cached trip, not swapped in, and the !!
        // throws if that list is null.
        if (flightsString != null) {
            this.flights = Gson().fromJson(
                flightsString,
                Array<AddEditTripFlight>::class.java
            ).toMutableList() as ArrayList<AddEditTripFlight>
            // Skipping the append on recreation avoids duplicates: the cached draft already holds
            // these entries from the first creation, so after a rotation two passed flights would
            // otherwise become four.
            if (savedInstanceState == null) trip.flights!!.addAll(this.flights!!)
        } else if (itemsString != null) {
            this.items = Gson().fromJson(
                itemsString,
                Array<AddEditTripItem>::class.java
            ).toMutableList() as ArrayList<AddEditTripItem>
            if (savedInstanceState == null) trip.items!!.addAll(this.items!!)
        }
        CacheRepository.addEditTripCache = trip
        // The adapter gets the draft's name only when NAME_CHANGED was set, and null otherwise.
        val changedTripName: String? =
            if (changedName) trip.tripName else null
        adapter = RecyclerViewAdapterAddEditTripSummary(
            trip, this@AddEditTripSummaryActivity,
            changedTripName, object : SimpleListClickListener {
                // The list shows all flights first and then all items. With 2 flights and 3 items,
                // position 1 removes flights[1] and position 3 removes items[3 - 2] = items[1].
                override fun onItemClicked(position: Int) {
                    if (position >= (trip.flights?.size ?: 0)) trip.items?.removeAt(
                        position - (trip.flights?.size ?: 0)
                    ) else trip.flights?.removeAt(position)
                    CacheRepository.addEditTripCache = trip
                    adapter?.dataChanged()
                    // Greys the submit button once both lists are empty. Unlike the initial
                    // colouring, this check does not take changedName into account.
                    binding.submitTripBtn.setTextColor(
                        resources.getColor(
                            if ((trip.items.isNullOrEmpty() && trip.flights.isNullOrEmpty())
                            ) R.color.fadedTextColor else R.color.actionColor,
                            theme
                        )
                    )
                }
            })
        binding.tripSummaryRv.layoutManager =
            LinearLayoutManager(this@AddEditTripSummaryActivity)
        binding.tripSummaryRv.adapter = adapter
        // Writes the draft back to the cache so the next step of the flow starts from the current
        // state.
        binding.addAnotherItemToTripBtn.setOnClickListener {
            CacheRepository.addEditTripCache = trip
            val intent = Intent(activity, AddEditTripBaseActivity::class.java)
            intent.putExtra("TRIP_STARTED", true)
            // The decrypted trip id is parsed as a Long, and -1 is sent when decryption gives
            // null. A decrypted value that is not numeric makes toLong throw.
            intent.putExtra(
                "TRIP_ID",
                SecurityRepository.decrypt(trip.tripId)?.toLong() ?: -1L
            )
            startActivity(intent)
        }

        binding.submitTripBtn.setOnClickListener {
            submitTrip(trip)
        }

        binding.closeAllBtn.setOnClickListener {
            closeAll()
        }

        // Faded only when both lists are empty and the name was not changed, the same condition
        // under which submitTrip returns without sending.
        binding.submitTripBtn.setTextColor(
            resources.getColor(
                if ((trip.items.isNullOrEmpty() && trip.flights.isNullOrEmpty()) && !changedName)
                    R.color.fadedTextColor else R.color.actionColor,
                theme
            )
        )
    }

    /**
     * Sends the draft and reacts to each Resource state. LOADING shows the dialog and ERROR shows
     * the failure alert. SUCCESS checks the server's success flag before resetting the draft and
     * starting the temporary sign-in.
     */
    private fun submitTrip(trip: CreateEditTripPostBody) {
        DebugUtils.print("SUBMITTING: ${Gson().toJson(trip)}")
        // Tapping the faded button does nothing, because this guard matches the colouring
        // condition.
        if (trip.items.isNullOrEmpty() && trip.flights.isNullOrEmpty() && !changedName) return
        // The name is read from the field at submit time, so typing without submitting never
        // reaches the cached draft.
        trip.tripName = binding.tripNameMet.cvBinding.editText.text?.toString() ?: ""

        // metadata must already be set on the draft, or the !! throws; the uuid becomes empty when
        // decryption gives null.
        trip.metadata!!.uuid = SecurityRepository.decrypt(DataRepository.userUid) ?: ""
        DebugUtils.print("SUBMITTING TRIP -> ${Gson().toJson(trip)}")
        viewModel.submitTrip(trip).observe(this) {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    AnalyticsRepository.nonCrashError("ERROR UPDATING TRIP: ${it.message}")
                    DebugUtils.print("ERROR UPDATING TRIP: ${it.message}")
                    showMessage(true)
                    viewModel.clear()
                }
                Status.SUCCESS -> {
                    // Assumes a SUCCESS resource always carries data, or the !! throws.
                    val result = it.data!!
                    // Only an explicit success == true counts; a missing metadata, a null flag or
                    // false are all treated as failure.
                    val error = result.metadata?.success == null || result.metadata?.success == false
                    if (error) {
                        showMessage(error)
                        viewModel.clear()
                        return@observe
                    }
                    // The cached draft is replaced with a blank trip once the save is confirmed.
                    // The encrypted "-1" trip id matches the -1 sent as TRIP_ID when decryption
                    // gives nothing.
                    CacheRepository.addEditTripCache = CreateEditTripPostBody(
                        CreateEditTripMetadata(
                            SecurityRepository.encrypt(DataRepository.userEmail) ?: "",
                            SecurityRepository.encrypt(DataRepository.userId) ?: "",
                            DataRepository.userUid,
                            AddEditTripBaseActivity.SERVER_DATE_FORMAT,
                            -1L, ValnoZoAPI.ACTION_ADD_EDIT_TRIP, "16", ValnoZoAPI.subrand
                        ),
                        SecurityRepository.encrypt("-1") ?: "-1",
                        "",
                        ArrayList(),
                        ArrayList()
                    )
                    // Cleared once the draft is reset; the sign-in that follows has its own view
                    // model and observer.
                    viewModel.clear()
                    // The temporary sign-in runs only after a confirmed save, and its result
                    // refreshes the cached user data and trip lists shown elsewhere.
                    liveData2 = authViewModel.signInWithTemporaryID().apply {
                        observe(this@AddEditTripSummaryActivity) {
                            when (it.status) {
                                Status.LOADING -> {
                                    DebugUtils.print("loading")
                                }
                                Status.ERROR -> {
                                    // The trip was already saved here, so the failure is recorded
                                    // and the alert built from error, which is false at this
                                    // point, shows the add-trip success text.
                                    FirebaseCrashlytics.getInstance()
                                        .recordException(Exception("UPDATED BUT COULD NOT SIGN IN: ${it.message}"))
                                    viewDialog?.hideDialog()
                                    showMessage(error)
                                    authViewModel.clear()
                                }
                                Status.SUCCESS -> {
                                    viewDialog?.hideDialog()
                                    // Data is cached only when the sign-in returns it; the success
                                    // alert is shown either way.
                                    if (it.data != null) {
                                        cacheImportantData(it.data!!)
                                        CacheRepository.lastSignInWasSSO = false
                                    }
                                    AnalyticsRepository.trackEvent(AnalyticsEvent.SubmittedEditTrip)
                                    // Title and message switch between the edit and the add
                                    // wording based on metadata.edited from the submit response.
                                    ValnoZoAlertDialog.textAlert(
                                        activity,
                                        error,
                                        false,
                                        this@AddEditTripSummaryActivity.getString(
                                            if (result.metadata?.edited == true)
                                                R.string.title_Edit_your_trip
                                            else R.string.title_Add_a_trip
                                        ),
                                        this@AddEditTripSummaryActivity.getString(
                                            if (result.metadata?.edited == true)
                                                R.string.alert_Update_trip_success
                                            else R.string.alert_Add_trip_success
                                        )
                                            .let { msg ->
                                                if (error)
                                                    getString(
                                                        R.string.alert_Add_trip_failure
                                                    )
                                                else msg
                                            }
                                            ,
                                        object : AlertDialogActionClickListener {
                                            override fun onActionClicked() {
                                                // Passes the saved trip's id to invalidateTrip, or
                                                // -1 when the response has none, before returning to
                                                // MainActivity.
                                                CacheRepository.invalidateTrip(
                                                    (result.metadata?.tripId ?: -1L)
                                                )
                                                closeAll()
                                            }
                                        }).show()
                                    authViewModel.clear()
                                }
                                else -> {
                                }
                            }
                        }
                    }
                    // Runs right after the sign-in observer is registered, not after the sign-in
                    // finishes.
                    viewModel.clear()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The title is always the add-trip one; errorResult only picks the success or failure message.
     * The dialog's action always returns to MainActivity.
     */
    internal fun showMessage(errorResult: Boolean) {
        ValnoZoAlertDialog.textAlert(
            activity,
            errorResult,
            false, getString(
                R.string.title_Add_a_trip
            ), this@AddEditTripSummaryActivity.getString(
                if (!errorResult) R.string.alert_Add_trip_success
                else
                    R.string.alert_Add_trip_failure
            ),
            object : AlertDialogActionClickListener {
                override fun onActionClicked() {
                    closeAll()
                }
            }).show()
    }

    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the task is brought forward and
     * the activities above it, this one included, are finished.
     */
    internal fun closeAll() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    /**
     * Does nothing when member is null, so a partial response leaves the earlier cached values in
     * place.
     */
    internal fun cacheImportantData(data: SignInData) {
        if (data.member != null) {
            DataRepository.userEmail = data.member.email
            DataRepository.userId = data.member.id.toString()
            DataRepository.subBrand = data.member.subBrand.toString()
            DataRepository.useSureware = data.sureware ?: false
            UserRepository.appInApp = data.appInApp
            UserRepository.welcomeLogoPath = data.welcomeLogoPath
            UserRepository.tripListLogoPath = data.tripListLogoPath
            // A missing alert clears any earlier cached alert instead of keeping it.
            if (data.alert != null) UserRepository.messageAlert = data.alert
            else UserRepository.messageAlert = null
            // When the server sends no expiry, a fixed default of 6_600_000L is stored.
            if (data.member.uuidExpiresMS != null) {
                DataRepository.sessionExpiresMillis = data.member.uuidExpiresMS
            } else {
                DataRepository.sessionExpiresMillis = 6_600_000L
            }
            CacheRepository.latestLogin = DateTime.now()?.millis ?: -1L
            AuthenticationRepository.tempStopLogin = false
            // Each trip and user list is copied into a new ArrayList, and a null list becomes an
            // empty one.
            CacheRepository.currentTrips = ArrayList(data.tripsCurrent ?: emptyList())
            CacheRepository.pastTrips = ArrayList(data.tripsPast ?: emptyList())
            CacheRepository.sharedTrips = ArrayList(data.tripsShared ?: emptyList())
            CacheRepository.forOthersTrips = ArrayList(data.trips4booker ?: emptyList())
            UserRepository.member = data.member
            UserRepository.updates = ArrayList(data.updates ?: emptyList())
            UserRepository.quadrats = ArrayList(data.quadrats ?: emptyList())
            UserRepository.contactUs = data.contactUs
            // Attach the account's user name to Bugsnag crash reports
            Bugsnag.addMetadata("account", "Username", data.member.email)
        }
    }
}
