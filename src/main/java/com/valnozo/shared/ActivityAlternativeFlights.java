/*
 * Shows the alternative services handed over by the previous screen as a list grouped by route.
 * onCreate takes the response out of the AppController temporary store by the intent's "jsonKey"
 * extra and keeps its "alternateServices" array. findElements then binds the views, and
 * configureElements turns each service into a row map through populateList and attaches an
 * adapter. A route header appears only where the from–to pair changes from the row before. A
 * missing or empty array instead shows a "no results" dialog whose button closes the screen.
 */
package com.valnozo.shared;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityAlternativeFlights extends ManticActivity {

    private static final String TAG = "ActivityAlternativeFlights";
	private LinearLayout mainLayout;
	private ManticListViewWithSections listView;
	JSONArray alternateServices;
	ArrayList<HashMap<String, String>> list;
    		
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityBarTitle(R.string.title_Alternative_flights);
        theme = VersionTheme.currentTheme(getApplicationContext());
       
        // Get the response from the previous page to a dictionary.
        JSONObject response = null;
        String jsonKey = getIntent().getStringExtra("jsonKey");
        if (jsonKey != null) {
			// The entry is removed right after it is read, so the stored response is used only
			// once; a later launch with the same key gets null and ends in the no-results dialog.
			response = AppController.sharedInstance().getTempJSON(jsonKey);
		    AppController.sharedInstance().removeTempJSON(jsonKey);
		}
        
        if (response != null) {
        	alternateServices = Utils.getArrayFromJSON(response, "alternateServices");
        }
        
        // findElements must run before configureElements, which uses listView.
        setContentView(R.layout.activity_alternative_flights);

        instantiateNavElements();
        
        findElements();
        configureElements(false);
        applyTheme();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (progressIndicator != null) {
    		stopProgress(TAG);
    	}
	}
		
	@Override
	protected void findElements() {
		mainLayout = (LinearLayout)findViewById(R.id.mainLayout);
		listView = (ManticListViewWithSections)findViewById(R.id.listView);

		super.findElements();
	}

	@Override
	protected void configureElements(boolean appearance) {
		super.configureElements(appearance);
		
		listView.setDividerHeightToUse(2);
		listView.setDividerColor(theme.getSeparatorColor());

		list = populateList();
		// An adapter is attached only when there is at least one row; with none, the list stays
		// empty behind the dialog populateList has already shown.
		if (list != null && list.isEmpty() == false) {
			// The two arrays pair up by position: "image" fills iconView, "fromLabel" fills
			// fromLabel, and so on through "sectionHeader".
			ManticAdapterWithImage myAdapter = new ManticAdapterWithImage(getApplicationContext(), list, R.layout.listrow_alternative_flight, 
					new String[] {"image", "fromLabel", "toLabel", "timeLabel", "dateLabel", "serviceNoLabel", "sectionHeader"}, 
					new int[] {R.id.iconView, R.id.fromLabel, R.id.toLabel, R.id.timeLabel, R.id.dateLabel, R.id.serviceNoLabel, R.id.sectionHeader},
					this,
					theme);

	        String backgroundImage = theme.getBackgroundImageNameForStandardScreen();
	        if (backgroundImage != null) {
	        	// Header style 1 is used only when the theme names a background image for standard
	        	// screens.
	        	myAdapter.setHeaderStyle(1);
	        }

	        listView.setAdapter(myAdapter);
		}
	}
	
	private ArrayList<HashMap<String, String>> populateList() {

		// Always returns a list, which is empty when there were no services.
		ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
		String carrier;
		String depDate;
		if (alternateServices != null && alternateServices.length() > 0) {

			JSONObject serviceDetails;
			String depTime;
			String fromStation;
			String toStation;
			// Holds the route of the previous row across iterations; starting empty makes the
			// first row always get a header.
			String sectionTopic = "";
			String serviceNo;
			String icon;
		
			for (int i=0; i < alternateServices.length(); i++) {
				
				// An element that is not an object is skipped without stopping the loop.
				try {
					serviceDetails = alternateServices.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
					serviceDetails = null;
				}
				
				if (serviceDetails != null) {
					
					toStation = Utils.getStringFromJSON(serviceDetails, "to", "");
								
					depTime = Utils.getStringFromJSON(serviceDetails, "depTime", "");
					
					fromStation = Utils.getStringFromJSON(serviceDetails, "from", "");
					
					// Defaults to null, not "", so rows without a carrier icon get no "image"
					// entry at all.
					icon = Utils.getStringFromJSON(serviceDetails, "carrierIcon", null);
					
					serviceNo = Utils.getStringFromJSON(serviceDetails, "serviceNo", "");
					
					carrier = Utils.getStringFromJSON(serviceDetails, "carrier", "");

					depDate = Utils.getStringFromJSON(serviceDetails, "depDateUni", "");
					
					HashMap<String, String> map = new HashMap<String, String>();

					// Example: routes A–B, A–B, A–C give headers "A - B", "", "A - C"; a route
					// that comes back after a different one gets a new header.
					if (sectionTopic.equals(fromStation + " - " + toStation) == false) {
						sectionTopic = fromStation + " - " + toStation;
						map.put("sectionHeader", sectionTopic);
					} else {
						map.put("sectionHeader", "");
					}
					
					map.put("timeLabel", depTime);
					map.put("fromLabel", fromStation);
					map.put("toLabel", toStation);
				    map.put("dateLabel", depDate);
					map.put("serviceNoLabel", serviceNo + " " + carrier);
					
					if (icon != null) {
						// The image value is the icon name behind a fixed prefix.
						map.put("image", "get__f_t_" + icon);
					}
					list.add(map);
				}
			}
		} else {
			// The list is still returned, empty; pressing the dialog button finishes the activity.
			Utils.displayMessage(this, getString(R.string.alert_title_Sorry), getString(R.string.alert_No_results), new DialogInterface.OnClickListener() {
			    public void onClick(DialogInterface dialog, int which) {
			    	finish();
			    }
			});
		}
		return list;
	}

	private void applyTheme() {
		VersionTheme theme = this.theme;
	}
}
