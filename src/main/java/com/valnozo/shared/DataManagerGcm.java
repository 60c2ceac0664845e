/*
 * Reports to the server whether push messages are on for the signed-in member, along with the
 * current push token, and tells the caller through a Handler whether the report went through. The
 * constructor stores the caller's handler and token and builds postHandler. run hands postHandler
 * to a DataManagerPostRequest, and the reply is reduced to message 1 or 2. runWas sends the same
 * fields as query text on the inherited secureUrlBuilder. Member fields are read from the
 * AppController singleton at the moment of sending.
 */
package com.valnozo.shared;

import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

/**
 * Sends the member's push notification setting and token to the server
 */

public class DataManagerGcm extends DataManager {

	
	private static String TAG = "DataManagerGcm";

	private String token;
	
    private Handler handler;
    private Handler postHandler;
    

    
    public DataManagerGcm(Handler handler, String token){
    	this.handler = handler;
    	this.token = token;
        // new Handler() with no Looper argument binds to the Looper of the thread running the
        // constructor, so this object must be created on a thread that has one. Only what == 1
        // maps to 1; every other code, and any data the reply carried, becomes a bare 2.
        postHandler = new Handler() {
              @Override
              public void handleMessage(Message msg) {
                  if(msg.what == 1) {
                      handler.sendEmptyMessage(1);
                  }else{
                      handler.sendEmptyMessage(2);
                  }
              }
          };
    }

    public void run(){


        final HashMap<String, String> postParams = new HashMap<String, String>();
        postParams.put(JSONParameter.Action.rawValue(), JSONAction.UpdateGCM.rawValue());
        // If Utils.encrypt throws, the email goes in plain under MemberEmail instead of
        // EncryptedMemberEmail, so exactly one of the two keys is present.
        try {
            postParams.put(JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
        }catch(Exception e){
            postParams.put(JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
        }
        postParams.put(JSONParameter.MemberID.rawValue(), (""+AppController.sharedInstance().memberId()));
        postParams.put("fcm", "true");
        try {
            postParams.put(JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
        }catch(Exception e){
            postParams.put(JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
        }
        // GcmOn carries the stored setting as the text true or false; the token below is added
        // whenever it is non-null, whatever the setting.
        if(AppController.sharedInstance().cd2mOn()){
            postParams.put(JSONParameter.GcmOn.rawValue(), "true");
        }else{
            postParams.put(JSONParameter.GcmOn.rawValue(), "false");
        }
        if(token != null)
            postParams.put(JSONParameter.GcmAuthenticationKey.rawValue(), token);
        // Milliseconds since the epoch, so two calls a second apart differ by about 1000.
        postParams.put("rand", ""+new Date().getTime());

        new DataManagerPostRequest(true, postParams, postHandler).start();
    }





    public void runWas(){
       	
    	secureUrlBuilder.append("&");
    	secureUrlBuilder.append(JSONParameter.Action.rawValue());
    	secureUrlBuilder.append("=");
    	secureUrlBuilder.append(JSONAction.UpdateGCM.rawValue());
    	
    	secureUrlBuilder.append("&");  
    	secureUrlBuilder.append(JSONParameter.EncryptedMemberEmail.rawValue());
    	secureUrlBuilder.append("=");   	
		// The parameter name is written before the try, so if encryption or encoding fails the
		// value goes out empty; URL-encoding keeps characters such as & or = in the ciphertext
		// from splitting the query.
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
    	
    	if(token != null) {
            try {
                secureUrlBuilder.append("&");
                secureUrlBuilder.append(JSONParameter.GcmAuthenticationKey.rawValue());
                secureUrlBuilder.append("=");

                secureUrlBuilder.append(URLEncoder.encode(token, "utf-8"));
            } catch (Exception e) {
                Utils.error(TAG, "Trouble adding token", e);
            }
        }
    	secureUrlBuilder.append("&rand=");   		
    	secureUrlBuilder.append(new Date().getTime());
    	
    	Object response = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
    	// Sends 1 when getJSONFromUrl returns a response and 2 when it returns null.
    	handler.sendEmptyMessage(response != null ? 1 : 2);
    	
    }



}
