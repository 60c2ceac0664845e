/*
 * Asks the server for the cities of one country whose names match a search text and reports the
 * result to the caller's Handler by message code. run appends action, member id, search text,
 * country id and a timestamp to the inherited secureUrlBuilder and fetches JSON. It checks the
 * HasReachedMantic flag and the errors array before looking for a cities array. A matching
 * response is parked in AppController under a random key that travels in the message bundle as
 * jsonKey.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the cities of a country whose names match a search text
 */

public class DataManagerGetCitiesLike extends DataManager {

	
	private static String TAG = "DataManagerGetCitiesLike";

    private Activity parent;
	private Handler handler;
    private Context context;
    private String like;
    private long countryId;

    public DataManagerGetCitiesLike(Activity parent, Handler handler, Context context, String like, long countryId){
    	this.parent = parent;
    	this.handler = handler;
        this.context = context;
        this.like = like;
        this.countryId = countryId;
    }

    

    
    public void run(){
       	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.Action.rawValue());
    	secureUrlBuilder.append("=");
    	secureUrlBuilder.append(JSONAction.GetCitiesLike.rawValue());
    	
    	secureUrlBuilder.append("&"); 
    	secureUrlBuilder.append(JSONParameter.MemberID.rawValue());
    	secureUrlBuilder.append("=");   	   	
    	
    	secureUrlBuilder.append(AppController.sharedInstance().memberId());   	
    	
    	secureUrlBuilder.append("&like=");
        try {
            // Every Java platform supports UTF-8, so the catch branch, which only swaps spaces for
            // %20, does not run in practice; URLEncoder turns "new york" into new+york.
            secureUrlBuilder.append(URLEncoder.encode(like, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            secureUrlBuilder.append(like.replace(" ", "%20"));
        }

    	
    	secureUrlBuilder.append("&countryId=");
    	secureUrlBuilder.append(countryId);
    	
    	secureUrlBuilder.append("&rand=");   		
    	secureUrlBuilder.append(new Date().getTime());
    	
    	JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());

        boolean success = false;
    	if(json != null){


            // A missing or non-boolean HasReachedMantic, like a false one, leaves success false
            // and ends in message 2.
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

                // An absent or empty errors array counts as no errors; the next if handles the
                // non-empty case, so exactly one of the two branches runs.
                if(errorArray == null || errorArray.length() <= 0){

                    JSONArray citiesJSON = Utils.getArrayFromJSON(json, "cities");
                    if(citiesJSON != null) {
                        Message msg = new Message();
                        Bundle bundle = new Bundle();
                        // Math.random() is in [0, 1), so the key is a decimal string from 0 to
                        // 10000000; e.g. 0.25 gives "2500000". The receiver needs this key to
                        // fetch the JSON back from AppController.
                        String jsonId = "" + Math.round((Math.random() * 10000000));
                        bundle.putString("jsonKey", jsonId);
                        msg.setData(bundle);
                        AppController.sharedInstance().setTempJSON(jsonId, json);

                        msg.what = 1;
                        handler.sendMessage(msg);
                        handler.sendEmptyMessage(1);
                    }else{
                        Utils.error(TAG, "currencies was nil");
                        // Code 3 means the server answered without errors but gave no cities
                        // array.
                        handler.sendEmptyMessage(3);
                    }

                    success = true;
                }

                if( errorArray != null && errorArray.length() > 0 ){

                    // Code 6 carries the first server error in the bundle under error, or an empty
                    // string if it can't be read.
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
