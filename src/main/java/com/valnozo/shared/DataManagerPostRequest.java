/*
 * Sends a form-encoded POST from a background thread and hands the JSON reply to a Handler. run
 * picks the target URL, merges the values from standardParams with the caller's extra map, encodes
 * the result into one body, posts it, and reads the reply only on HTTP 200. A reply that parses as
 * a JSON object is sent back as a string under jsonKey with what 1. Anything else, including an
 * I/O failure, produces an empty what 6 message. standardParams is public and static, so other
 * code can read the same locale, device and app values without sending a request.
 */
package com.valnozo.shared;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;

import com.valnozo.shared.Enums.JSONParameter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A thread used to perform a network request access.  The class provides an interface for providing the URL and parameters for the 
 * post for the request.
 *
 */
public class DataManagerPostRequest extends Thread
{
	private static final String TAG = "DataManagerPostRequest";
	
	/**
	 * Receives the result message from the worker thread; its Looper decides where the result is
	 * handled.
	 */
	Handler handler;
	
	/**
	 * The url the request is posted to.
	 */
	String urlString;
	
	/**
	 * When false, only extraParameters go into the body.
	 */
	boolean useStandardParams = true;
	/**
	 * Parameters needed to be pushed as a part of the web request.
	 */
	HashMap<String,String> extraParameters = null;
	
	/**
	 * urlString starts null, so unless code in this package sets it before start, the secure base
	 * URL from VersionConstants is used.
	 */
	public DataManagerPostRequest(boolean standardParams, HashMap<String,String> params, Handler h){
		extraParameters = params;
		useStandardParams = standardParams;
		handler = h;
		urlString = null;
	}
	
	public void run() {
	    
	    //Get the common parts
        String baseURL = null;
        if(urlString != null)
        {
            baseURL = urlString;
        }
        else
        {
            baseURL = VersionConstants.sharedinstance().serverSecureBaseURL();
            baseURL = baseURL.replace("?", "");  //just in case
        }
        
        HashMap<String, String> parmMap = new HashMap<String, String>();
        if(useStandardParams){
            Map<String, String> stdHash = standardParams();
            for(String key : stdHash.keySet()){
                parmMap.put(key, stdHash.get(key));
            }
        }
        
        // Extras are merged after the standard set, so a caller key equal to a standard one, such
        // as lang, replaces the standard value.
        if(extraParameters != null)
        {
            //add in the merge of fields..
            Set<String> keys = extraParameters.keySet();
            for(String key : keys){
                parmMap.put(key, extraParameters.get(key));
            }
        }
        
        // count only controls the '&' separator, so the first pair has none. HashMap order is
        // unspecified, so pair order can vary. Example: {a="x y", b=null} encodes as a=x+y&b=null.
        int count = 0;
        StringBuilder msg = new StringBuilder();
        Set<String> keys = parmMap.keySet();
        for(String key : keys){
            if(count > 0){
                msg.append("&");
            }
            msg.append(key);
            msg.append("=");

            try{
                if(parmMap.get(key) != null){
                    msg.append(URLEncoder.encode(parmMap.get(key), "UTF-8"));
                }else{
                    // A null value is sent as the four-letter text "null", not as an empty value.
                    msg.append("null");
                }
            }
            catch(UnsupportedEncodingException e){
                // Fallback sends the raw value unencoded.
                msg.append(parmMap.get(key));
            }

            count++;
        }
        
        HttpURLConnection urlConnection = null;
        
        try {
            URL url = new URL(baseURL); // here is your URL path
            urlConnection = (HttpURLConnection) url.openConnection();

            // Lifts StrictMode limits for this thread only, so network access here is not flagged
            // by the thread policy.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
            
            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true); 
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8" ); 
            urlConnection.setRequestProperty( "Accept-Charset", "UTF-8");


            urlConnection.connect();
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.write(msg.toString().getBytes("utf-8"));
            wr.flush();

            wr.close();
            
            StringBuilder rdr = new StringBuilder();

            // On a non-200 status the body stays unread and rdr stays empty, which makes the parse
            // below fail and leads to what 6.
            if(urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK){
            BufferedReader reader = new BufferedReader( new InputStreamReader(urlConnection.getInputStream(), "utf-8") );
            String line;
            while ((line = reader.readLine()) != null) {
                rdr.append(line + "\n");
            }
            reader.close();
            Utils.debug(TAG, ""+rdr.toString());
            }
            else{
                Utils.debug(TAG, urlConnection.getResponseMessage());
            }
            
            JSONObject rdrObj = null;
            try
            {
                rdrObj = new JSONObject(rdr.toString());
            }
            catch (JSONException jsone)
            {
                jsone.printStackTrace();
            }

            if(rdrObj != null)
            {
                Message m = new Message();
                Bundle d = new Bundle();
                // The object is serialized again with toString, so the receiver gets compact JSON
                // rather than the raw body and must parse the string itself.
                d.putString("jsonKey", rdrObj.toString());
                m.setData(d);
                m.what = 1;
                handler.sendMessage(m);
            }else{ //null
                handler.sendEmptyMessage(6);
            }
        
            wr.close();
        }catch (final IOException e) {
        	e.printStackTrace();
        	handler.sendEmptyMessage(6);
        } finally {
            if (urlConnection != null) urlConnection.disconnect();
        }
	}
	
	/**
	 * Builds a fresh map on each call from the locale, time zone, build fields and app singletons;
	 * most keys whose source is null are left out rather than sent empty.
	 */
	public static HashMap<String,String> standardParams(){
        // send the standard parameters
        
        HashMap<String,String> params = new HashMap<String,String>();
        params.put(JSONParameter.Brand.rawValue(), ""+VersionConstants.sharedinstance().brand());
        params.put(JSONParameter.SubBrand.rawValue(), ""+AppController.sharedInstance().subBrand());
        
        Locale locale = java.util.Locale.getDefault();
        String lang = locale.getLanguage();

        //Override with android string value.
        if (AppController.getContext() != null)
        {
            // A two-letter "language" string resource overrides the device language, e.g. "fr"
            // wins over the locale but "fra" is ignored.
            String val = AppStrings.getStringResourceByName("language", AppController.getContext());
            if (val != null && val.length() == 2)
            {
                lang = val;
            }
        }
        if(lang != null)
            params.put("lang", lang);
        
        // Locale.getCountry returns an empty string rather than null when the locale has no
        // country, so this key can be sent with an empty value.
        String country = locale.getCountry();
        if(country != null)
            params.put("country", country);
        // Underscores are stripped from the shared version, e.g. "3_2_1" is sent as "321".
        params.put("shV",""+AppController.sharedVersion.replace("_", ""));
        params.put("uv", ""+AppController.sharedInstance().updateVersion());
        
        //Add timezone info
        TimeZone tz = TimeZone.getDefault();
        if (tz != null)
        {   
            String tzstr = tz.getID();
            if (tzstr != null)
                params.put("tz", tzstr);
        }
        
        //Mobile info
        params.put("an", "android");
        
        //Add extra fields
        params.put("eTS", Utils.generateEncodedTimestamp());
        
        if (Build.MANUFACTURER != null)
            params.put("pv", Build.MANUFACTURER);
        if (Build.MODEL != null)
            params.put("pm", Build.MODEL);
        
        // rbs and rbb are added only when true; an absent key stands for false.
        if(AppController.sharedInstance().tripViewedAsShared)
        {
        	params.put("rbs", "true");
        }
        if(AppController.sharedInstance().tripViewedAsBooker)
        {
        	params.put("rbb", "true");
        }
        
        VersionSettings vsObj = VersionSettings.sharedInstance(AppController.getContext());
        
        // Sent as the text "true" or "false" from the settings object bound to the app context.
        params.put("ampm", ""+vsObj.isUsesAMPM());
        
        String ignores = AppController.sharedInstance().ignoreTGs();
        // excludeTGs is omitted for a null or empty value.
        if(ignores != null && ignores.length() > 0){
        	params.put("excludeTGs", ignores);
        }
        
        return params;
	}
}
