/*
 * Shows a hotel payment card for one trip segment: front and back card images loaded by Glide, the
 * hotel address from the repository's stored details, and the supplier name and expected spend
 * fetched through a trip view model. onCreate must read TRIP_SEGMENT_ID and load confermaDetails
 * before the click handlers or getConfermaTrip run, since all of them read that shared field.
 * Tapping send fetches contact methods and stores them back into the repository under the same
 * segment id. It then opens Conferma2Activity with only that id. The flip button shows or hides
 * the back image.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityConferma1Binding
import com.valnozo.shared.entities.ConfermaContactMethod
import com.valnozo.shared.entities.ConfermaDetails
import com.valnozo.shared.entities.api.Currency
import com.valnozo.shared.entities.api.conferma.ConfermaTrip
import com.valnozo.shared.entities.api.conferma.ContactMethods
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.Resource
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.ConfermaTripViewModel
import com.valnozo.shared.viewmodels.tripActions.ContactMethodsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Conferma1Activity : Hilt_Conferma1Activity()  {

    // view model and binding
    lateinit var binding: ActivityConferma1Binding
    /**
     * Loaded once in onCreate from DataRepository by segment id. Both requests read deploymentID
     * and confermaReference from it, and the send flow writes the contact methods back into it.
     */
    private var confermaDetails: ConfermaDetails? = null

    private val contactMethodsViewModel: ContactMethodsViewModel by viewModels()
    private val confermaTripViewModel: ConfermaTripViewModel by viewModels()

    /**
     * Stays -1 when the intent carries no TRIP_SEGMENT_ID.
     */
    private var tripSegmentId: Int = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConferma1Binding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // A resource flag picks the status bar icon contrast, so the icons stay readable over the
        // themed background.
        if (resources.getBoolean(R.bool.statusBarGeneralNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        binding.pageBackground.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, null))
        binding.scrollView.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, null))
        binding.addressTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.nameTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.expectedSpendTv.setTextColor(resources.getColor(R.color.mainTextColor, null))
        binding.expectedSpendValueTv.setTextColor(resources.getColor(R.color.mainTextColor, null))

        binding.topNavBackground.setBackgroundColor(resources.getColor(R.color.htmlBackgroundColor, null))
        binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColor, null), PorterDuff.Mode.SRC_ATOP)
        binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColor, null))


        binding.sendBtn.setTextColor(resources.getColor(R.color.textOnActionColor, null))
        binding.sendBtn.backgroundTintList = ColorStateList.valueOf(resources.getColor(R.color.actionColor, theme))
        // onSendActivationClicked disables this while a request is in flight and re-enables it on
        // success or error.
        binding.sendBtn.isEnabled = true

        binding.flipBtn.setTextColor(resources.getColor(R.color.actionColor, null))
        // The back of the card starts hidden, and toggleCard flips this state.
        binding.cardImage2.visibility = View.INVISIBLE


        val cardUrl = intent.getStringExtra("CARD_URL")
        val cardUrlBack = intent.getStringExtra("CARD_URL_BACK")
        tripSegmentId = intent.getIntExtra("TRIP_SEGMENT_ID", -1)

        // The repository must already hold details for this segment id, because the !! on the next
        // line throws if it returns null.
        confermaDetails = DataRepository.getConfermaDetails(tripSegmentId)
        binding.addressTv.text = confermaDetails!!.hotelAddress


        // While DataRepository.offlineMode is true, Glide only reads its cache. loading_card shows
        // until an image is delivered.
        Glide.with(this).load(cardUrl).
        onlyRetrieveFromCache(DataRepository.offlineMode).
        placeholder(R.drawable.loading_card).into(binding.cardImage)
        Glide.with(this).load(cardUrlBack).
        onlyRetrieveFromCache(DataRepository.offlineMode).
        placeholder(R.drawable.loading_card).into(binding.cardImage2)

        binding.closeBtn.setOnClickListener {
            this.finish()
        }

        binding.pageTitle.text = ""

        binding.sendBtn.setOnClickListener {
            onSendActivationClicked()
        }

        binding.flipBtn.setOnClickListener {
            toggleCard()
        }

        // Starts the trip fetch at once, so the supplier name and spend fill in without user
        // action.
        getConfermaTrip()

    }

    /**
     * Only switches between INVISIBLE and VISIBLE. INVISIBLE keeps the view's layout space, so
     * toggling does not reflow the screen.
     */
    private fun toggleCard() {
        if (binding.cardImage2.visibility == View.INVISIBLE) {
            binding.cardImage2.visibility = View.VISIBLE
        }
        else {
            binding.cardImage2.visibility = View.INVISIBLE
        }

    }

    /**
     * Disables send and requests contact methods for the booking. On success it copies each one
     * into a ConfermaContactMethod, stores the list in confermaDetails and the repository, then
     * opens Conferma2Activity. Nothing happens if confermaDetails is null.
     */
    private fun onSendActivationClicked() {
        if (confermaDetails != null) {
            binding.sendBtn.isEnabled = false
            val contactMethods = contactMethodsViewModel.getContactMethods(confermaDetails!!.deploymentID, confermaDetails!!.confermaReference,
                    "Card loaded for access with hotel booking", "traveller@company.example")
            contactMethods.observe(this, Observer { resource: Resource<ContactMethods?> ->
                when (resource.status) {
                    Status.SUCCESS -> if (resource.data != null) {
                        val data = resource.data

                        val intent = Intent(this, Conferma2Activity::class.java)
                        val confermaContactMethods = ArrayList<ConfermaContactMethod>()
                        // default the first method to be ticked
                        var index = 0

                        // Only index 0 is ticked. For example, three returned methods give ticked
                        // values true, false, false. An empty list stores an empty list, and the
                        // next screen still opens.
                        for (cm in data.contactMethods) {
                            val confermaContactMethod = ConfermaContactMethod()
                            confermaContactMethod.address = cm.address
                            confermaContactMethod.contactMethodType = cm.contactMethodType
                            confermaContactMethod.overrideOrNot = cm!!.override
                            confermaContactMethod.ticked = index == 0
                            confermaContactMethods.add(confermaContactMethod)

                            index++
                        }
                        confermaDetails?.confermaContactMethods = confermaContactMethods
                        // The intent carries only the segment id, so the contact methods reach the
                        // next screen through this repository entry, which must be written before
                        // startActivity.
                        DataRepository.setConfermaDetails(confermaDetails!!.tripSegmentId, confermaDetails!!)

                        intent.putExtra("TRIP_SEGMENT_ID", confermaDetails!!.tripSegmentId)
                        startActivity(intent)
                        binding.sendBtn.isEnabled = true

                        contactMethodsViewModel.disposeAll()
                    }
                    // On error, send is re-enabled so the user can retry. During LOADING the
                    // button stays disabled.
                    Status.ERROR -> {
                        binding.sendBtn.isEnabled = true
                        if (resource.message != null) {
                            DebugUtils.print("zebra contactMethods  error", resource.message)
                        }
                    }

                    Status.LOADING -> {
                    }
                }
            })
        }




    }

    /**
     * Fetches the trip with the same booking identifiers and fills in the expected spend and
     * supplier name. Fields missing from the response leave those views unchanged.
     */
    private fun getConfermaTrip() {

        if (confermaDetails != null) {
            val confermaTrip = confermaTripViewModel.getConfermaTrip(confermaDetails!!.deploymentID, confermaDetails!!.confermaReference,
                    "Card loaded for access with hotel booking", "traveller@company.example")
            confermaTrip.observe(this, Observer { resource: Resource<ConfermaTrip?> ->
                when (resource.status) {
                    Status.SUCCESS -> if (resource.data != null) {
                        val data = resource.data


                        if (data.trip?.amount != null) {
                            var currencyString:String? = data.trip?.amount?.currency

                            // A code found in currencySymbols becomes its symbol. Otherwise the
                            // raw code plus a trailing space is used. The Currency instance exists
                            // only to reach that map. For example, an unmapped "XYZ" with value
                            // 120 shows "XYZ  120" with two spaces, and a null currency shows "
                            // 120".
                            currencyString = if (currencyString == null) {
                                ""
                            } else {
                                val c = Currency(1.0, "dollar", "USD")
                                if (c.currencySymbols[currencyString] != null) {
                                    c.currencySymbols[currencyString]
                                } else {
                                    "$currencyString "
                                }
                            }


                            val valueString = data.trip?.amount?.value
                            // The spend text is set only when a value is present. An amount with a
                            // null value leaves the view as it was.
                            if (valueString != null) {
                                binding.expectedSpendValueTv.text = "$currencyString $valueString"
                            }

                        }

                        if (data.trip?.supplierName != null) {
                            binding.nameTv.text = data.trip?.supplierName
                        }


                        confermaTripViewModel.disposeAll()
                    }
                    // Errors are only logged, so the spend and name views keep their layout
                    // defaults.
                    Status.ERROR -> if (resource.message != null) {
                        DebugUtils.print("zebra confermaTrip  error", resource.message)
                    }

                    Status.LOADING -> {
                    }
                }
            })
        }

    }


}
