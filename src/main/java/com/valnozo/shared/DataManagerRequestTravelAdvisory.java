/*
 * Fetches the travel advisory for a city and the current trip, then passes the reply to the
 * caller's Handler. run appends the action, the city id, the trip id from AppController and a
 * timestamp to the inherited secureUrlBuilder. It then calls Utils.getJSONFromUrl on the calling
 * thread. When the reply has a countries array, the whole JSON is kept in AppController's
 * temporary store under a random key, and that key is sent with code 1.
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

public class DataManagerRequestTravelAdvisory extends DataManager
{	
	private static String TAG = "DataManagerRequestTravelAdvisory";
	
	/**
	 * Sent to the server as the cid parameter.
	 */
	private long cityId;
	private Context context;
	private Activity parent;
	private Handler handler;
	
	public DataManagerRequestTravelAdvisory(Activity parent, Handler handler, Context context, long cityId)
	{
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.cityId = cityId;
	}
	
	@Override
	public void run()
	{
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.TravelAdvisory.rawValue());
		
		secureUrlBuilder.append("&cid=");
		secureUrlBuilder.append(this.cityId);
		
		long tripID = AppController.sharedInstance().tripID();
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(tripID);

		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());

		JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean errorDetected = false;
		if (json != null)
		{
			boolean hasReached = false;
			try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
			
			if (hasReached)
			{	
				JSONArray errors = null;
				
				try { errors = json.getJSONArray("errors"); } catch (JSONException e) { }
									
				if (errors == null || errors.length() == 0) {
					
					JSONArray arr = Utils.getArrayFromJSON(json, "countries");
					if (arr != null)
					{
						Message message = new Message();
						Bundle bundle = new Bundle();
						// The key is a random whole number from 0 to 10000000, as text. For
						// example, Math.random() = 0.12345678 gives 1234567.8, which rounds to
						// "1234568". The receiver of code 1 gets only this key, not the JSON.
						String jsonKey = Math.round(Math.random() * 10000000) + "";
						bundle.putString("jsonKey", jsonKey);
						message.setData(bundle);
						
						AppController.sharedInstance().setTempJSON(jsonKey, json);
						
						message.what = 1;
						handler.sendMessage(message);
					}
					else
					{
						// A reply with no errors but no countries array is reported as code 3.
						handler.sendEmptyMessage(3);
					}
					
					errorDetected = true;
				} else if (errors != null && errors.length() > 0) {
										
					Message message = new Message();
					Bundle bundle = new Bundle();
					try {
						String errorStr = (String)errors.get(0);
						bundle.putString("error", errorStr);
					} catch (JSONException e) {
						bundle.putString("error", "");
					}
					message.setData(bundle);
					// Only the first error string is passed on; if it cannot be read, an empty
					// string is sent.
					message.what = 6;
					handler.sendMessage(message);
					
					return;
				} 
			}
		}
		
		// Code 2 covers a null reply and a reply whose HasReachedMantic is not true.
		if (errorDetected == false)
		{
			handler.sendEmptyMessage(2);
		}
	}
}
