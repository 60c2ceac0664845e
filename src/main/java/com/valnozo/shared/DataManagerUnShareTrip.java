/*
 * Asks the server to stop sharing a trip identified by shareId and reports the result to the
 * caller's handler. The constructor stores the id and builds postHandler. run() posts the member's
 * email, UUID and id and the current trip id, all read from AppController, and postHandler turns
 * the reply into a code. runWas() sends the same parameters as a URL query on secureUrlBuilder and
 * handles the reply inline.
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

public class DataManagerUnShareTrip extends DataManager {

	private static String TAG = "DataManagerUnShareTrip";
	
	private Activity parent;
	private Handler handler;
	private Context context;
	private String shareId = null;
	
	private Handler postHandler = null;
	
	public DataManagerUnShareTrip(Activity parent,Handler handler,Context context,String shareId) {
		
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.shareId = shareId;
		
		// Codes sent to the caller: 1 with the server message under message; 3 when
		// HasReachedMantic is true but there is no message; 2 otherwise.
		postHandler = new Handler() {

			public void handleMessage(Message msg) {
				
				if(msg.what == 1) {
					
					String jsonString = msg.getData().getString("jsonKey");
					// When jsonKey is absent, no code at all is sent to the caller.
					if(jsonString != null) {
						JSONObject responseJSON = null;
						try {
							responseJSON = new JSONObject(jsonString);
						} catch (JSONException e1) {
							// A parse failure leaves responseJSON null, so the reply falls through
							// to code 2.
							Utils.error(TAG,e1.getMessage(),e1);
						}
						
						
						if(responseJSON != null) {
							
							boolean hasReachedMantic = false;
							try{
								hasReachedMantic = responseJSON.getBoolean("HasReachedMantic");
							} catch(JSONException e) {
								
							}
							if(hasReachedMantic) {
								
								String messageString = Utils.getStringFromJSON(responseJSON, "message", null);
								if(messageString != null) {
									
									Message dominoMSG = new Message();
									Bundle bundle = new Bundle();
									bundle.putString("message", messageString);
									dominoMSG.setData(bundle);
									dominoMSG.what = 1;
									DataManagerUnShareTrip.this.handler.sendMessage(dominoMSG);
									// Returning here keeps the fallthrough from also sending 2.
									return;
								}
								
								DataManagerUnShareTrip.this.handler.sendEmptyMessage(3);
								return;
							}
						}
						
						DataManagerUnShareTrip.this.handler.sendEmptyMessage(2);
					}	
				} else {
					DataManagerUnShareTrip.this.handler.sendEmptyMessage(2);
				}
			}
		};
	}
	
	public void run() {
	
		HashMap<String,String> postMap = new HashMap<String,String>();
		postMap.put(Enums.JSONParameter.Action.rawValue(),Enums.JSONAction.UnShareTrip.rawValue());
		try {
			// Email and UUID use the encrypted parameter names when Utils.encrypt succeeds, and
			// the plain names with the raw value when it throws.
			postMap.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(),Utils.encrypt(AppController.sharedInstance().memberEmail()));
		} catch (Exception e) {
			
			postMap.put(Enums.JSONParameter.MemberEmail.rawValue(),AppController.sharedInstance().memberEmail());
		}
		// Trip id and member id are joined to "", so they are sent as decimal text.
		postMap.put(Enums.JSONParameter.TripId.rawValue(),""+AppController.sharedInstance().tripID());
		
			
		postMap.put(Enums.JSONParameter.MemberID.rawValue(),""+AppController.sharedInstance().memberId());
		
			
		try {
			postMap.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(),Utils.encrypt(AppController.sharedInstance().memberUUID()));
		} catch (Exception e1) {
			postMap.put(Enums.JSONParameter.MemberUUID.rawValue(),AppController.sharedInstance().memberUUID());
		}
		
		// shareId is sent unencrypted under a literal key, alongside the time-based rand value.
		postMap.put("shareId",shareId);
		
		postMap.put("rand",""+new Date().getTime());
		
		DataManagerPostRequest dataRequest = new DataManagerPostRequest(true,postMap,postHandler);
		dataRequest.start();
	}
	
	public void runWas() {
	
		// Builds the same parameters as run(), but as a URL query. If encryption throws, the
		// parameter name stays in the query with no value.
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.UnShareTrip.rawValue());
		secureUrlBuilder.append("&");
			
		secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(AppController.sharedInstance().tripID());
		secureUrlBuilder.append("&");
			
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding email",e);
		}
		
		secureUrlBuilder.append("&");
			
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding email",e);
		}
		secureUrlBuilder.append("&");
			
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding member email",e);
		}
					
		secureUrlBuilder.append("&");
			
		secureUrlBuilder.append("shareId=");
		
		try {
			secureUrlBuilder.append(URLEncoder.encode(shareId,"UTF-8"));
		} catch (UnsupportedEncodingException e) {
			Utils.error(TAG,"trouble adding name", e);
		}
			
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
	
		
		
		// The reply is handled as in postHandler, except that a null reply here still ends in code
		// 2.
		JSONObject responseJSON = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		if(responseJSON != null) {
			
			boolean hasReachedMantic = false;
			try{
				hasReachedMantic = responseJSON.getBoolean("HasReachedMantic");
			} catch(JSONException e) {
				
			}
			if(hasReachedMantic) {
				
				String messageString = Utils.getStringFromJSON(responseJSON, "message", null);
				if(messageString != null) {
					
					Message dominoMSG = new Message();
					Bundle bundle = new Bundle();
					bundle.putString("message", messageString);
					dominoMSG.setData(bundle);
					dominoMSG.what = 1;
					handler.sendMessage(dominoMSG);
					return;
				}
				
				handler.sendEmptyMessage(3);
				return;
			}
		}
		
		handler.sendEmptyMessage(2);
	}
}
