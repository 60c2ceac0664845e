/*
 * Sends the member's coordinates and optional address to the server, then turns the reply into
 * integer codes for the caller's Handler. run puts the parameters in a map and hands it to a
 * DataManagerPostRequest, whose result reaches postHandler. runWas builds a query string on the
 * inherited secureUrlBuilder and reads the reply on the calling thread. Both paths then decide the
 * same way: a reply with HasReachedMantic true and no errors gives code 1 or 3 from its boolean
 * status. A non-empty errors array gives code 6 with the first entry under "error", and anything
 * else gives code 2.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerReportLocation extends DataManager
{	
	private static String TAG = "DataManagerReportLocation";
	
	double latitude;
	double longitude;
	String address;
	private Context context;
	private Activity parent;
	private Handler handler;
	/**
	 * Created with the no-argument Handler constructor, so it is bound to the Looper of the thread
	 * that runs this constructor, and that thread must have one.
	 */
	private Handler postHandler;
	
	public DataManagerReportLocation(Activity parent, Handler handler, Context context, double latitude, double longitude, String address)
	{
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.latitude = latitude;
		this.longitude = longitude;
		this.address = address;
		
		postHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				// Any POST result other than 1 goes on as code 2. For code 1, the string under
				// jsonKey is the reply's JSON text and is parsed directly. When that string is
				// missing, nothing is sent to handler.
				if (msg.what == 1)
				{
					Bundle data = msg.getData();
					String jsonKey = data.getString("jsonKey");
					if (jsonKey != null)
					{
						JSONObject json = null;
						// A parse failure is only logged; json stays null and the reply ends as
						// code 2.
						try
						{
							json = new JSONObject(jsonKey);
						} catch (JSONException e)
						{
							Utils.error(TAG, e.getMessage(), e);
						}
						boolean errorDetected = false;
						if (json != null)
						{
							boolean hasReached = false;
							// A missing or non-boolean key makes getBoolean throw, which leaves
							// hasReached false and also ends as code 2.
							try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
							
							if (hasReached)
							{			
								JSONArray errors = null;
								
								// A missing or non-array errors value leaves errors null, and it
								// is treated like an empty list.
								try { errors = json.getJSONArray("errors"); } catch (JSONException e) { }
													
								if (errors == null || errors.length() == 0) {
									boolean status = Utils.getBoolFromJSON(json, "status", false);
									if (status)
									{
										handler.sendEmptyMessage(1);
									}
									else
									{
										handler.sendEmptyMessage(3);	
									}		
									
									// errorDetected true here means a result code was already
									// sent, so the fallback code 2 below is skipped.
									errorDetected = true;
								} else if (errors != null && errors.length() > 0) {
									Message message = new Message();
									Bundle bundle = new Bundle();
									try {
										// Only the first error is forwarded; for example, errors
										// ["x","y"] sends code 6 with error "x".
										String errorStr = (String)errors.get(0);
										bundle.putString("error", errorStr);
									} catch (JSONException e) {
										bundle.putString("error", "");
									}
									message.setData(bundle);
									message.what = 6;
									handler.sendMessage(message);
									
									return;
								}
							}
						}
						
						if (errorDetected == false)
						{
							handler.sendEmptyMessage(2);
						}
					}
				} else {
					handler.sendEmptyMessage(2);
				}
				
			}
		};
	}
	
	@Override
	public void run()
	{
		HashMap<String, String> settings = new HashMap<String, String>();
		settings.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.ReportLocation.rawValue());
		settings.put(Enums.JSONParameter.MemberID.rawValue(), AppController.sharedInstance().memberId() + "");

		// If encryption throws, the plain UUID is sent under the unencrypted MemberUUID name
		// instead.
		try { 
			String encUUID = Utils.encrypt(AppController.sharedInstance().memberUUID());
			settings.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), encUUID);
		} catch (Exception e) {
			settings.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
		
		settings.put("latitude", this.latitude + "");
		settings.put("longitude", this.longitude + "");
		if (this.address != null && this.address.length() > 0) {
			settings.put("address", this.address + "");
		}
		
		settings.put("rand", new Date().getTime() + "");
		
		// start() returns before any reply is known, and the outcome is handled in postHandler,
		// not here.
		DataManagerPostRequest postTask = new DataManagerPostRequest(true, settings, postHandler);
		postTask.start();
	}
	
	public void runWas()
	{	
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.ReportLocation.rawValue());
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		// If memberId throws, the error is logged and the parameter goes out with an empty value.
		try { 
			secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding member id", e);
		}
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try { 
			secureUrlBuilder.append(URLEncoder.encode(AppController.sharedInstance().memberUUID(), "UTF-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding uuid", e);
		}
		
		secureUrlBuilder.append("&latitude=");
		secureUrlBuilder.append(this.latitude);
		secureUrlBuilder.append("&longitude=");
		secureUrlBuilder.append(this.longitude);
		try {
		// A null or empty address leaves out the whole address parameter; otherwise it is
		// URL-encoded as UTF-8.
		if (this.address != null && this.address.length() > 0) 
			secureUrlBuilder.append("&address=").append(URLEncoder.encode(this.address, "UTF-8"));
		} catch (UnsupportedEncodingException e) { Utils.error(TAG, "trouble adding address to URL", e); }
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		
		JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean errorDetected = false;
		if (json != null)
		{
			boolean hasReached = false;
			try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
			
			if (hasReached)
			{			
				JSONArray errors = null;
				
				try { errors = json.getJSONArray("errors"); } catch (JSONException e) { }

								
				if (errors == null || errors.length() == 0) {
					boolean status = Utils.getBoolFromJSON(json, "status", false);
					
					if (status)
					{
						// Only this path stores the successful reply through setCurrencyJSON
						// before it sends code 1.
						AppController.sharedInstance().setCurrencyJSON(json);
						handler.sendEmptyMessage(1);
					}
					else
					{
						handler.sendEmptyMessage(3);	
					}			
					
					errorDetected = true;
				} else if (errors != null && errors.length() > 0) {
										
					Message message = new Message();
					Bundle bundle = new Bundle();
					try {
						String errorStr = (String)errors.get(0);
						bundle.putString("error", errorStr);
					} catch (JSONException e) {
						bundle.putString("error", "");
					}
					message.setData(bundle);
					message.what = 6;
					handler.sendMessage(message);
					
					return;
				}
			}
		}
		
		// Reached with errorDetected false when json is null or HasReachedMantic is not true, and
		// both cases give code 2.
		if (errorDetected == false)
		{
			handler.sendEmptyMessage(2);
		}
	}
}
