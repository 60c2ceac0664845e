/*
 * Creates a member account on the server and reports the outcome to the caller's handler as
 * numeric message codes. The constructor trims and stores the sign-up fields and builds
 * postHandler, which parses the JSON reply. run() packs the fields into a POST map and hands it,
 * with postHandler, to a DataManagerPostRequest. runWas() builds the same request as a URL query
 * on secureUrlBuilder, fetches it within the call and repeats the reply parsing inline. On success
 * the member's details, id, UUID, sub-brand and email are written to the shared AppController, and
 * the intro theme is rebuilt from the reply.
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

public class DataManagerSignUp extends DataManager {

	private static String TAG = "DataManagerSignUp";
	
	private final Activity parent;
	/**
	 * Receives the outcome codes: 1 on success, 9 when activation is needed, 6 with the first
	 * server error, 3 when the reply has no member object, and 2 for an unparseable or unexpected
	 * reply.
	 */
	private final Handler handler;
	private final Context context;
	private String email;
	private String password;
	private String firstName;
	private String lastName;
	private String mobileNo;
	private String companyName;
	/**
	 * Receives the raw reply from the post request; it is built in the constructor so that run()
	 * can pass it along.
	 */
	private Handler postHandler = null;
	
	public DataManagerSignUp(Activity parent,Handler parentHandler,Context context,String emailString,String passwordString,String firstNameString,String lastNameString,String phoneString,String companyString) {
		
		this.parent = parent;
		this.handler = parentHandler;
		this.context = context;
		// Each field stays null when its argument is null. run() skips only the null name, phone
		// and company fields, while email and password are passed to encryption either way.
		if(emailString != null) email = emailString.trim();
		if(passwordString != null) password = passwordString.trim();
		if(firstNameString != null) this.firstName = firstNameString.trim();
		if(lastNameString != null) this.lastName = lastNameString.trim();
		if(phoneString != null) this.mobileNo = phoneString.trim();
		if(companyString != null) this.companyName = companyString.trim();
		
		// The no-argument Handler constructor binds to the Looper of the constructing thread, so
		// replies are handled on that thread and the constructor must run on a thread that has
		// one.
		postHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {

				// A what of 1 carries the reply JSON under jsonKey; any other code is passed on to
				// the caller as 2.
				if(msg.what == 1) {
					
					String jsonString = msg.getData().getString("jsonKey");
					if(jsonString != null) {
						JSONObject responseJSON = null;
						try {
							responseJSON = new JSONObject(jsonString);
						} catch (JSONException e1) {
							Utils.error(TAG,e1.getMessage(),e1);
							// After a parse failure responseJSON stays null, so this 2 is the only
							// code sent for the reply.
							handler.sendEmptyMessage(2);
						}
						
						if(responseJSON != null) {
							
							// hasParsed records that a code has already been sent; if it is still
							// false at the end, 2 is sent. A missing HasReachedMantic counts as
							// false.
							boolean hasParsed = false;
							boolean hasReachedMantic = false;
							try{
								hasReachedMantic = responseJSON.getBoolean("HasReachedMantic");
							} catch(JSONException e) {
								
							}
							if(hasReachedMantic) {
								
								JSONArray errorJSONArray = null;
								try {
									errorJSONArray = responseJSON.getJSONArray("errors");
								} catch (JSONException e) {
									
								}
								
								// A missing or empty errors array means success. A non-empty array
								// is handled by the else-if branch below.
								if(errorJSONArray == null || errorJSONArray.length() <= 0) {
									
									hasParsed = true;
									JSONObject memberJSON = null;
									try {
										memberJSON = responseJSON.getJSONObject("member");
									} catch (JSONException e) {
										
									}
									if(memberJSON != null) {
										
										// The whole member object is stored first, before the
										// individual fields are picked out of it.
										AppController.sharedInstance().setMemberDetails(memberJSON);
										
										// -1 marks a missing or unreadable id, so only ids of 0 or
										// more are stored. For example, id 42 is stored, while a
										// reply with no id leaves -1 and nothing is set.
										long mId = -1;
										try {
											mId = memberJSON.getLong("id");
										} catch (JSONException e) {
											
										}
										if(mId > -1) {
											
											AppController.sharedInstance().setMemberId(mId);
										}
										String uuid = null;
										try {
											uuid = memberJSON.getString("mUUID");
										} catch (JSONException e) {
											Utils.error(TAG, "issue with uuid", e);
										}
										if(uuid != null) {
											
											AppController.sharedInstance().setMemberUUID(uuid);
										}
										
										// subBrand is read only when the key is present. A
										// negative or non-integer value leaves the stored
										// sub-brand unchanged.
										if(memberJSON.has("subBrand")) {
											
											int subB = -1;
											try {
												subB = memberJSON.getInt("subBrand");
											} catch (JSONException e) {
												
											}
											if(subB > -1) {
												Utils.debug(TAG, "setting subBrand to "+subB);
												AppController.sharedInstance().setSubBrand(subB);
											}
										}
										
										// This local shadows the email field, so the address from
										// the reply, not the one the user typed, goes to
										// AppController.
										String email = null;
										try {
											email = memberJSON.getString("email");
										} catch (JSONException e) {
											
										}
										if(email != null) {
											
											AppController.sharedInstance().setMemberEmail(email);
										}
										
										// activationNeeded defaults to false, so a reply without
										// it is treated as complete. The choice is between code 9
										// and code 1, and each carries the optional message under
										// extra.
										boolean activationNeeded = Utils.getBoolFromJSON(responseJSON,"activationNeeded",false);
										String messageString = Utils.getStringFromJSON(responseJSON, "message", null);
										if(activationNeeded) {
											
											Message dominoMSG = new Message();
											dominoMSG.what = 9;
											Bundle bundle = new Bundle();
											if(messageString != null) {
												
												bundle.putString("extra", messageString);
											}
											
											dominoMSG.setData(bundle);
											handler.sendMessage(dominoMSG);
											
										} else {
										
											Message dominoMSG = new Message();
											dominoMSG.what = 1;
											Bundle bundle = new Bundle();
											if(messageString != null) {
												
												bundle.putString("extra", messageString);
											}
											
											dominoMSG.setData(bundle);
											handler.sendMessage(dominoMSG);
										}
										
										// The theme is rebuilt after the caller has been notified.
										// When there is no appInApp object, the context-only
										// overload is used.
										JSONObject appInAppJSON = null;
										try {
											appInAppJSON = responseJSON.getJSONObject("appInApp");
										} catch (JSONException e) {
											
										}
										if(appInAppJSON != null) {
											
											VersionTheme.createCurrentIntroTheme(context, appInAppJSON);
										} else {
											
											VersionTheme.createCurrentIntroTheme(context);
										}
									} else {
										
										Utils.error(TAG, "member was nil");
										// hasParsed is already true, so sending 3 here keeps the
										// final check from also sending 2.
										handler.sendEmptyMessage(3);
									}
								} else if(errorJSONArray != null && errorJSONArray.length() > 0) {

									hasParsed = true;
									if(errorJSONArray != null && errorJSONArray.length() > 0) {
										
										Message dominoMSG = new Message();
										Bundle bundle = new Bundle();
										try {
											// Only the first error is forwarded, with code 6 under
											// the key error. If it cannot be read, an empty string
											// is sent instead.
											bundle.putString("error", (String) errorJSONArray.get(0));
										} catch (JSONException e) {
												
											bundle.putString("error", "");
										}
										dominoMSG.setData(bundle);
										dominoMSG.what = 6;
										handler.sendMessage(dominoMSG);
										
									} 
								}
							}
							
							// Reached when HasReachedMantic is false or missing, which ends in
							// code 2.
							if(!hasParsed) {
								
								handler.sendEmptyMessage(2);
							}
						}
					} else {
						
						handler.sendEmptyMessage(2);
					}
					
				} else {
					
					handler.sendEmptyMessage(2);
				}
			}
		};
	}
	
	public void run() {
	
		// Builds the POST body. Email and password go out under the encrypted parameter names when
		// Utils.encrypt succeeds; if it throws, they go out under the plain names instead.
		HashMap<String,String> postMap = new HashMap<String,String>();
		postMap.put(Enums.JSONParameter.Action.rawValue(),Enums.JSONAction.CreateMember.rawValue());
		try {
			postMap.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(),Utils.encrypt(email));
		} catch (Exception e) {
			
			postMap.put(Enums.JSONParameter.MemberEmail.rawValue(),email);
		}
		try {
			postMap.put(Enums.JSONParameter.EncryptedPassword.rawValue(),Utils.encrypt(password));
		} catch (Exception e) {
			
			postMap.put(Enums.JSONParameter.Password.rawValue(),password);
		}
		if(firstName != null) {
			
			try {
				postMap.put("gn",firstName);
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding firstname",e);
			}
		}
		if(lastName != null)  {
			try {
				postMap.put("fn",lastName);
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding lastName",e);
			}
		}
		if(mobileNo != null) {
			
			try {
				postMap.put("mn",mobileNo);
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding mobile number",e);
			
			}
		}
		if(companyName != null) {
			
			try {
				postMap.put("accName",companyName);
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding compamy",e);
			
			}
		}
		// rand holds the current time in milliseconds, giving each request a distinct value.
		postMap.put("rand",""+new Date().getTime());
		// run() returns once the request is started. The reply reaches postHandler, which sends
		// the code to the caller.
		DataManagerPostRequest dataRequest = new DataManagerPostRequest(true,postMap,postHandler);
		dataRequest.start();
	}
	
	public void runWas() {
	
		// Appends each parameter as &name=value, UTF-8 URL-encoding the values. If encryption
		// throws, the error is logged and the parameter is left with no value, unlike run(), which
		// falls back to plain text.
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.CreateMember.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(email),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding email",e);
		}
		
		try {
			secureUrlBuilder.append("&");
			secureUrlBuilder.append(Enums.JSONParameter.EncryptedPassword.rawValue());
			secureUrlBuilder.append("=");
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(password),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding password or memberId",e);
		}
		
		try {
			secureUrlBuilder.append("&gn=");
			secureUrlBuilder.append(URLEncoder.encode(firstName,"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG,"Trouble adding password or memberId",e);
		}
		
		if(lastName != null)  {
			try {
				secureUrlBuilder.append("&fn=");
				secureUrlBuilder.append(URLEncoder.encode(lastName,"utf-8"));
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding password or memberId",e);
			}
		}
		
		if(mobileNo != null) {
			
			try {
				secureUrlBuilder.append("&mn=");
				secureUrlBuilder.append(URLEncoder.encode(mobileNo,"utf-8"));
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding password or memberId",e);
			}
		}
		
		if(companyName != null) {
			
			try {
				secureUrlBuilder.append("&accName=");
				secureUrlBuilder.append(URLEncoder.encode(companyName,"utf-8"));
			} catch (Exception e) {
				Utils.error(TAG,"Trouble adding compamy",e);
			
			}
		}
		
		secureUrlBuilder.append("&rand=");
		secureUrlBuilder.append(new Date().getTime());
		
		// The reply is fetched inside this call. A null result leaves hasParsed false and ends in
		// code 2.
		JSONObject responseJSON = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		
		boolean hasParsed = false;
		
		if(responseJSON != null) {
			
			boolean hasReachedMantic = false;
			try{
				hasReachedMantic = responseJSON.getBoolean("HasReachedMantic");
			} catch(JSONException e) {
				
			}
			// This parses the reply the same way as postHandler, so a change to one needs the same
			// change in the other.
			if(hasReachedMantic) {
				
				JSONArray errorJSONArray = null;
				try {
					errorJSONArray = responseJSON.getJSONArray("errors");
				} catch (JSONException e) {
					
				}
				
				if(errorJSONArray == null || errorJSONArray.length() <= 0) {
					
					hasParsed = true;
					JSONObject memberJSON = null;
					try {
						memberJSON = responseJSON.getJSONObject("member");
					} catch (JSONException e) {
						
					}
					if(memberJSON != null) {
						
						AppController.sharedInstance().setMemberDetails(memberJSON);
						
						long mId = -1;
						try {
							mId = memberJSON.getLong("id");
						} catch (JSONException e) {
							
						}
						if(mId > -1) {
							
							AppController.sharedInstance().setMemberId(mId);
						}
						String uuid = null;
						try {
							uuid = memberJSON.getString("mUUID");
						} catch (JSONException e) {
							Utils.error(TAG, "issue with uuid", e);
						}
						if(uuid != null) {
							
							AppController.sharedInstance().setMemberUUID(uuid);
						}
						
						if(memberJSON.has("subBrand")) {
							
							int subB = -1;
							try {
								subB = memberJSON.getInt("subBrand");
							} catch (JSONException e) {
								
							}
							if(subB > -1) {
								Utils.debug(TAG, "setting subBrand to "+subB);
								AppController.sharedInstance().setSubBrand(subB);
							}
						}
						
						String email = null;
						try {
							email = memberJSON.getString("email");
						} catch (JSONException e) {
							
						}
						if(email != null) {
							
							AppController.sharedInstance().setMemberEmail(email);
						}
						
						boolean activationNeeded = Utils.getBoolFromJSON(responseJSON,"activationNeeded",false);
						String messageString = Utils.getStringFromJSON(responseJSON, "message", null);
						if(activationNeeded) {
							
							Message dominoMSG = new Message();
							dominoMSG.what = 9;
							Bundle bundle = new Bundle();
							if(messageString != null) {
								
								bundle.putString("extra", messageString);
							}
							
							dominoMSG.setData(bundle);
							handler.sendMessage(dominoMSG);
							
						} else {
						
							Message dominoMSG = new Message();
							dominoMSG.what = 1;
							Bundle bundle = new Bundle();
							if(messageString != null) {
								
								bundle.putString("extra", messageString);
							}
							
							dominoMSG.setData(bundle);
							handler.sendMessage(dominoMSG);
						}
						
						JSONObject appInAppJSON = null;
						try {
							appInAppJSON = responseJSON.getJSONObject("appInApp");
						} catch (JSONException e) {
							
						}
						if(appInAppJSON != null) {
							
							VersionTheme.createCurrentIntroTheme(context, appInAppJSON);
						} else {
							
							VersionTheme.createCurrentIntroTheme(context);
						}
					} else {
						
						Utils.error(TAG, "member was nil");
						handler.sendEmptyMessage(3);
					}
				} else if(errorJSONArray != null && errorJSONArray.length() > 0) {

					hasParsed = true;
					if(errorJSONArray != null && errorJSONArray.length() > 0) {
						
						Message dominoMSG = new Message();
						Bundle bundle = new Bundle();
						try {
							bundle.putString("error", (String) errorJSONArray.get(0));
						} catch (JSONException e) {
								
							bundle.putString("error", "");
						}
						dominoMSG.setData(bundle);
						dominoMSG.what = 6;
						handler.sendMessage(dominoMSG);
						
					} 
				}
			}
		}
		
		if(!hasParsed) {
			
			handler.sendEmptyMessage(2);
		}
	}
}
