/*
 * Fetches the travel-agent guide, optionally for an agency code, stores it in AppController and
 * reports the result to the caller's handler. run() builds a query on the inherited
 * secureUrlBuilder from AppController state and fetches the JSON synchronously. It sends code 6
 * with the server's first error, or code 1 with the code after storing the guide; every other
 * outcome sends code 2.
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

public class DataManagerLoadAgencyGuide extends DataManager{

    private static String TAG = "DataManagerLoadAgencyGuide";
    private Handler handler;
    private Context context;
    private Activity parent;
    private String code;

    public DataManagerLoadAgencyGuide(Activity theparent, Handler handler, Context context, String code) {
        super();
        parent = theparent;
        this.handler = handler;
        this.context = context;
        this.code = code;
    }


    @Override
    public void run() {

        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(Enums.JSONAction.GetTravelAgentGuide.rawValue());

        secureUrlBuilder.append("&");
        
        // The member id is only sent when it is above -1; the trip id below follows the same rule.
        if(AppController.sharedInstance().memberId()>-1){
            secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
            secureUrlBuilder.append("=");
            try {
                secureUrlBuilder.append(AppController.sharedInstance().memberId());
            } catch (Exception e1) {
                Utils.error(TAG, "Trouble adding memberId", e1);
            }
        }
        
        if(AppController.sharedInstance().tripID()>-1){
            secureUrlBuilder.append("&");
            secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
            secureUrlBuilder.append("=");
            secureUrlBuilder.append(AppController.sharedInstance().tripID());
        }
        
        // The agency code goes under aac only when one was given; a null code requests without it.
        if(code!=null){
            secureUrlBuilder.append("&aac=");
            secureUrlBuilder.append(code);
        }
        
        // The UUID pair is added only when AppController has a UUID.
        if(AppController.sharedInstance().memberUUID()!=null){
            secureUrlBuilder.append("&");
            secureUrlBuilder.append(Enums.JSONParameter.MemberUUID.rawValue());
            secureUrlBuilder.append("=");
            secureUrlBuilder.append(AppController.sharedInstance().memberUUID());
        }
	
        // flags telling the server how the trip is being viewed
        if(AppController.sharedInstance().tripViewedAsShared){
            secureUrlBuilder.append("&rbs=true");
        }
        if(AppController.sharedInstance().tripViewedAsBooker){
            secureUrlBuilder.append("&rbb=true");
        }
        
        // Current time in milliseconds, so each request URL differs.
        secureUrlBuilder.append("&rand=");
        secureUrlBuilder.append(new Date().getTime());

        // Blocking network call, so run() is expected to execute off the UI thread.
        JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
        boolean result = false;

        if(json!=null){
            boolean hasReached = false;
            try{
                hasReached = json.getBoolean("HasReachedMantic");
            }catch(JSONException e){}
            // Only a reply flagged as reached is examined further; a missing flag counts as false.
            if(hasReached){
                JSONArray errors = null;
                try{
                    // A missing "errors" array leaves errors null, which is treated the same as an
                    // empty list.
                    errors = json.getJSONArray("errors");
                }catch(JSONException e){}
                if(errors!=null && errors.length()>0){
                    if(errors!=null && errors.length()>0){
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        try {
                            // Only the first error string is forwarded, under "error" with code 6.
                            data.putString("error", (String)errors.get(0));
                        } catch (JSONException e) {
                            data.putString("error","");
                        }
                        msg.setData(data);
                        msg.what = 6;
                        handler.sendMessage(msg);
                        return;
                    }
                }
                else{
                    // Success requires a "travelAgentGuide" object, but the whole reply is passed
                    // to AppController.
                    JSONObject travelAgentGuideJSON = Utils.getObjectFromJSON(json, "travelAgentGuide");
                    if(travelAgentGuideJSON!=null){
                        // AppController is updated before code 1 is sent, so a receiver reading
                        // the guide on code 1 finds it stored.
                        AppController.sharedInstance().setAgencyguideJSON(json, code, parent);
                        result = true;
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("code", code);
                        msg.setData(data);
                        msg.what = 1;
                        handler.sendMessage(msg);
                        return;
                    }
                }
            }
        }

        // Any path that did not return above, such as no reply, an unreached flag or no guide
        // object, ends in code 2.
        if(!result){

            handler.sendEmptyMessage(2);
        }
        else{

            handler.sendEmptyMessage(2);
        }
    }
}
