/*
 * Fetches weather data for one trip and, when it holds at least one entry, stores the whole
 * response in AppController for that trip. run builds a query on the inherited secureUrlBuilder
 * with the trip id, member id, encrypted member UUID and a timestamp, then fetches JSON. It checks
 * the HasReachedMantic flag, the errors array and the weather array in that order. The caller's
 * Handler gets 1 when stored, 3 when the weather array is missing or empty, 6 with the first error
 * text under error, and 2 when no JSON came back.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the weather for a trip
 */

public class DataManagerGetWeather extends DataManager {

	
	private static String TAG = "DataManagerGetWeather";

    private long tripId;
    private final Activity parent;
	private final Handler handler;
    private final Context context;
    

    
    public DataManagerGetWeather(Activity parent, final Handler handler, final Context context, long tripId){
    	this.parent = parent;
    	this.handler = handler;
    	this.context = context;
    	this.tripId = tripId;
    }
    

    
    @Override
	public void run(){

    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.Action.rawValue());
    	secureUrlBuilder.append("=");
    	secureUrlBuilder.append(JSONAction.GetWeather.rawValue());
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.TripId.rawValue());
    	secureUrlBuilder.append("=");   	
    	// tripId is a long, so it is written as plain digits and needs no URL-encoding.
    	secureUrlBuilder.append(tripId);   	
    	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.MemberID.rawValue());
    	secureUrlBuilder.append("=");
		try {
	    	secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
    	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.EncryptedMemberUUID.rawValue());
    	secureUrlBuilder.append("=");   	
		// The name is written before the try, so if encryption or encoding fails the UUID goes out
		// empty; URL-encoding keeps & or = in the ciphertext from splitting the query.
		try {
	    	secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		

		secureUrlBuilder.append("&rand=");   		
    	secureUrlBuilder.append(new Date().getTime());
    	
		Utils.debug(TAG, secureUrlBuilder.toString());
    	
    	JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
    	if(json != null){


            Boolean isReachable = null;
            try {
                isReachable = json.getBoolean("HasReachedMantic");
            }catch (JSONException e){

            }

            if(isReachable != null && isReachable.booleanValue()) {

                JSONArray errorArray = null;
                try {
                    errorArray = json.getJSONArray("errors");
                }catch (JSONException e){

                }

                if(errorArray == null || errorArray.length() <= 0){

                    JSONArray weatherArray = null;
                    try {
                        weatherArray = json.getJSONArray("weather");
                    }catch (JSONException e){

                    }

                    // An array with zero entries counts the same as a missing one and gives 3;
                    // e.g. "weather": [] is not stored.
                    if(weatherArray != null && weatherArray.length() != 0) {
                        // The whole response, not just the weather array, is stored, keyed by
                        // tripId.
                        AppController.sharedInstance().setWeatherJSON(json,tripId);
                        handler.sendEmptyMessage(1);
                    }else{
                        handler.sendEmptyMessage(3);
                    }
                }

                if( errorArray != null && errorArray.length() > 0 ){

                    // Code 6 carries the first error string under error, or an empty string if
                    // reading it fails.
                    Message msg = new Message();
                    Bundle bundle = new Bundle();
                    try {
                        bundle.putString("error", (String)errorArray.get(0));
                    }catch(JSONException e){
                        bundle.putString("error", "");
                    }
                    msg.setData(bundle);
                    msg.what = 6;
                    handler.sendMessage(msg);
                    return;
                }

            }

    	}else{
    		handler.sendEmptyMessage(2);
    	}
    }

}
