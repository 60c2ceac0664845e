/*
 * Holds one day's weather entry with Celsius and Fahrenheit temperature ranges, wind and
 * descriptions, and turns its image file name into an Android drawable resource id; the
 * weatherImage property delegates to getWeatherImage.
 */
package com.valnozo.shared.entities

import com.valnozo.shared.R

data class ManticWeather (
    val wind:String,
    val windDesc: String,
    val dateUni: String,
    val maxC:Int,
    val dateUS: String,
    val desc: String,
    val cityName: String?,
    val image:String,
    val date:String,
    val size:Int,
    val action: String,
    val day: String,
    val minF:Int,
    val maxF:Int,
    val minC:Int,
    val displayDesc: String?
) {
    /**
     * Returns 0 rather than a drawable for any unlisted name, so callers need to check for 0
     * before loading a resource with the result.
     */
    fun getWeatherImage(): Int {
        // The name must match exactly, including the .png suffix; for example "weather_fog.png"
        // gives R.drawable.weather_fog, but "weather_fog" falls through to 0.
        return when (image) {
            "weather_rain1.png" -> R.drawable.weather_rain1
            "weather_rain2.png" -> R.drawable.weather_rain2
            "weather_rain3.png" -> R.drawable.weather_rain3
            "weather_partlycloudy.png" -> R.drawable.weather_partlycloudy
            "weather_snow1.png" -> R.drawable.weather_snow1
            "weather_snow2.png" -> R.drawable.weather_snow2
            "weather_snow3.png" -> R.drawable.weather_snow3
            "weather_sleet1.png" -> R.drawable.weather_sleet1
            "weather_sleet2.png" -> R.drawable.weather_sleet2
            "weather_sleet3.png" -> R.drawable.weather_sleet3
            "weather_cloudy.png" -> R.drawable.weather_cloudy
            "weather_fog.png" -> R.drawable.weather_fog
            "weather_freezingfog.png" -> R.drawable.weather_freezingfog
            "weather_thunder.png" -> R.drawable.weather_thunder
            "weather_blizzards.png" -> R.drawable.weather_blizzards
            "weather_freezing.png" -> R.drawable.weather_freezing
            "weather_wintrythunder.png" -> R.drawable.weather_wintrythunder
            "weather_sunny.png" -> R.drawable.weather_sunny
            "weather_mist.png" -> R.drawable.weather_mist
            "weather_overcast.png" -> R.drawable.weather_overcast
            "weather_clear.png" -> R.drawable.weather_clear
            else -> {0}
        }

    }
    /**
     * JvmName gives this getter a distinct JVM name, since the default one would clash with
     * getWeatherImage.
     */
    @get:JvmName("weatherImageValue") val weatherImage get() = getWeatherImage()
}
