/*
 * Sends the signed-in member's edited profile fields to the server as an update-details action and
 * reports the outcome to the caller's Handler as an integer message code. run() builds a parameter
 * map from the member identity held by AppController plus each non-empty field, then starts a
 * DataManagerPostRequest whose reply arrives on postHandler. runWas() appends the same fields to
 * the inherited secureUrlBuilder as a query string and fetches the JSON on the calling thread.
 * Both read the reply the same way: codes 1 or 3 come from updateSuccessful, 6 carries an "error"
 * string, and 2 covers every other case.
 */
package com.valnozo.shared;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataManagerUpdateDetails extends DataManager {
	/**
	 * Log tag passed to Utils.error when a reply cannot be parsed or a parameter cannot be
	 * appended.
	 */
	private static String TAG = "DataManagerUpdateDetails";
	private Activity parent;
	private Handler handler;	
	private Context context;
	
	/**
	 * Receives the outcome of the post request started by run() and turns the JSON reply into the
	 * codes sent to handler.
	 */
	private Handler postHandler;
	
	/**
	 * Profile values to send; a null or empty string is left out of the request, and a null dob
	 * sends no date fields.
	 */
	String firstName;
	String middleName;
	String lastName;
	String prefix;
	String suffix;
	Date dob;
	String title;
	String gender;
	String redressNumber;
	String travellerNumber;
	String mobileNumber;
	String newEmail;
	String company;
	
	public DataManagerUpdateDetails(Activity parent, Handler handler, Context context, String firstName, String middleName, String lastName, String prefix, String suffix, Date dob, String title, String gender, String redressNumber, String travellerNumber, String mobileNumber, String newEmail, String company) {
		this.parent = parent;
		this.handler = handler;
		this.context = context;
		this.firstName = firstName;
		this.middleName = middleName;
		this.lastName = lastName;
		this.prefix = prefix;
		this.suffix = suffix;
		this.dob = dob;
		this.title = title;
		this.gender = gender;
		this.redressNumber = redressNumber;
		this.travellerNumber = travellerNumber;
		this.mobileNumber = mobileNumber;
		this.newEmail = newEmail;
		this.company = company;
		
		// Android's no-argument Handler constructor binds to the current thread's Looper, so this
		// object must be built on a thread that has one, and replies are handled there.
		postHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// Only what == 1 carries a reply; any other what from the post request is reported
				// as code 2.
				if (msg.what == 1) {
					// Here the "jsonKey" entry holds the reply text itself, which is parsed
					// directly; a parse failure is logged and leaves jsonResponse null, which
					// yields code 2.
					String jsonKey = msg.getData().getString("jsonKey");
					if (jsonKey != null) {
						JSONObject jsonResponse = null;
						try {
							jsonResponse = new JSONObject(jsonKey);
						} catch (JSONException e1) {
							Utils.error(TAG, e1.getMessage(), e1);
						}
						
						if (jsonResponse != null) {
							boolean goodResponse = false;
							try {
								// A missing or non-boolean HasReachedMantic leaves goodResponse
								// false, which yields code 2.
								goodResponse = jsonResponse.getBoolean("HasReachedMantic");
							} catch (JSONException e) {}
							if (goodResponse) {
								// this request to Mantic worked, check for errors
								JSONArray errorArray = null;
								try {
									// A missing "errors" entry is treated the same as an empty
									// array.
									errorArray = jsonResponse.getJSONArray("errors");
								} catch (JSONException e) {}
								if (errorArray == null || errorArray.length() <= 0) {
									String message = null;
									try {
										message = jsonResponse.getString("message");
									} catch (JSONException e) {}
									if (message == null || message.length() <= 0) {
										// updateSuccessful defaults to false, so a reply without
										// it reports code 3 rather than 1.
										boolean updateSuccessful = Utils.getBoolFromJSON(jsonResponse, "updateSuccessful", false);
										JSONObject jsonMember = Utils.getObjectFromJSON(jsonResponse, "member");
										if (jsonResponse != null) {
											// The member object, which is null if absent from the
											// reply, is handed to AppController whether or not the
											// update succeeded.
											AppController.sharedInstance().setMemberDetails(jsonMember);
										}
										if (updateSuccessful) {
											handler.sendEmptyMessage(1);
										} else {
											handler.sendEmptyMessage(3);
										}
									} else {
										Message errorMessage = new Message();
										Bundle errorBundle = new Bundle();
										// A non-empty message still means the update went through,
										// so the note is prefixed; for example the message "Check
										// your email" becomes "Your details have been
										// updated.\nCheck your email" under code 6.
										errorBundle.putString("error", "Your details have been updated.\n" + message);
										errorMessage.setData(errorBundle);
										errorMessage.what = 6;
										handler.sendMessage(errorMessage);		
									}
								} else if (errorArray != null && errorArray.length() > 0) {
									Message errorMessage = new Message();
									Bundle errorBundle = new Bundle();
									try {
										// Only the first entry of errors is shown; if reading it
										// throws JSONException, an empty error string is sent
										// under code 6.
										errorBundle.putString("error", (String) errorArray.get(0));
									} catch (JSONException e) {
										errorBundle.putString("error", "");
									}
									errorMessage.setData(errorBundle);
									errorMessage.what = 6;
									handler.sendMessage(errorMessage);								
								} 
							} else {
								handler.sendEmptyMessage(2);
							}
						} else {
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
		// Each entry becomes a request parameter; keys come from Enums.JSONParameter where one
		// exists, and otherwise are literal server keys.
		HashMap<String,String> params = new HashMap<String,String>();
		params.put(Enums.JSONParameter.Action.rawValue(),  Enums.JSONAction.UpdateDetails.rawValue());
		
		try {
			// The encrypted email is preferred; if Utils.encrypt throws, the plain email is sent
			// under the MemberEmail key instead, so the server receives exactly one of the two
			// keys.
			params.put(Enums.JSONParameter.EncryptedMemberEmail.rawValue(), Utils.encrypt(com.valnozo.shared.AppController.sharedInstance().memberEmail()));
		} catch (Exception e) {
			params.put(Enums.JSONParameter.MemberEmail.rawValue(), com.valnozo.shared.AppController.sharedInstance().memberEmail());
		}
		// Concatenating with "" turns the member id into the string the map requires.
		params.put(Enums.JSONParameter.MemberID.rawValue(), "" + com.valnozo.shared.AppController.sharedInstance().memberId());
		try {
			// Same fallback as the email: the encrypted UUID, or the plain UUID under its own key
			// if encryption throws.
			params.put(Enums.JSONParameter.EncryptedMemberUUID.rawValue(), Utils.encrypt(com.valnozo.shared.AppController.sharedInstance().memberUUID()));
		} catch (Exception e) {
			params.put(Enums.JSONParameter.MemberUUID.rawValue(), com.valnozo.shared.AppController.sharedInstance().memberUUID());
		}
		
		if (firstName != null && firstName.length() > 0) {			
			params.put("gn", this.firstName);
		}

		if (middleName != null && middleName.length() > 0) {
			params.put("middleName", this.middleName);
		}

		if (lastName != null && lastName.length() > 0) {
			params.put("fn", this.lastName);
		}

		if (prefix != null && prefix.length() > 0) {
			params.put("prefix", this.prefix);
		}

		if (suffix != null && suffix.length() > 0) {
			params.put("suffix", this.suffix);
		}
		
		// The birth date is split into three zero-padded fields using the default time zone; for
		// example 5 March 1980 gives yearDOB "1980", monthDOB "03" and dayDOB "05".
		if (dob != null) {
			Format formatter;
			formatter = new SimpleDateFormat("yyyy");
			params.put("yearDOB", formatter.format(dob));
			formatter = new SimpleDateFormat("MM");
			params.put("monthDOB", formatter.format(dob));
			formatter = new SimpleDateFormat("dd");
			params.put("dayDOB", formatter.format(dob));
		}

		if (title != null && title.length() > 0) {
			params.put("title", this.title);
		}

		if (gender != null && gender.length() > 0) {
			params.put("gender", this.gender);
		}

		if (redressNumber != null && redressNumber.length() > 0) {
			params.put("redressNumber", this.redressNumber);
		}

		if (travellerNumber != null && travellerNumber.length() > 0) {
			params.put("knownTravellerNumber", this.travellerNumber);
		}

		if (mobileNumber != null && mobileNumber.length() > 0) {
			secureUrlBuilder.append("&mn=");
			params.put("mn", this.mobileNumber);
		}
		
		if (newEmail != null && newEmail.length() > 0) {
			params.put("ne", this.newEmail);
		}
		
		if (company != null && company.length() > 0) {
			params.put("accName", this.company);
		}	
		
		// The request runs on its own thread, so run() returns at once and the outcome reaches
		// handler only through postHandler.
		new DataManagerPostRequest(true, params, postHandler).start();
	}
	
	/**
	 * Builds the same request as a GET query and blocks the calling thread until the reply is read
	 * and the outcome code is sent to handler.
	 */
	public void runWas() {
		// Every parameter starts with "&", so secureUrlBuilder must already hold the base URL and
		// query start before this is called.
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.Action.rawValue());
		secureUrlBuilder.append("=");
		secureUrlBuilder.append(Enums.JSONAction.UpdateDetails.rawValue());

		// add login info
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberEmail.rawValue());
		secureUrlBuilder.append("=");
		// If encryption or encoding throws, "enme=" stays with an empty value and only a log entry
		// records it; the UUID below behaves the same.
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(com.valnozo.shared.AppController.sharedInstance().memberEmail()), "utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding email", e);
		}
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.MemberID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(com.valnozo.shared.AppController.sharedInstance().memberId());
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding memberId", e);
		}
		
		secureUrlBuilder.append("&");
		secureUrlBuilder.append(Enums.JSONParameter.EncryptedMemberUUID.rawValue());
		secureUrlBuilder.append("=");
		try {
			secureUrlBuilder.append(URLEncoder.encode(Utils.encrypt(com.valnozo.shared.AppController.sharedInstance().memberUUID()), "utf-8"));
		} catch (Exception e) {
			Utils.error(TAG, "Trouble adding uuid", e);
		}
		
		// Free-text values are URL-encoded as UTF-8 so spaces and symbols survive the query
		// string; on an encoding failure the key is kept with an empty value.
		if (firstName != null && firstName.length() > 0) {
			secureUrlBuilder.append("&gn=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.firstName, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (middleName != null && middleName.length() > 0) {
			secureUrlBuilder.append("&middleName=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.middleName, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (lastName != null && lastName.length() > 0) {
			secureUrlBuilder.append("&fn=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.lastName, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (prefix != null && prefix.length() > 0) {
			secureUrlBuilder.append("&prefix=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.prefix, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (suffix != null && suffix.length() > 0) {
			secureUrlBuilder.append("&suffix=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.suffix, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}
		
		// The formatted date parts are digits only, so unlike the other fields they are appended
		// without encoding.
		if (dob != null) {
			Format formatter;
			formatter = new SimpleDateFormat("yyyy");
			secureUrlBuilder.append("&yearDOB=");
			secureUrlBuilder.append(formatter.format(dob));
			formatter = new SimpleDateFormat("MM");
			secureUrlBuilder.append("&monthDOB=");
			secureUrlBuilder.append(formatter.format(dob));
			formatter = new SimpleDateFormat("dd");
			secureUrlBuilder.append("&dayDOB=");
			secureUrlBuilder.append(formatter.format(dob));
		}

		if (title != null && title.length() > 0) {
			secureUrlBuilder.append("&title=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.title, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (gender != null && gender.length() > 0) {
			secureUrlBuilder.append("&gender=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.gender, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (redressNumber != null && redressNumber.length() > 0) {
			secureUrlBuilder.append("&redressNumber=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.redressNumber, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (travellerNumber != null && travellerNumber.length() > 0) {
			secureUrlBuilder.append("&knownTravellerNumber=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.travellerNumber, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}

		if (mobileNumber != null && mobileNumber.length() > 0) {
			secureUrlBuilder.append("&mn=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.mobileNumber, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}
		
		if (newEmail != null && newEmail.length() > 0) {
			secureUrlBuilder.append("&ne=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.newEmail, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}
		
		if (company != null && company.length() > 0) {
			secureUrlBuilder.append("&accName=");
			try {
				secureUrlBuilder.append(URLEncoder.encode(this.company, "utf-8"));
			} catch (UnsupportedEncodingException e) {
				Utils.error(TAG, "trouble appending parameter", e);
			}
		}	
		
		// Current time as the rand parameter
		Date date = new Date();
		secureUrlBuilder.append("&rand=");
		// Epoch milliseconds make the URL differ between calls made at different times; for
		// example 1700000000000 gives "&rand=1700000000000".
		secureUrlBuilder.append(date.getTime());
		
		// do request
		JSONObject jsonResponse = Utils.getJSONFromUrl(secureUrlBuilder.toString());
		// Decodes the reply exactly as postHandler does, so both request paths give the caller the
		// same codes.
		if (jsonResponse != null) {
			boolean goodResponse = false;
			try {
				goodResponse = jsonResponse.getBoolean("HasReachedMantic");
			} catch (JSONException e) {}
			if (goodResponse) {
				// this request to Mantic worked, check for errors
				JSONArray errorArray = null;
				try {
					errorArray = jsonResponse.getJSONArray("errors");
				} catch (JSONException e) {}
				if (errorArray == null || errorArray.length() <= 0) {
					String message = null;
					try {
						message = jsonResponse.getString("message");
					} catch (JSONException e) {}
					if (message == null || message.length() <= 0) {
						boolean updateSuccessful = Utils.getBoolFromJSON(jsonResponse, "updateSuccessful", false);
						JSONObject jsonMember = Utils.getObjectFromJSON(jsonResponse, "member");
						if (jsonResponse != null) {
							AppController.sharedInstance().setMemberDetails(jsonMember);
						}
						if (updateSuccessful) {
							handler.sendEmptyMessage(1);
						} else {
							handler.sendEmptyMessage(3);
						}
					} else {
						Message errorMessage = new Message();
						Bundle errorBundle = new Bundle();
						errorBundle.putString("error", "Your details have been updated.\n" + message);
						errorMessage.setData(errorBundle);
						errorMessage.what = 6;
						handler.sendMessage(errorMessage);		
					}
				} else if (errorArray != null && errorArray.length() > 0) {
					Message errorMessage = new Message();
					Bundle errorBundle = new Bundle();
					try {
						errorBundle.putString("error", (String) errorArray.get(0));
					} catch (JSONException e) {
						errorBundle.putString("error", "");
					}
					errorMessage.setData(errorBundle);
					errorMessage.what = 6;
					handler.sendMessage(errorMessage);								
				} 
			} else {
				handler.sendEmptyMessage(2);
			}
		}else {
			handler.sendEmptyMessage(2);
		}		
	}
}
