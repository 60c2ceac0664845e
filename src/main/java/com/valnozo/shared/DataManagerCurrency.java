/*
 * Loads currency rates and stores them in AppController for later reads. run appends the
 * GetCurrencyRates action and a timestamp to the inherited secureUrlBuilder, fetches on the
 * calling thread, and checks HasReachedMantic, then errors, then the currencies array. On success
 * the whole response, not just the array, goes to setCurrencyJSON, and the handler gets an empty
 * code 1. Codes 6, 3 and 2 mean a server error, missing currencies and an unusable reply.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Used for getting the currency rates
public class DataManagerCurrency extends DataManager {
	private Activity parent;
	private Handler handler;
	private Context context;
	
	private static String TAG = "DataManagerCurrency";
	
	public DataManagerCurrency(Activity activity, Handler hand, Context ctx) {
		parent = activity;
		handler = hand;
		context = ctx;
	}
	
	@Override
	public void run() {
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.GetCurrencyRates.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append("rand=");
		secureUrlBuilder.append(new Date().getTime());
		JSONObject jsonData = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean error = false;
		if(jsonData != null) {
			boolean ok = false;
			try {
				// A missing or non-boolean flag leaves ok false, which is reported as code 2.
				ok = jsonData.getBoolean("HasReachedMantic");
			} catch (JSONException e) {}
			
			if(ok) { 
				//array of errors found
				JSONArray errors = null;
				try {
					// A missing errors key counts as no errors and leads on to the currencies
					// lookup.
					errors = jsonData.getJSONArray("errors");
				} catch(JSONException jsonEx) {}
				
				if(errors != null && errors.length() > 0) {
					if(errors != null && errors.length() > 0) {
						//display error message
						Message message = new Message();
						Bundle bundle = new Bundle();
						try {
							bundle.putString("error", (String)errors.get(0));
						} catch (JSONException e) {
							bundle.putString("error", "");
						}
						message.setData(bundle);
						message.what = 6;
						handler.sendMessage(message);
					}
				} else { 
					//find the currencies
					JSONArray currencies = null;
					currencies = Utils.getArrayFromJSON(jsonData, "currencies");
					
					//store the currencies
					if(currencies != null) {
						// Stored before code 1 is sent, so a receiver that reads AppController on
						// code 1 already sees the new rates; the message itself carries no data.
						AppController.sharedInstance().setCurrencyJSON(jsonData);
						handler.sendEmptyMessage(1);
					} else {
						Utils.error(TAG, "currencies was nil");
						//something wrong
						handler.sendEmptyMessage(3);
					}
				}
			} else {
				error = true;
			}
		} else {
			//data was null
			error = true;
		}
		
		if(error) {
			handler.sendEmptyMessage(2);
		}
		
	}
}
