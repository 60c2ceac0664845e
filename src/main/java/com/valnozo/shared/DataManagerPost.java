/*
 * Worker thread that POSTs a JSON body and turns the reply into handler message codes. With an
 * action, it first adds a metadata object holding that action to the body. The target is the given
 * URL, or Utils.baseURL(true) when none is given. A "pdfs" type is judged by a status field (1 or
 * 6 with errors); any other type is judged by metadata.success, sending 1 with a localized created
 * or updated message, or 6. A failed connection or an unparseable reply also gives 6.
 */
package com.valnozo.shared;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerPost extends Thread {
    /**
     * Body to send; run() adds a "metadata" entry to this same object, so the caller's JSONObject
     * is changed.
     */
    JSONObject json;
    String action;
    Handler handler;
    String type;
    String urlString;
    private static final String TAG = "DataManagerPost";
    
    /**
     * Short form: an empty type selects the metadata-based reply handling, and a null URL selects
     * the base URL.
     */
    public DataManagerPost(JSONObject jsonIn, String actionIn, Handler handlerIn) {
        super();
        json = jsonIn;
        action = actionIn;
        handler = handlerIn;
        type="";
        urlString = null;
    }
    public DataManagerPost(JSONObject jsonIn, String actionIn, Handler handlerIn, String typeIn, String urlStringIn) {
        super();
        json = jsonIn;
        action = actionIn;
        handler = handlerIn;
        type = typeIn;
        urlString = urlStringIn;
    }
    
    @Override
    public void run() {
        
        if(action!=null){
            // The action is stored under "a" in the metadata; a failure here is only logged and
            // the request still goes out.
            JSONObject metadata = Utils.createMetaData();
            try {
                metadata.put("a", action);
            } catch (JSONException e1) {
                Utils.error(TAG, e1.getMessage());
            }
            try {
                json.put("metadata", metadata);
            } catch (JSONException e2) {
                Utils.error(TAG, e2.getMessage());
            }
        }
        
        HttpURLConnection urlConnection=null;
        URL url;
        try {
        	
        	// A null or empty urlString falls back to the base URL.
        	if(urlString!=null && urlString.length()!=0){
        		url = new URL(urlString);
        	}
        	else{
        		url = new URL(Utils.baseURL(true));
        	}
        	
        	
            
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true);
            urlConnection.setUseCaches (false);
            urlConnection.setRequestProperty("Content-Type","application/json");
            urlConnection.setRequestProperty("Accept-Charset", "UTF-8");
            urlConnection.connect();
            
            DataOutputStream output = new DataOutputStream (urlConnection.getOutputStream ());
            // The body is encoded explicitly as UTF-8 to match the declared charset.
            byte[] utf8 = json.toString().getBytes("utf-8");
            output.write(utf8);
            output.flush ();
            output.close ();
            
            
            StringBuilder stringBuilder = new StringBuilder();
            
            // For a non-200 status the body is not read, so stringBuilder stays empty, parsing
            // fails and code 6 is sent.
            int HttpResult =urlConnection.getResponseCode();
            if(HttpResult ==HttpURLConnection.HTTP_OK){
                BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream(),"utf-8"));
                
                String line = null;
                while ((line = br.readLine()) != null) {
                    
                    // Lines are rejoined with "\n", which leaves the JSON text intact.
                    stringBuilder.append(line + "\n");
                }
                br.close();
                Utils.debug(TAG, ""+stringBuilder.toString());
            }else{
                Utils.debug(TAG, urlConnection.getResponseMessage());
            }
            
            JSONObject jsonReturn = null;
            try {
                // An empty or malformed body throws here and leaves jsonReturn null, which gives
                // code 6.
                jsonReturn = new JSONObject(stringBuilder.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(jsonReturn!=null){
                
                // The type must equal "pdfs" exactly; a null type goes to the metadata branch.
                if(type!=null && type.equals("pdfs")){
                    
                    String status = Utils.getStringFromJSON(jsonReturn, "status", "");
                    // A missing status defaults to "", which is not "OK", so code 6 is sent with
                    // the "errors" text, or "" when that is absent.
                    if(status.equals("OK")){
                        handler.sendEmptyMessage(1);
                    }
                    else{
                        String errors = Utils.getStringFromJSON(jsonReturn, "errors", "");
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("errors", errors);
                        msg.setData(data);
                        msg.what = 6;
                        handler.sendMessage(msg);
                    }
                    
                }
                else{
                    JSONObject metadata = Utils.getObjectFromJSON(jsonReturn, "metadata");
                    boolean success = false;
                    boolean edited = false;
                    long tripId = -1;
                    // Without metadata, success stays false and the result is code 6.
                    if(metadata!=null){
                        success = Utils.getBoolFromJSON(metadata, "success", false);
                        edited = Utils.getBoolFromJSON(metadata, "edited", false);
                        tripId = Utils.getLongFromJSON(metadata, "tripId", -1);
                    }
                    if(success){
                        String message = "Successfully created trip";
                        // The English text is only a fallback for when no application context is
                        // available.
                        if(AppController.getContext()!=null){
                            message = AppController.getContext().getString(R.string.alert_successfully_created_trip);
                        }
                        // Edited overrides created: a reply with both success and edited true
                        // yields the updated message.
                        if(edited){
                            message = "Successfully updated trip";
                            if(AppController.getContext()!=null){
                                message = AppController.getContext().getString(R.string.alert_successfully_updated_trip);
                            }
                        }
                        Message msg = new Message();
                        Bundle data = new Bundle();
                        data.putString("message", message);
                        msg.setData(data);
                        msg.what = 1;
                        handler.sendMessage(msg);
                    }
                    else{
                        handler.sendEmptyMessage(6);
                    }
                }
            }
            else{
                handler.sendEmptyMessage(6);
            }
            
            output.close();
            
            
        } catch (IOException e) {
            e.printStackTrace();
            handler.sendEmptyMessage(6);
        }
        finally{
            // Runs on every path, including failures, so the connection is always released.
            if(urlConnection!=null){
                urlConnection.disconnect();
            }
        }
    }
}
