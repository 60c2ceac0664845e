/*
 * Fetches alternative flights for one trip flight and reports the outcome to the caller's handler
 * as message codes. run builds a form from the action, the trip flight id, the trip id, the member
 * identity and a timestamp, and hands it to DataManagerPostRequest, whose reply arrives at
 * postHandler. runWas appends the same values to the inherited secureUrlBuilder instead, and
 * fetches and checks the reply itself. Both paths check the HasReachedMantic flag first, then the
 * errors array, then alternateServices. On success the full response is parked in AppController
 * under a random key, and only that key is sent, so the receiver must look it up there.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//Used for getting alternative flights
public class DataManagerAlternativeFlights extends DataManager {
	private Activity parent;
	private Handler handler;
	private Context context;
	
	private static String TAG = "DataManagerAlternativeFlights";
	//the trip flight to find alternatives for
	private long tripFlightId;
	/**
	 * Separate from handler: this one decodes the raw reply, while handler only ever receives
	 * result codes 1, 2, 3 and 6.
	 */
	private Handler postHandler;
	
	public DataManagerAlternativeFlights(Activity activity, Handler hand, Context ctx, long _tripFlightId) {
		parent = activity;
		handler = hand;
		context = ctx;
		tripFlightId = _tripFlightId;

		// Handler() with no Looper argument binds to the constructing thread's Looper, so the
		// constructor must run on a thread that has one, and replies are processed on that thread.
		postHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what == 1 carries a reply. Any other code from the post request gives code
				// 2. The "jsonKey" string is parsed directly as the response body.
				if(msg.what == 1) {
					Bundle b = msg.getData();
					String jsonDataKey = b.getString("jsonKey");
					if(jsonDataKey != null) {
						JSONObject jsonData = null;
						
						try {
							// A body that is not valid JSON is only logged, so jsonData stays null
							// and the checks below end in code 2.
							jsonData = new JSONObject(jsonDataKey);
						} catch (JSONException e) {
							Utils.error(TAG, e.getMessage(), e);
						}
						
						boolean error = false;
						if(jsonData != null) {
							boolean ok = false;
							try {
								// A missing or non-boolean HasReachedMantic throws and leaves ok
								// false, which is reported exactly like an unreadable body, as
								// code 2.
								ok = jsonData.getBoolean("HasReachedMantic");
							} catch (JSONException e) {}
							
							if(ok) { 
								//array of errors found
								JSONArray errors = null;
								try {
									// A missing errors key leaves errors null, which counts as no
									// errors, so the reply goes on to the alternateServices
									// lookup.
									errors = jsonData.getJSONArray("errors");
								} catch(JSONException jsonEx) {}
								
								if(errors != null && errors.length() > 0) {
									if(errors != null && errors.length() > 0) {
										//display error message
										Message message = new Message();
										Bundle bundle = new Bundle();
										try {
											// Only the first error text is forwarded, under
											// "error" with code 6, and any later entries are
											// dropped.
											bundle.putString("error", (String)errors.get(0));
										} catch (JSONException e) {
											bundle.putString("error", "");
										}
										
										message.setData(bundle);
										message.what = 6;
										handler.sendMessage(message);
									}
								} else { 
									//find the alternative flights
									JSONArray altFlights = null;
									// Only a null result from getArrayFromJSON leads to code 3; an
									// empty array still counts as loaded and takes the success
									// path.
									altFlights = Utils.getArrayFromJSON(jsonData, "alternateServices");
									
									if(altFlights != null) {
										//alt flights have been loaded
										String rand = "" +  Math.round(Math.random() * 10000000);
										AppController.sharedInstance().setTempJSON(rand, jsonData);
										Message message = new Message();
										Bundle bundle = new Bundle();
										bundle.putString("jsonKey", rand);
										message.setData(bundle);
										message.what = 1;
										handler.sendMessage(message);
									} else {
										Utils.error(TAG, "alternative flights was nil");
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
						
						// Set only when the body is missing or unparseable or the flag is not
						// true. The error-array and missing-flights branches send their own codes
						// and leave it false, so each reply produces exactly one message.
						if(error) {
							handler.sendEmptyMessage(2);
						}
						
					} else {
						handler.sendEmptyMessage(2);
					}
				} else {
					handler.sendEmptyMessage(2);
				}
			}
		};
	}
	
	@Override
	public void run() {
		HashMap<String, String> postDataParams = new HashMap<String, String>();
		postDataParams.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.GetAltFlights.rawValue());
		// Ids are turned into strings by concatenating with "" because the parameter map holds
		// only strings.
		postDataParams.put(Enums.JSONParameter.TripFlightId.rawValue(), ""+tripFlightId);
		postDataParams.put(Enums.JSONParameter.TripId.rawValue(), "" + AppController.sharedInstance().tripID());
		// If encryption throws, the put inside the try never runs and the plain email goes under
		// MemberEmail instead, so the form carries one of the two keys, never both; the UUID below
		// follows the same rule.
		try {
			postDataParams.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
		} catch(Exception ex) {
			postDataParams.put(Enums.JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
		}
		postDataParams.put(Enums.JSONParameter.MemberID.rawValue(), "" + AppController.sharedInstance().memberId());
		try {
			postDataParams.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		} catch(Exception ex) {
			postDataParams.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
		// Current time in milliseconds, so requests made at different moments never carry
		// identical parameters.
		postDataParams.put("rand", ""+new Date().getTime());
		
		DataManagerPostRequest postRequest = new DataManagerPostRequest(true, 
							postDataParams,
							postHandler);
		
		// Nothing is returned to the caller here; the outcome reaches handler only after
		// postHandler decodes the reply.
		postRequest.start();
	}
	
	/**
	 * Query-string variant: it appends the parameters to the inherited secureUrlBuilder and waits
	 * for Utils.getJSONFromUrl to return the reply before checking it. It sends the caller's
	 * handler the same codes as the post path.
	 */
	public void runWas() {
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.GetAltFlights.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.TripFlightId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(tripFlightId);
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(AppController.sharedInstance().tripID());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			// Encrypted values are URL-encoded so that reserved characters cannot split the query.
			// If encryption fails, the key stays with an empty value and is not replaced by the
			// plain email as it is in run.
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding member id", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding uuid", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append("rand=");
		secureUrlBuilder.append(new Date().getTime());
		// A null result is handled below as code 2, like an unparseable body on the post path.
		JSONObject jsonData = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean error = false;
		if(jsonData != null) {
			boolean ok = false;
			try {
				ok = jsonData.getBoolean("HasReachedMantic");
			} catch (JSONException e) {}
			
			if(ok) { 
				//array of errors found
				JSONArray errors = null;
				try {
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
					//find the alternative flights
					JSONArray altFlights = null;
					altFlights = Utils.getArrayFromJSON(jsonData, "alternateServices");
					
					if(altFlights != null) {
						//alt flights have been loaded
						String rand = "" +  Math.round(Math.random() * 10000000);
						AppController.sharedInstance().setTempJSON(rand, jsonData);
						Message message = new Message();
						Bundle bundle = new Bundle();
						bundle.putString("jsonKey", rand);
						message.setData(bundle);
						message.what = 1;
						handler.sendMessage(message);
					} else {
						Utils.error(TAG, "alternative flights was nil");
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
