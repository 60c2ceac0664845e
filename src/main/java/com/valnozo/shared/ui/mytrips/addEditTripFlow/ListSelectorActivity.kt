/*
 * Runs one step of a multi-screen add-trip picker, chosen by the "LIST" intent extra: airport and
 * flight-number choice for flights, country then city for train and taxi journeys, and country
 * then city for hotels, restaurants, meetings, car hire and other events. onCreate reads the event
 * type and the in-progress flight or item from Gson JSON extras. It then wires the search field
 * either to a view-model request or to a filter over cached countries, and may show a shortcut
 * list built from the cached trip's own cities. observeViewModel feeds results into one shared
 * string adapter, while the airports, serviceNumbers and cities fields keep the matching objects
 * so a tapped position maps back to its object. Each choice is written into the carried object,
 * which is serialized again into the intent for the next ListSelectorActivity,
 * DateSelectorActivity or AddEditTripSummaryActivity; earlier steps stay on the back stack.
 */
package com.valnozo.shared.ui.mytrips.addEditTripFlow

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityListSelectorBinding
import com.valnozo.shared.entities.api.AddEditTripFlight
import com.valnozo.shared.entities.api.AddEditTripItem
import com.valnozo.shared.entities.api.AirportLike
import com.valnozo.shared.entities.api.ServiceNumber
import com.valnozo.shared.entities.api.VeryShortCity
import com.valnozo.shared.entities.api.VeryShortCountry
import com.valnozo.shared.interfaces.SimpleListClickListener
import com.valnozo.shared.repositories.CacheRepository
import com.valnozo.shared.repositories.SecurityRepository
import com.valnozo.shared.ui.MainActivity
import com.valnozo.shared.ui.customViews.ValnoZoEditText
import com.valnozo.shared.ui.mytrips.addEditTripFlow.AddEditTripBaseActivity.Companion.EventType
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterAddEditTripCountryCity
import com.valnozo.shared.ui.mytrips.recyclerviewAdapters.RecyclerViewAdapterSimpleStringList
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.ResourceUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.viewmodels.tripActions.ListSelectorViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.joda.time.LocalDate

/**
 * Each instance serves a single step, fixed in onCreate, so going back through the chain returns
 * to earlier instances with their own fields and results intact.
 */
@AndroidEntryPoint
class ListSelectorActivity : Hilt_ListSelectorActivity() {
    
    /**
     * Scoped to this activity instance, so each step in the chain has its own view model and
     * LiveData streams.
     */
    private val viewModel: ListSelectorViewModel by viewModels()
    
    /**
     * Assigned in onCreate before any listener or observer touches a view.
     */
    lateinit var binding: ActivityListSelectorBinding
    /**
     * Step key from the "LIST" extra. It selects both the setup branch in onCreate and the branch
     * the shared click listener takes; a value matching none of the keys leaves only the common
     * setup, and taps then do nothing.
     */
    private var list: String = ""
    /**
     * A single adapter backs the lower results list in every step. It holds only display strings,
     * so the typed objects live in the parallel lists below.
     */
    private var adapter = RecyclerViewAdapterSimpleStringList(context = this)
    /**
     * airports, serviceNumbers and cities are replaced whole when new results arrive and are
     * indexed by the tapped adapter position, so each must stay in the same order as the strings
     * last handed to adapter.
     */
    private var airports = ArrayList<AirportLike>()
    private var serviceNumbers = ArrayList<ServiceNumber>()
    private var cities = ArrayList<VeryShortCity>()
    
    /**
     * flightObj is read and filled in on the flight steps and itemObj on every other step; Gson
     * returns null for a missing extra, and the ?. writes are then skipped.
     */
    private var flightObj: AddEditTripFlight? = null
    private var itemObj: AddEditTripItem? = null
    /**
     * Read from the "TYPE" extra in onCreate by a plain cast, so the extra must be present; it is
     * forwarded unchanged to every next step.
     */
    private lateinit var type: EventType
    
    /**
     * Kept so the anonymous listeners, where this names the listener object, can still build
     * intents against the activity.
     */
    private var activity: ListSelectorActivity = this
    
    /**
     * Built only in the SERVICE_NUM step and shown in place of the instructions when the flight
     * search returns an empty list.
     */
    private var flightErrorMessage = ""
    
    /**
     * Runs each time the screen leaves view, including after startActivity opens the next step, so
     * the view model is cleared whenever the user moves on or backgrounds the app.
     */
    override fun onStop() {
        super.onStop()
        viewModel.clear()
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The boolean resource chooses StatusBarUtil dark mode when true and light mode when
        // false, so the style can differ per resource configuration.
        if (resources.getBoolean(R.bool.statusBarAddTripNeedsLightText)) {
            StatusBarUtil.setDarkMode(this)
        } else {
            StatusBarUtil.setLightMode(this)
        }
        
        // Inflate and set the content first; every later step reads views through binding.
        binding = ActivityListSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        /// background
        val drawable = ResourceUtils.gradientDrawable(applicationContext)
        
        binding.pageBackground.background = drawable
        
        /// theme colours
        binding.instructionsTv.setTextColor(resources.getColor(R.color.textColorOnBackground, theme))
        // Colours are resolved against the current theme via getColor(id, theme), so they follow
        // theme-specific resources.
        binding.optionsRv.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
        binding.closeAllBtn.setBackgroundColor(resources.getColor(R.color.rightNavCircleBack, theme))
        binding.closeAllIcon.imageTintList = ColorStateList.valueOf(resources.getColor(R.color.rightNavCircleImageTint, theme))
        
        /// onclicks
        binding.closeBtn.setOnClickListener {
            // Closes only this step; the previous selector step is still underneath.
            finish()
        }
        
        // Abandons the whole flow rather than a single step.
        binding.closeAllBtn.setOnClickListener {
            closeAll()
        }
        
        // get data
        type = intent.getSerializableExtra("TYPE") as EventType
        // A missing LIST extra becomes an empty string, which matches no step.
        list = intent.getStringExtra("LIST") ?: ""
        
        // The flight and item travel between steps as JSON strings. Each step parses its own copy,
        // edits it and serializes it again for the next intent.
        flightObj = Gson().fromJson(intent.getStringExtra("FLIGHT_OBJ"), AddEditTripFlight::class.java)
        itemObj = Gson().fromJson(intent.getStringExtra("ITEM_OBJ"), AddEditTripItem::class.java)
        
        /// page title
        when (type) {
            // Only the title depends on type; types not listed keep the layout's own title text.
            EventType.FLIGHT -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_flight)
            }
            EventType.HOTEL -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_hotel)
            }
            EventType.RESTAURANT -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_restaurant)
            }
            EventType.MEETING -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_meeting)
            }
            EventType.OTHER -> {
                binding.pageTitle.text = getString(R.string.title_Add_an_other)
            }
            EventType.TRAIN -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_train)
            }
            EventType.CAR_HIRE -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_car_rental)
            }
            EventType.TAXI -> {
                binding.pageTitle.text = getString(R.string.title_Add_a_taxi)
            }
            else -> {}
        }
        
        // Per-step setup: hint, instructions, which inputs are visible, what typing does, and the
        // optional shortcut list of the current trip's own cities.
        when (list) {
            "DEP_AIRPORT" -> {
                
                // Departure-airport step: the shortcut list is hidden and airports are searched as
                // the user types.
                binding.inputMet.cvBinding.textInputLayout.hint = getString(R.string.placeholder_type_3)
                
                binding.startingOptionsRv.visibility = View.GONE
                
                binding.instructionsTv.text = getString(R.string.instruction_Dep_port)
                
                binding.inputMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    
                    override fun onTextChanged(newText: String) {
                        
                        // Searches start at three characters: "ab" clears the list, while "abc"
                        // asks the view model for matches, which arrive through the airports
                        // observer. Clearing through updateAirportsList also empties airports, so
                        // the list and the objects stay in step.
                        if (newText.length > 2) {
                            viewModel.getAirportsLike(newText)
                        }
                        else {
                            updateAirportsList(arrayListOf())
                        }
                    }
                })
                
            }
            
            "ARR_AIRPORT" -> {
                
                // Same search as the departure step; only the instructions differ, and the tap
                // handler stores the choice as the arrival port.
                binding.inputMet.cvBinding.textInputLayout.hint = getString(R.string.placeholder_type_3)
                
                binding.startingOptionsRv.visibility = View.GONE
                
                binding.instructionsTv.text = getString(R.string.instruction_Arr_port)
                
                binding.inputMet.setTextWatcher(object : ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    
                    override fun onTextChanged(newText: String) {
                        
                        if (newText.length > 2) {
                            viewModel.getAirportsLike(newText)
                        }
                        else {
                            updateAirportsList(arrayListOf())
                        }
                    }
                })
            }
            
            "SERVICE_NUM" -> {
                
                // Flight-number step: there is no text input, and the search runs once on entry.
                binding.instructionsTv.text = getString(R.string.instruction_Select_flight)
                
                binding.inputMet.visibility = View.GONE
                
                binding.startingOptionsRv.visibility = View.GONE
                
                // serviceNo "-1" marks the outbound leg, which searches from depPortIATA to
                // arrPortIATA on depDateServer. Any other value means a return search: the ports
                // are swapped and the date comes from the RETURN_DATE extra. With ports "AAA" and
                // "BBB", an outbound query goes AAA to BBB and the return query BBB to AAA.
                val startDate = if (flightObj?.serviceNo != "-1") intent.getStringExtra("RETURN_DATE") ?: "" else flightObj?.depDateServer ?: ""
                val depPort = if (flightObj?.serviceNo != "-1") flightObj?.arrPortIATA ?: "" else flightObj?.depPortIATA ?: ""
                val arrPort = if (flightObj?.serviceNo != "-1") flightObj?.depPortIATA ?: "" else flightObj?.arrPortIATA ?: ""
                
                // The three placeholders are replaced literally, case-sensitively, with the
                // departure port, arrival port and date actually searched, so the message names
                // the reversed route on a return search.
                flightErrorMessage = getString(R.string.alert_No_flights)
                    .replace("~REPLACE1~", depPort, false)
                    .replace("~REPLACE2~", arrPort, false)
                    .replace("~REPLACE3~", startDate, false)
                
                // Issued before observeViewModel attaches its observers at the end of onCreate;
                // LiveData delivers its latest value to a newly active observer, so the result is
                // still shown.
                viewModel.getServiceNumbers(startDate, depPort, arrPort)
            }
            
            "LIST_JOURNEY_START_COUNTRY" -> {
                // Journey start-country step for trains and taxis; other types keep the layout's
                // instruction text.
                when (type) {
                    EventType.TRAIN -> {
                        binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_train)
                    }
                    EventType.TAXI -> {
                        binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_taxi)
                    }
                    else -> {}
                }
                
                // The tripId in the add/edit cache is compared with the encrypted "-1". When they
                // match, the shortcut list is hidden and not built; otherwise it is filled from
                // the cached trip with the decrypted id.
                binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                    // distinctBy countryCode keeps the first city seen per country, giving one row
                    // per country: cities A and B in one country and C in another yield rows A and
                    // C. Each row's countryId is what gets passed on.
                    val uniqueCityList = ArrayList(CacheRepository.getCachedTrip(
                        SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                        ?.cities
                        ?.distinctBy { it.countryCode }!!
                        .toMutableList())
                    
                    // Across this class the boolean argument to this adapter is true for country
                    // rows and false for city rows.
                    binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                        uniqueCityList,
                        this,
                        true,
                        object : SimpleListClickListener {
                            override fun onItemClicked(position: Int) {
                                // Tapping a shortcut country skips the search and opens the
                                // start-city step for that country; itemObj is passed on
                                // unchanged.
                                val intent = Intent(activity, ListSelectorActivity::class.java)
                                intent.putExtra("TYPE", type)
                                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                intent.putExtra("LIST", "LIST_JOURNEY_START_CITY")
                                intent.putExtra("COUNTRY_SELECTED", uniqueCityList[position].countryId)
                                startActivity(intent)
                            }
                        }
                    )
                    binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                }
                
                // Countries are fetched once into the cache. The observer only stores them, so
                // results first appear on the next keystroke. The watcher shows nothing while the
                // cache is still null.
                if (CacheRepository.getAllCountries() == null) {
                    // need to load countries into cache
                    viewModel.getAllCountries()
                }
                
                // Case-insensitive substring match over the cached names: "an" keeps every name
                // containing "an" in any case, and an empty string matches every country.
                binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    override fun onTextChanged(newText: String) {
                        val list = (CacheRepository.getAllCountries() ?: return).filter {
                            it.name.contains(newText, true)
                        }.map {
                            it.name
                        }
                        
                        adapter.updateItems(ArrayList(list))
                        
                        // The lower list is visible only while something matches.
                        binding.optionsContainer.visibility = if (ArrayList(list).isEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                })
            }
            
            "LIST_JOURNEY_START_CITY" -> {
                // Start-city step for a country chosen earlier, either from the shortcut list or
                // the search.
                binding.instructionsTv.text = getString(R.string.itinerary_add_Nearest_city)
                
                binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                // Country id from the previous step; -1 when the extra is absent.
                val countryId = intent.getLongExtra("COUNTRY_SELECTED", -1L)
                
                if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                    // Shortcut rows are the cached trip's cities in that country only.
                    val uniqueCityList = ArrayList(CacheRepository.getCachedTrip(
                        SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                        ?.cities
                        ?.filter { it.countryId == countryId }!!
                        .toMutableList())
                    
                    binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                        uniqueCityList,
                        this,
                        false,
                        object : SimpleListClickListener {
                            // A shortcut city is recorded as the start city in itemObj before
                            // serialization, then the flow moves on to the destination country.
                            override fun onItemClicked(position: Int) {
                                val intent = Intent(activity, ListSelectorActivity::class.java)
                                intent.putExtra("TYPE", type)
                                intent.putExtra("LIST", "LIST_JOURNEY_END_COUNTRY")
                                
                                itemObj?.cityId = uniqueCityList[position].id
                                itemObj?.cityName = uniqueCityList[position].name
                                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                
                                startActivity(intent)
                            }
                        }
                    )
                    binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                }
                
                // Every text change, empty text included, requests a city search limited to
                // countryId; results come back through the cities observer.
                binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    override fun onTextChanged(newText: String) {
                        viewModel.getCitiesLike(newText, countryId)
                    }
                })
            }
            
            "LIST_JOURNEY_END_COUNTRY" -> {
                // Destination-country step, mirroring the start-country step except that taps lead
                // to the destination-city step.
                when (type) {
                    EventType.TRAIN -> {
                        binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_dest_train)
                    }
                    EventType.TAXI -> {
                        binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_dest_taxi)
                    }
                    else -> {}
                }
                
                binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                    val uniqueCityList = ArrayList(CacheRepository.getCachedTrip(
                        SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                        ?.cities
                        ?.distinctBy { it.countryCode }!!
                        .toMutableList())
                    
                    binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                        uniqueCityList,
                        this,
                        true,
                        object : SimpleListClickListener {
                            // itemObj already holds the start city at this point and is carried
                            // forward with the tapped country.
                            override fun onItemClicked(position: Int) {
                                val intent = Intent(activity, ListSelectorActivity::class.java)
                                intent.putExtra("TYPE", type)
                                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                intent.putExtra("LIST", "LIST_JOURNEY_END_CITY")
                                intent.putExtra("COUNTRY_SELECTED", uniqueCityList[position].countryId)
                                startActivity(intent)
                            }
                        }
                    )
                    binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                }
                
                if (CacheRepository.getAllCountries() == null) {
                    // need to load countries into cache
                    viewModel.getAllCountries()
                }
                
                binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    override fun onTextChanged(newText: String) {
                        val list = (CacheRepository.getAllCountries() ?: return).filter {
                            it.name.contains(newText, true)
                        }.map {
                            it.name
                        }
                        
                        adapter.updateItems(ArrayList(list))
                        
                        binding.optionsContainer.visibility = if (ArrayList(list).isEmpty()) View.INVISIBLE else View.VISIBLE
                    }
                })
            }
            
            "LIST_JOURNEY_END_CITY" -> {
                // Destination-city step: the choice goes into the Dest fields, leaving the start
                // city untouched, and the flow moves on to date selection.
                binding.instructionsTv.text = getString(R.string.itinerary_add_Nearest_city)
                
                binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                val countryId = intent.getLongExtra("COUNTRY_SELECTED", -1L)
                
                if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                    // Only the cached trip's cities in the chosen country are offered as
                    // destination shortcuts.
                    val uniqueCityList = ArrayList(CacheRepository.getCachedTrip(
                        SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                        ?.cities
                        ?.filter { it.countryId == countryId }!!
                        .toMutableList())
                    
                    binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                        uniqueCityList,
                        this,
                        false,
                        object : SimpleListClickListener {
                            override fun onItemClicked(position: Int) {
                                // Ends the journey choice: DateSelectorActivity opens in its
                                // LIST_STATIC_START_DATE step with both cities filled in.
                                val intent = Intent(activity, DateSelectorActivity::class.java)
                                intent.putExtra("TYPE", type)
                                intent.putExtra("LIST", "LIST_STATIC_START_DATE")
                                
                                itemObj?.cityIdDest = uniqueCityList[position].id
                                itemObj?.cityNameDest = uniqueCityList[position].name
                                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                
                                startActivity(intent)
                            }
                        }
                    )
                    binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                }
                
                binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                    override fun onTextChanged(newText: String) {
                        viewModel.getCitiesLike(newText, countryId)
                    }
                })
            }
            
            "HOTEL_COUNTRY", "HOTEL_CITY" -> {
                // Hotel, restaurant, meeting, other and car-hire events share one
                // country-then-city pair of steps, and this branch handles both by testing list.
                if (list == "HOTEL_COUNTRY") {
                    when (type) {
                        EventType.HOTEL -> {
                            binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_hotel)
                        }
                        
                        EventType.RESTAURANT -> {
                            binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_restaurant)
                        }
                        
                        EventType.MEETING -> {
                            binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_meeting)
                        }
                        
                        EventType.OTHER -> {
                            binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country)
                        }
                        
                        EventType.CAR_HIRE -> {
                            binding.instructionsTv.text = getString(R.string.itinerary_add_Which_country_car_hire)
                        }
                        
                        else -> {}
                    }
                    
                    binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                    if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                        // Here a missing cached trip or city list falls back to an empty shortcut
                        // list.
                        val uniqueCityList = ArrayList((CacheRepository.getCachedTrip(
                            SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                            ?.cities
                            ?.distinctBy { it.countryCode } ?: listOf())
                            .toMutableList())
                        
                        binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                            uniqueCityList,
                            this,
                            true,
                            object : SimpleListClickListener {
                                override fun onItemClicked(position: Int) {
                                    // Leads to the HOTEL_CITY step for the tapped country.
                                    val intent = Intent(activity, ListSelectorActivity::class.java)
                                    intent.putExtra("TYPE", type)
                                    intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                    intent.putExtra("LIST", "HOTEL_CITY")
                                    intent.putExtra("COUNTRY_SELECTED", uniqueCityList[position].countryId)
                                    startActivity(intent)
                                }
                            }
                        )
                        binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                    }
                    
                    if (CacheRepository.getAllCountries() == null) {
                        // need to load countries into cache
                        viewModel.getAllCountries()
                    }
                    
                    binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                        override fun onTextChanged(newText: String) {
                            val list = (CacheRepository.getAllCountries() ?: return).filter {
                                it.name.contains(newText, true)
                            }.map {
                                it.name
                            }
                            
                            adapter.updateItems(ArrayList(list))
                            
                            binding.optionsContainer.visibility = if (ArrayList(list).isEmpty()) View.INVISIBLE else View.VISIBLE
                        }
                    })
                }
                else {
                    // City step for the single-location event types.
                    binding.instructionsTv.text = getString(R.string.itinerary_add_Nearest_city)
                    
                    binding.startingOptionsRv.visibility = if (CacheRepository.getAddEditTripCache()?.tripId == SecurityRepository.encrypt("-1")) View.GONE else View.VISIBLE
                    val countryId = intent.getLongExtra("COUNTRY_SELECTED", -1L)
                    
                    if (CacheRepository.getAddEditTripCache()?.tripId != SecurityRepository.encrypt("-1")) {
                        val uniqueCityList = ArrayList(CacheRepository.getCachedTrip(
                            SecurityRepository.decrypt(CacheRepository.getAddEditTripCache()?.tripId)?.toLong() ?: -1L)
                            ?.cities
                            ?.filter { it.countryId == countryId }!!
                            .toMutableList())
                        
                        binding.startingOptionsRv.adapter = RecyclerViewAdapterAddEditTripCountryCity(
                            uniqueCityList,
                            this,
                            false,
                            object : SimpleListClickListener {
                                override fun onItemClicked(position: Int) {
                                    // The city fills cityId and cityName, the single-location
                                    // fields, before date selection.
                                    val intent = Intent(activity, DateSelectorActivity::class.java)
                                    intent.putExtra("TYPE", type)
                                    intent.putExtra("LIST", "LIST_STATIC_START_DATE")
                                    
                                    itemObj?.cityId = uniqueCityList[position].id
                                    itemObj?.cityName = uniqueCityList[position].name
                                    intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                                    
                                    startActivity(intent)
                                }
                            }
                        )
                        binding.startingOptionsRv.layoutManager = LinearLayoutManager(this)
                    }
                    
                    binding.inputMet.setTextWatcher(object: ValnoZoEditText.ValnoZoEditTextTextWatcher {
                        override fun onTextChanged(newText: String) {
                            viewModel.getCitiesLike(newText, countryId)
                        }
                    })
                }
            }
        }
        
        // Hidden until a watcher or observer has something to show; each update path makes it
        // visible only for a non-empty list.
        binding.optionsContainer.visibility = View.INVISIBLE
        
        // optionsRv always uses the shared adapter; only the shortcut list gets an adapter
        // specific to the step.
        binding.optionsRv.layoutManager = LinearLayoutManager(this)
        binding.optionsRv.adapter = adapter
        
        // One click listener serves all steps; list decides how the tapped position maps back to
        // an object and which screen comes next.
        adapter.setListener(object : SimpleListClickListener {
            override fun onItemClicked(position: Int) {
                
                when (list) {
                    "DEP_AIRPORT" -> {
                        
                        // Departure chosen: the port is written into flightObj and the
                        // arrival-airport step opens with the updated JSON.
                        val intent = Intent(activity, ListSelectorActivity::class.java)
                        intent.putExtra("TYPE", type)
                        intent.putExtra("LIST", "ARR_AIRPORT")
                        
                        flightObj?.depPortIATA = airports[position].iata
                        flightObj?.depPortName = airports[position].name
                        
                        intent.putExtra("FLIGHT_OBJ", Gson().toJson(flightObj))
                        
                        startActivity(intent)
                        
                    }
                    
                    "ARR_AIRPORT" -> {
                        
                        // Arrival chosen: both ports are now set, so the flight-number step can
                        // build its query.
                        val intent = Intent(activity, ListSelectorActivity::class.java)
                        intent.putExtra("TYPE", type)
                        intent.putExtra("LIST", "SERVICE_NUM")
                        
                        flightObj?.arrPortIATA = airports[position].iata
                        flightObj?.arrPortName = airports[position].name
                        
                        intent.putExtra("FLIGHT_OBJ", Gson().toJson(flightObj))
                        
                        startActivity(intent)
                        
                    }
                    
                    "SERVICE_NUM" -> {
                        
                        // Outbound leg: the chosen flight number is stored and
                        // DateSelectorActivity opens in RETURN_FLIGHT mode. The FLIGHT extra is
                        // the same label as the list row: serviceNo "100", hour 9, minutes "5" and
                        // carrier "XX" give "100 9:05 XX".
                        if (flightObj?.serviceNo == "-1") {
                            
                            val intent = Intent(activity, DateSelectorActivity::class.java)
                            intent.putExtra("TYPE", type)
                            intent.putExtra("LIST", "RETURN_FLIGHT")
                            intent.putExtra(
                                "FLIGHT",
                                "${serviceNumbers[position].serviceNo} ${serviceNumbers[position].hour}:${if (serviceNumbers[position].minutes.toInt() < 10) "0" + serviceNumbers[position].minutes else serviceNumbers[position].minutes} ${serviceNumbers[position].carrier}"
                            )
                            
                            flightObj?.serviceNo = serviceNumbers[position].serviceNo
                            intent.putExtra("FLIGHT_OBJ", Gson().toJson(flightObj))
                            
                            startActivity(intent)
                            
                        } else {
                            
                            // Return leg: the finished outbound flight goes first in the list, and
                            // a second entry is built for the return.
                            val list = arrayListOf(flightObj!!)
                            
                            try {
                                val date = intent.getStringExtra("RETURN_DATE") ?: ""
                                // RETURN_DATE is in the server format and is kept as depDateServer
                                // as it is, while its reformatting with dateOnlyDateFormatter
                                // becomes depDateDisplay.
                                val startDate = LocalDate.parse(date, AddEditTripBaseActivity.serverDateFormatter).toString(AddEditTripBaseActivity.dateOnlyDateFormatter)
                                
                                // The return flight swaps every port field: its departure is the
                                // outbound arrival and its arrival is the outbound departure.
                                list.add(
                                    AddEditTripFlight(
                                        depDateServer = date,
                                        serviceNo = serviceNumbers[position].serviceNo,
                                        arrPortName = flightObj!!.depPortName,
                                        depDateDisplay = startDate,
                                        arrPortIATA = flightObj!!.depPortIATA,
                                        depPortIATA = flightObj!!.arrPortIATA,
                                        depPortName = flightObj!!.arrPortName
                                    )
                                )
                                
                                // Both flights go to the summary screen as one JSON array under
                                // FLIGHTS.
                                val intent = Intent(activity, AddEditTripSummaryActivity::class.java)
                                intent.putExtra("FLIGHTS", Gson().toJson(list))
                                startActivity(intent)
                            }
                            catch (ignore: Exception) {
                                // Any exception in this block, such as an empty or malformed
                                // RETURN_DATE failing the parse, abandons the flow through
                                // closeAll instead of opening the summary.
                                closeAll()
                            }
                            
                        }
                        
                    }
                    
                    "LIST_JOURNEY_START_COUNTRY" -> {
                        // The adapter holds only names, so the same filter is run again on the
                        // current text to recover the tapped country. It lines up with the
                        // displayed rows only while the text and the cached list are unchanged
                        // since the watcher last ran.
                        val countrySelected = CacheRepository.getAllCountries()!!.filter {
                            it.name.contains(binding.inputMet.cvBinding.editText.text.toString(), true)
                        }[position]
                        
                        // isJourney true and isStart true lead to the start-city step.
                        selectCountry(countrySelected, true, true)
                    }
                    
                    "LIST_JOURNEY_START_CITY" -> {
                        // cities is set by the city observer before updateCities runs, so
                        // positions line up with the rows shown.
                        val citySelected = cities[position]
                        
                        selectCity(citySelected, true, true)
                    }
                    
                    "LIST_JOURNEY_END_COUNTRY" -> {
                        val countrySelected = CacheRepository.getAllCountries()!!.filter {
                            it.name.contains(binding.inputMet.cvBinding.editText.text.toString(), true)
                        }[position]
                        
                        // isStart false leads to the destination-city step.
                        selectCountry(countrySelected, true, false)
                    }
                    
                    "LIST_JOURNEY_END_CITY" -> {
                        val citySelected = cities[position]
                        
                        // Stored as the destination city.
                        selectCity(citySelected, true, false)
                    }
                    
                    "HOTEL_COUNTRY" -> {
                        val countrySelected = CacheRepository.getAllCountries()!!.filter {
                            it.name.contains(binding.inputMet.cvBinding.editText.text.toString(), true)
                        }[position]
                        
                        // The defaults, with isJourney false, take the path to HOTEL_CITY.
                        selectCountry(countrySelected)
                    }
                    
                    "HOTEL_CITY" -> {
                        val citySelected = cities[position]
                        
                        // The defaults store the single city and open the start-date screen.
                        selectCity(citySelected)
                    }
                }
            }
        })
        
        // Observers are attached last and are bound to this activity's lifecycle.
        observeViewModel()

    }
    
    /**
     * Connects the four view-model streams to the screen. Every LOADING shows the progress dialog,
     * and every SUCCESS or ERROR hides it. Airports and flight numbers fall back to an empty list
     * on error or when the response has no data, which also hides the lower list. Countries are
     * only written to CacheRepository, and cities update the field and rows only on success, so an
     * error keeps the previous results.
     */
    private fun observeViewModel() {
        viewModel.getDataAirportsLike().observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    // A response whose data is null is treated like an empty result.
                    if (it.data!!.data != null) {
                        updateAirportsList(it.data?.data?.ports!!)
                    }
                    else {
                        updateAirportsList(arrayListOf())
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    updateAirportsList(arrayListOf())
                }
            }
        })
        
        viewModel.getDataServiceNumbers().observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    if (it.data!!.data != null) {
                        // Only a present, empty list swaps the instructions for the no-flights
                        // message.
                        if (it.data?.data?.serviceNumbers_plus?.isEmpty() == true) {
                            binding.instructionsTv.text = flightErrorMessage
                        }
                        updateServiceNumbers(it.data?.data?.serviceNumbers_plus!!)
                    }
                    else {
                        updateServiceNumbers(arrayListOf())
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                    updateServiceNumbers(arrayListOf())
                }
            }
        })
        
        viewModel.getDataAllCountries().observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    if (it.data!!.data != null) {
                        // Results go into the app-wide cache rather than onto the screen; the
                        // country watcher reads them as typing continues.
                        CacheRepository.setAllCountries(it.data?.data!!.countries)
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
            }
        })
        
        viewModel.getDataCitiesLike().observe(this, {
            when (it.status) {
                Status.LOADING -> {
                    viewDialog?.showDialog(this)
                }
                Status.SUCCESS -> {
                    viewDialog?.hideDialog()
                    if (it.data!!.data != null) {
                        // Assigned before updateCities, which does not store the list itself.
                        cities = it.data?.data?.cities!!
                        updateCities(it.data?.data?.cities!!)
                    }
                }
                Status.ERROR -> {
                    viewDialog?.hideDialog()
                }
            }
        })
    }
    
    /**
     * Returns to MainActivity. If one is already in the task, FLAG_ACTIVITY_CLEAR_TOP finishes
     * every activity above it, removing all open selector and date steps together.
     */
    private fun closeAll() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }
    
    /**
     * Replaces airports and the displayed names together so tap positions stay aligned.
     */
    private fun updateAirportsList(list: ArrayList<AirportLike>) {
        airports = list
        
        val airportNames = list.map {
            it.name
        }
        
        adapter.updateItems(ArrayList(airportNames))
        
        binding.optionsContainer.visibility = if (airportNames.isEmpty()) View.INVISIBLE else View.VISIBLE
        
        // The keyboard is dismissed only when there are results and GeneralUtils.screenHeight
        // reports under 1400, leaving room for the list.
        if (list.size > 0) {
            /// on small screens, hide the keyboard
            if (GeneralUtils.screenHeight(windowManager) < 1400) {
                this.closeKeyboard()
            }
        }
    }
    
    /**
     * Hides the soft keyboard using the search field's window token. The safe cast yields null
     * instead of throwing, and the call is then skipped; flags 0 add no extra conditions.
     */
    private fun closeKeyboard() {
        val view = binding.inputMet
        val imm : InputMethodManager? = this.getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
    
    /**
     * Labels pad single-digit minutes with a leading zero: hour 14 with minutes "7" gives "14:07",
     * while minutes "15" gives "14:15". The click handler builds the FLIGHT extra the same way, so
     * both strings agree.
     */
    private fun updateServiceNumbers(list: ArrayList<ServiceNumber>) {
        serviceNumbers = list
        
        val serviceNumberStrings = list.map {
            "${it.serviceNo} ${it.hour}:${if (it.minutes.toInt() < 10) "0" + it.minutes else it.minutes} ${it.carrier}"
        }
        
        adapter.updateItems(ArrayList(serviceNumberStrings))
        
        binding.optionsContainer.visibility = if (serviceNumberStrings.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
    
    /**
     * Only refreshes the rows and the container; the caller sets cities.
     */
    private fun updateCities(list: ArrayList<VeryShortCity>) {
        val toDo = list.map {
            it.name
        }
        
        adapter.updateItems(ArrayList(toDo))
        
        binding.optionsContainer.visibility = if (toDo.isEmpty()) View.INVISIBLE else View.VISIBLE
    }
    
    /**
     * Routes a chosen country. With isJourney false it goes to HOTEL_CITY; otherwise isStart picks
     * LIST_JOURNEY_START_CITY or LIST_JOURNEY_END_CITY. The country id is sent as
     * COUNTRY_SELECTED, and itemObj is forwarded unchanged.
     */
    fun selectCountry(country: VeryShortCountry, isJourney: Boolean = false, isStart: Boolean = true) {
        if (!isJourney) {
            val intent = Intent(activity, ListSelectorActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
            intent.putExtra("LIST", "HOTEL_CITY")
            intent.putExtra("COUNTRY_SELECTED", country.id)
            
            startActivity(intent)
        }
        else {
            val intent = Intent(activity, ListSelectorActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
            intent.putExtra("LIST", if (isStart) "LIST_JOURNEY_START_CITY" else "LIST_JOURNEY_END_CITY")
            intent.putExtra("COUNTRY_SELECTED", country.id)
            
            startActivity(intent)
        }
    }
    
    /**
     * Routes a chosen city. With isJourney false it fills cityId and cityName and opens the
     * start-date screen; a journey start fills the same fields and opens the destination-country
     * step; a journey end fills cityIdDest and cityNameDest and opens the start-date screen. The
     * fields are set on itemObj before serialization, so the next screen receives them.
     */
    fun selectCity(city: VeryShortCity, isJourney: Boolean = false, isStart: Boolean = true) {
        if (!isJourney) {
            val intent = Intent(activity, DateSelectorActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("LIST", "LIST_STATIC_START_DATE")
            
            itemObj?.cityId = city.id
            itemObj?.cityName = city.name
            intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
            
            startActivity(intent)
        }
        else {
            if (isStart) {
                val intent = Intent(activity, ListSelectorActivity::class.java)
                intent.putExtra("TYPE", type)
                intent.putExtra("LIST", "LIST_JOURNEY_END_COUNTRY")
                
                itemObj?.cityId = city.id
                itemObj?.cityName = city.name
                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                
                startActivity(intent)
            }
            else {
                val intent = Intent(activity, DateSelectorActivity::class.java)
                intent.putExtra("TYPE", type)
                intent.putExtra("LIST", "LIST_STATIC_START_DATE")
                
                itemObj?.cityIdDest = city.id
                itemObj?.cityNameDest = city.name
                intent.putExtra("ITEM_OBJ", Gson().toJson(itemObj))
                
                startActivity(intent)
            }
        }
    }
}
