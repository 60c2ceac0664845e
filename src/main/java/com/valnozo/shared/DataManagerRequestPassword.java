/*
 * Asks the server to start a password reset for an email address and reports the outcome to the
 * caller's Handler as integer codes. run posts the action and the email through a
 * DataManagerPostRequest, and the reply reaches postHandler. runWas fetches the same action on the
 * calling thread through the inherited secureUrlBuilder. Either way, a non-empty errors array
 * gives code 6. A reset link or a message is forwarded as described at the point of use, and
 * otherwise status alone chooses code 1 or 2.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerRequestPassword extends DataManager
{	
	private static String TAG = "DataManagerCurrency";
	
	private Context context;
	/**
	 * The address to reset; when it is null, run and runWas use the member email held by
	 * AppController instead.
	 */
	private String email;
	private Activity parent;
	private Handler handler;
	/**
	 * Bound to the Looper of the thread that runs the constructor, because the no-argument Handler
	 * constructor needs one there.
	 */
	private Handler postHandler;
	
	public DataManagerRequestPassword(Activity parent, Handler handler, Context context, String email)
	{
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.email = email;
		
		postHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				// POST results other than 1 are reported as code 2. A code 1 whose bundle lacks
				// jsonKey sends nothing to handler.
				if (msg.what == 1)
				{
					Bundle data = msg.getData();
					String jsonKey = data.getString("jsonKey");
					if (jsonKey != null)
					{
						JSONObject json = null;
						try
						{
							// jsonKey holds the reply's JSON text itself, not a lookup key.
							json = new JSONObject(jsonKey);
						} catch (JSONException e)
						{
							Utils.error(TAG, e.getMessage(), e);
						}
						boolean errorDetected = false;
						boolean status = false;
						if (json != null)
						{
							boolean hasReached = false;
							try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
							
							if (hasReached)
							{		
								JSONArray errors = null;
								
								try { errors = json.getJSONArray("errors"); } catch (JSONException e) { }
													
								if (errors == null || errors.length() == 0) {
									// The comparison is exact and case-sensitive: status "success"
									// gives true, while "Success" or a missing status gives false.
									status = Utils.getStringFromJSON(json, "status", "").equals("success");
									
									
									// A reset link takes precedence over a message. The link goes out as
									// code 1 under "vtForgotPasswordLink"; the message goes out under "msg"
									// as code 1, or code 3 when status is not "success".
									String vtForgotPasswordLink = Utils.getStringFromJSON(json, "vtForgotPasswordLink", null);
									if (vtForgotPasswordLink != null)
									{
										Message message = new Message();
										Bundle bundle = new Bundle();
										bundle.putString("vtForgotPasswordLink", vtForgotPasswordLink);
										message.setData(bundle);
										message.what = 1;
										handler.sendMessage(message);
										
										return;
									}
									String rawMessage = Utils.getStringFromJSON(json, "message", null);
									if (rawMessage != null) {						
										Message message = new Message();
										Bundle bundle = new Bundle();
										bundle.putString("msg", rawMessage);
										message.setData(bundle);
										message.what = status ? 1 : 3;
										
										handler.sendMessage(message);
										
										return;
									}
								} else if (errors != null && errors.length() > 0) {
									Message message = new Message();
									Bundle bundle = new Bundle();
									try {
										// Only the first entry of errors is forwarded under error.
										// If that entry cannot be read, an empty string is sent.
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
							// any parsed response without a more specific result is reported as success
							// only when status is "success"
							errorDetected = true;
						}
						
						// True here only means the reply parsed as JSON. As in runWas, code 1
						// goes out only when status is "success".
						if (errorDetected)
						{
							// For example, {"HasReachedMantic":true,"status":"success"} with no
							// link or message arrives here and sends code 1. If HasReachedMantic
							// is false, status is never read and code 2 goes out.
							handler.sendEmptyMessage(status ? 1 : 2);
						} else if (errorDetected == false)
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
		settings.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.RequestPassword.rawValue());
		
		// The email is encrypted when possible. If Utils.encrypt throws, the plain address goes
		// under the unencrypted MemberEmail name.
		if (email == null) {
			try { 
				String encEmail = Utils.encrypt(AppController.sharedInstance().memberEmail());
				settings.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), encEmail);
			} catch (Exception e) {
				settings.put(Enums.JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
			}
		} else {
			try { 
				String encEmail = Utils.encrypt(email);
				settings.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), encEmail);
			} catch (Exception e) {
				settings.put(Enums.JSONParameter.MemberEmail.rawValue(), email);
			}
		}
		
		settings.put("rand", new Date().getTime() + "");
	
		DataManagerPostRequest postTask = new DataManagerPostRequest(true, settings, postHandler);
		postTask.start();
	}
	
	public void runWas()
	{
		// The value is always sent under the encrypted parameter name. If encryption or encoding
		// throws, the error is logged and the value after "=" stays empty.
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.RequestPassword.rawValue());
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			if (email == null) {
				secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8")); 
			} else {
				secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(email), "utf-8"));
			}
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		
		// Blocks the calling thread until Utils.getJSONFromUrl returns, and a null result ends as
		// code 2.
		JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean errorDetected = false;
		boolean status = false;
		if (json != null)
		{
			boolean hasReached = false;
			try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
			
			if (hasReached)
			{	
				JSONArray errors = null;
				
				try { errors = json.getJSONArray("errors"); } catch (JSONException e) { }
									
				if (errors == null || errors.length() == 0) {
					status = Utils.getStringFromJSON(json, "status", "").equals("success") ? true : false;
					
					
					String vtForgotPasswordLink = Utils.getStringFromJSON(json, "vtForgotPasswordLink", null);
					if (vtForgotPasswordLink != null)
					{
						Message message = new Message();
						Bundle bundle = new Bundle();
						bundle.putString("vtForgotPasswordLink", vtForgotPasswordLink);
						message.setData(bundle);
						message.what = 1;
						handler.sendMessage(message);
						
						return;
					}
					String rawMessage = Utils.getStringFromJSON(json, "message", null);
					if (rawMessage != null) {						
						Message message = new Message();
						Bundle bundle = new Bundle();
						bundle.putString("msg", rawMessage);
						message.setData(bundle);
						
						if (status)
						{
							message.what = 1;
						}
						else
						{
							message.what = 3;	
						}
						
						handler.sendMessage(message);
						
						return;
					}
					// Reached when the reply has neither a link nor a message, so status alone
					// picks the code sent below.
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
		
		// Both later branches send code 2, so only status matters here. For example, status
		// "success" with no link or message sends code 1.
		if (status)
		{
			handler.sendEmptyMessage(1);
		}
		else if (errorDetected == false)
		{
			handler.sendEmptyMessage(2);
		} else {
			handler.sendEmptyMessage(2);
		}
	}
}
