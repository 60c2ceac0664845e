/*
 * Deletes one itinerary item on the server and reports the outcome to the caller's handler as a
 * message code: 1 for success, with an optional "msg" text; 6 for a server-reported error, with
 * the first error text under "error"; 2 for any other failure. run sends the fields through a
 * background DataManagerPostRequest, and the reply comes back to postHandler, which is built in
 * the constructor. runWas builds a query URL on the inherited secureUrlBuilder and fetches the
 * reply with Utils.getJSONFromUrl instead. Both paths map the reply to codes in the same way.
 * Member and trip identity are read from the AppController singleton at send time, not at
 * construction.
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerDeleteItineraryItem extends DataManager {
	
	private static String TAG = "DataManagerDeleteItineraryItem";
	
	private Activity parent;
	private Context context;
	private Handler handler;
	/**
	 * Receives the background request's reply and translates it into codes for handler; it is
	 * never given to callers.
	 */
	private Handler postHandler;

	private String iiId;
	
	public DataManagerDeleteItineraryItem(Activity activity, Handler handler, Context context, String iiId) {

		this.parent = activity;
		this.handler = handler;
		this.context = context;
		this.iiId = iiId;
		
		// The no-argument Handler binds to the Looper of the constructing thread, so the
		// constructor must run on a thread that has one, normally the UI thread.
		this.postHandler = new Handler () {
			
			
			@Override
            public void handleMessage(Message message)
            {
				
				// Only what == 1 carries a reply body; any other what is reported upward as code
				// 2.
				if (message.what == 1) {
					
					JSONObject jsonMain = null;
					boolean hasReachedMantic = false; 
					boolean isDone = false;
					// The raw JSON reply text arrives as a string under "jsonKey" in the message
					// bundle.
					String jsonKey = message.getData().getString("jsonKey");
					if (jsonKey != null) {
						try {
		                    jsonMain = new JSONObject(jsonKey);
		                } catch (JSONException e) {
		                	Utils.error(TAG, e.getMessage(), e);
		                }
						if (jsonMain != null) {
							
							try {
								// A missing or non-boolean HasReachedMantic throws, is swallowed,
								// and leaves the flag false, which ends in code 2.
								hasReachedMantic = jsonMain.getBoolean("HasReachedMantic");
							} catch (JSONException e) {
								
							}
							if (hasReachedMantic) {
								JSONArray errors = null;
								try {
									errors = jsonMain.getJSONArray("errors");
								} catch (JSONException e) {
									
								}
								// A reply of {"HasReachedMantic":true,"errors":["Not found"]}
								// becomes code 6 with error "Not found"; an empty or absent errors
								// array counts as success.
								if (errors != null && errors.length() > 0) {
									
									try {
										Message msg = new Message();
										Bundle bun = new Bundle();
										// Only the first entry of the errors array is forwarded;
										// later entries are dropped.
										bun.putString("error", (String) errors.get(0));
										msg.setData(bun);
										msg.what = 6;
										handler.sendMessage(msg);
									} catch (JSONException e) {
										// If the first element cannot be read, code 6 still goes
										// out, with an empty error text.
										Message msg = new Message();
										Bundle bun = new Bundle();
										bun.putString("error", "");
										msg.setData(bun);
										msg.what = 6;
										handler.sendMessage(msg);
									}
									isDone = true;
								}
								else {
									
									// The success text is optional, so the receiver must allow the
									// bundle to have no "msg" key.
									String successMessage = Utils.getStringFromJSON(jsonMain, "message", null);
									
									Message msg = new Message();
									Bundle bun = new Bundle();
									if (successMessage != null) {
										bun.putString("msg", successMessage);
									}
									msg.setData(bun);
									msg.what = 1;
									handler.sendMessage(msg);
									isDone = true;
								}
							} 
						}
						// isDone stays false when the text did not parse or HasReachedMantic was
						// not true; both cases become code 2.
						if (!isDone) {
							handler.sendEmptyMessage(2);
						}
					}
				}
				else {
					handler.sendEmptyMessage(2);
				}
			}
        	
        };
        
	}
	
	/**
	 * Returns as soon as the request thread starts; the outcome arrives later on postHandler.
	 */
	public void run() {

		// post method
		
		HashMap<String, String> postData = new HashMap<String, String>();
		
		postData.put(JSONParameter.Action.rawValue(), JSONAction.DeleteItineraryItem.rawValue());
		postData.put("iiId", iiId);
			
		try {
			// If encryption throws, the plain email goes under the MemberEmail key in place of
			// EncryptedMemberEmail. The UUID fields below follow the same rule.
			postData.put(JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
		}
		catch (Exception e) {
			postData.put(JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
		}
			
		postData.put(JSONParameter.TripId.rawValue(), ""+AppController.sharedInstance().tripID());
		postData.put(JSONParameter.MemberID.rawValue(), ""+AppController.sharedInstance().memberId());
		try {
			postData.put(JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		}
		catch (Exception e) {
			postData.put(JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}

		// The current time in milliseconds, so each request carries a distinct "rand" value.
		postData.put("rand", ""+new Date().getTime());
		
		DataManagerPostRequest drpr = new DataManagerPostRequest(true, postData, postHandler);
		drpr.start();
		
	}
	
	/**
	 * Appends to the inherited secureUrlBuilder and waits for Utils.getJSONFromUrl, so the reply
	 * is handled on whichever thread calls this.
	 */
	public void runWas() {
		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(JSONParameter.Action.rawValue());
		this.secureUrlBuilder.append("=");
		this.secureUrlBuilder.append(JSONAction.DeleteItineraryItem.rawValue());

        this.secureUrlBuilder.append("&iiId=");
        this.secureUrlBuilder.append(iiId);


		
		this.secureUrlBuilder.append("&");
		this.secureUrlBuilder.append(JSONParameter.TripId.rawValue());
		this.secureUrlBuilder.append("=");
		this.secureUrlBuilder.append(AppController.sharedInstance().tripID());
		// add email
    	this.secureUrlBuilder.append("&");
        this.secureUrlBuilder.append(JSONParameter.EncryptedMemberEmail.rawValue());
        this.secureUrlBuilder.append("=");
        // Unlike run, a failed encryption here only logs, and the parameter name goes out with an
        // empty value.
        try {
            this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding email", e);
        }

        this.secureUrlBuilder.append("&");
        this.secureUrlBuilder.append(JSONParameter.MemberID.rawValue());
        this.secureUrlBuilder.append("=");
        try {
            this.secureUrlBuilder.append(AppController.sharedInstance().memberId());
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding memberId", e);
        }
        // add uuid
    	this.secureUrlBuilder.append("&");
        this.secureUrlBuilder.append(JSONParameter.EncryptedMemberUUID.rawValue());
        this.secureUrlBuilder.append("=");
        try {
            this.secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
        }
        catch (Exception e) {
            Utils.error(TAG, "Trouble adding uuid", e);
        }
        // close it off
    	this.secureUrlBuilder.append("&rand=");
        this.secureUrlBuilder.append(new Date().getTime());
		
		
		// A null result here is reported as code 2, the same as an unparsable reply in
		// postHandler.
		JSONObject jsonMain = Utils.getJSONFromUrl(this.secureUrlBuilder.toString());
		boolean hasReachedMantic = false; 
		boolean isDone = false;
		if (jsonMain != null) {
			
			try {
				hasReachedMantic = jsonMain.getBoolean("HasReachedMantic");
			} catch (JSONException e) {
				
			}
			if (hasReachedMantic) {
				JSONArray errors = null;
				try {
					errors = jsonMain.getJSONArray("errors");
				} catch (JSONException e) {
					
				}
				if (errors != null && errors.length() > 0) {
					
					try {
						Message msg = new Message();
						Bundle bun = new Bundle();
						bun.putString("error", (String) errors.get(0));
						msg.setData(bun);
						msg.what = 6;
						handler.sendMessage(msg);
					} catch (JSONException e) {
						Message msg = new Message();
						Bundle bun = new Bundle();
						bun.putString("error", "");
						msg.setData(bun);
						msg.what = 6;
						handler.sendMessage(msg);
					}
					isDone = true;
				}
				else {
					
					String successMessage = Utils.getStringFromJSON(jsonMain, "message", null);
					
					Message msg = new Message();
					Bundle bun = new Bundle();
					if (successMessage != null) {
						bun.putString("msg", successMessage);
					}
					msg.setData(bun);
					msg.what = 1;
					handler.sendMessage(msg);
					isDone = true;
				}
			} 
		}
		if (!isDone) {
			handler.sendEmptyMessage(2);
		}

	}
}
