/*
 * Collects the name, address or route, telephone, reference and free-text details for one
 * non-flight trip event, then passes the edited item on to the summary screen. onCreate reads the
 * event type, a list string and JSON-encoded flight and item objects from the launching intent. It
 * then relabels four generic inputs to suit that type and wires up the buttons. The next button
 * checks the required field, writes the inputs back into the decoded item, and sends it as a
 * one-element JSON list. The launching intent must therefore supply both "TYPE" and "ITEM_OBJ".
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityAddEditTripExtraDetailsBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.ValnoZoBaseActivity
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity.Companion.EventType
import com.valnozo.shared.utils.ResourceUtils

class AddEditTripExtraDetailsActivity : ValnoZoBaseActivity() {

    /**
     * Set once in onCreate; it decides both the input labels and which item fields are filled on
     * save.
     */
    private lateinit var type: EventType
    lateinit var binding: ActivityAddEditTripExtraDetailsBinding
    private var flightObj: AddEditTripFlight? = null
    private var itemObj: AddEditTripItem? = null
    private var list: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the flag is true the status bar is put in dark mode, otherwise in light mode, so
        // its icons contrast with this screen's themed background.
        if(resources.getBoolean(R.bool.statusBarAddTripNeedsLightText))
        {
            StatusBarUtil.setDarkMode(this)
        }
        else
        {
            StatusBarUtil.setLightMode(this)
        }

        binding = ActivityAddEditTripExtraDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Colours are applied in code from theme-aware resources rather than taken from the
        // layout.
        binding.pageBackground.background = ResourceUtils.gradientDrawable(applicationContext)
        binding.card1.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor2, theme))
        binding.text1.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.required.setTextColor(resources.getColor(R.color.mainTextColor, theme))
        binding.nextBtn.setTextColor(resources.getColor(R.color.actionColor, theme))
        binding.closeAllBtn.setBackgroundColor(resources.getColor(R.color.rightNavCircleBack, theme))
        binding.closeAllIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.rightNavCircleImageTint, theme))

        // Closing returns only to the previous step of the flow.
        binding.closeBtn.setOnClickListener { finish() }

        // FLAG_ACTIVITY_CLEAR_TOP finishes every activity above an existing MainActivity in the
        // task, which drops the whole add/edit flow at once.
        binding.closeAllBtn.setOnClickListener { val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }

        // The cast throws if the "TYPE" extra is absent, so callers must always pass an EventType.
        type = intent.getSerializableExtra("TYPE") as EventType
        list = intent.getStringExtra("LIST")
        // Gson returns null for a null JSON string, so a missing extra leaves the object null here
        // instead of throwing.
        flightObj = Gson().fromJson(intent.getStringExtra("FLIGHT_OBJ"), AddEditTripFlight::class.java)
        itemObj = Gson().fromJson(intent.getStringExtra("ITEM_OBJ"), AddEditTripItem::class.java)

        // A leading "* " marks the required field. For most types the required field is input1,
        // the name. TRAIN and TAXI reuse input2 and input3 as origin and destination and require
        // the destination instead. Any other type keeps the layout's default hints.
        when (type) {
            EventType.HOTEL -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_Name_hotel)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Address)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Telephone)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.label_Reference)}"
            }
            EventType.RESTAURANT -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_Name_restaurant)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Address)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Telephone)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference_restaurant)}"
            }
            EventType.MEETING -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_Name_meeting)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Address)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Telephone)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference_meeting)}"
            }
            EventType.CAR_HIRE -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_Name_car_hire)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Address)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Telephone)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference_car_hire)}"
            }
            EventType.OTHER -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_Name)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Address)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Telephone)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference)}"
            }
            EventType.TRAIN -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Name_train)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_From_train)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.itinerary_label_To_train)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference_train)}"
            }
            EventType.TAXI -> {
                binding.input1Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Name_taxi)}"
                binding.input2Met.cvBinding.textInputLayout.hint = "${getString(R.string.label_From)}"
                binding.input3Met.cvBinding.textInputLayout.hint = "* ${getString(R.string.label_To)}"
                binding.input4Met.cvBinding.textInputLayout.hint = "${getString(R.string.itinerary_label_Reference)}"
            }
            else -> {}
        }

        binding.nextBtn.setOnClickListener {
            // Only an empty field fails; a field holding only spaces passes. A null text also
            // passes, because null == 0 is false.
            if (type == EventType.TRAIN && binding.input3Met.cvBinding.editText.text?.length == 0) {
                binding.input3Met.setError("* ${getString(R.string.itinerary_label_To_train)}")
                return@setOnClickListener
            }
            if (type == EventType.TAXI && binding.input3Met.cvBinding.editText.text?.length == 0) {
                binding.input3Met.setError("* ${getString(R.string.label_To)}")
                return@setOnClickListener
            }
            // This branch also covers types with no label branch above, so they too need a name in
            // input1.
            if ((type != EventType.TAXI) && (type != EventType.TRAIN) && binding.input1Met.cvBinding.editText.text?.length == 0) {
                binding.input1Met.setError("${getString(R.string.error_empty_hotel_name)}")
                return@setOnClickListener
            }
            // Both error states are cleared because an earlier click may have set either one.
            binding.input3Met.setError(null)
            binding.input1Met.setError(null)
            itemObj?.name = binding.input1Met.cvBinding.editText.text.toString()
            itemObj?.reference = binding.input4Met.cvBinding.editText.text.toString()
            itemObj?.details = binding.input5.text.toString()
            // Only one pair of fields is kept. Route types store from/to and null out
            // address/telephone, and the other types do the reverse. For example, a TAXI entry of
            // "Hotel" to "Airport" saves from="Hotel", to="Airport", address=null, telephone=null.
            if ((type == EventType.TRAIN) || (type == EventType.TAXI)) {
                itemObj?.from = binding.input2Met.cvBinding.editText.text.toString()
                itemObj?.to = binding.input3Met.cvBinding.editText.text.toString()
                itemObj?.address = null
                itemObj?.telephone = null
            } else {
                itemObj?.address = binding.input2Met.cvBinding.editText.text.toString()
                itemObj?.telephone = binding.input3Met.cvBinding.editText.text.toString()
                itemObj?.from = null
                itemObj?.to = null
            }

            // Only the item list is forwarded; the type, list string and flight object are not
            // passed to the summary screen.
            val intent = Intent(this, AddEditTripSummaryActivity::class.java)
            val itemList = ArrayList<AddEditTripItem>()
            // The non-null assertion throws if "ITEM_OBJ" was missing or decoded to null.
            itemList.add(itemObj!!)
            intent.putExtra("ITEMS", Gson().toJson(itemList))
            startActivity(intent)
        }
    }
}
