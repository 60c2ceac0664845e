/*
 * Asks the server to change the signed-in member's password and reports the result to the caller's
 * handler as message codes. run posts the member identity, currentPassword under oP, newPassword
 * under nP and a timestamp through DataManagerPostRequest, and postHandler decodes the reply.
 * runWas puts the same values into the inherited secureUrlBuilder and fetches the reply itself.
 * Both paths check HasReachedMantic, then errors, then status. They store any member object from
 * the reply in AppController before sending code 1 for SUCCESS or code 3 for anything else.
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

//For changing and new password
public class DataManagerChangePassword extends DataManager {
	private Activity parent;
	private Handler handler;
	private Context context;
	
	private static String TAG = "DataManagerChangePassword";
	/**
	 * Package-visible, unlike the other fields. Either password may be null or empty, and then its
	 * key is left out of the request entirely, so the server may receive only one of oP and nP.
	 */
	String currentPassword;
	String newPassword;
	/**
	 * Decodes the post request's reply and turns it into codes 1, 2, 3 or 6 on handler.
	 */
	private Handler postHandler;
	
	public DataManagerChangePassword(Activity activity, Handler hand, Context ctx, String currPass, String newPass) {
		parent = activity;
		handler = hand;
		context = ctx;
		currentPassword = currPass;
		newPassword = newPass;
		
		// The no-argument Handler binds to the constructing thread's Looper, so the constructor
		// must run on a thread that has one.
		postHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what == 1 carries a reply, and any other code gives code 2; the "jsonKey"
				// string is parsed as the response body itself.
				if(msg.what == 1) {
					Bundle b = msg.getData();
					String jsonDataKey = b.getString("jsonKey");
					if(jsonDataKey != null) {
						JSONObject jsonData = null;
						
						try {
							// Invalid JSON is only logged and leaves jsonData null, which ends in
							// code 2.
							jsonData = new JSONObject(jsonDataKey);
						} catch (JSONException e) {
							Utils.error(TAG, e.getMessage(), e);
						}
						
						boolean error = false;
						if(jsonData != null) {
							boolean ok = false;
							try {
								// A missing or non-boolean flag leaves ok false, and that is
								// reported as code 2.
								ok = jsonData.getBoolean("HasReachedMantic");
							} catch (JSONException e) {}
							
							if(ok) { 
								//array of errors found
								JSONArray errors = null;
								try {
									// A missing errors key counts as no errors and leads on to the
									// status check.
									errors = jsonData.getJSONArray("errors");
								} catch(JSONException jsonEx) {}
								
								if(errors != null && errors.length() > 0) {
									if(errors != null && errors.length() > 0) {
										//display error message
										Message message = new Message();
										Bundle bundle = new Bundle();
										
										try {
											// Only the first error text is passed on, with code 6.
											bundle.putString("error", (String)errors.get(0));
										} catch (JSONException e) {
											bundle.putString("error", "");
										}
										
										message.setData(bundle);
										message.what = 6;
										handler.sendMessage(message);
									}
								} else { 
									//report if password change was successful
									boolean status = false;
									// The status text is compared exactly and case-sensitively
									// with SUCCESS; any other value, including the fallback given
									// for it, leads to code 3.
									status = Utils.getStringFromJSON(jsonData, "status", "").equals("SUCCESS");
									//find member details
									JSONObject memberData = null;
									// The member object is stored before status is checked, so a
									// reply whose status is not SUCCESS still replaces the stored
									// member details with whatever getObjectFromJSON returns.
									memberData = Utils.getObjectFromJSON(jsonData, "member");
									
									if(jsonData != null) {
										//set member details
										AppController.sharedInstance().setMemberDetails(memberData);
									}
									
									if(status) {
										//update was successful
										
										handler.sendEmptyMessage(1);
									} else {
										//something wrong
										handler.sendEmptyMessage(3);
									}
								}
							} else {
								error = true;
							}
						} else {
							//data was null
							error = true;
						}
						
						// Set only for a missing or unparseable body or a false flag; the other
						// branches have already sent their own code, so each reply sends one
						// message.
						if(error) {
							handler.sendEmptyMessage(2);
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
	
	@Override
	public void run() {
		HashMap<String, String> postDataParams = new HashMap<String, String>();
		postDataParams.put(Enums.JSONParameter.Action.rawValue(), Enums.JSONAction.ChangePassword.rawValue());
		try {
			postDataParams.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(AppController.sharedInstance().memberEmail()));
		} catch(Exception ex) {
			// If encryption throws, the plain email is sent under MemberEmail instead of the
			// encrypted key; the UUID below follows the same rule.
			postDataParams.put(Enums.JSONParameter.MemberEmail.rawValue(), AppController.sharedInstance().memberEmail());
		}
		postDataParams.put(Enums.JSONParameter.MemberID.rawValue(), "" + AppController.sharedInstance().memberId());
		try {
			postDataParams.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(AppController.sharedInstance().memberUUID()));
		} catch(Exception ex) {
			postDataParams.put(Enums.JSONParameter.MemberUUID.rawValue(), AppController.sharedInstance().memberUUID());
		}
		if(currentPassword != null && currentPassword.length() > 0) {
			// Passwords go into the form as given; any encoding is left to DataManagerPostRequest.
			postDataParams.put("oP", currentPassword);
		}
		if(newPassword != null && newPassword.length() > 0) {
			postDataParams.put("nP", newPassword);
		}
		// Timestamp in milliseconds, so requests made at different moments never have identical
		// parameters.
		postDataParams.put("rand", ""+new Date().getTime());
		DataManagerPostRequest postRequest = new DataManagerPostRequest(true, 
							postDataParams,
							postHandler);
		
		postRequest.start();
	}
	
	/**
	 * Query-string variant of run. It appends to the inherited secureUrlBuilder, waits for
	 * Utils.getJSONFromUrl to return, and sends handler the same codes.
	 */
	public void runWas() {
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.ChangePassword.rawValue());
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		try {
			// If encryption fails, the key is left with an empty value rather than the plain
			// email.
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberEmail()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding memberId", e);
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(AppController.sharedInstance().memberUUID()),"utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding uuid", e);
		}
		if(currentPassword != null && currentPassword.length() > 0) {
			secureUrlBuilder.append("&oP=");
			try {
				// Passwords are URL-encoded so characters like & or = cannot split the query.
				// Every Java platform supports UTF-8, so the catch is not reached in practice.
				secureUrlBuilder.append(URLEncoder.encode(currentPassword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}
		if(newPassword != null && newPassword.length() > 0) {
			secureUrlBuilder.append("&nP=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(newPassword, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}
		secureUrlBuilder.append("&");
		secureUrlBuilder.append("rand=");
		secureUrlBuilder.append(new Date().getTime());
		// A null result is treated as code 2 below.
		JSONObject jsonData = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		boolean error = false;
		if(jsonData != null) {
			boolean ok = false;
			try {
				ok = jsonData.getBoolean("HasReachedMantic");
			} catch (JSONException e) {}
			if(ok) { 
				//array of errors found
				JSONArray errors = null;
				try {
					errors = jsonData.getJSONArray("errors");
				} catch(JSONException jsonEx) {}
				if(errors != null && errors.length() > 0) {
					if(errors != null && errors.length() > 0) {
						//display error message
						Message message = new Message();
						Bundle bundle = new Bundle();
						try {
							bundle.putString("error", (String)errors.get(0));
						} catch (JSONException e) {
							bundle.putString("error", "");
						}
						message.setData(bundle);
						message.what = 6;
						handler.sendMessage(message);
					}
				} else { 
					//report if password change was successful
					boolean status = false;
					status = Utils.getStringFromJSON(jsonData, "status", "").equals("SUCCESS");
					//find member details
					JSONObject memberData = null;
					// As in postHandler, the member object is stored whatever the status turns out
					// to be.
					memberData = Utils.getObjectFromJSON(jsonData, "member");
					if(jsonData != null) {
						//set member details
						AppController.sharedInstance().setMemberDetails(memberData);
					}
					if(status) {
						//update was successful
						handler.sendEmptyMessage(1);
					} else {
						//something wrong
						handler.sendEmptyMessage(3);
					}
				}
			} else {
				error = true;
			}
		} else {
			//data was null
			error = true;
		}
		// Reached only when the body is null or the flag is not true.
		if(error) {
			handler.sendEmptyMessage(2);
		}
	}
}
