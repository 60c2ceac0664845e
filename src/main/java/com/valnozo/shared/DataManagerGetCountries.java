/*
 * Fetches the list of countries for one trip, stores it in AppController.countriesJSON and tells
 * the caller's Handler the outcome by message code. run builds the query on the inherited
 * secureUrlBuilder and fetches JSON. It checks the HasReachedMantic flag and the errors array
 * before reading the countries array. The codes are 1 for stored, 3 for no countries array, 6 for
 * a server error with its text under error, and 2 for no response or a flag that is not true.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the list of countries for a trip
 */

public class DataManagerGetCountries extends DataManager {

	
	private static String TAG = "DataManagerGetCountries";

    private Activity parent;
	private Handler handler;
    private Context context;
    private long tripId;

    public DataManagerGetCountries(Activity parent, Handler handler, Context context, long tripId){
    	this.parent = parent;
    	this.handler = handler;
        this.context = context;
        this.tripId = tripId;
    }

    

    
    public void run(){
       	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.Action.rawValue());
    	secureUrlBuilder.append("=");
    	secureUrlBuilder.append(JSONAction.GetCountries.rawValue());
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.TripId.rawValue());
    	secureUrlBuilder.append("=");   	
    	// Only the trip id identifies the request; unlike the other calls, no member fields are
    	// added.
    	secureUrlBuilder.append(tripId);   		
    	
    	secureUrlBuilder.append("&rand=");   		
    	secureUrlBuilder.append(new Date().getTime());
    	
    	JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());

        boolean success = false;
    	if(json != null){


            Boolean isReachable = null;
            try {
                isReachable = json.getBoolean("HasReachedMantic");
            }catch (JSONException e){

            }

            // A missing, non-boolean or false flag skips all parsing and ends in message 2.
            if(isReachable != null && isReachable.booleanValue()) {

                JSONArray errorArray = null;
                try {
                    errorArray = json.getJSONArray("errors");
                }catch (JSONException e){

                }

                if(errorArray == null || errorArray.length() <= 0){

                    JSONArray countriesJSON = Utils.getArrayFromJSON(json, "countries");
                    if(countriesJSON != null) {
                        // The array is written into the shared field before message 1 is sent, so
                        // the receiver can read it as soon as the message arrives.
                        AppController.sharedInstance().countriesJSON = countriesJSON;
                        handler.sendEmptyMessage(1);
                    }else{
                        Utils.error(TAG, "countries was nil");
                        handler.sendEmptyMessage(3);
                    }

                    success = true;
                }

                // The first error string goes out under error with code 6, or an empty string if
                // it can't be read.
                if( errorArray != null && errorArray.length() > 0 ){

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


                success = true;
            }
        }


        if(!success)
    		handler.sendEmptyMessage(2);
    	
    }

}
