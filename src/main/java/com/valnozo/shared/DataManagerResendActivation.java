/*
 * Asks the server to resend an activation message for an email address and passes the server's
 * resend_message to the caller's Handler. run posts action "72" with the email and the member's id
 * and UUID through a DataManagerPostRequest, and the reply arrives at postHandler. runWas builds a
 * query string on the inherited secureUrlBuilder and fetches on the calling thread. Either path
 * sends code 1 with the text under "message" only when the reply has HasReachedMantic true and a
 * resend_message. Every other outcome, parse failures included, is reported as code 2.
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

import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerResendActivation extends DataManager
{	
	private static String TAG = "DataManagerResendActivation";
	
	private String email;
	private String name;
	private Context context;
	private Activity parent;
	private Handler handler;
	private Handler postHandler;
	
	public DataManagerResendActivation(Activity parent, Handler handler, String email)
	{
		this.parent = parent;
		this.handler = handler;
		this.email = email;
		
		// Bound to the constructing thread's looper. Results other than 1 from the POST request
		// are reported to the caller as code 2.
		postHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				if (msg.what == 1)
				{
					Bundle data = msg.getData();
					// The string under jsonKey is the reply's JSON text and is parsed directly; a
					// missing one gives code 2.
					String jsonKey = data.getString("jsonKey");
					if (jsonKey != null)
					{
						JSONObject json = null;
						try
						{
							json = new JSONObject(jsonKey);
						} catch (JSONException e)
						{
							// A parse failure is only logged; json stays null, so the code 2 below
							// is sent.
							Utils.error(TAG, e.getMessage(), e);
						}
						if (json != null)
						{
							boolean hasReached = false;
							// A missing or non-boolean HasReachedMantic makes getBoolean throw,
							// which leaves hasReached false and gives code 2.
							try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
							
							if (hasReached)
							{			
								// No status field is read, so success depends only on whether
								// resend_message is present.
								String resend_message = Utils.getStringFromJSON(json, "resend_message", null);
								
								if (resend_message != null)
								{
									Message message = new Message();
									Bundle bundle = new Bundle();
									bundle.putString("message", resend_message);
									message.setData(bundle);
									message.what = 1;
									handler.sendMessage(message);
									
									return;
								}
								
								// The reply reached the server but had no resend_message, which is
								// still reported as code 2.
								handler.sendEmptyMessage(2);
								return;
								
							}
						}
						handler.sendEmptyMessage(2);
					} else {
						handler.sendEmptyMessage(2);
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
		settings.put(Enums.JSONParameter.Action.rawValue(), "72");
		
		// If encryption throws, the plain email goes under MemberEmail instead. The UUID below
		// falls back the same way.
		try { 
			String encEmail = Utils.encrypt(this.email);
			settings.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), encEmail);
		} catch (Exception e) {
			settings.put(Enums.JSONParameter.MemberEmail.rawValue(), this.email);
		}
		
		// The member id is sent unencrypted, as its decimal text.
		settings.put(Enums.JSONParameter.MemberID.rawValue(), AppController.sharedInstance().memberId() + "");
		
		try { 
			String encUUID = Utils.encrypt(AppController.sharedInstance().memberUUID());
			settings.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), encUUID);
		} catch (Exception e) {
			settings.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
		
		settings.put("rand", new Date().getTime() + "");
		
		DataManagerPostRequest postTask = new DataManagerPostRequest(true, settings, postHandler);
		postTask.start();
	}
	
	public void runWas()
	{
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			// If encryption or encoding throws, only a log entry is written and the email
			// parameter goes out with an empty value.
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(this.email), "utf-8")); 
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		
		secureUrlBuilder.append("&a=72");
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		
		// Runs on the calling thread, and a null reply falls through to the code 2 at the end.
		JSONObject json = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		if (json != null)
		{
			boolean hasReached = false;
			try { hasReached = json.getBoolean("HasReachedMantic"); } catch (JSONException e) { }
			
			if (hasReached)
			{			
				// As in postHandler, the presence of resend_message alone decides between code 1
				// and code 2.
				String resend_message = Utils.getStringFromJSON(json, "resend_message", null);
				
				if (resend_message != null)
				{
					Message message = new Message();
					Bundle bundle = new Bundle();
					bundle.putString("message", resend_message);
					message.setData(bundle);
					message.what = 1;
					handler.sendMessage(message);
					
					return;
				}
				
				handler.sendEmptyMessage(2);
				return;
			}
		}
		
		handler.sendEmptyMessage(2);
	}
}
