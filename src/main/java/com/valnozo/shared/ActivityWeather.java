/*
 * Shows one trip's forecast as a list of day rows grouped under city headers. onCreate reads the
 * trip id from the launching intent and sets the layout. It then calls findElements before
 * configureElements, because configureElements uses the list view that findElements looks up.
 * configureElements styles the list from the current theme and asks AppController for the trip's
 * weather JSON. populateList turns that JSON's "weather" array into one string map per day, and an
 * image adapter binds those maps to the row layout using key names that match the keys
 * populateList writes.
 */
package com.valnozo.shared;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Displays the daily weather forecast for each city of a trip
public class ActivityWeather extends ManticActivity {

    private static final String TAG = "ActivityWeather";

	/**
	 * Read once in onCreate and passed to AppController.weatherJSON on every configureElements
	 * call.
	 */
	private long tripId;

    /**
     * Null until findElements runs; configureElements dereferences it straight away.
     */
    private ManticListViewWithSections listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Theme and title are assigned before the layout and navigation elements are created, so
        // they are already in place when those steps run.
        theme = VersionTheme.currentTheme(this.getApplicationContext());
	    mTitle = this.getString(R.string.title_Weather);

		Intent passedIntent = getIntent();
		// Falls back to -1 when the intent has no "tripId" extra; that -1 is then passed on to
		// weatherJSON unchanged.
		tripId = passedIntent.getLongExtra("tripId", -1);

		setContentView(R.layout.activity_weather);
		
		instantiateNavElements();
		findElements();
		// First build of the screen, so dataRefresh is false.
		configureElements(false);
	}

	@Override
	protected void findElements() {
		listView = (ManticListViewWithSections) findViewById(R.id.weatherListView);

		super.findElements();
	}

	@Override
	protected void configureElements(boolean dataRefresh) {
		super.configureElements(dataRefresh);

        int separatorColor = theme.getSeparatorColor();
        // VersionTheme.nullColor marks a theme without a separator colour: then the divider is
        // transparent with height 0, otherwise it is drawn 2 high in that colour.
        if(separatorColor != VersionTheme.nullColor) {
            listView.setDivider(new ColorDrawable(theme.getSeparatorColor()));
            listView.setDividerHeightToUse(2);
        } else {
            listView.setDivider(new ColorDrawable(getResources().getColor(R.color.transparent)));
            listView.setDividerHeightToUse(0);
        }
        listView.setTheme(theme, false);

        // A null result, or a "weather" key that is missing or not an array, leaves
        // weatherJSONArray null; populateList then returns an empty list and the screen shows no
        // rows.
        JSONObject weatherJSON = AppController.sharedInstance().weatherJSON(tripId, false);

        JSONArray weatherJSONArray = null;
        if(weatherJSON != null){
            try {
                weatherJSONArray = weatherJSON.getJSONArray("weather");
            } catch (JSONException e) {
            }
        }

        ArrayList<HashMap<String, String>> list = this.populateList(weatherJSONArray);

        // Both arrays line up by index, each key next to the view id it fills, and the keys are
        // the ones populateList puts in its maps ("image" only when the day has one).
        String[] stringNames = {"image", "titleText", "dayText", "detailText", "detailText2", "sectionHeader"};
        int[] stringIDs = {R.id.iconView, R.id.titleText, R.id.dayText, R.id.detailText, R.id.detailText2, R.id.sectionHeader};

        ManticAdapterWithImage adapter = new ManticAdapterWithImage(this.getApplicationContext(), list, R.layout.listrow_weather, stringNames, stringIDs, ActivityWeather.this, theme);

        adapter.setClickable(false);
        adapter.setScaleType(ImageView.ScaleType.CENTER_CROP);
        adapter.setIconTintColor(5);

        if(theme.getBackgroundImageNameForStandardScreen() != null){
            adapter.setHeaderStyle(1);
        }

		listView.setAdapter(adapter);
		// ColorDrawable(0) is fully transparent, so tapping a row shows no highlight, in line with
		// the adapter being set non-clickable.
		listView.setSelector(new ColorDrawable(0));

	}

	/**
	 * Flattens the cities' daily forecasts into one list of maps, city by city and day by day in
	 * JSON order. Never returns null: a null or empty array gives an empty list, and entries that
	 * are not objects, or cities without a "weatherDaily" array, are skipped silently.
	 */
	private ArrayList<HashMap<String, String>> populateList(JSONArray weatherJSONArray) {
		ArrayList<HashMap<String, String>> result = new ArrayList<HashMap<String,String>>();

		if(weatherJSONArray != null && weatherJSONArray.length() > 0){
			for(int h = 0; h < weatherJSONArray.length(); h++) {
				JSONObject weatherJSONItem = null;
				try {
					weatherJSONItem = weatherJSONArray.getJSONObject(h);
				} catch (JSONException e1) {
				}
				if(weatherJSONItem == null)
					continue;

                String cityName = Utils.getStringFromJSON(weatherJSONItem, "cityName", null);

                JSONArray daysJSONArray = null;
                try {
                    daysJSONArray = weatherJSONItem.getJSONArray("weatherDaily");
                } catch (JSONException e) {
                }
                if(daysJSONArray == null)
                    continue;

                for(int i = 0; i < daysJSONArray.length(); i++) {
                    JSONObject jsonItem = null;
                    try {
                        jsonItem = daysJSONArray.getJSONObject(i);
                    } catch (JSONException e1) {
                    }
                    if(jsonItem == null)
                        continue;

                    HashMap<String, String> map = new HashMap<String, String>();

                    // Section header
                    if(i == 0 && cityName != null){
                        if(VersionConstants.sharedinstance().brand() == 11) {
                            map.put("sectionHeader", cityName.toUpperCase());
                        } else {
                            map.put("sectionHeader", cityName);
                        }
                    } else {
                        // Every row gets a "sectionHeader" key, empty except on a city's first
                        // day, so only that row starts a new section. The header depends on index
                        // 0, so if the first day entry is not an object, or cityName is missing,
                        // that city's rows get no header at all.
                        map.put("sectionHeader", "");
                    }

                    // Image name
                    String imageName = Utils.getStringFromJSON(jsonItem, "image", null);
                    // The ".png" suffix is removed, e.g. "sun.png" becomes "sun"; without an image
                    // the map has no "image" key.
                    if(imageName != null)
                        map.put("image", imageName.replace(".png", ""));

                    // Main text
                    String longDesc = Utils.getStringFromJSON(jsonItem, "displayDesc", "");
                    String shortDesc = Utils.getStringFromJSON(jsonItem, "displayDesc", "");
                    if(shortDesc != null && shortDesc.length() > 1 && !longDesc.equals(shortDesc))
                        longDesc += ", " + shortDesc;

                    String wind = Utils.getStringFromJSON(jsonItem, "wind", "");
                    String windDesc = Utils.getStringFromJSON(jsonItem, "windDesc", "");
                    // Wind text is added only when longer than one character and the wind code is
                    // not "other"; e.g. displayDesc "Sunny", wind "N", windDesc "Light breeze"
                    // gives "Sunny, Light breeze".
                    if(windDesc.length() > 1 && !wind.equals("other"))
                        longDesc += ", " + windDesc;

                    map.put("titleText", longDesc);

                    // Day text
                    String day = Utils.getStringFromJSON(jsonItem, "day", "");
                    map.put("dayText", day);

                    // Temperature text
                    int maxC = -999;
                    // -999 marks a value that is absent or not a number, since getInt throws in
                    // that case; each branch below tests > -999.
                    try {
                        maxC = jsonItem.getInt("maxC");
                    } catch (JSONException e) {
                    }
                    int maxF = -999;
                    try {
                        maxF = jsonItem.getInt("maxF");
                    } catch (JSONException e) {
                    }

                    StringBuilder tempBuilder = new StringBuilder();
                    // The preferred scale comes first and the other follows in brackets, e.g.
                    // Celsius with maxC 22 and maxF 72 gives "22°C (72°F)". If only the preferred
                    // value exists the text is "22°C " with a trailing space; if the preferred
                    // value is missing the text stays empty even when the other scale is present.
                    if(VersionSettings.sharedInstance(this.getApplicationContext()).getPreferredTemperatureScale() == Enums.Temperature.Celcius){
                        if(maxC > -999){
                            tempBuilder.append(maxC);
                            tempBuilder.append("°C");
                            tempBuilder.append(' ');

                            if(maxF > -999){
                                tempBuilder.append("(");
                                tempBuilder.append(maxF);
                                tempBuilder.append("°F");
                                tempBuilder.append(")");
                            }
                        }
                    } else {
                        if(maxF > -999){
                            tempBuilder.append(maxF);
                            tempBuilder.append("°F");
                            tempBuilder.append(' ');

                            if(maxC > -999){
                                tempBuilder.append("(");
                                tempBuilder.append(maxC);
                                tempBuilder.append("°C");
                                tempBuilder.append(")");
                            }
                        }
                    }

                    map.put("detailText", tempBuilder.toString());

                    // Minimum temperature
                    int minC = -999;
                    try {
                        minC = jsonItem.getInt("minC");
                    } catch (JSONException e) {
                    }
                    int minF = -999;
                    try {
                        minF = jsonItem.getInt("minF");
                    } catch (JSONException e) {
                    }

                    tempBuilder = new StringBuilder();
                    // Same layout as for the maximum, applied to minC and minF.
                    if(VersionSettings.sharedInstance(this.getApplicationContext()).getPreferredTemperatureScale() == Enums.Temperature.Celcius) {
                        if(minC > -999){
                            tempBuilder.append(minC);
                            tempBuilder.append("°C");
                            tempBuilder.append(' ');

                            if(minF > -999){
                                tempBuilder.append("(");
                                tempBuilder.append(minF);
                                tempBuilder.append("°F");
                                tempBuilder.append(")");
                            }
                        }
                    } else {
                        if(minF > -999){
                            tempBuilder.append(minF);
                            tempBuilder.append("°F");
                            tempBuilder.append(' ');

                            if(minC > -999){
                                tempBuilder.append("(");
                                tempBuilder.append(minC);
                                tempBuilder.append("°C");
                                tempBuilder.append(")");
                            }
                        }
                    }

                    // The short "minimum" word and a space are always added, so a day with no
                    // minimum shows only that prefix.
                    map.put("detailText2", this.getString(R.string.word_minimum_short) + " " + tempBuilder.toString());

                    // One map is added per day object that could be read.
                    result.add(map);
                }
            }
        }

		return result;
	}
}
