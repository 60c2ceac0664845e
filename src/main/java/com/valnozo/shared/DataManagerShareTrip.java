/*
 * Sends a share-trip request to the server and turns the reply into a code on the caller's
 * handler. run builds a parameter map and posts it through DataManagerPostRequest. The map holds
 * the trip id, member id and UUID from AppController, plus the name and email given to the
 * constructor. The reply comes back to postHandler, which parses it. runWas builds the same
 * request as a query string on the inherited secureUrlBuilder and parses the fetched JSON inline.
 * A parsed reply gives 1 with a "message" string, 3 when the server flag is set but carries no
 * message, or 2 when the flag is false or missing.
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

public class DataManagerShareTrip
extends DataManager
{
	private static String TAG = "DataManagerShareTrip";
	
	private String email;
	private String name;
	
	private Activity parent;
	private Handler handler;
	private Handler postHandler;
	private Context context;
	
	public DataManagerShareTrip(Activity parent, Handler handler, Context context, String name, String email)
	{
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.name = name;
		this.email = email;
		
		
		// The no-argument Handler constructor binds this handler to the Looper of the thread
		// running the constructor. That thread must have a Looper, and handleMessage runs there
		// rather than on the request's thread.
		postHandler = new Handler()
		{

			@Override
			public void handleMessage(Message msg) 
			{
				// A post reply is expected as what 1 carrying the raw JSON text under "jsonKey";
				// any other what is reported as 2.
				if(msg.what == 1)
				{
					String string = msg.getData().getString("jsonKey");
					if(string != null)
					{
						JSONObject jsonObject = null;
						try
						{
							jsonObject = new JSONObject(string);
						}
						catch (JSONException je)
						{
							Utils.error(TAG, je.getMessage(), je);
							jsonObject = null;
						}
						if(jsonObject != null)
						{
							// A missing or non-boolean flag leaves this false and the reply falls
							// through to 2. For example,
							// {"HasReachedMantic":true,"message":"Sent"} gives 1 with "Sent", and
							// {"HasReachedMantic":true} gives 3.
							boolean hasReachedMantic = false;
							try
							{
								hasReachedMantic = jsonObject.getBoolean("HasReachedMantic");
							}
							catch(JSONException e){}
							if(hasReachedMantic)
							{
								String message = Utils.getStringFromJSON(jsonObject, "message", null);
								if(message != null)
								{
									Message msg2 = new Message();
									Bundle data = new Bundle();
									data.putString("message", message);
									msg2.setData(data);
									msg2.what = 1;
									handler.sendMessage(msg2);
									// The returns keep the fall-through 2 below from also being
									// sent after a 1 or 3.
									return;
									
								}
								else
								{
									handler.sendEmptyMessage(3);
									return;
								}
							}
						}
						
						handler.sendEmptyMessage(2);
					}
				}
				else
				{
					handler.sendEmptyMessage(2);
				}
			}
		};
	}
	
	
	public void run()
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.ShareTrip.rawValue());
		try
		{
			// If Utils.encrypt throws, the plain key is sent with the raw value instead, so the
			// server receives one of the two keys for each identifier.
			params.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(email));
		}
		catch(Exception e)
		{
			params.put(Enums.JSONParameter.MemberEmail.rawValue(), email);
		}
		
		params.put(Enums.JSONParameter.TripId.rawValue(), ""+AppController.sharedInstance().tripID());
		params.put(Enums.JSONParameter.MemberID.rawValue(), ""+AppController.sharedInstance().memberId());
		
		
		try 
		{
			params.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		}
		catch(Exception e)
		{
			params.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
			// The constructor's email is sent a second time, unencrypted, under "email" beside
			// "name".
			params.put("name", name);
		params.put("email", email);
		// The current time in milliseconds goes in "rand", so each request carries a value that
		// differs from earlier ones.
		params.put("rand", ""+new Date().getTime());
		// The reply is delivered to postHandler, which turns it into the code sent to the caller's
		// handler.
		DataManagerPostRequest postRequest = new DataManagerPostRequest(true, params, postHandler);
		postRequest.start();
	}
	
	public void runWas()
	{
		// Appends "&key=value" pairs to the inherited builder, with encrypted values URL-encoded
		// as UTF-8. A value whose encryption throws is logged and leaves its key with an empty
		// value. The member-email value here comes from AppController, not from the constructor's
		// email.
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.ShareTrip.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.TripId.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(AppController.sharedInstance().tripID());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try
		{
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding email", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		try
		{
			secureUrlBuilder.append(AppController.sharedInstance().memberId());
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding email", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try
		{
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding member email", e);
		}
		secureUrlBuilder.append("&name=");
		try
		{
			secureUrlBuilder.append(URLEncoder.encode(name, "UTF-8"));
		}
		catch(UnsupportedEncodingException e)
		{
			Utils.error(TAG, "trouble adding name", e);
		}
		secureUrlBuilder.append("&email=");
		try
		{
			secureUrlBuilder.append(URLEncoder.encode(email, "UTF-8"));
		}
		catch(UnsupportedEncodingException e)
		{
			Utils.error(TAG, "trouble adding email", e);
		}
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		// The fetch returns its JSON directly, so the thread calling runWas waits for it. A null
		// result skips the checks below and is reported as 2.
		JSONObject jsonObject = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		if(jsonObject != null)
		{
			boolean hasReachedMantic = false;
			try
			{
				hasReachedMantic = jsonObject.getBoolean("HasReachedMantic");
			}
			catch(JSONException e){}
			if(hasReachedMantic)
			{
				String message = Utils.getStringFromJSON(jsonObject, "message", null);
				if(message != null)
				{
					Message msg = new Message();
					Bundle data = new Bundle();
					data.putString("message", message);
					msg.setData(data);
					msg.what = 1;
					handler.sendMessage(msg);
					return;
					
				}
				else
				{
					handler.sendEmptyMessage(3);
					return;
				}
			}
		}
		
		handler.sendEmptyMessage(2);
	}

}
