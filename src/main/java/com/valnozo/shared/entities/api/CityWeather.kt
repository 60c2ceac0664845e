/*
 * Holds a city's type, name, image key and daily ManticWeather list.
 */
package com.valnozo.shared.entities.api

import com.valnozo.shared.entities.ManticWeather

import java.util.ArrayList

data class CityWeather (
    val cityImage: String,
    val cityType: String,
    val cityName: String,
    val weatherDaily: ArrayList<ManticWeather>
) {
    fun weatherImageUrl() = "https://cms.travel-app.example/app/resources/shared/$cityImage@3x.png"
}
