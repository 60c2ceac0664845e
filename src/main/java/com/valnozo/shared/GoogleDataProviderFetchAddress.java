/*
 * Reverse-geocodes a latitude and longitude on its own thread through the Geocoding URL prepared
 * by GoogleDataProvider. The JSON reply is stored in AppController's temporary store under a
 * random key, and only that key goes to the handler with code 1. The handler gets code 3 when no
 * JSON comes back and code 2 when an exception is thrown.
 */
package com.valnozo.shared;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import org.json.JSONObject;

/**
 * Looks up the address for a point
 * 
 */
public class GoogleDataProviderFetchAddress extends GoogleDataProvider {
	private static final String TAG = "GoogleDataProviderFetchAddress";
	private Handler handler;
	/**
	 * Both default to 0 but are always overwritten by the constructor.
	 */
	double latitude = 0;
	double longitude = 0;	
	
	public GoogleDataProviderFetchAddress(double aLatitude, double aLongitude, Handler aHandler) {
		latitude = aLatitude;
		longitude = aLongitude;
		handler = aHandler;
	}
	
	@Override
	public void run() {
		// Coordinates use Java's default double text; for example 51.5 and -0.12 give
		// "&latlng=51.5,-0.12".
		addressURLBuilder.append("&latlng=");
		addressURLBuilder.append(latitude);
		addressURLBuilder.append(",");
		addressURLBuilder.append(longitude);
		
		try {
			JSONObject rawJSON = Utils.getJSONFromUrl(addressURLBuilder.toString());
			if (rawJSON != null) {
				// The key is a random whole number from 0 to 10000000 as text; for example
				// Math.random() returning 0.1234567 gives "1234567". The receiver looks up the
				// stored JSON with it.
				String rand = "" + Math.round(Math.random() * 10000000);
				AppController.sharedInstance().setTempJSON(rand, rawJSON);
				Message message = new Message();
				Bundle bundle = new Bundle();
				bundle.putString("jsonKey", rand);
				message.setData(bundle);
				message.what = 1;
				handler.sendMessage(message);
			} else {
				handler.sendEmptyMessage(3);
			}
		} catch (Exception e) {
			handler.sendEmptyMessage(2);
		}
	}
}
