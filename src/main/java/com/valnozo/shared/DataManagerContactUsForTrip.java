/*
 * Fetches the contact details for the current trip and passes them to the caller's handler. run
 * appends the action, the trip id from AppController and a timestamp to the inherited
 * secureUrlBuilder, fetches on the calling thread, and checks HasReachedMantic, then errors, then
 * the contactUs object and its Contacts array. On success only the contactUs object, as a JSON
 * string under "json", is sent with code 1. Code 6 carries the first server error, code 3 means a
 * missing object or array, and code 2 an unusable reply.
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

//Used for getting the contact details for the trip
public class DataManagerContactUsForTrip extends DataManager {
	private Activity parent;
	private Handler handler;
	private Context context;
	
	private static String TAG = "DataManagerCurrency";
	
	public DataManagerContactUsForTrip(Activity activity, Handler hand, Context ctx) {
		parent = activity;
		handler = hand;
		context = ctx;
	}
	
	@Override
	public void run() {
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.ContactUsForTrip.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(AppController.sharedInstance().tripID());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append("rand=");
		secureUrlBuilder.append(new Date().getTime());
		// A null result is reported as code 2 below.
		JSONObject jsonData = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean error = false;
		if(jsonData != null) {
			boolean ok = false;
			try {
				// A missing or non-boolean flag leaves ok false, and that becomes code 2.
				ok = jsonData.getBoolean("HasReachedMantic");
			} catch (JSONException e) {}
			
			if(ok) { 
				//array of errors found
				JSONArray errors = null;
				try {
					// A missing errors key counts as no errors.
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
					//find the contacts
					JSONObject contactUs = null;
					JSONArray contacts = null;
					
					if(jsonData != null) {
						contactUs = Utils.getObjectFromJSON(jsonData, "contactUs");
					}
					// contacts is read only when contactUs exists, so a non-null contacts ensures
					// contactUs is non-null when it is serialized below.
					if(contactUs != null) {
						contacts = Utils.getArrayFromJSON(contactUs, "Contacts");
					}
					
					//send the contacts
					if(contacts != null) {
						Message message = new Message();
						Bundle bundle = new Bundle();
						// The receiver gets the contactUs object, not the whole reply, and must
						// parse this string back into JSON.
						bundle.putString("json", contactUs.toString());
						message.setData(bundle);
						message.what = 1;
						handler.sendMessage(message);
					} else {
						Utils.error(TAG, "contacts was nil");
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
