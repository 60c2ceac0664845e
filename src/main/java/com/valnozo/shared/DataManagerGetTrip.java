/*
 * Loads one trip from the server, stores it in AppController and calls
 * VersionTheme.createCurrentTheme, reporting the outcome to the caller's Handler by message code.
 * run posts the trip id with the member's identity, push setting and token through
 * DataManagerPostRequest, whose reply goes to postHandler. postHandler parses that reply and
 * checks the HasReachedMantic flag and the errors array before storing the trip and applying any
 * appInApp object. runWas runs the same checks on JSON fetched with a query built on the inherited
 * secureUrlBuilder. The codes are 1 for trip stored, 3 for no abstract, 6 for server error text,
 * and 2 otherwise.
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads a trip and applies its theme
 */

public class DataManagerGetTrip extends DataManager {

	
	private static String TAG = "DataManagerGetTrip";

    /**
     * Kept as text and sent as is; the success path converts it with Long.valueOf, so it must be a
     * decimal number, e.g. "42" becomes 42L. A null argument leaves the field null.
     */
    private String tripId;
    private Activity parent;
    private Context context;
	private Handler handler;

    //Handles the response of the post request
    private Handler postHandler;
    

    
    public DataManagerGetTrip(Activity parent, Handler handler, Context context, String tripId){
    	this.parent = parent;
    	this.handler = handler;
        this.context = context;
        if(tripId != null)
            this.tripId = tripId;

        // Built with the no-argument Handler constructor, so it is bound to the Looper of the
        // thread that creates this object, and that thread must have one. Its handleMessage does
        // the parsing that runWas does inline.
        postHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if(msg.what == 1) {
                    // The reply is expected under jsonKey as JSON text and is parsed directly
                    // here; a missing value gives message 2, and text that fails to parse is
                    // logged and also ends in message 2.
                    String jsonString = msg.getData().getString("jsonKey");
                    if(jsonString != null){

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(jsonString);
                        } catch (JSONException e) {
                            Utils.error(TAG, e.getMessage(), e);
                        }

                        boolean success = false;
                        if(jsonObject != null) {


                            Boolean isReachable = null;
                            try {
                                isReachable = jsonObject.getBoolean("HasReachedMantic");
                            }catch (JSONException e){

                            }

                            // A missing, non-boolean or false flag leaves success false and sends
                            // message 2 below.
                            if(isReachable != null && isReachable.booleanValue()) {

                                JSONArray errorArray = null;
                                try {
                                    errorArray = jsonObject.getJSONArray("errors");
                                }catch (JSONException e){

                                }

                                // No errors array, or an empty one, means the request succeeded;
                                // the non-empty case is handled by the next if, so exactly one of
                                // the two runs.
                                if(errorArray == null || errorArray.length() <= 0){

                                    JSONObject tripJSON = null;
                                    try {
                                        tripJSON = jsonObject.getJSONObject("abstract");
                                    } catch (JSONException e) {
                                    }
                                    if(tripJSON != null) {
                                        // The abstract object is only checked for presence; the
                                        // whole response is what gets stored, under the trip id as
                                        // a long.
                                        AppController.sharedInstance().setTripJSON(jsonObject, Long.valueOf(tripId), parent);
                                        handler.sendEmptyMessage(1);
                                    }else{
                                        Utils.error(TAG, "abstract was null");
                                        handler.sendEmptyMessage(3);
                                    }

                                    JSONObject inappJSON = null;
                                    try {
                                        inappJSON = jsonObject.getJSONObject("appInApp");
                                    } catch (JSONException e) {
                                    }

                                    // The theme is created whether or not an abstract came back,
                                    // so it runs after message 3 as well as after message 1.
                                    if(inappJSON != null){
                                        VersionTheme.createCurrentTheme(context, inappJSON);
                                    }else{
                                        VersionTheme.createCurrentTheme(context);
                                    }


                                    success = true;
                                }

                                if( errorArray != null && errorArray.length() > 0 ){

                                    // errorMsg carries the first error string under error with
                                    // code 6, or an empty string if reading it fails; the return
                                    // skips the rest of the handler.
                                    Message errorMsg = new Message();
                                    Bundle bundle = new Bundle();
                                    try {
                                        bundle.putString("error", (String)errorArray.get(0));
                                    }catch(JSONException e){
                                        bundle.putString("error", "");
                                    }
                                    errorMsg.setData(bundle);
                                    errorMsg.what = 6;
                                    handler.sendMessage(errorMsg);
                                    return;
                                }




                                success = true;
                            }





                        }
                        if(!success)
                            handler.sendEmptyMessage(2);
                    }else{
                        handler.sendEmptyMessage(2);
                    }
                }else{
                    handler.sendEmptyMessage(2);
                }
            }
        };
    }

    public void run(){


        // Each key appears at most once; email and UUID each go either encrypted or, if
        // Utils.encrypt throws, plain under the unencrypted key.
        final HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put(JSONParameter.Action.rawValue(), JSONAction.GetTrip.rawValue());
        postParams.put(JSONParameter.TripId.rawValue(), ""+tripId);
        try {
            postParams.put(JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
        }catch(Exception e){
            postParams.put(JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
        }
        try {
            postParams.put(JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
        }catch(Exception e){
            postParams.put(JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
        }
        postParams.put(JSONParameter.MemberID.rawValue(), (""+AppController.sharedInstance().memberId()));
        if(AppController.sharedInstance().cd2mOn()){
            postParams.put(JSONParameter.GcmOn.rawValue(), "true");
        }else{
            postParams.put(JSONParameter.GcmOn.rawValue(), "false");
        }
        // The token is sent only when it exists and push is switched on; with push off, GcmOn says
        // false and no key is included.
        String token = AppController.sharedInstance().getMC2dmKey();
        if(token != null){
            if(AppController.sharedInstance().cd2mOn()){
                postParams.put(JSONParameter.GcmAuthenticationKey.rawValue(), token);
            }
        }
        postParams.put("fcm", "true");

        postParams.put("tJ", "true");
        // Milliseconds since the epoch, so each request carries a different value; e.g. two calls
        // one second apart differ by about 1000.
        postParams.put("rand", ""+new Date().getTime());

        // The request reports back to postHandler, not to handler, so all result codes come from
        // the logic in the constructor.
        new DataManagerPostRequest(true, postParams, postHandler).start();
    }





    public void runWas(){
       	
    	// Pairs are appended as &name=value to whatever secureUrlBuilder already holds, so each
    	// instance should build its query once.
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.Action.rawValue());
    	secureUrlBuilder.append("=");
    	secureUrlBuilder.append(JSONAction.GetTrip.rawValue());
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.TripId.rawValue());
    	secureUrlBuilder.append("=");   	
    	secureUrlBuilder.append(tripId);
    	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.EncryptedMemberEmail.rawValue());
    	secureUrlBuilder.append("=");   	
		// The name is written before the try, so a failure in encryption or encoding sends the
		// parameter with an empty value; URL-encoding stops characters such as & or = inside the
		// ciphertext from splitting the query.
		try {
	    	secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.MemberID.rawValue());
    	secureUrlBuilder.append("=");   	
		try {
	    	secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}	
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.EncryptedMemberUUID.rawValue());
    	secureUrlBuilder.append("=");   	
		try {
	    	secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		
    	secureUrlBuilder.append("&"+JSONParameter.GcmOn.rawValue()+"=");   
    	if(AppController.sharedInstance().cd2mOn()){
    		secureUrlBuilder.append("true");
    	}else{
    		secureUrlBuilder.append("false");
    	}
  
    	String token = AppController.sharedInstance().getMC2dmKey();
    	if(token != null){
    		if(AppController.sharedInstance().cd2mOn()){
	    		try {
		        	secureUrlBuilder.append("&");  
		        	secureUrlBuilder.append(JSONParameter.GcmAuthenticationKey.rawValue());
		        	secureUrlBuilder.append("=");
					secureUrlBuilder.append(URLEncoder.encode(token, "utf-8"));
				} catch (UnsupportedEncodingException e) {
					Utils.error(TAG, e.getLocalizedMessage());
				}	
	    	}
    	}
    	// fcm and tJ are sent as fixed true values in both the post and query forms.
    	secureUrlBuilder.append("&fcm=true");
    	
    	secureUrlBuilder.append("&tJ=true");
    	
		secureUrlBuilder.append("&rand=");   		
    	secureUrlBuilder.append(new Date().getTime());
    	
		Utils.debug(TAG, secureUrlBuilder.toString());
		
    	JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());

        if(json != null){
        	try {
				Utils.error("JSON", json.toString(4));
			} catch (JSONException e) {
				Utils.error(TAG, e.toString());
			}
        }

    	boolean success = false;
    	if(json != null) {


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

                // Same order as postHandler: store the trip and send 1 if abstract exists,
                // otherwise send 3, then create the theme either way.
                if(errorArray == null || errorArray.length() <= 0){

                    JSONObject tripJSON = null;
                    try {
                        tripJSON = json.getJSONObject("abstract");
                    } catch (JSONException e) {
                    }
                    if(tripJSON != null) {
                        AppController.sharedInstance().setTripJSON(json, Long.valueOf(tripId), parent);
                        handler.sendEmptyMessage(1);
                    }else{
                        Utils.error(TAG, "abstract was null");
                        handler.sendEmptyMessage(3);
                    }

                    JSONObject inappJSON = null;
                    try {
                        inappJSON = json.getJSONObject("appInApp");
                    } catch (JSONException e) {
                    }

                    if(inappJSON != null){
                        VersionTheme.createCurrentTheme(context, inappJSON);
                    }else{
                        VersionTheme.createCurrentTheme(context);
                    }


                    success = true;
                }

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




                // Only reached after the no-error branch has run, because the error branch
                // returns.
                success = true;
            }





    	}
    	if(!success)
    		handler.sendEmptyMessage(2);
    	
    }
}
