/*
 * Sends a parking reminder (name, bay and optional coordinates) to the server and turns the reply
 * into a message on the caller's handler. run, executed on this thread, builds a parameter map
 * with the trip, the member's identity and the reminder fields, and hands it to a
 * DataManagerPostRequest thread. That request reports to postHandler, which parses the JSON and
 * forwards the outcome to handler. runWas is a second path: it appends the same fields to the
 * inherited query string, fetches the result with Utils.getJSONFromUrl in the calling thread, and
 * maps the reply the same way.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a parking reminder for the current trip and member, and reports to handler. It sends
 * MESSAGE_WHAT_SUCCESS with a "detail" string on success, otherwise MESSAGE_WHAT_NO_RESULTS or
 * MESSAGE_WHAT_CANT_CONNECT.
 */
public class DataManagerAddParkingReminder extends DataManager{
    private static String TAG = "DataManagerAddParkingReminder";

	private String name;
	private String bay;
    /**
     * Coordinates of 181 or more are not sent by either path.
     */
    private double latitude;
    private double longitude;
    private Handler handler;
	/**
	 * Created in the constructor with the no-argument Handler constructor, so it is tied to the
	 * Looper of the constructing thread. The constructor must therefore run on a thread that has a
	 * Looper, and replies are handled on that thread.
	 */
	private Handler postHandler;
	private Activity parent;
	private Context context;

	public DataManagerAddParkingReminder(Activity parent, Handler handler, Context context, String name, String bay, double latitude, double longitude) {
		this.parent = parent;
        this.handler = handler;
        this.context = context;
        this.name = name;
        this.bay = bay;
        this.latitude = latitude;
        this.longitude = longitude;

		// Inside this handler, handler is the constructor parameter, the same object as
		// this.handler.
		this.postHandler = new Handler() {
			public void handleMessage(Message msg) {
				// Any other reply is reported to handler as MESSAGE_WHAT_CANT_CONNECT.
				if(msg.what != Constants.MESSAGE_WHAT_SUCCESS) {
					handler.sendEmptyMessage(Constants.MESSAGE_WHAT_CANT_CONNECT);
					return;
				}

				Bundle bundle = msg.getData();
				// The reply body arrives as a string under Constants.JSON_KEY; a missing string is
				// treated as a failed connection.
				String jsonString = bundle.getString(Constants.JSON_KEY);

				JSONObject overallObject = null;
				if(jsonString != null){
					try {
						overallObject = new JSONObject(jsonString);
					} catch (JSONException e){
						// A parse failure is logged and falls through to MESSAGE_WHAT_CANT_CONNECT
						// below.
						Utils.error(TAG, e.getMessage(), e);
					}

					if(overallObject != null){

						boolean hasReached = false;
						try {
							hasReached = overallObject.getBoolean("HasReachedMantic");
						} catch (JSONException e) {
						}

						// HasReachedMantic true with a "detail" string gives MESSAGE_WHAT_SUCCESS
						// carrying that detail, and true without it gives MESSAGE_WHAT_NO_RESULTS.
						// False, or a missing or non-boolean flag, falls through to
						// MESSAGE_WHAT_CANT_CONNECT.
						if(hasReached){
							String detail = Utils.getStringFromJSON(overallObject, "detail", null);
							if(detail != null){
								Message fileMessage = new Message();
								Bundle messageBundle = new Bundle();
								messageBundle.putString("detail", detail);
								fileMessage.setData(messageBundle);
								fileMessage.what = Constants.MESSAGE_WHAT_SUCCESS;
								handler.sendMessage(fileMessage);
								return;
							} else {
								handler.sendEmptyMessage(Constants.MESSAGE_WHAT_NO_RESULTS);
								return;
							}
						}
					}
					handler.sendEmptyMessage(Constants.MESSAGE_WHAT_CANT_CONNECT);
				} else {
					handler.sendEmptyMessage(Constants.MESSAGE_WHAT_CANT_CONNECT);
				}
			}
		};
	}

    public void run(){
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.AddParkingReminder.rawValue());
		params.put(Enums.JSONParameter.TripId.rawValue(), AppController.sharedInstance().tripID() + "");

		try {
			// If encryption throws, the plain email is sent under the unencrypted key instead, so
			// the map holds one of the two keys and never both. The UUID below follows the same
			// pattern.
			params.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
		} catch (Exception e){
			params.put(Enums.JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
		}

		params.put(Enums.JSONParameter.MemberID.rawValue(), AppController.sharedInstance().memberId() + "");

		try {
			params.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		} catch (Exception e){
			params.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}

		params.put("name", name);
		params.put("ps", bay);

		if(latitude < 181)
			params.put("latitude", latitude + "");

		if(longitude < 181)
			params.put("longitude", longitude + "");

		// Current time in milliseconds, so consecutive requests carry different rand values.
		params.put("rand", new Date().getTime() + "");

		// The post runs on its own thread and answers through postHandler; run returns as soon as
		// it has started.
		DataManagerPostRequest getRequest = new DataManagerPostRequest(true, params, this.postHandler);
		getRequest.start();
	}
	
	/**
	 * Appends to secureUrlBuilder, so each call on the same instance adds the parameters again
	 * after the previous ones. The request runs on the calling thread and its result goes straight
	 * to handler.
	 */
	public void runWas(){

		// Adding overall elements
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		this.secureUrlBuilder.append("=");
		this.secureUrlBuilder.append(Enums.JSONAction.AddParkingReminder.rawValue());
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		this.secureUrlBuilder.append("=");
		this.secureUrlBuilder.append(AppController.sharedInstance().tripID());
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		this.secureUrlBuilder.append("=");
		
		try {
			// If encryption or encoding throws, only the error is logged and the key stays with an
			// empty value.
			this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
		} catch (Exception e){
			Utils.error(TAG, "Trouble adding email", e);
		}
		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		this.secureUrlBuilder.append("=");
		
		try {
			this.secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e){
			Utils.error(TAG, "Trouble adding email", e);
		}
		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		this.secureUrlBuilder.append("=");
		
		try {
			this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
		} catch (Exception e){
			Utils.error(TAG, "Trouble adding email", e);
		}

        // Adding name
        this.secureUrlBuilder.append("&name=");
		try {
			// URLEncoder.encode throws NullPointerException for a null argument, which this catch
			// does not handle, so name and bay must be non-null on this path.
			this.secureUrlBuilder.append(URLEncoder.encode(name, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Utils.error(TAG, "trouble adding name", e);
		}

        // Adding Parking Spot
        this.secureUrlBuilder.append("&ps=");
		try {
			this.secureUrlBuilder.append(URLEncoder.encode(bay, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Utils.error(TAG, "trouble adding bay", e);
		}

        // Adding latitude
        if(latitude < 181){
            this.secureUrlBuilder.append("&latitude=");
            // Doubles are appended in Java's text form, e.g. 51.5 as "51.5".
            this.secureUrlBuilder.append(latitude);
        }

        // Adding longitude
        if(longitude < 181){
            this.secureUrlBuilder.append("&longitude=");
            this.secureUrlBuilder.append(longitude);
        }

		// Current timestamp
		this.secureUrlBuilder.append("&rand=");
		this.secureUrlBuilder.append(new Date().getTime());

		// Now the server bit
        JSONObject overallObject = Utils.getJSONFromUrl(this.secureUrlBuilder.toString());
		// A null result means no JSON was obtained and ends in MESSAGE_WHAT_CANT_CONNECT;
		// otherwise the same HasReachedMantic mapping as in postHandler applies.
		if(overallObject != null){

			boolean hasReached = false;
			try {
				hasReached = overallObject.getBoolean("HasReachedMantic");
			} catch (JSONException e){
			}

			if(hasReached){
				String detail = Utils.getStringFromJSON(overallObject, "detail", null);
				if(detail != null){
					Message fileMessage = new Message();
					Bundle messageBundle = new Bundle();
					messageBundle.putString("detail", detail);
					fileMessage.setData(messageBundle);
					fileMessage.what = Constants.MESSAGE_WHAT_SUCCESS;
					this.handler.sendMessage(fileMessage);
					return;
				} else {
					this.handler.sendEmptyMessage(Constants.MESSAGE_WHAT_NO_RESULTS);
					return;
				}
			}
		}
		
		this.handler.sendEmptyMessage(Constants.MESSAGE_WHAT_CANT_CONNECT);
	}
}
