/*
 * Posts one memo's text, id and delete flag to the server from a background thread and reports the
 * outcome to a Handler. run builds a form-encoded body from the constructor's values plus brand,
 * language, member and trip values read from shared singletons, writes it to the appjson path
 * under the server web domain, then parses the reply as JSON. A reply with a message yields what 1
 * and the text in the data bundle. A reply with errors, an unparsable reply or an exception during
 * the exchange yields what 6.
 */
package com.valnozo.shared;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.valnozo.shared.Enums.JSONAction;
import com.valnozo.shared.Enums.JSONParameter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerPostMemo extends Thread
{
    private static final String TAG = "DataManagerPost";
    /**
     * Target for the result message; run posts to it from this worker thread, so the Handler's own
     * Looper decides which thread handles the outcome.
     */
    Handler handler;
    String content = null;
    /**
     * Sent verbatim as memoId, so the default goes out as memoId=-1 when the caller passes no
     * other id.
     */
    long id = -1;
    /**
     * Serialized as the literal text delete=true or delete=false, never omitted.
     */
    boolean delete = false;
    
    public DataManagerPostMemo(String s, long _id, boolean _delete, Handler h){
        content = s;
        id = _id;
        delete = _delete;
        handler = h;
    }
    
    /**
     * Does all building, sending and parsing on this thread; call start, not run, to keep the
     * network work off the caller's thread.
     */
    public void run() {
        StringBuilder paramsBuf = new StringBuilder();
        paramsBuf.append(JSONParameter.Brand.rawValue()).append("=");
        paramsBuf.append(VersionConstants.sharedinstance().brand());
        paramsBuf.append("&").append(JSONParameter.SubBrand.rawValue()).append("=");
        paramsBuf.append(AppController.sharedInstance().subBrand());
        // Only English and German are forwarded; for any other default language the lang key is
        // left out of the body entirely.
        String lang = Locale.getDefault().getLanguage();
        if (lang.equalsIgnoreCase("en") || lang.equalsIgnoreCase("de"))
        {
        	paramsBuf.append("&lang=").append(lang);
        }
        paramsBuf.append("&").append(JSONParameter.Action.rawValue()).append("=").append(JSONAction.Memo.rawValue());
        paramsBuf.append("&content=");
        
        try{
        // Encoding keeps '&' and '=' in memo text from splitting the form body, e.g. "a&b c"
        // becomes "a%26b+c".
        paramsBuf.append(URLEncoder.encode(content, "utf-8"));
        }
        catch(UnsupportedEncodingException uee){
            Utils.error(TAG, "Trouble adding content", uee);
        }
        
        paramsBuf.append("&memoId=");
        paramsBuf.append(id);
        
        if (delete) paramsBuf.append("&delete=true");
        else paramsBuf.append("&delete=false");
        
        paramsBuf.append("&").append(JSONParameter.MemberEmail.rawValue()).append("=");
        try{
        // Any exception here, including one from a null email, is logged and the key is sent with
        // an empty value instead of ending the request.
        paramsBuf.append(URLEncoder.encode(AppController.sharedInstance().memberEmail(), "utf-8"));
        }
        catch(Exception e){
            Utils.error(TAG, "Trouble adding email", e);
        }
        
        paramsBuf.append("&").append(JSONParameter.MemberID.rawValue()).append("=");
        try{
        paramsBuf.append(AppController.sharedInstance().memberId());
        }
        catch(Exception e){
            Utils.error(TAG, "Trouble adding memberId", e);
        }
        
        // Same pattern as the email: on failure the uuid key stays in the body with nothing after
        // '='.
        paramsBuf.append("&").append(JSONParameter.MemberUUID.rawValue()).append("=");
        try{
        paramsBuf.append(URLEncoder.encode(AppController.sharedInstance().memberUUID(), "utf-8"));
        }
        catch(Exception e){
            Utils.error(TAG, "Trouble adding uuid", e);
        }
        
        paramsBuf.append("&").append(JSONParameter.TripId.rawValue()).append("=");
        paramsBuf.append(AppController.sharedInstance().tripID());
        
        paramsBuf.append("&rand=");
        Date date = new Date();
        // Current epoch milliseconds, so two posts of the same memo always differ in at least this
        // field.
        paramsBuf.append(date.getTime());
        
        Utils.debug(TAG, VersionConstants.sharedinstance().serverWebDomain() + "/mp/appjson");
        Utils.debug(TAG, paramsBuf.toString());
        
        HttpURLConnection urlConnection = null;
        
        try {
            URL url = new URL(VersionConstants.sharedinstance().serverWebDomain() + "/mp/appjson"); // here is your URL path
            urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.setDoInput(true);
            urlConnection.setDoOutput(true); 
            urlConnection.setUseCaches(false);
            urlConnection.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8" ); 
            urlConnection.setRequestProperty( "Accept-Charset", "UTF-8");
            urlConnection.setRequestProperty( "Charset", "UTF-8");
            // Content-Length counts UTF-8 bytes, not characters; "é" is one char but two bytes, so
            // the string length would undercount it.
            byte[] paramBytes = paramsBuf.toString().getBytes("utf-8");
            urlConnection.setRequestProperty( "Content-Length", Integer.toString( paramBytes.length ));
            urlConnection.setUseCaches( false );


            urlConnection.connect();
            OutputStream os = urlConnection.getOutputStream();
            os.write(paramBytes);
            os.flush();

            os.close();
            
            StringBuilder rdr = new StringBuilder();
            String msg = null;

            // On a non-200 status the body is not read. rdr stays empty, parsing fails, and this
            // path sends an empty message with what 6.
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
                // An empty body, as after a non-200 status, throws here and takes the catch branch
                // below.
                rdrObj = new JSONObject(rdr.toString());
            }
            catch (JSONException jsone)
            {
                jsone.printStackTrace();
                // After this message rdrObj is still null, so the block below is skipped and no
                // second message is sent.
                handler.sendEmptyMessage(6);
            }

            if(rdrObj != null)
            {
            	Utils.debug(TAG, rdrObj.toString());
            	
            	String errors = null;
            	JSONArray jA = null;
            	try
                {
            	    // The errors field may be an array, whose first entry is taken, or a plain
            	    // string read next; a missing key leaves errors null.
            	    jA = rdrObj.getJSONArray("errors");
                }
                catch (JSONException jsone)
                {
                    
                }
            	if(jA != null){
            	    try
                    {
            	        errors = jA.getString(0);
                    }
                    catch (JSONException jsone)
                    {
                        
                    }
            	}
            	if(errors == null){
            	    try
                    {
            	        errors = rdrObj.getString("errors");
                    }
                    catch (JSONException jsone)
                    {
                        
                    }
            	}
            	try
                {
            		msg = rdrObj.getString("message");
                }
                catch (JSONException jsone)
                {
                    
                }
            	
            	// The errors check runs second, so a reply with both message and errors ends as
            	// what 6 with both strings in the bundle; with neither, what keeps its default 0
            	// and the bundle is empty.
            	Message m = new Message();
            	Bundle d = new Bundle();
            	if(msg != null){
            		d.putString("message", msg);
            		m.what = 1;
            	}
                if(errors != null){
                    d.putString("error", errors);
                    m.what = 6;
                }
            	m.setData(d);
            	handler.sendMessage(m);
                
            }


        }catch (final Exception e) {
        	e.printStackTrace();
        	// Covers connection, write and read failures, reported as an empty what 6 message with
        	// no bundle.
        	handler.sendEmptyMessage(6);
        } finally {
            // Runs on every exit path, so the connection is released even after a failure.
            if (urlConnection != null) urlConnection.disconnect();
        }
    }
}
