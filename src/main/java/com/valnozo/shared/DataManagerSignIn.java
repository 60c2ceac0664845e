/*
 * Signs a member in and loads their record and trip lists into AppController from the server's
 * reply. run sends either the given email and password or, with no password, the stored member's
 * UUID and id. It posts them through DataManagerPostRequest so the reply reaches postHandler;
 * runWas builds the same request on the inherited secureUrlBuilder and handles the fetched JSON
 * inline. On success both store the member, trip lists, quadrats, logo path and contacts, send 1,
 * then build the intro theme and start any file updates on a new thread. Rejected replies give 6
 * with the first server error, 3 when no member is returned, or 2 when the flag is false.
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
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerSignIn
extends DataManager
{
	private static String TAG = "DataManagerSignIn"; 
	
	private final Activity parent;
	private final Handler handler;
	private final Context context;
	private String email;
	private String password;
	private Handler postHandler;
	
	/**
	 * A null email makes run and runWas fall back to the email AppController holds. A null
	 * password selects the UUID-and-id branch instead of the password branch. The password is
	 * trimmed, so leading or trailing spaces are not sent.
	 */
	public DataManagerSignIn(Activity parent, Handler handler, Context context, String email, String passwordIn)
	{
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		if(email != null)	this.email = email;
		if(passwordIn != null)	password = passwordIn.trim();
		
		
		// The no-argument Handler constructor binds this handler to the constructing thread's
		// Looper, so that thread must have one. The AppController updates in handleMessage happen
		// on that thread.
		postHandler = new Handler()
		{

			@Override
			public void handleMessage(Message msg) 
			{
				// Expects what 1 with the reply text under "jsonKey"; a null text or any other
				// what is reported as 2.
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
						boolean hasReachedMantic = false;
						// set once a reply has been sent to the handler
						boolean handled = false;
						try
						{
							hasReachedMantic = jsonObject.getBoolean("HasReachedMantic");
						}
						catch(JSONException e){}
						// A missing flag counts as false, so handled stays false and 2 is sent
						// below. For example, {"HasReachedMantic":false} gives 2.
						if(hasReachedMantic)
						{
							JSONArray errors = null;
							try
							{
								errors = jsonObject.getJSONArray("errors");
							}
							catch(JSONException e){}
							// An absent or empty "errors" array is the success path. A non-empty
							// one goes to the else branch, which reports its first entry.
							if(errors == null || errors.length() <= 0)
							{
								JSONObject member = null;
								try
								{
									member = jsonObject.getJSONObject("member");
								}
								catch(JSONException e){}
								if(member != null)
								{
									// The whole member object is stored first; the fields read
									// below update individual AppController values on top of it.
									AppController.sharedInstance().setMemberDetails(member);
									
									// -1 marks "not found", so an id is stored only when present
									// and 0 or more. A member without "id" leaves the stored id
									// unchanged.
									long memberId = -1;
									try
									{
										memberId = member.getLong("id");
									}
									catch(JSONException e){}
									if(memberId > -1)
									{
										AppController.sharedInstance().setMemberId(memberId);
									}
									
									if(!member.has("mUUID"))
									{
										Iterator<String> iterator = member.keys();
										while(iterator.hasNext())
										{
											iterator.next();
										}
									}
									// subBrand is applied only when present and readable as an int
									// of 0 or above; otherwise it stays -1 and is skipped.
									if(member.has("subBrand"))
									{
										int subbrand = -1;
										
										try
										{
											subbrand = member.getInt("subBrand");
										}
										catch(JSONException e){}

										if (subbrand > -1)
										{
											Utils.debug(TAG, "setting subBrand to "+subbrand);
											AppController.sharedInstance().setSubBrand(subbrand);
										}
									}
									
									// A member without "mUUID" logs the JSONException and keeps
									// the previously stored UUID.
									String uuid = null;
									try
									{
										uuid = member.getString("mUUID");
									}
									catch(JSONException e)
									{
										Utils.error(TAG, "issue with uuid", e);
									}
									if(uuid != null)
									{
										AppController.sharedInstance().setMemberUUID(uuid);
									}
									
									String email = null;
									try
									{
										email = member.getString("email");
									}
									catch(JSONException e){}
									// The whole reply is saved as the home JSON only when the
									// member carries an email.
									if(email != null)
									{
										AppController.sharedInstance().setMemberEmail(email);
										AppController.sharedInstance().setHomeJSON(jsonObject);
									}
									// All four trip lists are set even when their key is missing,
									// so an absent list replaces the stored one with null.
									// Quadrats below are instead left unchanged when absent.
									JSONArray tripsCurrent = null;
									try
									{
										tripsCurrent = jsonObject.getJSONArray("tripsCurrent");
									}
									catch(JSONException e){}
									AppController.sharedInstance().setTripsListCurrent(tripsCurrent);
									
									JSONArray tripsPast = null;
									try
									{
										tripsPast = jsonObject.getJSONArray("tripsPast");
									}
									catch(JSONException e){}
									AppController.sharedInstance().setTripsListPast(tripsPast);
									
									JSONArray tripsShared = null;
									try
									{
										tripsShared = jsonObject.getJSONArray("tripsShared");
									}
									catch(JSONException e){}
									AppController.sharedInstance().setTripsListShared(tripsShared);
									
									JSONArray trips4Booker = null;
                                    try {
                                        trips4Booker = jsonObject.getJSONArray("trips4booker");
                                    } catch (JSONException ignored) {
                                    }
									AppController.sharedInstance().setTripsListBooked(trips4Booker);
									
									JSONArray quadrats = null;
									try
									{
										quadrats = jsonObject.getJSONArray("quadrats");
									}
									catch(JSONException e){}
									if(quadrats != null)
									{
										AppController.sharedInstance().setQuadrats(quadrats);
									}
									
									String welcomeLogoPath = null;
									try 
									{
										welcomeLogoPath = jsonObject.getString("welcomeLogoPath");
									}
									catch(JSONException e){}
									// A reply with no logo path sets null, so the path from an
									// earlier sign-in does not carry over.
									if(welcomeLogoPath != null)
									{
										AppController.sharedInstance().setWelcomeLogoPath(welcomeLogoPath);
									}
									else
									{
										AppController.sharedInstance().setWelcomeLogoPath(null);
									}

									// Special contacts are replaced only when the reply has a
									// "contactUs" object.
									JSONObject specialContactsJSON = Utils.getObjectFromJSON(jsonObject, "contactUs");
									if(specialContactsJSON != null)
									{
										VersionSettings.sharedInstance(AppController.getContext()).setSpecialContacts(specialContactsJSON);
									}
									
									// Success is sent here, ahead of the theme and update steps
									// below, which still run after it.
									DataManagerSignIn.this.handler.sendEmptyMessage(1);
									
									JSONObject versionData = null;
									try 
									{
										versionData = jsonObject.getJSONObject("appInApp");
									}
									catch(JSONException je){}
									// With "appInApp" data the theme overload that takes it is
									// used; without it the context-only overload is called.
									if(versionData != null)
									{
										VersionTheme.createCurrentIntroTheme(context, versionData);
									}
									else
									{
										VersionTheme.createCurrentIntroTheme(context);
									}
									
									if(jsonObject.has("updates"))
									{
										JSONArray updates = Utils.getArrayFromJSON(jsonObject, "updates"); 
										if(updates != null)
										{
											// Updates run on their own thread with parent, so this
											// handler returns without waiting for them.
											UpdateFiles updateFiles = new UpdateFiles(updates, parent);
											Thread theThread = new Thread(updateFiles);
											theThread.start();
										}
									}
								}
								else
								{
									// A reply without a member sends 3. handled is still set
									// afterwards, so 2 is not also sent.
									Utils.error(TAG, "member was nil");
									handler.sendEmptyMessage(3);
								}
									
							}
							else
							{
								if(errors != null && errors.length() > 0)
								{
									// Only the first error is passed on, under "error" as what 6.
									// For example, {"HasReachedMantic":true,"errors":["Wrong
									// password"]} gives 6 with "Wrong password". If reading it
									// throws JSONException, an empty string is sent.
									Message errorMsg = new Message();
									Bundle extras = new Bundle();
									try
									{
										extras.putString("error", (String)errors.get(0));
									}
									catch(JSONException e)
									{
										extras.putString("error", "");
									}
									errorMsg.setData(extras);
									errorMsg.what = 6;
									handler.sendMessage(errorMsg);
									// Returning here skips the handled check, so the 6 is the only
									// code sent.
									return;
								}
							}
							handled = true;
						}
						// Reached with handled false only when the flag was false or missing.
						if(!handled) handler.sendEmptyMessage(2);
					}
				}
				else
				{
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
	
	
	/**
	 * Builds the POST parameters for GetMemberAndTrips. Each identifier goes under its encrypted
	 * key first; when Utils.encrypt throws, the plain key with the raw value is used instead.
	 */
	public void run()
	{
		HashMap<String, String> params = new HashMap<String, String>();
		params.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.GetMemberAndTrips.rawValue());
		
		if(email == null)
		{
			try
			{
				params.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
			}
			catch(Exception e)
			{
				params.put(Enums.JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
			}
		}
		else
		{
			try
			{
				params.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(email));
			}
			catch(Exception e)
			{
				params.put(Enums.JSONParameter.MemberEmail.rawValue(), email);
			}
		}
		try
		{
			// Without a password the stored identity is sent instead: the UUID only when
			// AppController holds one, and the member id in every case.
			if(password == null)
			{
				String uuid = AppController.sharedInstance().memberUUID();
				if(uuid != null)
				{
					try
					{
						params.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
					}
					catch(Exception e)
					{
						Utils.error(TAG, "Trouble adding uuid", e);
						params.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
					}
				}
				params.put(Enums.JSONParameter.MemberID.rawValue(), ""+AppController.sharedInstance().memberId());
			}
			else
			{
				try
				{
					params.put(Enums.JSONParameter.EncryptedPassword.rawValue(), Utils.encrypt(password));
				}
				catch(Exception e)
				{
					params.put(Enums.JSONParameter.Password.rawValue(), password);
				}
			}
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding password or memberId", e);
		}
		// The current time in milliseconds goes in "rand", so each request carries a value that
		// differs from earlier ones.
		params.put("rand", ""+new Date().getTime());
		// The reply arrives at postHandler, which stores the member data and sends the result
		// code.
		DataManagerPostRequest postRequest = new DataManagerPostRequest(true, params, postHandler);
		postRequest.start();
	}
	
	/**
	 * Query-string form of run that appends "&key=value" pairs to the inherited secureUrlBuilder,
	 * with encrypted values URL-encoded as UTF-8. Unlike run, a failed encryption does not switch
	 * to the plain key. The key is left with an empty value and the error is logged.
	 */
	public void runWas()
	{
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.GetMemberAndTrips.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try
		{
			if(email == null)
			{
				secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()), "utf-8"));
			}
			else
			{
				secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(email), "utf-8"));
			}
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding email", e);
		}
		try
		{
			// Same choice as in run: no password sends the stored UUID (when present) and member
			// id, otherwise the encrypted password.
			if(password == null)
			{
				String uuid = AppController.sharedInstance().memberUUID();
				if(uuid != null)
				{
					secureUrlBuilder.append("&");
					secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
					secureUrlBuilder.append("=");
					try
					{
						secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()), "utf-8"));
					}
					catch(Exception e)
					{
						Utils.error(TAG, "Trouble adding uuid", e);
					}
				}
				secureUrlBuilder.append("&");
				secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
				secureUrlBuilder.append("=");
				secureUrlBuilder.append(URLEncoder.encode(""+AppController.sharedInstance().memberId(), "utf-8"));
			}
			else
			{
				secureUrlBuilder.append("&");
				secureUrlBuilder.append(Enums.JSONParameter.EncryptedPassword.rawValue());
				secureUrlBuilder.append("=");
				secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(password), "utf-8"));
			}
		}
		catch(Exception e)
		{
			Utils.error(TAG, "Trouble adding password or memberId", e);
		}
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		// The fetch returns the JSON directly, so the thread calling runWas waits on it. A null
		// result leaves handled false and yields 2.
		JSONObject jsonObject = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		// set once a reply has been sent to the handler
		boolean handled = false;
		// From here the reply is handled as in postHandler, but the codes are sent from whatever
		// thread runs runWas.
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
				JSONArray errors = null;
				try
				{
					errors = jsonObject.getJSONArray("errors");
				}
				catch(JSONException e){}
				if(errors == null || errors.length() <= 0)
				{
					JSONObject member = null;
					try
					{
						member = jsonObject.getJSONObject("member");
					}
					catch(JSONException e){}
					if(member != null)
					{
						AppController.sharedInstance().setMemberDetails(member);
						
						long memberId = -1;
						try
						{
							memberId = member.getLong("id");
						}
						catch(JSONException e){}
						if(memberId > -1)
						{
							AppController.sharedInstance().setMemberId(memberId);
						}
						
						if(!member.has("mUUID"))
						{
							Iterator<String> iterator = member.keys();
							while(iterator.hasNext())
							{
								iterator.next();
							}
						}
						if(member.has("subBrand"))
						{
							int subbrand = -1;
							
							try
							{
								subbrand = member.getInt("subBrand");
							}
							catch(JSONException e){}

							if (subbrand > -1)
							{
								Utils.debug(TAG, "setting subBrand to "+subbrand);
								AppController.sharedInstance().setSubBrand(subbrand);
							}
						}
						
						String uuid = null;
						try
						{
							uuid = member.getString("mUUID");
						}
						catch(JSONException e)
						{
							Utils.error(TAG, "issue with uuid", e);
						}
						if(uuid != null)
						{
							AppController.sharedInstance().setMemberUUID(uuid);
						}
						
						String email = null;
						try
						{
							email = member.getString("email");
						}
						catch(JSONException e){}
						if(email != null)
						{
							AppController.sharedInstance().setMemberEmail(email);
							AppController.sharedInstance().setHomeJSON(jsonObject);
						}
						JSONArray tripsCurrent = null;
						try
						{
							tripsCurrent = jsonObject.getJSONArray("tripsCurrent");
						}
						catch(JSONException e){}
						AppController.sharedInstance().setTripsListCurrent(tripsCurrent);
						
						JSONArray tripsPast = null;
						try
						{
							tripsPast = jsonObject.getJSONArray("tripsPast");
						}
						catch(JSONException e){}
						AppController.sharedInstance().setTripsListPast(tripsPast);
						
						JSONArray tripsShared = null;
						try
						{
							tripsShared = jsonObject.getJSONArray("tripsShared");
						}
						catch(JSONException e){}
						AppController.sharedInstance().setTripsListShared(tripsShared);
						
						JSONArray trips4Booker = null;
                        try {
                            trips4Booker = jsonObject.getJSONArray("trips4booker");
                        } catch (JSONException ignored) {
                        }
						AppController.sharedInstance().setTripsListBooked(trips4Booker);
						
						JSONArray quadrats = null;
						try
						{
							quadrats = jsonObject.getJSONArray("quadrats");
						}
						catch(JSONException e){}
						if(quadrats != null)
						{
							AppController.sharedInstance().setQuadrats(quadrats);
						}
						
						String welcomeLogoPath = null;
						try 
						{
							welcomeLogoPath = jsonObject.getString("welcomeLogoPath");
						}
						catch(JSONException e){}
						if(welcomeLogoPath != null)
						{
							AppController.sharedInstance().setWelcomeLogoPath(welcomeLogoPath);
						}
						else
						{
							AppController.sharedInstance().setWelcomeLogoPath(null);
						}
						
						JSONObject specialContactsJSON = Utils.getObjectFromJSON(jsonObject, "contactUs");
						if(specialContactsJSON != null)
						{
							VersionSettings.sharedInstance(AppController.getContext()).setSpecialContacts(specialContactsJSON);
						}
						
						// As in postHandler, success is sent before the intro theme is built and
						// the updates thread started.
						handler.sendEmptyMessage(1);
						
						JSONObject versionData = null;
						try 
						{
							versionData = jsonObject.getJSONObject("appInApp");
						}
						catch(JSONException je){}
						if(versionData != null)
						{
							VersionTheme.createCurrentIntroTheme(context, versionData);
						}
						else
						{
							VersionTheme.createCurrentIntroTheme(context);
						}
						if(jsonObject.has("updates"))
						{
							JSONArray updates = Utils.getArrayFromJSON(jsonObject, "updates"); 
							if(updates != null)
							{
								UpdateFiles updateFiles = new UpdateFiles(updates, parent);
								Thread theThread = new Thread(updateFiles);
								theThread.start();
							}
						}
						
						
					}
					else
					{
						Utils.error(TAG, "member was nil");
						handler.sendEmptyMessage(3);
					}
				}
				else
				{
					if(errors != null && errors.length() > 0)
					{
						Message errorMsg = new Message();
						Bundle extras = new Bundle();
						try
						{
							extras.putString("error", (String)errors.get(0));
						}
						catch(JSONException e)
						{
							extras.putString("error", "");
						}
						errorMsg.setData(extras);
						errorMsg.what = 6;
						handler.sendMessage(errorMsg);
						return;
					}
				}
				// Set for both the success and missing-member outcomes, so only a false flag or a
				// null reply falls through to 2.
				handled = true;
			}
		}
		
		
		if(!handled) handler.sendEmptyMessage(2);
	}

}
