/*
 * Sends a feedback submission (name, email and details) together with the current member and trip
 * identifiers held by AppController, and reports the outcome to the caller's handler as message
 * codes. run() packs everything into a parameter map and starts a DataManagerPostRequest with
 * postHandler as its callback. postHandler parses the reply and forwards code 1 with the returned
 * id, code 3 when the reply is flagged as reached but has no id, or code 2 otherwise. runWas()
 * sends the same parameters as a query on the inherited secureUrlBuilder and applies the same
 * reply rules inline.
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

public class DataManagerLeaveFeedback extends DataManager{
    private static String TAG = "DataManagerLeaveFeedback";
    /**
     * Caller's handler, which only ever receives the outcome codes 1, 2 and 3; postHandler relays
     * to it.
     */
    private Handler handler;
    private Handler postHandler;
    private Context context;
    private Activity parent;
    
    private String name;
    private String email;
    private String details;
    
    public DataManagerLeaveFeedback(Activity theparent, Handler handler, Context context,String name, String details, String email) {
        super();
        this.parent = theparent;
        this.handler = handler;
        this.context = context;
        this.name = name;
        this.details = details;
        this.email = email;
        
        // The Handler is created without a Looper argument, so it binds to the Looper of the
        // thread running this constructor. That thread must have one, and replies are handled
        // there rather than on the request thread.
        postHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                // Only code 1 carries a reply body; any other code from the post request is
                // reported to the caller as failure 2.
                if(msg.what==1){
                    String jsonString = msg.getData().getString("jsonKey");
                    // When code 1 arrives without a "jsonKey" string, nothing is forwarded to the
                    // caller at all.
                    if(jsonString!=null){
                        JSONObject json = null;
                        try {
                            json = new JSONObject(jsonString);
                        } catch (JSONException e) {
                            Utils.error(TAG,e.getMessage(),e);
                        }
                        
                        if(json!=null){
                            boolean hasReached = false;
                            // A missing or non-boolean flag throws and is swallowed, so hasReached
                            // stays false and the result is failure 2.
                            try {
                                hasReached = json.getBoolean("HasReachedMantic");
                            } catch (JSONException e) {
                            }
                            if(hasReached){
                                // The id lookup defaults to null, which is what separates code 3
                                // (reached, no id) from code 1.
                                String id = Utils.getStringFromJSON(json, "id", null);
                                if(id!=null){
                                    Message msg2 = new Message();
                                    Bundle data = new Bundle();
                                    data.putString("id", id);
                                    msg2.setData(data);
                                    msg2.what = 1;
                                    handler.sendMessage(msg2);
                                    return;
                                }
                                else{
                                    handler.sendEmptyMessage(3);
                                    return;
                                }
                            }
                        }
                        // Reached when the reply could not be parsed or its flag was false.
                        handler.sendEmptyMessage(2);
                    }
                }
                else{
                    handler.sendEmptyMessage(2);
                }
            }
        };
    }

    @Override
    public void run() {
        HashMap<String,String> data = new HashMap<String,String>();
        data.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.Feedback.rawValue());
        // If encryption throws, the plain email is sent under the unencrypted parameter key
        // instead, so exactly one of the two email keys is present.
        try {
            data.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(),Utils.encrypt(AppController.sharedInstance().memberEmail()));
        } catch (Exception e) {
            data.put(Enums.JSONParameter.MemberEmail.rawValue(),AppController.sharedInstance().memberEmail());
        }
        // Concatenating onto "" turns the numeric trip and member ids into the String values the
        // map requires.
        data.put(Enums.JSONParameter.TripId.rawValue(),""+AppController.sharedInstance().tripID());
        data.put(Enums.JSONParameter.MemberID.rawValue(),""+AppController.sharedInstance().memberId());
        
        try {
            // Same fallback as the email: the plain UUID goes under its own key when encryption
            // fails.
            data.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(),Utils.encrypt(AppController.sharedInstance().memberUUID()));
        } catch (Exception e) {
            data.put(Enums.JSONParameter.MemberUUID.rawValue(),AppController.sharedInstance().memberUUID());
        }
        
        // The feedback fields go under the short keys fn, fe and fd exactly as passed to the
        // constructor.
        data.put("fn", name);
        data.put("fe", email);
        data.put("fd", details);
        // Current time in milliseconds, so each request carries a different rand value.
        data.put("rand", ""+new Date().getTime());
        // The request runs on its own thread, so run() returns at once and the outcome arrives
        // later through postHandler.
        new DataManagerPostRequest(true, data, postHandler).start();
    }
    
    public void runWas() {
        // Appends onto the inherited builder, so the final URL is whatever the builder already
        // holds plus these pairs.
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(Enums.JSONAction.Feedback.rawValue());
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(AppController.sharedInstance().tripID());
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
        secureUrlBuilder.append("=");
        try {
            // The encrypted value is URL-encoded because it goes into a query string; if
            // encryption or encoding fails, the key is left with an empty value.
            secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()),"utf-8"));
        } catch (Exception e1) {
            Utils.error(TAG, "Trouble adding email",e1);
        }
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
        secureUrlBuilder.append("=");
        try {
            secureUrlBuilder.append(AppController.sharedInstance().memberId());
        } catch (Exception e1) {
            Utils.error(TAG, "Trouble adding email",e1);
        }
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
        secureUrlBuilder.append("=");
        try {
            secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()),"utf-8"));
        } catch (Exception e1) {
            Utils.error(TAG, "Trouble adding email",e1);
        }
        
        
        // User-entered text is URL-encoded so characters such as & or = cannot split the query.
        secureUrlBuilder.append("&fn=");
        try {
            secureUrlBuilder.append( URLEncoder.encode(name, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Utils.error(TAG, "trouble adding name", e);
        }
        
        secureUrlBuilder.append("&fe=");
        try {
            secureUrlBuilder.append( URLEncoder.encode(email, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Utils.error(TAG, "trouble adding email", e);
        }
        
        
        secureUrlBuilder.append("&fd=");
        try {
            secureUrlBuilder.append( URLEncoder.encode(details, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            Utils.error(TAG, "trouble adding details", e);
        }
        
        secureUrlBuilder.append("&rand=");
        secureUrlBuilder.append(new Date().getTime());
        
        
        
        // Blocking fetch on the calling thread; a null result skips straight to failure 2.
        JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
        if(json!=null){
            boolean hasReached = false;
            try {
                hasReached = json.getBoolean("HasReachedMantic");
            } catch (JSONException e) {
            }
            // Same outcome rules as postHandler: code 1 with the id in the Bundle, code 3 when the
            // id is missing, code 2 otherwise.
            if(hasReached){
                String id = Utils.getStringFromJSON(json, "id", null);
                if(id!=null){
                    Message msg = new Message();
                    Bundle data = new Bundle();
                    data.putString("id", id);
                    msg.setData(data);
                    msg.what = 1;
                    handler.sendMessage(msg);
                    return;
                }
                else{
                    handler.sendEmptyMessage(3);
                    return;
                }
            }
        }
        handler.sendEmptyMessage(2);
    }
}
