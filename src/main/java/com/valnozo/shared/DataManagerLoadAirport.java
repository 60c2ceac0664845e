/*
 * Fetches the airport guide for one terminal and direction, stores the reply in AppController and
 * reports to the caller's handler. run() builds the query on the inherited secureUrlBuilder and
 * fetches the JSON synchronously. It sends code 6 with the first server error, code 1 after
 * storing a reply that names an IATA code, and code 2 in every other case.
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

public class DataManagerLoadAirport extends DataManager{
    
    private static String TAG = "DataManagerCurrency";
    private Handler handler;
    private Context context;
    private Activity parent;
    private String direction;
    private long terminalId;

    public DataManagerLoadAirport(Activity theparent, Handler handler, Context context, long terminalId, String direction) {
        super();
        this.parent = theparent;
        this.handler = handler;
        this.context = context;
        this.terminalId = terminalId;
        this.direction = direction;
        
    }
    
    
    @Override
    public void run() {
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(Enums.JSONAction.GetAirportGuide.rawValue());
        
        // Unlike the agency guide request, trip id, terminal id, direction and UUID are always
        // appended; a null direction or UUID is written as the text "null" by StringBuilder.
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(AppController.sharedInstance().tripID());
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.TerminalId.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(terminalId);
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.Direction.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(direction);
        
        secureUrlBuilder.append("&");
        secureUrlBuilder.append(Enums.JSONParameter.MemberUUID.rawValue());
        secureUrlBuilder.append("=");
        secureUrlBuilder.append(AppController.sharedInstance().memberUUID());
        
        
        // flags telling the server how the trip is being viewed
        if(AppController.sharedInstance().tripViewedAsShared){
            secureUrlBuilder.append("&rbs=true");
        }
        if(AppController.sharedInstance().tripViewedAsBooker){
            secureUrlBuilder.append("&rbb=true");
        }
        
        secureUrlBuilder.append("&rand=");
        secureUrlBuilder.append(new Date().getTime());
        
        // Blocking network call; a null result leads straight to code 2.
        JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
        boolean result = false;
        
        if(json!=null){
            boolean hasReached = false;
            try{
                hasReached = json.getBoolean("HasReachedMantic");
            }catch(JSONException e){}
            if(hasReached){
                JSONArray errors = null;
                try{
                    errors = json.getJSONArray("errors");
                }catch(JSONException e){}
                // Only the first error string is forwarded, under "error" with code 6.
                if(errors!=null && errors.length()>0){
                    if(errors!=null && errors.length()>0){
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        try {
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
                    // The presence of an "iata" string is what marks a reply as a usable airport
                    // guide.
                    String iata = Utils.getStringFromJSON(json, "iata", null);
                    if(iata!=null){
                        // The full reply is stored along with the terminal id and direction before
                        // code 1 goes out.
                        AppController.sharedInstance().setAirportJSON(json,terminalId,direction,parent);
                        result = true;
                        // Code 1 carries no data, so the receiver has to read the airport from
                        // AppController.
                        handler.sendEmptyMessage(1);
                        return;
                    }
                }
            }
        }
        
        // Reached for no reply, an unreached flag or a reply without iata; each of these gives
        // code 2.
        if(!result){
            handler.sendEmptyMessage(2);
        }
        else{
            handler.sendEmptyMessage(2);
        }
    }
}
