/*
 * Shows a day-by-day forecast for each city of a trip. onCreate colours the fixed layout, starts
 * observing TripDetailsViewModel and requests the weather for the trip id from the intent. The
 * observer toggles a loading dialog, shows an error alert that closes the screen, or passes the
 * payload to updateUI. updateUI builds one tab per city in topNav, each holding a name label and a
 * small dot, and then shows the first city. displayWeatherForCity loads the city background with
 * Glide, marks the matching tab with bold text and a visible dot, and fills up to seven fixed day
 * rows from weatherDaily, hiding rows that have no data.
 */
package com.valnozo.shared.ui.mytrips.tripActions

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.card.MaterialCardView
import com.jaeger.library.StatusBarUtil
import com.valnozo.shared.BuildConfig
import com.valnozo.shared.R
import com.valnozo.shared.databinding.ActivityWeatherBinding
import com.valnozo.shared.entities.api.CityWeather
import com.valnozo.shared.entities.api.WeatherResponseData
import com.valnozo.shared.interfaces.AlertDialogActionClickListener
import com.valnozo.shared.repositories.AnalyticsEvent
import com.valnozo.shared.repositories.AnalyticsRepository
import com.valnozo.shared.repositories.DataRepository
import com.valnozo.shared.ui.customViews.ValnoZoAlertDialog
import com.valnozo.shared.utils.DebugUtils
import com.valnozo.shared.utils.GeneralUtils
import com.valnozo.shared.utils.Status
import com.valnozo.shared.utils.getDp
import com.valnozo.shared.viewmodels.TripDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * View ids given to every tab's label and dot, so displayWeatherForCity can find those two views
 * inside each tab with findViewById.
 */
private const val CITY_TITLE_TEMP_ID = 5
private const val CITY_CIRCLE_TEMP_ID = 6

@AndroidEntryPoint
class WeatherActivity : Hilt_WeatherActivity() {
	
	lateinit var binding: ActivityWeatherBinding
	private val viewModel: TripDetailsViewModel by viewModels()
	
	/**
	 * Filled from the normalText and boldText views in onCreate so that tab labels use the
	 * layout's fonts; both stay null until then.
	 */
	private var typeface: Typeface? = null
	private var typefaceBold: Typeface? = null
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		
		// A boolean resource picks the StatusBarUtil mode, so each resource configuration can
		// choose light or dark status bar content.
		if (resources.getBoolean(R.bool.statusBarWeatherNeedsLightText)) {
			StatusBarUtil.setDarkMode(this)
		} else {
			StatusBarUtil.setLightMode(this)
		}
		
		binding = ActivityWeatherBinding.inflate(layoutInflater)
		setContentView(binding.root)
		
		AnalyticsRepository.trackEvent(AnalyticsEvent.WeatherForecastPage)
		
		// Must run before any tab is highlighted, because displayWeatherForCity applies these
		// typefaces.
		typeface = binding.normalText.typeface
		typefaceBold = binding.boldText.typeface
		
		//setup view colors
		binding.day0Card.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
		binding.day0Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day0Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day0MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day0WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day0WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.restDaysContainer.setBackgroundColor(resources.getColor(R.color.boxBackgroundColor, theme))
		binding.day1Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day1Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day1MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day1WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day1WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day2Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day2Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day2MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day2WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day2WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day3Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day3Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day3MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day3WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day3WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day4Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day4Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day4MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day4WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day4WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day5Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day5Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day5MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day5WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day5WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day6Date.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day6Weather.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day6MinWeather.setTextColor(resources.getColor(R.color.fadedTextColor, theme))
		binding.day6WeatherTitle.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.day6WeatherDescription.setTextColor(resources.getColor(R.color.mainTextColor, theme))
		binding.closeBtn.setColorFilter(resources.getColor(R.color.topNavIconColorWeather, null), PorterDuff.Mode.SRC_ATOP)
		binding.pageTitle.setTextColor(resources.getColor(R.color.topNavTitleColorWeather, null))
		
		binding.closeBtn.setOnClickListener {
			finish()
		}
		
		// Registered before getTripWeather so the observer is already attached when the request
		// starts updating the LiveData.
		observeViewModel()
		
		// A missing "TRIP_ID" extra sends -1 to the view model.
		viewModel.getTripWeather(intent.getLongExtra("TRIP_ID", -1L))
	}
	
	private fun observeViewModel() {
		// On SUCCESS, the two !! casts throw if the response or its inner data is null.
		viewModel.getTripWeatherData().observe(this) {
			when (it.status) {
				Status.LOADING -> viewDialog?.showDialog(this)
				Status.ERROR -> {
					viewDialog?.hideDialog()
					displayError()
				}
				Status.SUCCESS -> {
					viewDialog?.hideDialog()
					updateUI(it.data!!.data!!)
				}
				else -> {}
			}
		}
	}
	
	private fun displayError() {
		// The alert's action calls finish, so after an error the activity closes and the user
		// returns to the previous screen.
		ValnoZoAlertDialog.textAlert(
			this,
			true,
			false,
			getString(R.string.alert_title_Error),
			getString(R.string.default_error_msg),
			object : AlertDialogActionClickListener {
				override fun onActionClicked() {
					finish()
				}
			}
		).show()
	}
	
	private fun updateUI(weatherData: WeatherResponseData) {
		//screen width in dp; on wide screens the city names are shown in capitals
		val screenWidthPixels = GeneralUtils.screenWidth(windowManager)
		// Holds the screen width in dp from pixelsToDp. For example, 1080 px at density 3 gives
		// 360, which is above 320 and switches the labels to capitals.
		val screenDensityDpi = GeneralUtils.pixelsToDp(
			screenWidthPixels,
			applicationContext
		) //companion object
		
		// An empty weather list adds no tabs, and no city is displayed after the loop.
		for (cityWeather in weatherData.weather) {
			//outer card view
			val outerCard = MaterialCardView(this)
			outerCard.setBackgroundColor(resources.getColor(R.color.transparent, theme))
			// Corner radius of 8 dp, converted to pixels by getDp.
			outerCard.radius = getDp(8).toFloat()
			// Every tab gets the same weight of 1, so spare space in topNav is shared equally
			// among them.
			outerCard.layoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			).apply { this.weight = 1f }
			
			//stack linear layout
			val stackLayout = LinearLayout(this)
			stackLayout.orientation = LinearLayout.VERTICAL
			// Clickable so the listener set below receives taps anywhere on the tab, including the
			// label and the dot.
			stackLayout.isClickable = true
			
			val stackLayoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT
			)
			stackLayout.layoutParams = stackLayoutParams
			
			//top text view
			val topTextView = TextView(this)
			topTextView.id = CITY_TITLE_TEMP_ID //id used to find this view again in displayWeatherForCity
			val topTextLayoutParams = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT
			).apply {
				gravity = Gravity.CENTER_HORIZONTAL
			}
			topTextView.layoutParams = topTextLayoutParams
			topTextView.setTextColor(resources.getColor(R.color.white, theme))
			// Above 320 the name is uppercased and shown in all caps; at or below 320 the name is
			// shown unchanged. displayWeatherForCity compares ignoring case, so highlighting works
			// in both cases.
			if (screenDensityDpi > 320f) {
				topTextView.isAllCaps = true
				topTextView.text = cityWeather.cityName.uppercase(Locale.getDefault())
			} else {
				topTextView.text = cityWeather.cityName
			}
			topTextView.setTextSize(
				TypedValue.COMPLEX_UNIT_SP,
				resources.getInteger(R.integer.top_tab_font_size).toFloat()
			)
			// Long names stay on one line instead of wrapping.
			topTextView.isSingleLine = true
			
			//bottom circle card view
			val bottomCard = MaterialCardView(this)
			bottomCard.setCardBackgroundColor(
				resources.getColor(R.color.transparent, theme)
			)
			// Both ids repeat in every tab. Lookups stay correct only because they search a
			// single tab's subtree.
			bottomCard.id = CITY_CIRCLE_TEMP_ID
			// A 4 dp square rounded with a 2 dp radius below, so the dot is drawn as a 4 dp circle
			// sitting 4 dp under the name.
			val bottomCardParams = LinearLayout.LayoutParams(
				getDp(4),
				getDp(4)
			)
			bottomCardParams.setMargins(0, getDp(4), 0, 0)
			bottomCardParams.gravity = Gravity.CENTER_HORIZONTAL
			
			bottomCard.layoutParams = bottomCardParams
			bottomCard.radius = getDp(2).toFloat()
			
			//bottom circle view
			val bottomCircle = View(this)
			bottomCircle.layoutParams = LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT
			)
			bottomCircle.setBackgroundColor(
				resources.getColor(R.color.white, theme)
			)
			
			bottomCard.addView(bottomCircle)
			stackLayout.addView(topTextView)
			stackLayout.addView(bottomCard)
			outerCard.addView(stackLayout)
			
			// Tabs follow the order of weatherData.weather. topNav is not cleared first, so each
			// further SUCCESS emission adds another full set of tabs.
			binding.topNav.addView(outerCard)
			
			// The lambda captures this iteration's cityWeather, so each tab reopens its own city.
			stackLayout.setOnClickListener {
				displayWeatherForCity(cityWeather)
			}
		}
		
		//display the weather for the first city
		weatherData.weather.firstOrNull()?.let { displayWeatherForCity(it) }
	}
	
	private fun displayWeatherForCity(cityWeather: CityWeather) {
		DebugUtils.print("zebra", cityWeather.weatherImageUrl())
		binding.cityImageBackground.contentDescription = cityWeather.cityName
		
		DebugUtils.print("weather", cityWeather.weatherImageUrl())
		// The load is asynchronous. A later tap starts a new load into the same ImageView, and
		// Glide replaces the earlier request for that target.
		Glide.with(this)
			.load(cityWeather.weatherImageUrl())
			.placeholder(R.drawable.city_faded_xl)
			.error(R.drawable.city_generic_xl)
			.listener(object : RequestListener<Drawable> {
				override fun onLoadFailed(
					e: GlideException?,
					model: Any?,
					target: Target<Drawable>?,
					isFirstResource: Boolean
				): Boolean {
					return true //stop here, the placeholder stays displayed
				}
				
				override fun onResourceReady(
					resource: Drawable?,
					model: Any?,
					target: Target<Drawable>?,
					dataSource: DataSource?,
					isFirstResource: Boolean
				): Boolean {
					binding.cityImageBackground.setImageDrawable(resource)
					return true //the drawable has been set here, Glide doesn't need to set it
				}
			})
			.into(binding.cityImageBackground)
		
		//update highlighting in the top nav that indicates which city the user is currently viewing
		for (i in 0 until binding.topNav.childCount) {
			val view = binding.topNav.getChildAt(i)
			val circleView = view.findViewById<MaterialCardView>(CITY_CIRCLE_TEMP_ID)
			val textView = view.findViewById<TextView>(CITY_TITLE_TEMP_ID)
			// Both branches set white text, so only the typeface and the dot's visibility mark the
			// selected tab. INVISIBLE keeps the dot's space so the label does not shift.
			if (textView.text.toString().equals(cityWeather.cityName.uppercase(Locale.getDefault()), ignoreCase = true)) {
				//highlight
				textView.setTextColor(resources.getColor(R.color.white, theme))
				textView.setTypeface(typefaceBold, Typeface.BOLD)
				circleView.visibility = View.VISIBLE
			} else {
				//dehighlight
				textView.setTextColor(resources.getColor(R.color.white, theme))
				textView.setTypeface(typeface, Typeface.NORMAL)
				circleView.visibility = View.INVISIBLE
			}
		}
		
		// The day0 row is never hidden. With no entries only its texts are cleared,
		// and the icon keeps its last image.
		if (cityWeather.weatherDaily.size > 0) {
			// Any scale other than "C" shows Fahrenheit; for example, maxC 21 gives "21°C". Unlike
			// the other rows, this row puts the minimum label and value on two lines, as the
			// label, a newline, then "12°C".
			binding.day0Date.text = cityWeather.weatherDaily[0].day
			binding.day0Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[0].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[0].maxF}°F"
			}
			binding.day0MinWeather.text = "${getString(R.string.word_minimum_short)}\n${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[0].minC}°C" else "${
					cityWeather.weatherDaily[0].minF
				}°F"
			}"
			binding.day0WeatherTitle.text = cityWeather.weatherDaily[0].displayDesc
			binding.day0WeatherDescription.text = cityWeather.weatherDaily[0].windDesc
			// weatherImage is used directly as a drawable resource id.
			binding.day0Icon.setImageResource(cityWeather.weatherDaily[0].weatherImage)
			binding.day0Icon.contentDescription = cityWeather.weatherDaily[0].displayDesc
			
			// A build-time flag: when it is false, icons keep their own colours.
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day0Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
		} else {
			binding.day0Date.text = ""
			binding.day0Weather.text = ""
			binding.day0MinWeather.text = ""
			binding.day0WeatherTitle.text = ""
			binding.day0WeatherDescription.text = ""
		}
		
		// Rows 1 to 6 follow one rule: row n shows weatherDaily[n] only when the list has more
		// than n entries; otherwise its texts are cleared and the whole row is GONE. With 5
		// entries, rows 0 to 4 show and rows 5 and 6 are hidden; entries beyond the seventh are
		// never displayed. In these rows the minimum stays on one line with a space.
		if (cityWeather.weatherDaily.size > 1) {
			binding.day1Date.text = cityWeather.weatherDaily[1].day
			binding.day1Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[1].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[1].maxF}°F"
			}
			binding.day1MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[1].minC}°C" else "${
					cityWeather.weatherDaily[1].minF
				}°F"
			}"
			binding.day1WeatherTitle.text = cityWeather.weatherDaily[1].displayDesc
			binding.day1WeatherDescription.text = cityWeather.weatherDaily[1].windDesc
			binding.day1Icon.setImageResource(cityWeather.weatherDaily[1].weatherImage)
			binding.day1Icon.contentDescription = cityWeather.weatherDaily[1].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day1Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			// Set visible again because a previously shown city with fewer days may have hidden
			// this row.
			binding.day1.visibility = View.VISIBLE
		} else {
			binding.day1Date.text = ""
			binding.day1Weather.text = ""
			binding.day1MinWeather.text = ""
			binding.day1WeatherTitle.text = ""
			binding.day1WeatherDescription.text = ""
			binding.day1.visibility = View.GONE
		}
		
		// Index 2 needs at least three entries.
		if (cityWeather.weatherDaily.size > 2) {
			binding.day2Date.text = cityWeather.weatherDaily[2].day
			binding.day2Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[2].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[2].maxF}°F"
			}
			binding.day2MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[2].minC}°C" else "${
					cityWeather.weatherDaily[2].minF
				}°F"
			}"
			binding.day2WeatherTitle.text = cityWeather.weatherDaily[2].displayDesc
			binding.day2WeatherDescription.text = cityWeather.weatherDaily[2].windDesc
			binding.day2Icon.setImageResource(cityWeather.weatherDaily[2].weatherImage)
			binding.day2Icon.contentDescription = cityWeather.weatherDaily[2].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day2Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			// Restored for the same reason as row 1.
			binding.day2.visibility = View.VISIBLE
		} else {
			binding.day2Date.text = ""
			binding.day2Weather.text = ""
			binding.day2MinWeather.text = ""
			binding.day2WeatherTitle.text = ""
			binding.day2WeatherDescription.text = ""
			binding.day2.visibility = View.GONE
		}
		
		// Index 3 needs at least four entries.
		if (cityWeather.weatherDaily.size > 3) {
			binding.day3Date.text = cityWeather.weatherDaily[3].day
			binding.day3Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[3].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[3].maxF}°F"
			}
			binding.day3MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[3].minC}°C" else "${
					cityWeather.weatherDaily[3].minF
				}°F"
			}"
			binding.day3WeatherTitle.text = cityWeather.weatherDaily[3].displayDesc
			binding.day3WeatherDescription.text = cityWeather.weatherDaily[3].windDesc
			binding.day3Icon.setImageResource(cityWeather.weatherDaily[3].weatherImage)
			binding.day3Icon.contentDescription = cityWeather.weatherDaily[3].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day3Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			binding.day3.visibility = View.VISIBLE
		} else {
			binding.day3Date.text = ""
			binding.day3Weather.text = ""
			binding.day3MinWeather.text = ""
			binding.day3WeatherTitle.text = ""
			binding.day3WeatherDescription.text = ""
			binding.day3.visibility = View.GONE
		}
		
		// Index 4 needs at least five entries.
		if (cityWeather.weatherDaily.size > 4) {
			binding.day4Date.text = cityWeather.weatherDaily[4].day
			binding.day4Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[4].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[4].maxF}°F"
			}
			binding.day4MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[4].minC}°C" else "${
					cityWeather.weatherDaily[4].minF
				}°F"
			}"
			binding.day4WeatherTitle.text = cityWeather.weatherDaily[4].displayDesc
			binding.day4WeatherDescription.text = cityWeather.weatherDaily[4].windDesc
			binding.day4Icon.setImageResource(cityWeather.weatherDaily[4].weatherImage)
			binding.day4Icon.contentDescription = cityWeather.weatherDaily[4].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day4Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			binding.day4.visibility = View.VISIBLE
		} else {
			binding.day4Date.text = ""
			binding.day4Weather.text = ""
			binding.day4MinWeather.text = ""
			binding.day4WeatherTitle.text = ""
			binding.day4WeatherDescription.text = ""
			binding.day4.visibility = View.GONE
		}
		
		// Index 5 needs at least six entries.
		if (cityWeather.weatherDaily.size > 5) {
			binding.day5Date.text = cityWeather.weatherDaily[5].day
			binding.day5Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[5].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[5].maxF}°F"
			}
			binding.day5MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[5].minC}°C" else "${
					cityWeather.weatherDaily[5].minF
				}°F"
			}"
			binding.day5WeatherTitle.text = cityWeather.weatherDaily[5].displayDesc
			binding.day5WeatherDescription.text = cityWeather.weatherDaily[5].windDesc
			binding.day5Icon.setImageResource(cityWeather.weatherDaily[5].weatherImage)
			binding.day5Icon.contentDescription = cityWeather.weatherDaily[5].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day5Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			binding.day5.visibility = View.VISIBLE
		} else {
			binding.day5Date.text = ""
			binding.day5Weather.text = ""
			binding.day5MinWeather.text = ""
			binding.day5WeatherTitle.text = ""
			binding.day5WeatherDescription.text = ""
			binding.day5.visibility = View.GONE
		}
		
		// Index 6 is the last row shown, so a list of seven or more entries fills every row.
		if (cityWeather.weatherDaily.size > 6) {
			binding.day6Date.text = cityWeather.weatherDaily[6].day
			binding.day6Weather.text = if (DataRepository.temperatureScale == "C") {
				"${cityWeather.weatherDaily[6].maxC}°C"
			} else {
				"${cityWeather.weatherDaily[6].maxF}°F"
			}
			binding.day6MinWeather.text = "${getString(R.string.word_minimum_short)} ${
				if (DataRepository.temperatureScale == "C") "${cityWeather.weatherDaily[6].minC}°C" else "${
					cityWeather.weatherDaily[6].minF
				}°F"
			}"
			binding.day6WeatherTitle.text = cityWeather.weatherDaily[6].displayDesc
			binding.day6WeatherDescription.text = cityWeather.weatherDaily[6].windDesc
			binding.day6Icon.setImageResource(cityWeather.weatherDaily[6].weatherImage)
			binding.day6Icon.contentDescription = cityWeather.weatherDaily[6].displayDesc
			
			if (BuildConfig.TINT_WEATHER_ICONS) {
				binding.day6Icon.setColorFilter(
					ContextCompat.getColor(this, R.color.weatherIconTint),
					PorterDuff.Mode.SRC_ATOP
				)
			}
			
			binding.day6.visibility = View.VISIBLE
		} else {
			binding.day6Date.text = ""
			binding.day6Weather.text = ""
			binding.day6MinWeather.text = ""
			binding.day6WeatherTitle.text = ""
			binding.day6WeatherDescription.text = ""
			// Hidden rather than left blank, so a city with fewer days shows no empty row at the
			// end.
			binding.day6.visibility = View.GONE
		}
	}
}
